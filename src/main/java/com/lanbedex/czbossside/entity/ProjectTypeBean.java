/*
 * Holds a success flag and a list of project-type entries as plain fields with paired accessors
 * and no logic. Each ResultBean describes one entry through category and brand text, a title and a
 * description. Each entry also carries four figure groups, First, Return, Rereturn and Changfan,
 * each made of a double percent, an int product count and an int product price. A ResultBean may
 * also carry a list of ProjectCategoryListBean rows, each with an id, a title, a percent and an
 * average amount. Unset fields read false, 0, 0.0 or null.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class ProjectTypeBean extends ModelSrlzb {

    private boolean Success;
    /**
     * Null until setResult is called. An empty list and a missing list are different states for
     * callers.
     */
    private List<ResultBean> Result;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    /**
     * Returns the stored list itself, so edits through the returned list change this bean.
     */
    public List<ResultBean> getResult() {
        return Result;
    }

    /**
     * Keeps the given reference without copying it. Passing null clears the list.
     */
    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    public static class ResultBean extends ModelSrlzb {

        private String CategoryName;
        private String CategoryId;
        /**
         * BrandNameText and BrandIdText are single plain strings, unlike the category rows, which
         * are held as a typed list.
         */
        private String BrandNameText;
        private String BrandIdText;
        private String Title;
        private String Description;
        private String CreatorUser;
        /**
         * The percent fields are doubles, and nothing here fixes their scale. Callers must agree
         * whether a quarter is stored as 25 or as 0.25.
         */
        private double FirstCustomerPercent;
        private int FirstProductCount;
        /**
         * Prices are ints and hold only whole values. Storing 19.99 needs a caller-side
         * conversion, and a plain cast stores 19.
         */
        private int FirstProductPrice;
        private double ReturnCustomerPercent;
        private int ReturnProductCount;
        private int ReturnProductPrice;
        private double RereturnCustomerPercent;
        private int RereturnProductCount;
        private int RereturnProductPrice;
        private double ChangfanCustomerPercent;
        /**
         * This field and its accessors are spelled ChangfantProductCount, while the price field is
         * ChangfanProductPrice. Code that builds accessor names from the shared prefix will not
         * find this one.
         */
        private int ChangfantProductCount;
        private int ChangfanProductPrice;
        private String CreationTime;
        private String CreatorUserId;
        private String Id;
        private int TenantId;
        /**
         * Null until set. Its rows are a separate per-category breakdown and are not summed into
         * the four figure groups above.
         */
        private List<ProjectCategoryListBean> ProjectCategoryList;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public String getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(String CategoryId) {
            this.CategoryId = CategoryId;
        }

        public String getBrandNameText() {
            return BrandNameText;
        }

        public void setBrandNameText(String BrandNameText) {
            this.BrandNameText = BrandNameText;
        }

        public String getBrandIdText() {
            return BrandIdText;
        }

        public void setBrandIdText(String BrandIdText) {
            this.BrandIdText = BrandIdText;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getCreatorUser() {
            return CreatorUser;
        }

        public void setCreatorUser(String CreatorUser) {
            this.CreatorUser = CreatorUser;
        }

        public double getFirstCustomerPercent() {
            return FirstCustomerPercent;
        }

        public void setFirstCustomerPercent(double FirstCustomerPercent) {
            this.FirstCustomerPercent = FirstCustomerPercent;
        }

        public int getFirstProductCount() {
            return FirstProductCount;
        }

        public void setFirstProductCount(int FirstProductCount) {
            this.FirstProductCount = FirstProductCount;
        }

        public int getFirstProductPrice() {
            return FirstProductPrice;
        }

        public void setFirstProductPrice(int FirstProductPrice) {
            this.FirstProductPrice = FirstProductPrice;
        }

        public double getReturnCustomerPercent() {
            return ReturnCustomerPercent;
        }

        public void setReturnCustomerPercent(double ReturnCustomerPercent) {
            this.ReturnCustomerPercent = ReturnCustomerPercent;
        }

        public int getReturnProductCount() {
            return ReturnProductCount;
        }

        public void setReturnProductCount(int ReturnProductCount) {
            this.ReturnProductCount = ReturnProductCount;
        }

        public int getReturnProductPrice() {
            return ReturnProductPrice;
        }

        public void setReturnProductPrice(int ReturnProductPrice) {
            this.ReturnProductPrice = ReturnProductPrice;
        }

        public double getRereturnCustomerPercent() {
            return RereturnCustomerPercent;
        }

        public void setRereturnCustomerPercent(double RereturnCustomerPercent) {
            this.RereturnCustomerPercent = RereturnCustomerPercent;
        }

        public int getRereturnProductCount() {
            return RereturnProductCount;
        }

        public void setRereturnProductCount(int RereturnProductCount) {
            this.RereturnProductCount = RereturnProductCount;
        }

        public int getRereturnProductPrice() {
            return RereturnProductPrice;
        }

        public void setRereturnProductPrice(int RereturnProductPrice) {
            this.RereturnProductPrice = RereturnProductPrice;
        }

        public double getChangfanCustomerPercent() {
            return ChangfanCustomerPercent;
        }

        public void setChangfanCustomerPercent(double ChangfanCustomerPercent) {
            this.ChangfanCustomerPercent = ChangfanCustomerPercent;
        }

        /**
         * Keeps the field's own spelling, so callers must write getChangfantProductCount exactly.
         */
        public int getChangfantProductCount() {
            return ChangfantProductCount;
        }

        public void setChangfantProductCount(int ChangfantProductCount) {
            this.ChangfantProductCount = ChangfantProductCount;
        }

        public int getChangfanProductPrice() {
            return ChangfanProductPrice;
        }

        public void setChangfanProductPrice(int ChangfanProductPrice) {
            this.ChangfanProductPrice = ChangfanProductPrice;
        }

        public String getCreationTime() {
            return CreationTime;
        }

        public void setCreationTime(String CreationTime) {
            this.CreationTime = CreationTime;
        }

        public String getCreatorUserId() {
            return CreatorUserId;
        }

        public void setCreatorUserId(String CreatorUserId) {
            this.CreatorUserId = CreatorUserId;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getTenantId() {
            return TenantId;
        }

        public void setTenantId(int TenantId) {
            this.TenantId = TenantId;
        }

        /**
         * Returns the stored list or null. The rows are not sorted or filtered here.
         */
        public List<ProjectCategoryListBean> getProjectCategoryList() {
            return ProjectCategoryList;
        }

        public void setProjectCategoryList(List<ProjectCategoryListBean> ProjectCategoryList) {
            this.ProjectCategoryList = ProjectCategoryList;
        }

        /**
         * One category row of an entry. It is static, so rows can be built on their own and then
         * added to ProjectCategoryList.
         */
        public static class ProjectCategoryListBean extends ModelSrlzb {

            private String ProjectCategoryId;
            private String ProjectCategoryTitle;
            /**
             * A double percent with the same unfixed scale as the entry-level percent fields.
             */
            private double CustomerPercent;
            private int AvgAmount;

            public String getProjectCategoryId() {
                return ProjectCategoryId;
            }

            public void setProjectCategoryId(String ProjectCategoryId) {
                this.ProjectCategoryId = ProjectCategoryId;
            }

            public String getProjectCategoryTitle() {
                return ProjectCategoryTitle;
            }

            public void setProjectCategoryTitle(String ProjectCategoryTitle) {
                this.ProjectCategoryTitle = ProjectCategoryTitle;
            }

            public double getCustomerPercent() {
                return CustomerPercent;
            }

            public void setCustomerPercent(double CustomerPercent) {
                this.CustomerPercent = CustomerPercent;
            }

            /**
             * An int, so any fractional part has to be dropped by whoever sets it. The bean keeps
             * no exact value.
             */
            public int getAvgAmount() {
                return AvgAmount;
            }

            public void setAvgAmount(int AvgAmount) {
                this.AvgAmount = AvgAmount;
            }
        }
    }

}
