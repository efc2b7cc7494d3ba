/*
 * One row per sales order, with eight String fields: order number, record time, department,
 * salesperson name, customer, payment name, total money and state name.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 销售订单明细：单号、下单时间、部门、业务员、客户、结算方式、金额和状态
 */
public class SalesOrderDetailBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String No;
        /**
         * RecordTime is text, so sorting by time and formatting dates are left to the caller; any
         * missing field reads null.
         */
        private String RecordTime;
        private String Department;
        private String Name;
        private String CustomerName;
        private String PayName;
        /**
         * TotalMoney must be parsed before any arithmetic, and a null or empty value has to be
         * handled first.
         */
        private String TotalMoney;
        private String StateName;

        public String getNo() {
            return No;
        }

        public String getRecordTime() {
            return RecordTime;
        }

        public String getDepartment() {
            return Department;
        }

        public String getName() {
            return Name;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public String getPayName() {
            return PayName;
        }

        public String getTotalMoney() {
            return TotalMoney;
        }

        public String getStateName() {
            return StateName;
        }
    }
}
