/*
 * Holds a success flag and a list of monthly rows, each with a month label, a month number and
 * three totals kept as strings. Unlike the other beans in this package, it extends no base class.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class ReceivableReportBean {

    private boolean Success;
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
        /**
         * MonthNum and MonthText are set separately. Nothing here derives one from the other or
         * checks the number's range.
         */
        private int MonthNum;
        /**
         * The totals are strings, so summing them needs parsing, for example new
         * BigDecimal(getYingTotal()), which throws on null.
         */
        private String YingTotal;
        private String YuTotal;
        private String QitaTotal;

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

        public String getYingTotal() {
            return YingTotal;
        }

        public void setYingTotal(String YingTotal) {
            this.YingTotal = YingTotal;
        }

        public String getYuTotal() {
            return YuTotal;
        }

        public void setYuTotal(String YuTotal) {
            this.YuTotal = YuTotal;
        }

        public String getQitaTotal() {
            return QitaTotal;
        }

        public void setQitaTotal(String QitaTotal) {
            this.QitaTotal = QitaTotal;
        }
    }
}
