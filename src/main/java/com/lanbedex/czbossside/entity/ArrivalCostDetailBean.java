/*
 * Holds a paged list response: a Success flag and a ResultBean with a TotalCount and a list of
 * ItemsBean rows. Every field of a row is a String, including its dates and Amount. Unlike
 * AllBossProjectBean, none of these classes extends ModelSrlzb. Each one only stores and returns
 * what its setters receive.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class ArrivalCostDetailBean {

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
         * TotalCount is kept apart from Items, and nothing here sets it from Items.size(). A page
         * can hold fewer rows than TotalCount reports, and TotalCount reads 0 when unset.
         */
        private int TotalCount;
        private List<ItemsBean> Items;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        public static class ItemsBean {

            private String No;
            /**
             * CreationTime and DanDate are Strings held in whatever format was set; no parsing
             * happens here.
             */
            private String CreationTime;
            private String DanDate;
            private String Group;
            private String SubCategory;
            private String Name;
            /**
             * Amount is a String, so it is null when unset and must be parsed before it is summed.
             */
            private String Amount;
            private String CreatorUserDisplay;

            public String getNo() {
                return No;
            }

            /**
             * The parameter differs in case from the field, so the bare assignment sets No.
             */
            public void setNo(String no) {
                No = no;
            }

            public String getCreationTime() {
                return CreationTime;
            }

            public void setCreationTime(String creationTime) {
                CreationTime = creationTime;
            }

            public String getDanDate() {
                return DanDate;
            }

            public void setDanDate(String danDate) {
                DanDate = danDate;
            }

            public String getGroup() {
                return Group;
            }

            public void setGroup(String group) {
                Group = group;
            }

            public String getSubCategory() {
                return SubCategory;
            }

            public void setSubCategory(String subCategory) {
                SubCategory = subCategory;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getAmount() {
                return Amount;
            }

            public void setAmount(String amount) {
                Amount = amount;
            }

            public String getCreatorUserDisplay() {
                return CreatorUserDisplay;
            }

            public void setCreatorUserDisplay(String CreatorUserDisplay) {
                this.CreatorUserDisplay = CreatorUserDisplay;
            }
        }
    }
}
