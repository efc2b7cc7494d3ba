/*
 * One row per customer under a strategy. Counts are ints, while the money and the last record time
 * are text.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 成交策略-客户维度：一个项目某类策略（访店、技术回访、培训、电话）下的客户，金额以文本返回
 */
public class CustomersListBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String CustomerName;
        private String CustomerAddress;
        private int OrderCount;
        /**
         * TotalAmount is text, so sorting by amount must parse it first.
         */
        private String TotalAmount;
        /**
         * Sits beside OrderCount, and nothing here keeps it at or below OrderCount.
         */
        private int DealOrderCount;
        private int RecordCount;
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

        public String getTotalAmount() {
            return TotalAmount;
        }

        public int getDealOrderCount() {
            return DealOrderCount;
        }

        public int getRecordCount() {
            return RecordCount;
        }

        public String getLastRecordTime() {
            return LastRecordTime;
        }
    }
}
