/*
 * Checks that timeParse shows milliseconds as zero-padded minutes and seconds after rounding to
 * whole seconds: 125600 ms is 125.6 s, hence 02分06秒.
 */
package com.lanbedex.czbossside.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeUtilsTest {

    @Test
    public void durationIsShownAsZeroPaddedMinutesAndRoundedSeconds() {
        assertEquals("02分06秒", TimeUtils.timeParse(125600));
        assertEquals("00分00秒", TimeUtils.timeParse(0));
        assertEquals("12分05秒", TimeUtils.timeParse(725000));
    }

    @Test
    public void roundingUpToAFullMinuteCarries() {
        assertEquals("02分00秒", TimeUtils.timeParse(119600));
    }
}
