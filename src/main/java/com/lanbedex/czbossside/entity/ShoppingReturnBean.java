/*
 * A single result holding the month's purchase, rebate, discount, gift and concession totals, plus
 * a supplier list of name and amount pairs.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 采购返利：当月采购、返点、折扣、赠品和优惠的合计，以及供应商排行（TopList）
 */
public class ShoppingReturnBean {

    private ResultBean Result;

    public ResultBean getResult() {
        return Result;
    }

    public static class ResultBean {
        private String PurchaseAmount;
        private String FanliAmount;
        private String DiscountAmount;
        /**
         * PresentQuantity is the only int and reads 0 when absent; every amount is a String and
         * reads null.
         */
        private int PresentQuantity;
        private String PresentAmount;
        private String YouhuiAmount;
        /**
         * TopList reads null when the response leaves it out, so check it before iterating;
         * entries keep the order in which they were received and are not sorted here.
         */
        private List<TopListBean> TopList;

        public String getPurchaseAmount() {
            return PurchaseAmount;
        }

        public String getFanliAmount() {
            return FanliAmount;
        }

        public String getDiscountAmount() {
            return DiscountAmount;
        }

        public int getPresentQuantity() {
            return PresentQuantity;
        }

        public String getPresentAmount() {
            return PresentAmount;
        }

        public String getYouhuiAmount() {
            return YouhuiAmount;
        }

        public List<TopListBean> getTopList() {
            return TopList;
        }

        public static class TopListBean {
            private String Name;
            private String Amount;

            public String getName() {
                return Name;
            }

            public String getAmount() {
                return Amount;
            }
        }
    }
}
