/*
 * Holds a set of query values, all strings or string lists, with no Success or Result wrapper and
 * no nested types. Callers fill it through setters and read it back through getters, with no
 * checks and no defaults beyond null.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class GoodsSaleBean {

    private String SpecId;

    private String Search;

    /**
     * Kept as a string like SkipCount, so a caller that needs the number must parse it; null means
     * the value was never set.
     */
    private String TakeCount;

    private String SkipCount;

    private String OrderBy;

    private String ProductBrandId;
    /**
     * Sits beside the single ProductBrandId; both can be set at once, and nothing here makes them
     * agree or picks one over the other.
     */
    private List<String> ProductBrandList;
    private String ProductCategoryId;

    private String ColorId;
    /**
     * The setter stores the caller's list itself rather than a copy, so changing that list
     * afterwards changes what getId returns.
     */
    private List<String> Id;
    /**
     * A string, not a boolean, so nothing here limits it to true or false text;
     * IncludeCombineItems below works the same way.
     */
    private String IncludeAvailablePromotions;
    private String IncludeCombineItems;

    public List<String> getProductBrandList() {
        return ProductBrandList;
    }

    public void setProductBrandList(List<String>  productBrandList) {
        ProductBrandList = productBrandList;
    }

    public String getIncludeCombineItems() {
        return IncludeCombineItems;
    }

    public void setIncludeCombineItems(String includeCombineItems) {
        IncludeCombineItems = includeCombineItems;
    }

    public List<String> getId() {
        return Id;
    }

    public void setId(List<String>  id) {
        Id = id;
    }

    public String getIncludeAvailablePromotions() {
        return IncludeAvailablePromotions;
    }

    public void setIncludeAvailablePromotions(String includeAvailablePromotions) {
        IncludeAvailablePromotions = includeAvailablePromotions;
    }

    public String getSearch() {
        return Search;
    }

    public void setSearch(String search) {
        Search = search;
    }

    public String getTakeCount() {
        return TakeCount;
    }

    public void setTakeCount(String TakeCount) {
        this.TakeCount = TakeCount;
    }

    public String getSkipCount() {
        return SkipCount;
    }

    public void setSkipCount(String SkipCount) {
        this.SkipCount = SkipCount;
    }

    public String getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(String OrderBy) {
        this.OrderBy = OrderBy;
    }

    public String getProductBrandId() {
        return ProductBrandId;
    }

    public void setProductBrandId(String ProductBrandId) {
        this.ProductBrandId = ProductBrandId;
    }

    public String getSpecId() {
        return SpecId;
    }

    public void setSpecId(String SpecId) {
        this.SpecId = SpecId;
    }

    public String getProductCategoryId() {
        return ProductCategoryId;
    }

    public void setProductCategoryId(String ProductCategoryId) {
        this.ProductCategoryId = ProductCategoryId;
    }

    public String getColorId() {
        return ColorId;
    }

    public void setColorId(String ColorId) {
        this.ColorId = ColorId;
    }
}
