/*
 * Points the app's native library folder at a fixed folder under the JVM's temporary directory,
 * then runs the normal application start.
 */
package com.lanbedex.czbossside.application;

import java.io.File;

/**
 * Robolectric starts this in place of MyApplication (its "Test" name rule). A device always gives
 * the application a native library folder, which Fresco's SoLoader reads at start; Robolectric
 * gives none, so one is set here before MyApplication starts.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "czbossside-lib");
        // mkdirs returns false when an earlier run already made the folder; the result is ignored
        // because only the path is needed.
        dir.mkdirs();
        getApplicationInfo().nativeLibraryDir = dir.getPath();
        super.onCreate();
    }
}
