/*
 * Recomputes the request signature by hand and compares it with the one RequestTools.getAuth
 * builds, running under Robolectric.
 */
package com.lanbedex.czbossside.utils;

import static org.junit.Assert.assertEquals;

import com.lanbedex.czbossside.entity.Auth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class RequestToolsTest {

    /**
     * Sign 1 keeps the value non-negative and %032x zero-pads it, so every digest gives 32
     * lowercase hex digits.
     */
    private static String md5Hex(String s) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void signIsLowercaseMd5OfDataKeyAppAndToken() throws Exception {
        // getAuth takes the token before the key, but the signed text has the key first and the
        // token after the app and OS fields.
        Auth auth = RequestTools.getAuth("{\"Year\":2026}", "token-1", "key-1");
        String expected = md5Hex("{\"Year\":2026}" + "key-1" + auth.getAppId() + auth.getAppVersion()
                + auth.getOSVersion() + "token-1" + "SIGN_SALT_PLACEHOLDER");
        assertEquals(expected, auth.getSign());
    }

    @Test
    public void signTreatsNullDataAsEmpty() {
        assertEquals(RequestTools.getAuth("", "t", "k").getSign(), RequestTools.getAuth(null, "t", "k").getSign());
    }
}
