/*
 * Holds one detail record: a success flag and a single ResultBean with a string id and name plus
 * eleven int counters. Five counter names end in Push and six end in Pop. No total or balance is
 * stored, and the accessors only read and write fields.
 */
package com.lanbedex.czbossside.entity;

public class ExitReportDetailBean {

    private boolean Success;
    /**
     * Null until set, so a caller should test Success and check for null before reading counters.
     */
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

    public static class ResultBean {

        /**
         * Id and Name are strings that stay null when absent, unlike the int counters, which read
         * 0.
         */
        private String Id;
        private String Name;
        /**
         * The Push counters run from here through PanyingPush. No field holds their sum, so a
         * caller adds them itself, for example 3 + 2 + 0 + 1 + 0 = 6.
         */
        private int PurchasePush;
        private int TransferPush;
        private int CompoundPush;
        private int OrderRefundPush;
        private int PanyingPush;
        /**
         * The Pop counters run from here through PankuiPop. Like the Push group they are unchecked
         * ints that default to 0, so a missing value reads as zero. A caller comparing the two
         * groups subtracts the sums itself, for example 6 − 4 = 2.
         */
        private int LossPop;
        private int OrderPop;
        private int TransferPop;
        private int CompoundPop;
        private int PurchaseRefundPop;
        private int PankuiPop;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getPurchasePush() {
            return PurchasePush;
        }

        public void setPurchasePush(int PurchasePush) {
            this.PurchasePush = PurchasePush;
        }

        public int getTransferPush() {
            return TransferPush;
        }

        public void setTransferPush(int TransferPush) {
            this.TransferPush = TransferPush;
        }

        public int getCompoundPush() {
            return CompoundPush;
        }

        public void setCompoundPush(int CompoundPush) {
            this.CompoundPush = CompoundPush;
        }

        public int getOrderRefundPush() {
            return OrderRefundPush;
        }

        public void setOrderRefundPush(int OrderRefundPush) {
            this.OrderRefundPush = OrderRefundPush;
        }

        public int getPanyingPush() {
            return PanyingPush;
        }

        public void setPanyingPush(int PanyingPush) {
            this.PanyingPush = PanyingPush;
        }

        public int getLossPop() {
            return LossPop;
        }

        public void setLossPop(int LossPop) {
            this.LossPop = LossPop;
        }

        public int getOrderPop() {
            return OrderPop;
        }

        public void setOrderPop(int OrderPop) {
            this.OrderPop = OrderPop;
        }

        public int getTransferPop() {
            return TransferPop;
        }

        public void setTransferPop(int TransferPop) {
            this.TransferPop = TransferPop;
        }

        public int getCompoundPop() {
            return CompoundPop;
        }

        public void setCompoundPop(int CompoundPop) {
            this.CompoundPop = CompoundPop;
        }

        public int getPurchaseRefundPop() {
            return PurchaseRefundPop;
        }

        public void setPurchaseRefundPop(int PurchaseRefundPop) {
            this.PurchaseRefundPop = PurchaseRefundPop;
        }

        public int getPankuiPop() {
            return PankuiPop;
        }

        public void setPankuiPop(int PankuiPop) {
            this.PankuiPop = PankuiPop;
        }
    }
}
