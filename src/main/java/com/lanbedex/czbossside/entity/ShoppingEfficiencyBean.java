/*
 * Wraps a success flag and one result object, not a list, that holds quantity counts as ints and
 * money amounts as strings. Result is null until set, so reading its fields without a null check
 * throws NullPointerException.
 */
package com.lanbedex.czbossside.entity;

public class ShoppingEfficiencyBean {
    private boolean Success;
    private ResultBean Result;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    /**
     * Counts default to 0 and money strings to null when never set. A missing count therefore
     * looks like zero, while a missing amount shows up as null, so the two kinds need different
     * handling when formatted.
     */
    public static class ResultBean {
        private int TotalQuantity;
        private int OnwayQuantity;
        private int RefundQuantity;
        private String RefundMoney;
        private int VerifyingCount;
        private String VerifyingMoney;
        private String TotalMoney;
        /**
         * Unlike the other fields this one starts lower-case; its accessors getHasPushedQuantity
         * and setHasPushedQuantity give the bean property hasPushedQuantity, and a reader that
         * matches field names sees the lower-case spelling.
         */
        private int hasPushedQuantity;

        public String getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(String TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public int getTotalQuantity() {
            return TotalQuantity;
        }

        public void setTotalQuantity(int TotalQuantity) {
            this.TotalQuantity = TotalQuantity;
        }

        public int getHasPushedQuantity() {
            return hasPushedQuantity;
        }

        public void setHasPushedQuantity(int hasPushedQuantity) {
            this.hasPushedQuantity = hasPushedQuantity;
        }

        public int getOnwayQuantity() {
            return OnwayQuantity;
        }

        public void setOnwayQuantity(int OnwayQuantity) {
            this.OnwayQuantity = OnwayQuantity;
        }

        public int getRefundQuantity() {
            return RefundQuantity;
        }

        public void setRefundQuantity(int RefundQuantity) {
            this.RefundQuantity = RefundQuantity;
        }

        public String getRefundMoney() {
            return RefundMoney;
        }

        public void setRefundMoney(String RefundMoney) {
            this.RefundMoney = RefundMoney;
        }

        public int getVerifyingCount() {
            return VerifyingCount;
        }

        public void setVerifyingCount(int VerifyingCount) {
            this.VerifyingCount = VerifyingCount;
        }

        public String getVerifyingMoney() {
            return VerifyingMoney;
        }

        public void setVerifyingMoney(String VerifyingMoney) {
            this.VerifyingMoney = VerifyingMoney;
        }
    }
}
