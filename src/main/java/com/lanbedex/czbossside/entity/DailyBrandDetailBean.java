/*
 * Wraps a monthly series response: a Success flag and a list of ResultBean rows. Each row gives a
 * month as text and as year and month numbers, together with a Total and a PrevTotal. The totals
 * are strings, so any comparison or chart built from them must parse them first.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class DailyBrandDetailBean {

    /**
     * Result : [{"MonthText":"2018-01","YearNum":2018,"MonthNum":1,"Total":"6412","PrevTotal":"7711"},{"MonthText":"2018-01","YearNum":2018,"MonthNum":1,"Total":"6412","PrevTotal":"7711"},{"MonthText":"2018-01","YearNum":2018,"MonthNum":1,"Total":"6412","PrevTotal":"7711"},{"MonthText":"2018-01","YearNum":2018,"MonthNum":1,"Total":"6412","PrevTotal":"7711"},{"MonthText":"2018-01","YearNum":2018,"MonthNum":1,"Total":"6412","PrevTotal":"7711"},{"MonthText":"2018-01","YearNum":2018,"MonthNum":1,"Total":"6412","PrevTotal":"7711"},{"MonthText":"2018-01","YearNum":2018,"MonthNum":1,"Total":"6412","PrevTotal":"7711"},{"MonthText":"2018-01","YearNum":2018,"MonthNum":1,"Total":"6412","PrevTotal":"7711"},{"MonthText":"2018-01","YearNum":2018,"MonthNum":1,"Total":"6412","PrevTotal":"7711"},{"MonthText":"2018-01","YearNum":2018,"MonthNum":1,"Total":"6412","PrevTotal":"7711"},{"MonthText":"2018-01","YearNum":2018,"MonthNum":1,"Total":"6412","PrevTotal":"7711"},{"MonthText":"2018-01","YearNum":2018,"MonthNum":1,"Total":"6412","PrevTotal":"7711"},{"MonthText":"2018-01","YearNum":2018,"MonthNum":1,"Total":"6412","PrevTotal":"7711"}]
     * Success : true
     */

    private boolean Success;
    /**
     * Holds one row per month. The list is null until set and returned by reference. The sample
     * repeats a single identical row, so callers cannot assume the months are distinct or sorted.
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
     * In the sample, MonthText carries the same year and month as YearNum and MonthNum. Nothing
     * here keeps the text and the numbers consistent.
     */
    public static class ResultBean {
        /**
         * MonthText : 2018-01
         * YearNum : 2018
         * MonthNum : 1
         * Total : 6412
         * PrevTotal : 7711
         */

        private String MonthText;
        private int YearNum;
        private int MonthNum;
        /**
         * Total and PrevTotal are strings, such as 6412 and 7711 in the sample. Computing a change
         * needs parsing; for that row it gives 6412 - 7711 = -1299.
         */
        private String Total;
        private String PrevTotal;

        /**
         * PrevTotal's accessors come first but work like the others, returning and storing the
         * string unchanged.
         */
        public String getPrevTotal() {
            return PrevTotal;
        }

        public void setPrevTotal(String prevTotal) {
            PrevTotal = prevTotal;
        }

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
    }
}
