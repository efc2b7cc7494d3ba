package com.lanbedex.czbossside.start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command (not a test: its name keeps it out of `mvn test`). Starts the stand-in
 * server on this machine, opens the app's launcher under Robolectric as its host, and writes a
 * picture of the screen that it shows to the file named by -Dstart.png (default screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void openTheLauncher() throws Exception {
        StandIn.start();
        // setup() takes the activity through create, start, resume and visible, so the decor view
        // is already measured at the class's 360x640dp xhdpi size, which is 720 by 1280 pixels.
        View screen = Robolectric.buildActivity(LoginActivity.class).setup().get().getWindow().getDecorView();
        StandIn.waitLoaded();
        // Idling the main looper after waitLoaded runs any UI updates posted by the answers, so
        // they appear in the drawn picture.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The same property, with the same default, names the file here and in the message below,
        // so both always agree.
        try (OutputStream out = new FileOutputStream(System.getProperty("start.png", "screen.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The app's first screen is in " + System.getProperty("start.png", "screen.png"));
    }
}
