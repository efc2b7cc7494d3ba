/*
 * A mutable set of search inputs, six text filters plus TakeCount and SkipCount, with plain
 * accessors and no checks on any value.
 */
package com.lanbedex.czbossside.entity;

public class SearchProjectBean {
    private String Search;
    private String State;
    private String ProjectId;
    private String Type;
    private String UserId;
    private String CategoryId;
    /**
     * Primitive ints default to 0, so an unset TakeCount and SkipCount both read 0 rather than
     * null.
     */
    private int TakeCount;
    private int SkipCount;

    public String getCategoryId() {
        return CategoryId;
    }

    /**
     * The parameter is lower-case and the field upper-case, so the unqualified assignment still
     * reaches the field; giving the parameter the field's exact name would make it assign to
     * itself.
     */
    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public String getSearch() {
        return Search;
    }

    public void setSearch(String search) {
        Search = search;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public int getTakeCount() {
        return TakeCount;
    }

    public void setTakeCount(int takeCount) {
        TakeCount = takeCount;
    }

    public int getSkipCount() {
        return SkipCount;
    }

    public void setSkipCount(int skipCount) {
        SkipCount = skipCount;
    }
}
