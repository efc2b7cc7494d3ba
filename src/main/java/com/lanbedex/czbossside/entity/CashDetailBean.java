/*
 * Holds a list response where Result is itself the list of ResultBean rows, with no wrapper or
 * total count around it. ArrivalCostDetailBean and BrandAnalysisBean, by contrast, wrap their rows
 * in Items. Each row holds only String fields: a date, two display texts, a number, in, out and
 * overall amounts, a LeftHeXiaoAmount and a creator display.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class CashDetailBean {

    private boolean Success;
    /**
     * Null until setResult is called; an empty list and a null list are different states a reader
     * must handle separately.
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

        private String DanDate;
        private String DanYeWuTypeDisplay;
        private String DanTypeDisplay;
        private String DanNo;
        /**
         * Every amount here is a String, and nothing ties Amount to InAmount or OutAmount. A
         * caller that needs a relation among them must parse and compute it.
         */
        private String LeftHeXiaoAmount;
        private String InAmount;
        private String OutAmount;
        private String Amount;
        private String DanCreatorUserDisplay;

        public String getDanDate() {
            return DanDate;
        }

        public void setDanDate(String DanDate) {
            this.DanDate = DanDate;
        }

        public String getDanYeWuTypeDisplay() {
            return DanYeWuTypeDisplay;
        }

        /**
         * The parameter is lower-case, so the bare assignment sets DanYeWuTypeDisplay. The other
         * setters here use this. because their parameters share the field's name.
         */
        public void setDanYeWuTypeDisplay(String danYeWuTypeDisplay) {
            DanYeWuTypeDisplay = danYeWuTypeDisplay;
        }

        public String getDanTypeDisplay() {
            return DanTypeDisplay;
        }

        public void setDanTypeDisplay(String DanTypeDisplay) {
            this.DanTypeDisplay = DanTypeDisplay;
        }

        public String getDanNo() {
            return DanNo;
        }

        public void setDanNo(String DanNo) {
            this.DanNo = DanNo;
        }

        public String getLeftHeXiaoAmount() {
            return LeftHeXiaoAmount;
        }

        public void setLeftHeXiaoAmount(String LeftHeXiaoAmount) {
            this.LeftHeXiaoAmount = LeftHeXiaoAmount;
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

        public String getDanCreatorUserDisplay() {
            return DanCreatorUserDisplay;
        }

        public void setDanCreatorUserDisplay(String DanCreatorUserDisplay) {
            this.DanCreatorUserDisplay = DanCreatorUserDisplay;
        }
    }
}
