/*
 * Pins down by example how CalculateUtil turns numeric strings into display text and which
 * rounding each helper applies.
 */
package com.lanbedex.czbossside.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CalculateUtilTest {

    @Test
    public void moneyIsShownInTenThousandsRoundedHalfDown() {
        // 123456 over 10000 is 12.3456, shown as 12.35; 125 gives 0.0125, a tie that ends at 0.01,
        // not 0.02.
        assertEquals("12.35", CalculateUtil.calculateSingleData("123456"));
        assertEquals("0.01", CalculateUtil.calculateSingleData("125"));
        assertEquals("12", CalculateUtil.calculateSingleDatas("123456"));
    }

    @Test
    public void progressCoversZeroIntakeNegativeStockAndTruncation() {
        // A first argument of 0 gives 100, or 0 when the second is 0 too; otherwise the ratio of
        // second to first is truncated, 1 of 3 giving 33.
        assertEquals(100, CalculateUtil.getProgress(0, 5));
        assertEquals(0, CalculateUtil.getProgress(0, 0));
        assertEquals(-20, CalculateUtil.getProgress(50, -10));
        assertEquals(33, CalculateUtil.getProgress(3, 1));
        assertEquals(-20, CalculateUtil.getProgress(50f, -10f));
        assertEquals(33, CalculateUtil.getProgress(3f, 1f));
    }

    @Test
    public void arithmeticRoundsAsEachHelperSays() {
        // 2.5 shows as 2 and 3.75 as 4; subTractDatas and divideDatas keep two decimals, and
        // doublePrice pads 1.1 to 1.10.
        assertEquals("2", CalculateUtil.addData("1.2", "1.3"));
        assertEquals("-1", CalculateUtil.subTractData("1", "2.4"));
        assertEquals("0.55", CalculateUtil.subTractDatas("1.555", "1.005"));
        assertEquals("4", CalculateUtil.multipyData("1.5", "2.5"));
        assertEquals("3", CalculateUtil.divideData("10", "3"));
        assertEquals("-3.33", CalculateUtil.divideDatas("-10", "3"));
        assertEquals("1.10", CalculateUtil.doublePrice(1.1));
        assertEquals("3", CalculateUtil.doublePrices(2.6));
    }

    @Test(expected = ArithmeticException.class)
    public void divisionByZeroThrows() {
        CalculateUtil.divideData("1", "0");
    }

    @Test
    public void dateComparisonIsSecondMinusFirst() {
        assertEquals(3, CalculateUtil.isDateBigger("20", "23"));
        assertEquals(-3, CalculateUtil.isDateBigger("23", "20"));
    }
}
