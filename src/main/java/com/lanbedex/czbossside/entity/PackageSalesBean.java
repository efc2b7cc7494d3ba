/*
 * One row per package product, giving the day's customer and order counts as ints and its quantity
 * and money as Strings.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 日报详情-套餐销售：每个套餐商品当天的客户数、单数、数量和金额
 */
public class PackageSalesBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String ProductName;
        private int CustomerCount;
        private int OrderCount;
        /**
         * Quantity and TotalMoney are Strings and must be parsed before summing; the counts read 0
         * and these fields read null when absent.
         */
        private String Quantity;
        private String TotalMoney;

        public String getProductName() {
            return ProductName;
        }

        public int getCustomerCount() {
            return CustomerCount;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public String getQuantity() {
            return Quantity;
        }

        public String getTotalMoney() {
            return TotalMoney;
        }
    }
}
