/*
 * Holds an order list result: an outer wrapper pairs a success flag with a list of ResultBean
 * entries, each a flat row of order fields stored as text. Every method is a plain getter or
 * setter, nothing is validated, and unset fields read null, or false for the flag.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class OrderItemBean {

    private boolean Success;
    /**
     * Unlike the monthly plan wrapper, Result here is a list. It may be null, empty or hold
     * duplicates, and getResult returns the stored reference itself, so changes made through it
     * alter this bean.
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
     * Static nested so entries can be created without an outer OrderItemBean; all nine fields are
     * Strings.
     */
    public static class ResultBean {

        private String No;
        /**
         * Text, so a value like "58.00" must be parsed before summing, and null or non-numeric
         * text will make that parse throw.
         */
        private String TotalMoney;
        private String CreationTime;
        private String CustomerName;
        private String PayCustomerName;
        private String OrderStateText;
        private String OrderPayText;
        private String UserName;
        private String Department;

        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(String TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public String getCreationTime() {
            return CreationTime;
        }

        public void setCreationTime(String CreationTime) {
            this.CreationTime = CreationTime;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
        }

        public String getPayCustomerName() {
            return PayCustomerName;
        }

        public void setPayCustomerName(String PayCustomerName) {
            this.PayCustomerName = PayCustomerName;
        }

        public String getOrderStateText() {
            return OrderStateText;
        }

        public void setOrderStateText(String OrderStateText) {
            this.OrderStateText = OrderStateText;
        }

        public String getOrderPayText() {
            return OrderPayText;
        }

        public void setOrderPayText(String OrderPayText) {
            this.OrderPayText = OrderPayText;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }
    }
}
