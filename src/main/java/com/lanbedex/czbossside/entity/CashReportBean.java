/*
 * Holds a monthly cash report reply: a success flag plus one ResultBean per month, each carrying
 * the month's text and number and three amounts kept as strings. Values go in through the setters
 * and come back out through the getters, and nothing is computed or checked here.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class CashReportBean {

    private boolean Success;

    /**
     * Null until setResult is called; setResult keeps the caller's list reference, so later
     * changes to that list show through getResult.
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

    public static class ResultBean {
        private String MonthText;
        private int MonthNum;
        /**
         * All three amounts are strings, so any sum or comparison needs parsing first, and no
         * number format is enforced here.
         */
        private String InAmount;
        private String OutAmount;
        private String Amount;

        public String getMonthText() {
            return MonthText;
        }

        public void setMonthText(String MonthText) {
            this.MonthText = MonthText;
        }

        public int getMonthNum() {
            return MonthNum;
        }

        public void setMonthNum(int MonthNum) {
            this.MonthNum = MonthNum;
        }

        public String getInAmount() {
            return InAmount;
        }

        public void setInAmount(String InAmount) {
            this.InAmount = InAmount;
        }

        public String getOutAmount() {
            return OutAmount;
        }

        public void setOutAmount(String OutAmount) {
            this.OutAmount = OutAmount;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }
    }
}
