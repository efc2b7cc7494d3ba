/*
 * One row per customer in a detail list. Dates and money arrive as text and are shown as given;
 * only OrderCount is numeric.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 客户类型明细：某类型（或全部）客户的编号、名称、建档和最后下单时间、金额、订单数和品牌
 */
public class CustomerTypeDetailBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        /**
         * Carried on each row, so a list covering all types can label each customer with its own
         * type.
         */
        private String TypeName;
        private String No;
        private String CreationTime;
        private String Name;
        private String LastOrderCreationTime;
        /**
         * Text rather than a number, so formatting or summing needs parsing first.
         */
        private String TotalMoney;
        private int OrderCount;
        /**
         * Brands are held as one string, and this class does not split it.
         */
        private String BrandText;

        public String getTypeName() {
            return TypeName;
        }

        public String getNo() {
            return No;
        }

        public String getCreationTime() {
            return CreationTime;
        }

        public String getName() {
            return Name;
        }

        public String getLastOrderCreationTime() {
            return LastOrderCreationTime;
        }

        public String getTotalMoney() {
            return TotalMoney;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public String getBrandText() {
            return BrandText;
        }
    }
}
