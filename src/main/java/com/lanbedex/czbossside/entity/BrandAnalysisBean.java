/*
 * Holds a summary response: a Success flag and a ResultBean whose TotalMoney and TotalQuantity sit
 * beside a list of ItemsBean rows. Each row has its own Name, TotalMoney and TotalQuantity. The
 * classes only store values; no code here sums the rows into the totals.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class BrandAnalysisBean {

    private boolean Success;
    private ResultBean Result;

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
         * Money is a String and quantity an int, so an unset total reads as null for money but 0
         * for quantity.
         */
        private String TotalMoney;
        private int TotalQuantity;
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

        /**
         * Returns the stored list itself, or null if setItems was never called.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * Each row repeats the total fields by name, TotalMoney and TotalQuantity, and adds a
         * Name.
         */
        public static class ItemsBean {

            private String Name;
            private String TotalMoney;
            private int TotalQuantity;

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
        }
    }
}
