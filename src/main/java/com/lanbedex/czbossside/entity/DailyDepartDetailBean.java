/*
 * Wraps a monthly detail response: Success plus a list of ResultBean rows. Each row gives month
 * text, year and month numbers, a Total and a Zhibiao value, all passed through unchanged.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class DailyDepartDetailBean {
    /**
     * Result : [{"MonthText":"2018-01","YearNum":2018,"MonthNum":1,"Total":"4789","Zhibiao":"2048"},{"MonthText":"2018-02","YearNum":2018,"MonthNum":2,"Total":"11401","Zhibiao":"–"},{"MonthText":"2018-03","YearNum":2018,"MonthNum":3,"Total":"5353","Zhibiao":"–"},{"MonthText":"2018-04","YearNum":2018,"MonthNum":4,"Total":"3477","Zhibiao":"–"},{"MonthText":"2018-05","YearNum":2018,"MonthNum":5,"Total":"4868","Zhibiao":"–"},{"MonthText":"2018-06","YearNum":2018,"MonthNum":6,"Total":"5296","Zhibiao":"–"},{"MonthText":"2018-07","YearNum":2018,"MonthNum":7,"Total":"4593","Zhibiao":"–"},{"MonthText":"2018-08","YearNum":2018,"MonthNum":8,"Total":"2314","Zhibiao":"–"},{"MonthText":"2018-09","YearNum":2018,"MonthNum":9,"Total":"3015","Zhibiao":"–"},{"MonthText":"2018-10","YearNum":2018,"MonthNum":10,"Total":"4433","Zhibiao":"–"},{"MonthText":"2018-11","YearNum":2018,"MonthNum":11,"Total":"3542","Zhibiao":"–"},{"MonthText":"2018-12","YearNum":2018,"MonthNum":12,"Total":"1040","Zhibiao":"–"}]
     * Success : true
     */

    private boolean Success;
    /**
     * The sample has twelve rows, one for each month number from 1 to 12, but nothing here
     * enforces the count or the order.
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

    /**
     * In the sample, MonthText matches YearNum and MonthNum as text, but the bean does not keep
     * the two in step.
     */
    public static class ResultBean {
        /**
         * MonthText : 2018-01
         * YearNum : 2018
         * MonthNum : 1
         * Total : 4789
         * Zhibiao : 2048
         */

        private String MonthText;
        private int YearNum;
        private int MonthNum;
        /**
         * Total and Zhibiao are strings, and their values need not be numeric. In the sample only
         * the first month has a Zhibiao figure, 2048 against a Total of 4789, while the rest hold
         * a dash, so a plain integer parse would throw NumberFormatException.
         */
        private String Total;
        private String Zhibiao;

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

        public String getTotal() {
            return Total;
        }

        public void setTotal(String Total) {
            this.Total = Total;
        }

        public String getZhibiao() {
            return Zhibiao;
        }

        public void setZhibiao(String Zhibiao) {
            this.Zhibiao = Zhibiao;
        }
    }
}
