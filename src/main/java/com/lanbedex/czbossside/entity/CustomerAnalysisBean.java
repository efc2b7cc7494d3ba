/*
 * Two-level response. Each ResultBean is a customer type with its totals, and its FenleiList holds
 * the same counts for each entry below it.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 客户分析：当月每类客户的客户数、金额和订单数，以及其下各分类（FenleiList）的同样数字
 */
public class CustomerAnalysisBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String Name;
        private int CustomerCount;
        /**
         * Total is a double while the counts are ints, so money keeps its fractions and sums may
         * show floating-point rounding.
         */
        private double Total;
        private int OrderCount;
        /**
         * Left null when nothing fills it, so code that iterates it should check first.
         */
        private List<FenleiListBean> FenleiList;

        public String getName() {
            return Name;
        }

        public int getCustomerCount() {
            return CustomerCount;
        }

        public double getTotal() {
            return Total;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public List<FenleiListBean> getFenleiList() {
            return FenleiList;
        }

        /**
         * Repeats the parent's four fields one level down, and nothing here checks that these
         * numbers add up to the parent's.
         */
        public static class FenleiListBean {
            private String Name;
            private int CustomerCount;
            private double Total;
            private int OrderCount;

            public String getName() {
                return Name;
            }

            public int getCustomerCount() {
                return CustomerCount;
            }

            public double getTotal() {
                return Total;
            }

            public int getOrderCount() {
                return OrderCount;
            }
        }
    }
}
