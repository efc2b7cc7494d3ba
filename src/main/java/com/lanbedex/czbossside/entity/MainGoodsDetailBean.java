/*
 * One row per promoted product, with its sale price and total amount as text and its quantity and
 * order count as ints.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 项目主推商品的销售明细：每个商品一行，售价与金额以文本返回
 */
public class MainGoodsDetailBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String Name;
        private String SalePrice;
        private String TotalAmount;
        /**
         * Quantity and order count are ints and read 0 when absent, unlike the String price and
         * amount, which read null.
         */
        private int TotalQuantity;
        private int TotalOrderCount;

        public String getName() {
            return Name;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }

        public int getTotalQuantity() {
            return TotalQuantity;
        }

        public int getTotalOrderCount() {
            return TotalOrderCount;
        }
    }
}
