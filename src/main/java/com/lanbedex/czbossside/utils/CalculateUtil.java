/*
 * Static helpers that parse decimal strings into BigDecimal, compute, and return the rounded
 * result as a string. They also turn stock counts into a signed percentage and format doubles as
 * prices. Nothing is shared between calls, so they can run in any order. Most arithmetic rounds
 * ROUND_HALF_DOWN to 0 or 2 places, divideDatas truncates, and the double formatters use
 * DecimalFormat's default half-even rounding. Text that is not a number makes the BigDecimal or
 * Integer.parseInt step throw NumberFormatException.
 */
package com.lanbedex.czbossside.utils;

import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class CalculateUtil {

    //钱和整数之间转换
    public static String calculateSingleData(String totalMoney){
        //大数据（总数据 分隔大写单位w）
        BigDecimal bigTotal = new BigDecimal(totalMoney);
        BigDecimal bigDiv = new BigDecimal("10000");
        //单元分隔WAN
        BigDecimal bigWanNum = bigTotal.divide(bigDiv).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        return bigWanNum+"";
    }

    //钱和整数之间转换
    public static String calculateSingleDatas(String totalMoney){
        //大数据（总数据 分隔大写单位w）
        BigDecimal bigTotal = new BigDecimal(totalMoney);
        BigDecimal bigDiv = new BigDecimal("10000");
        //单元分隔WAN
        BigDecimal bigWanNum = bigTotal.divide(bigDiv).setScale(0, BigDecimal.ROUND_HALF_DOWN);
        return bigWanNum+"";
    }

    //钱和整数之间转换带单位
    public static String calculateSingleData(String totalMoney, TextView view){
        //大数据（总数据 分隔大写单位w）
        BigDecimal bigTotal = new BigDecimal(totalMoney);
        BigDecimal bigDiv = new BigDecimal("10000");
        //单元分隔WAN
        BigDecimal bigWanNum = bigTotal.divide(bigDiv).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        //文本设置
        view.setText("¥"+bigWanNum+"w");
        return bigWanNum+"";
    }

    //左边显示销售完成的百分比 0—100%[{(剩余库存)/(进货数量)}*100%]
    public static int getProgress(int inStocks, int surplusStocks){
        int totalProgress = 0;

        if(inStocks == 0 && surplusStocks != 0){ //若进货为0，库存不为0，则库存过多
            totalProgress = 100;
        }else if(inStocks == 0 && surplusStocks == 0){ //若都为0
            totalProgress = 0;
        }else if (surplusStocks < 0){ //若库存小于0，进度为负值
            // A negative surplus is scaled on its absolute value and then negated, so -5 of 20
            // gives -25.
            surplusStocks = Math.abs(surplusStocks);
            totalProgress = -1 * (surplusStocks * 100 / inStocks);
        }else{
            totalProgress = surplusStocks * 100 / inStocks;
        }

        return totalProgress;
    }

    /**
     * Float version of the same rules; the final cast truncates toward zero, so 2 of 3 gives 66.66
     * and then 66.
     */
    public static int getProgress(float inStocks, float surplusStocks){
        int totalProgress = 0;

        if(inStocks == 0 && surplusStocks != 0){ //若进货为0，库存不为0，则库存过多
            totalProgress = 100;
        }else if(inStocks == 0 && surplusStocks == 0){ //若都为0
            totalProgress = 0;
        }else if (((int)surplusStocks) < 0){ //若库存小于0，进度为负值
            float absStocks = Math.abs(surplusStocks);
            totalProgress = (int)(-1 * ((absStocks / inStocks)*100));
        }else{
            float singleProgress = (surplusStocks / inStocks)*100;
            totalProgress = (int)singleProgress;
        }

        return totalProgress;
    }

    //两位double价格转换为String
    public static String doublePrice(double money){
        DecimalFormat decimalFormat = new DecimalFormat("0.00"); //颜水值保留2位小数。
        // new BigDecimal(double) keeps the exact binary value, so 2.675 is really slightly below
        // it and formats as "2.67". An exact half like 0.125 rounds to even, giving "0.12".
        BigDecimal temp = new BigDecimal(money);
        return decimalFormat.format(temp); //将格式化后的颜水值 转换成字符串。
    }

    //整数值
    public static String doublePrices(double money){
        // Rounds half to even: 2.5 gives "2" and 3.5 gives "4".
        DecimalFormat decimalFormat = new DecimalFormat("0"); //颜水值取整。
        BigDecimal temp = new BigDecimal(money);
        return decimalFormat.format(temp); //将格式化后的颜水值 转换成字符串。
    }

    //金额只取整数部分: "12345.67" gives "12345", and a string without a '.' is returned whole
    public static String integerPart(String amount){
        // The last dot counts, so "1.2.3" gives "1.2". A sign is kept with no rounding, so "-3.9"
        // gives "-3".
        int dot = amount.lastIndexOf('.');
        return dot < 0 ? amount : amount.substring(0, dot);
    }

    //大数据的+
    public static String addData(String oneData, String otherData){
        BigDecimal bigNum1 = new BigDecimal(oneData);
        BigDecimal bigNum2 = new BigDecimal(otherData);
        // "1.25" plus "1.25" is 2.50, which half-down rounds to "2".
        BigDecimal mAddData = bigNum1.add(bigNum2).setScale(0, BigDecimal.ROUND_HALF_DOWN);
        return mAddData+"";
    }


    //大数据的-
    public static String subTractData(String oneData, String otherData){
        BigDecimal bigNum1 = new BigDecimal(oneData);
        BigDecimal bigNum2 = new BigDecimal(otherData);
        // "5" minus "2.5" is 2.5, which half-down makes "2".
        BigDecimal mSubtract = bigNum1.subtract(bigNum2).setScale(0, BigDecimal.ROUND_HALF_DOWN);
        return mSubtract+"";
    }

    //大数据的-
    public static String subTractDatas(String oneData, String otherData){
        BigDecimal bigNum1 = new BigDecimal(oneData);
        BigDecimal bigNum2 = new BigDecimal(otherData);
        // Keeps two places: "1" minus "0.005" is 0.995, which half-down turns into "0.99".
        BigDecimal mSubtract = bigNum1.subtract(bigNum2).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        return mSubtract+"";
    }

    //大数据的*
    public static String multipyData(String oneData, String otherData){
        BigDecimal bigNum1 = new BigDecimal(oneData);
        BigDecimal bigNum2 = new BigDecimal(otherData);
        // "2.5" times "3" is 7.5, which half-down makes "7".
        BigDecimal mMultiply = bigNum1.multiply(bigNum2).setScale(0, BigDecimal.ROUND_HALF_DOWN);
        return mMultiply+"";
    }

    //大数据的/
    public static String divideData(String oneData, String otherData){
        BigDecimal bigNum1 = new BigDecimal(oneData);
        BigDecimal bigNum2 = new BigDecimal(otherData);
        // Scale and rounding go into divide itself, so repeating quotients do not throw. "7" over
        // "2" gives "3"; a zero divisor throws ArithmeticException.
        BigDecimal mDevide = bigNum1.divide(bigNum2, 0, BigDecimal.ROUND_HALF_DOWN);
        return mDevide+"";
    }

    //大数据的/除数保留2位小数
    public static String divideDatas(String oneData, String otherData){
        BigDecimal bigNum1 = new BigDecimal(oneData);
        BigDecimal bigNum2 = new BigDecimal(otherData);
        // ROUND_DOWN truncates toward zero: "2" over "3" gives "0.66" and "-2" over "3" gives
        // "-0.66".
        BigDecimal mDevide = bigNum1.divide(bigNum2, 2, BigDecimal.ROUND_DOWN);
        return mDevide+"";
    }

    //比较天数
    public static int isDateBigger(String oneDate, String twoDate){
        // Both strings must be plain integers. The result is positive when twoDate is larger, so
        // "10" and "15" give 5.
        int oneDays = Integer.parseInt(oneDate);
        int twoDays = Integer.parseInt(twoDate);
        int isDatePassDue = twoDays - oneDays;
        return isDatePassDue;
    }


}
