/*
 * Each row is one order: its number, customer, quantity and amount as text, labels for payment and
 * shipping type, and creation time. Every field is a String and is reached only through its
 * getter.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 主项进度-订单维度：一名业务员在项目中某类订单（首购、返单、再返、常返）的订单，数量与金额以文本返回
 */
public class MainOrderListBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String OrderNo;
        private String CustomerName;
        /**
         * No field here is numeric, so a missing value reads null rather than 0; guard against
         * that before parsing Quantity or Amount.
         */
        private String Quantity;
        private String Amount;
        private String PayTypeText;
        private String ShippingTypeText;
        private String CreationTime;

        public String getOrderNo() {
            return OrderNo;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public String getQuantity() {
            return Quantity;
        }

        public String getAmount() {
            return Amount;
        }

        public String getPayTypeText() {
            return PayTypeText;
        }

        public String getShippingTypeText() {
            return ShippingTypeText;
        }

        public String getCreationTime() {
            return CreationTime;
        }
    }
}
