/*
 * Models a product category response made of a Success flag and a list of ResultBean entries. Each
 * entry describes one category with its title, category and brand names and ids, description,
 * creator, creation time, its own Id and a TenantId. Both the wrapper and each entry extend
 * ModelSrlzb. The ids and the creation time are plain Strings, and only TenantId is numeric.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 产品类别通用bean
 */

public class ProductCategoryBean extends ModelSrlzb {


    /**
     * Success : true
     * Result : [{"Title":"XXX","CategoryNameText":"XXXX","CategoryIdText":"1","BrandNameText":"XXXXXX","BrandIdText":"1","Description":"dddddddddddd","CreatorUser":"XXXXXX","CreationTime":"2017-04-17T11:27:16","CreatorUserId":"5d1b525f-5f69-446a-b5c0-8aa2f5abf951","Id":"0e252f79-77f0-91e5-50ca-898e3b86443c","TenantId":1}]
     */

    private boolean Success;
    /**
     * This list is null until it is set, so callers should test for null before reading entries.
     */
    private List<ResultBean> Result;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }


    public List<ResultBean> getResult() {
        return Result;
    }

    /**
     * The parameter is the lower-case result while the field is Result, so the bare assignment
     * reaches the field.
     */
    public void setResult(List<ResultBean> result) {
        Result = result;
    }

    public static class ResultBean extends ModelSrlzb {
        /**
         * Title : XXX
         * CategoryNameText : XXXX
         * CategoryIdText : 1
         * BrandNameText : XXXXXX
         * BrandIdText : 1
         * Description : dddddddddddd
         * CreatorUser : XXXXXX
         * CreationTime : 2017-04-17T11:27:16
         * CreatorUserId : 5d1b525f-5f69-446a-b5c0-8aa2f5abf951
         * Id : 0e252f79-77f0-91e5-50ca-898e3b86443c
         * TenantId : 1
         */

        private String Title;
        private String CategoryNameText;
        /**
         * CategoryIdText and BrandIdText hold ids as text, as the sample's "1" shows. Comparing
         * them with a number needs either a parse or a string comparison.
         */
        private String CategoryIdText;
        private String BrandNameText;
        private String BrandIdText;
        private String Description;
        private String CreatorUser;
        /**
         * The creation time is not parsed into a date type. In the sample it is year-month-day,
         * then T, then hour:minute:second text with no time zone, and any conversion is left to
         * the reader.
         */
        private String CreationTime;
        private String CreatorUserId;
        /**
         * Id and CreatorUserId are both hyphenated GUID-form strings in the sample. They are
         * stored without any check on their format.
         */
        private String Id;
        /**
         * TenantId is an int, so it reads 0 when absent, which cannot be told apart from a tenant
         * of 0.
         */
        private int TenantId;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getCategoryNameText() {
            return CategoryNameText;
        }

        public void setCategoryNameText(String CategoryNameText) {
            this.CategoryNameText = CategoryNameText;
        }

        public String getCategoryIdText() {
            return CategoryIdText;
        }

        public void setCategoryIdText(String CategoryIdText) {
            this.CategoryIdText = CategoryIdText;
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
    }
}
