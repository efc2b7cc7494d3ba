/*
 * Holds a success flag and a list of per-month visit entries. Each entry has year and month
 * numbers, a month label and four int counts, one of them named Total. The wrapper and its entries
 * extend ModelSrlzb and only store values.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class TotalVisitBean extends ModelSrlzb{

    private boolean Success;
    /**
     * Null until setResult runs; getResult returns the same list without copying it.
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

    public static class ResultBean extends ModelSrlzb {

        /**
         * Stored as set, not calculated from FirstCount, ReturnCount and DealCount, so it may
         * differ from their sum.
         */
        private int Total;
        private int YearNum;
        private int MonthNum;
        /**
         * Not derived from YearNum or MonthNum; the two forms can disagree if set separately.
         */
        private String MonthText;
        private int FirstCount;
        private int ReturnCount;
        private int DealCount;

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

        public int getFirstCount() {
            return FirstCount;
        }

        public void setFirstCount(int FirstCount) {
            this.FirstCount = FirstCount;
        }

        public int getReturnCount() {
            return ReturnCount;
        }

        public void setReturnCount(int ReturnCount) {
            this.ReturnCount = ReturnCount;
        }

        public int getDealCount() {
            return DealCount;
        }

        public void setDealCount(int DealCount) {
            this.DealCount = DealCount;
        }
    }
}
