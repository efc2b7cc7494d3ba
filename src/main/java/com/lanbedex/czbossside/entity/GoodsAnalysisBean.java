/*
 * Holds a goods-analysis reply: a Success flag and one ResultBean. The ResultBean has overall
 * TotalMoney, TotalQuantity, OrderCount and CustomerCount, plus a list of ItemsBean entries
 * carrying the same four figures and a Name. Money is kept as a string and the counts as ints at
 * both levels, so any arithmetic on money needs parsing first.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class GoodsAnalysisBean {

    /**
     * Null until set; check it before calling getResult, since the totals and getItems live inside
     * it.
     */
    private ResultBean Result;
    private boolean Success;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public static class ResultBean {

        /**
         * Text rather than a number; the item sample below shows the form 0.0, so a sum across
         * items must parse each value and handle null.
         */
        private String TotalMoney;
        private int TotalQuantity;
        private int OrderCount;
        private int CustomerCount;
        /**
         * Null until set; nothing here recomputes the totals above from these entries, so the two
         * agree only if whatever filled them made them agree.
         */
        private List<ItemsBean> Items;

        public String getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(String TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public int getTotalQuantity() {
            return TotalQuantity;
        }

        public void setTotalQuantity(int TotalQuantity) {
            this.TotalQuantity = TotalQuantity;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int OrderCount) {
            this.OrderCount = OrderCount;
        }

        public int getCustomerCount() {
            return CustomerCount;
        }

        public void setCustomerCount(int CustomerCount) {
            this.CustomerCount = CustomerCount;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }
        /**
         * Mirrors the totals of ResultBean field for field and adds Name, giving one row per named
         * entry; the ints default to 0 and TotalMoney and Name to null.
         */
        public static class ItemsBean {
            /**
             * TotalMoney : 0.0
             * TotalQuantity : 0
             * OrderCount : 0
             * CustomerCount : 0
             * Name : 代脱
             */

            private String TotalMoney;
            private int TotalQuantity;
            private int OrderCount;
            private int CustomerCount;
            private String Name;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(String TotalMoney) {
                this.TotalMoney = TotalMoney;
            }

            public int getTotalQuantity() {
                return TotalQuantity;
            }

            public void setTotalQuantity(int TotalQuantity) {
                this.TotalQuantity = TotalQuantity;
            }

            public int getOrderCount() {
                return OrderCount;
            }

            public void setOrderCount(int OrderCount) {
                this.OrderCount = OrderCount;
            }

            public int getCustomerCount() {
                return CustomerCount;
            }

            public void setCustomerCount(int CustomerCount) {
                this.CustomerCount = CustomerCount;
            }
        }
    }
}
