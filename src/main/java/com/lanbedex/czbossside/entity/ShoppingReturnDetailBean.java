/*
 * One row per supplier: id, number, name, payment label, purchase and concession amounts as text,
 * and a gift quantity as an int.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 采购返利明细：每个供应商当月的采购金额、优惠金额和赠品数量；Id 为供应商的 Id
 */
public class ShoppingReturnDetailBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String Id;
        private String No;
        private String Name;
        private String PayTypeDisplay;
        private String PurchaseAmount;
        private String YouhuiAmount;
        /**
         * PresentQuantity reads 0 when absent, while the amount Strings read null and must be
         * parsed before arithmetic.
         */
        private int PresentQuantity;

        public String getId() {
            return Id;
        }

        public String getNo() {
            return No;
        }

        public String getName() {
            return Name;
        }

        public String getPayTypeDisplay() {
            return PayTypeDisplay;
        }

        public String getPurchaseAmount() {
            return PurchaseAmount;
        }

        public String getYouhuiAmount() {
            return YouhuiAmount;
        }

        public int getPresentQuantity() {
            return PresentQuantity;
        }
    }
}
