/*
 * Holds an export-detail reply as plain data: a Success flag and one ResultBean. That ResultBean
 * carries TotalCount plus a list of ItemsBean rows, whose values are all kept as strings. None of
 * the nested types compute anything; they only hold what their setters receive. A reader therefore
 * walks getResult(), then getItems(), then each row's getters. ResultBean also nests a separate
 * RowSummaryBean type with looser field types.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class ExportDetailBean {

    /**
     * Stays null until setResult is called, so callers must null-check it before reaching
     * getTotalCount or getItems.
     */
    private ResultBean Result;
    /**
     * Defaults to false, so a bean that was never filled reads as unsuccessful.
     */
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
         * An int that stays 0 until set; nothing here ties it to the size of Items, so the row
         * list can be shorter than this count.
         */
        private int TotalCount;

        /**
         * Null until set, which is distinct from an empty list; the setter keeps the given list
         * itself rather than a copy, so later changes to that list show through getItems.
         */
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
            private String CreationTime;
            private String Name;
            private String JieSuanWangLaiName;
            private String CreatorUserDisplay;
            private String Group;
            private String SubCategory;
            /**
             * Kept as text like every other row field, so summing or sorting by amount needs
             * parsing first, and a non-numeric or null value must be handled at that point.
             */
            private String Amount;

            public String getCreationTime() {
                return CreationTime;
            }

            public void setCreationTime(String CreationTime) {
                this.CreationTime = CreationTime;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getJieSuanWangLaiName() {
                return JieSuanWangLaiName;
            }

            /**
             * The parameter differs from the field only by case, so the bare name on the left
             * resolves to the field and needs no this.
             */
            public void setJieSuanWangLaiName(String jieSuanWangLaiName) {
                JieSuanWangLaiName = jieSuanWangLaiName;
            }

            public String getCreatorUserDisplay() {
                return CreatorUserDisplay;
            }

            public void setCreatorUserDisplay(String CreatorUserDisplay) {
                this.CreatorUserDisplay = CreatorUserDisplay;
            }

            public String getGroup() {
                return Group;
            }

            public void setGroup(String Group) {
                this.Group = Group;
            }

            public String getSubCategory() {
                return SubCategory;
            }

            public void setSubCategory(String SubCategory) {
                this.SubCategory = SubCategory;
            }

            public String getAmount() {
                return Amount;
            }

            public void setAmount(String Amount) {
                this.Amount = Amount;
            }
        }


        /**
         * Unlike ItemsBean, most fields here are typed Object and Amount is an int. Values
         * therefore come back exactly as set, and callers must check for null and the runtime type
         * before casting. The sample below shows those fields as null and Amount as 0.
         */
        public static class RowSummaryBean {
            /**
             * CreationTime : 2018-09-18T13:17:29.8874
             * JieSuanWangLaiName : null
             * CreatorUserDisplay : null
             * Group : null
             * SubCategory : null
             * Amount : 0
             */

            private String CreationTime;
            private Object Name;
            private Object JieSuanWangLaiName;
            private Object CreatorUserDisplay;
            private Object Group;
            private Object SubCategory;
            /**
             * An int, so a fractional amount cannot be held here without loss, unlike the string
             * Amount in ItemsBean.
             */
            private int Amount;

            public String getCreationTime() {
                return CreationTime;
            }

            public void setCreationTime(String CreationTime) {
                this.CreationTime = CreationTime;
            }

            public Object getName() {
                return Name;
            }

            public void setName(Object Name) {
                this.Name = Name;
            }

            public Object getJieSuanWangLaiName() {
                return JieSuanWangLaiName;
            }

            public void setJieSuanWangLaiName(Object JieSuanWangLaiName) {
                this.JieSuanWangLaiName = JieSuanWangLaiName;
            }

            public Object getCreatorUserDisplay() {
                return CreatorUserDisplay;
            }

            public void setCreatorUserDisplay(Object CreatorUserDisplay) {
                this.CreatorUserDisplay = CreatorUserDisplay;
            }

            public Object getGroup() {
                return Group;
            }

            public void setGroup(Object Group) {
                this.Group = Group;
            }

            public Object getSubCategory() {
                return SubCategory;
            }

            public void setSubCategory(Object SubCategory) {
                this.SubCategory = SubCategory;
            }

            public int getAmount() {
                return Amount;
            }

            public void setAmount(int Amount) {
                this.Amount = Amount;
            }
        }

    }
}
