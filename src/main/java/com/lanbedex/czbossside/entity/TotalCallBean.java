/*
 * Holds a success flag and a list of per-month call statistics. Each ResultBean entry carries a
 * year and month number, a month label, several int counts and a call duration kept as text. Both
 * the wrapper and each entry extend ModelSrlzb. Nothing here computes or checks a value, and the
 * flag and the list are never compared, so a false flag can still arrive with a filled list.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class TotalCallBean extends ModelSrlzb{

    /**
     * Defaults to false until setSuccess runs, so an object that was never filled reports failure.
     */
    private boolean Success;
    /**
     * Stays null until setResult runs; getResult returns this same list reference without copying
     * it, so changes made through the returned list show up here.
     */
    private List<ResultBean> Result;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    public static class ResultBean extends ModelSrlzb{

        /**
         * YearNum and MonthNum together mark the month of an entry; MonthText is stored separately
         * and is never derived from them, so the two can disagree.
         */
        private int YearNum;
        private int MonthNum;
        private String MonthText;
        private int CustomerCount;
        /**
         * Held as a String, unlike the int counts beside it, so any sum or comparison of durations
         * needs the caller to parse it first.
         */
        private String CallDuration;
        private int DealCount;
        private int WeitongCount;
        private int WeijieCount;
        private int JietongCount1;
        private int JietongCount2;
        /**
         * Stored exactly as set and not computed from the other counts, so it need not equal their
         * sum.
         */
        private int Total;

        public String getMonthText() {
            return MonthText;
        }

        public void setMonthText(String MonthText) {
            this.MonthText = MonthText;
        }

        public int getYearNum() {
            return YearNum;
        }

        public void setYearNum(int YearNum) {
            this.YearNum = YearNum;
        }

        public int getMonthNum() {
            return MonthNum;
        }

        public void setMonthNum(int MonthNum) {
            this.MonthNum = MonthNum;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public int getCustomerCount() {
            return CustomerCount;
        }

        public void setCustomerCount(int CustomerCount) {
            this.CustomerCount = CustomerCount;
        }

        public String getCallDuration() {
            return CallDuration;
        }

        public void setCallDuration(String CallDuration) {
            this.CallDuration = CallDuration;
        }

        public int getWeitongCount() {
            return WeitongCount;
        }

        public void setWeitongCount(int WeitongCount) {
            this.WeitongCount = WeitongCount;
        }

        public int getWeijieCount() {
            return WeijieCount;
        }

        public void setWeijieCount(int WeijieCount) {
            this.WeijieCount = WeijieCount;
        }

        public int getJietongCount1() {
            return JietongCount1;
        }

        public void setJietongCount1(int JietongCount1) {
            this.JietongCount1 = JietongCount1;
        }

        public int getJietongCount2() {
            return JietongCount2;
        }

        public void setJietongCount2(int JietongCount2) {
            this.JietongCount2 = JietongCount2;
        }

        public int getDealCount() {
            return DealCount;
        }

        public void setDealCount(int DealCount) {
            this.DealCount = DealCount;
        }
    }
}
