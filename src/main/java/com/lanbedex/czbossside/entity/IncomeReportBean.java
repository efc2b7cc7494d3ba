/*
 * Holds an income-report reply: a Success flag and a list of per-month ResultBean entries. Each
 * entry has a month label, a month number, and in and out amounts kept as strings.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class IncomeReportBean {

    private boolean Success;
    /**
     * A list rather than a single object, unlike the other reply beans here; it is null until set,
     * which differs from an empty list.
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
         * Both amounts are text, so working out the difference between them needs both parsed
         * first.
         */
        private String InAmount;
        private String OutAmount;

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
    }
}
