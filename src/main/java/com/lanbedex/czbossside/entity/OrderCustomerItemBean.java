/*
 * Rows of the month's customers, each with a number, name, phone, Pinci, and labels for business
 * type and region.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 客户下单明细：当月客户的编号、名称、电话、下单频次、经营业态和所在区域
 */
public class OrderCustomerItemBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String No;
        private String Name;
        private String Phone;
        /**
         * Pinci is the only int field and reads 0 when absent; every other field is a String and
         * reads null.
         */
        private int Pinci;
        private String BusinessModelText;
        private String RegionText;

        public String getNo() {
            return No;
        }

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }

        public int getPinci() {
            return Pinci;
        }

        public String getBusinessModelText() {
            return BusinessModelText;
        }

        public String getRegionText() {
            return RegionText;
        }
    }
}
