/*
 * Holds a supplier list as one Result list of entries whose values are only read through getters;
 * nothing in this class sets them.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 上游供应商列表：编号、名称、商品数量和结算方式
 */
public class SupplierManageBean {

    /**
     * Starts as null, and getResult hands back that null as it is.
     */
    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String Id;
        private String No;
        private String Name;
        /**
         * An Integer, so a count that was never set stays null rather than zero.
         */
        private Integer ProductCount;
        private String PayTypeDisplay;

        public String getId() {
            return Id;
        }

        public String getNo() {
            return No;
        }

        public String getName() {
            return Name;
        }

        public Integer getProductCount() {
            return ProductCount;
        }

        public String getPayTypeDisplay() {
            return PayTypeDisplay;
        }
    }
}
