/*
 * Describes a project type to create: template id, title, category id and description, a brand
 * list, and a list of entries that each give a customer percent and average amount for one
 * category. It also holds four tiers named First, Return, Rereturn and Changfan, each with a
 * customer percent, a product count and a product price. The class only stores and returns values
 * through its accessors, and no tier or percent is checked or derived.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class CreateProjectTypeBean {

    private String TemplateId;
    private String Title;
    private String CategoryId;
    private String Description;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * The tier accessors come before the tier fields, which are declared further down; Java
     * resolves fields regardless of their order in the source, so this makes no difference.
     */
    public float getFirstCustomerPercent() {
        return FirstCustomerPercent;
    }

    public void setFirstCustomerPercent(float firstCustomerPercent) {
        FirstCustomerPercent = firstCustomerPercent;
    }

    public int getFirstProductCount() {
        return FirstProductCount;
    }

    public void setFirstProductCount(int firstProductCount) {
        FirstProductCount = firstProductCount;
    }

    public float getFirstProductPrice() {
        return FirstProductPrice;
    }

    public void setFirstProductPrice(float firstProductPrice) {
        FirstProductPrice = firstProductPrice;
    }

    public float getReturnCustomerPercent() {
        return ReturnCustomerPercent;
    }

    public void setReturnCustomerPercent(float returnCustomerPercent) {
        ReturnCustomerPercent = returnCustomerPercent;
    }

    public int getReturnProductCount() {
        return ReturnProductCount;
    }

    public void setReturnProductCount(int returnProductCount) {
        ReturnProductCount = returnProductCount;
    }

    public float getReturnProductPrice() {
        return ReturnProductPrice;
    }

    public void setReturnProductPrice(float returnProductPrice) {
        ReturnProductPrice = returnProductPrice;
    }

    public float getRereturnCustomerPercent() {
        return RereturnCustomerPercent;
    }

    public void setRereturnCustomerPercent(float rereturnCustomerPercent) {
        RereturnCustomerPercent = rereturnCustomerPercent;
    }

    public int getRereturnProductCount() {
        return RereturnProductCount;
    }

    public void setRereturnProductCount(int rereturnProductCount) {
        RereturnProductCount = rereturnProductCount;
    }

    public float getRereturnProductPrice() {
        return RereturnProductPrice;
    }

    public void setRereturnProductPrice(float rereturnProductPrice) {
        RereturnProductPrice = rereturnProductPrice;
    }

    public float getChangfanCustomerPercent() {
        return ChangfanCustomerPercent;
    }

    public void setChangfanCustomerPercent(float changfanCustomerPercent) {
        ChangfanCustomerPercent = changfanCustomerPercent;
    }

    /**
     * The field, getter and setter all spell this ChangfantProductCount, while the members around
     * it use Changfan; bean tools take the property name changfantProductCount from the accessors,
     * so a rename must change all three together.
     */
    public int getChangfantProductCount() {
        return ChangfantProductCount;
    }

    public void setChangfantProductCount(int changfantProductCount) {
        ChangfantProductCount = changfantProductCount;
    }

    public float getChangfanProductPrice() {
        return ChangfanProductPrice;
    }

    public void setChangfanProductPrice(float changfanProductPrice) {
        ChangfanProductPrice = changfanProductPrice;
    }

    /**
     * Percents and prices are float and product counts int; nothing here scales, bounds or checks
     * a percent, so 12.5 and 0.125 are both stored unchanged.
     */
    private float FirstCustomerPercent;
    private int FirstProductCount;
    private float FirstProductPrice;
    private float ReturnCustomerPercent;
    private int ReturnProductCount;
    private float ReturnProductPrice;
    private float RereturnCustomerPercent;
    private int RereturnProductCount;
    private float RereturnProductPrice;
    private float ChangfanCustomerPercent;
    private int ChangfantProductCount;
    private float ChangfanProductPrice;

    /**
     * Both lists are null until set and keep the reference passed to the setter.
     */
    private List<String> BrandList;
    private List<ProjectCategoryListBean> ProjectCategoryList;

    public String getTemplateId() {
        return TemplateId;
    }

    public void setTemplateId(String templateId) {
        TemplateId = templateId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public List<String> getBrandList() {
        return BrandList;
    }

    public void setBrandList(List<String> brandList) {
        BrandList = brandList;
    }

    public List<ProjectCategoryListBean> getProjectCategoryList() {
        return ProjectCategoryList;
    }

    public void setProjectCategoryList(List<ProjectCategoryListBean> projectCategoryList) {
        ProjectCategoryList = projectCategoryList;
    }

    /**
     * Holds one entry per project category: its id, a customer percent and an average amount, the
     * last two both float.
     */
    public static class ProjectCategoryListBean {

        private String ProjectCategoryId;
        /**
         * Float keeps about seven significant digits, so an average amount of 123456.78 is stored
         * as 123456.78125.
         */
        private float CustomerPercent;
        private float AvgAmount;

        public String getProjectCategoryId() {
            return ProjectCategoryId;
        }

        public void setProjectCategoryId(String projectCategoryId) {
            ProjectCategoryId = projectCategoryId;
        }

        public float getCustomerPercent() {
            return CustomerPercent;
        }

        public void setCustomerPercent(float customerPercent) {
            CustomerPercent = customerPercent;
        }

        public float getAvgAmount() {
            return AvgAmount;
        }

        public void setAvgAmount(float avgAmount) {
            AvgAmount = avgAmount;
        }
    }
}
