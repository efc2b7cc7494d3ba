/*
 * One row per person: name, department and five monthly ints, namely total orders, total
 * customers, customers with orders, first-stocking orders and return orders.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 每日督导-个人销售单：每人本月的总单数、客户数、开单客户数、首次铺货单数和退货单数
 */
public class PersonalOrderBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String Name;
        private String Department;
        /**
         * Every count is an int, so a field missing from the response reads 0 rather than failing.
         * TotalCustomerCount and CustomerCount are separate values and neither is derived from the
         * other here.
         */
        private int TotalOrderCount;
        private int TotalCustomerCount;
        private int CustomerCount;
        private int FirstOrderCount;
        private int ReturnOrderCount;

        public String getName() {
            return Name;
        }

        public String getDepartment() {
            return Department;
        }

        public int getTotalOrderCount() {
            return TotalOrderCount;
        }

        public int getTotalCustomerCount() {
            return TotalCustomerCount;
        }

        public int getCustomerCount() {
            return CustomerCount;
        }

        public int getFirstOrderCount() {
            return FirstOrderCount;
        }

        public int getReturnOrderCount() {
            return ReturnOrderCount;
        }
    }
}
