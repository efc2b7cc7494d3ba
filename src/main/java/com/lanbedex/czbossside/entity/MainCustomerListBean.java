/*
 * Lists the customers who placed orders: each row has the customer's name and address, their order
 * count, their quantity and amount totals as text, and the time of their last record.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 主项进度-客户维度：一名业务员在项目中某类订单的下单客户，件数与金额以文本返回
 */
public class MainCustomerListBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String CustomerName;
        private String CustomerAddress;
        /**
         * OrderCount is the only int and reads 0 when absent; the totals are Strings that read
         * null and must be parsed before any arithmetic.
         */
        private int OrderCount;
        private String TotalQuantity;
        private String TotalAmount;
        private String LastRecordTime;

        public String getCustomerName() {
            return CustomerName;
        }

        public String getCustomerAddress() {
            return CustomerAddress;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public String getTotalQuantity() {
            return TotalQuantity;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }

        public String getLastRecordTime() {
            return LastRecordTime;
        }
    }
}
