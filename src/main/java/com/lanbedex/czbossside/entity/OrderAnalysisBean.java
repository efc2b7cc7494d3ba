/*
 * Holds one result with two sets of four customer counts: OrderMoney1 to OrderMoney4 by
 * order-amount band, and OrderCount1 to OrderCount4 by number of orders placed.
 */
package com.lanbedex.czbossside.entity;

/**
 * 订单分析：当月按订单金额（1000元以下、1001-2000元、2001-5000元、5000元以上）和按下单次数（1单、2单、3单、3单以上）分档的客户数
 */
public class OrderAnalysisBean {

    private ResultBean Result;

    public ResultBean getResult() {
        return Result;
    }

    public static class ResultBean {
        /**
         * Each count is an int, so a band with no customers and a band missing from the response
         * both read 0.
         */
        private int OrderMoney1;
        private int OrderMoney2;
        private int OrderMoney3;
        private int OrderMoney4;
        private int OrderCount1;
        private int OrderCount2;
        private int OrderCount3;
        private int OrderCount4;

        public int getOrderMoney1() {
            return OrderMoney1;
        }

        public int getOrderMoney2() {
            return OrderMoney2;
        }

        public int getOrderMoney3() {
            return OrderMoney3;
        }

        public int getOrderMoney4() {
            return OrderMoney4;
        }

        public int getOrderCount1() {
            return OrderCount1;
        }

        public int getOrderCount2() {
            return OrderCount2;
        }

        public int getOrderCount3() {
            return OrderCount3;
        }

        public int getOrderCount4() {
            return OrderCount4;
        }
    }
}
