/*
 * Wraps a success flag and a list of records, each holding id, number, money, customer, shipping,
 * payment, quantity, state and creation-time fields. Every record field is a String, including
 * TotalMoney, Freight and TotalQuantity, so any arithmetic or sum over the list needs parsing
 * first and fails on text that is not numeric. Success reads false and Result reads null until
 * set.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class TodayFirstBean {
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
        /**
         * Because every field here is a reference, an unset field reads null rather than 0 or
         * false, so a caller can tell an absent TotalQuantity from a zero one, unlike the int
         * counts in ShoppingEfficiencyBean.
         */
        private String Id;
        private String No;
        private String SyncCreationSourceId;
        private String TotalMoney;
        private String Freight;
        private String CustomerName;
        private String ShippingType;
        /**
         * The accessor names getShippingTypeDsiplay and setShippingTypeDsiplay repeat this field's
         * spelling letter for letter, so renaming the field without them, or them without it,
         * separates the property from the field.
         */
        private String ShippingTypeDsiplay;
        private String PayType;
        private String PayTypeDisplay;
        private String TotalQuantity;
        private String State;
        private String CreationTime;
        /**
         * Each code field, ShippingType, PayType and State, has a matching display string that is
         * stored independently, so setting a code does not update its display text.
         */
        private String StateDisplay;

        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getShippingTypeDsiplay() {
            return ShippingTypeDsiplay;
        }

        /**
         * As in the other setters here, the lower-case parameter lets the unqualified assignment
         * reach the capitalized field.
         */
        public void setShippingTypeDsiplay(String shippingTypeDsiplay) {
            ShippingTypeDsiplay = shippingTypeDsiplay;
        }

        public String getShippingType() {
            return ShippingType;
        }

        public void setShippingType(String shippingType) {
            ShippingType = shippingType;
        }

        public String getPayType() {
            return PayType;
        }

        public void setPayType(String payType) {
            PayType = payType;
        }

        public String getPayTypeDisplay() {
            return PayTypeDisplay;
        }

        public void setPayTypeDisplay(String payTypeDisplay) {
            PayTypeDisplay = payTypeDisplay;
        }

        public String getTotalQuantity() {
            return TotalQuantity;
        }

        public void setTotalQuantity(String totalQuantity) {
            TotalQuantity = totalQuantity;
        }

        public String getStateDisplay() {
            return StateDisplay;
        }

        public void setStateDisplay(String stateDisplay) {
            StateDisplay = stateDisplay;
        }

        public String getSyncCreationSourceId() {
            return SyncCreationSourceId;
        }

        public void setSyncCreationSourceId(String syncCreationSourceId) {
            SyncCreationSourceId = syncCreationSourceId;
        }

        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        public String getCreationTime() {
            return CreationTime;
        }

        public void setCreationTime(String creationTime) {
            CreationTime = creationTime;
        }

        public String getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            TotalMoney = totalMoney;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String customerName) {
            CustomerName = customerName;
        }

        public String getFreight() {
            return Freight;
        }

        public void setFreight(String freight) {
            Freight = freight;
        }
    }
}
