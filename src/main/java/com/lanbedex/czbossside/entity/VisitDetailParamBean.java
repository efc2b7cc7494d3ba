/*
 * Write-only query builder: callers fill it through setters, and it has no getters. Year, Month,
 * TakeCount and SkipCount are ints, so any of them left unset stays 0 rather than null, unlike the
 * text fields.
 */
package com.lanbedex.czbossside.entity;

/**
 * 拜访、培训明细的请求参数：年月、部门、姓名、搜索词与分页；未设的文本为null，不随请求发送
 */
public class VisitDetailParamBean {
    private int Year;
    private int Month;
    private String Department;
    private String Name;
    private String Search;
    /**
     * Paging pair: for the third page of 20 rows, set TakeCount to 20 and SkipCount to 40.
     */
    private int TakeCount;
    private int SkipCount;

    public void setYear(int year) {
        Year = year;
    }

    public void setMonth(int month) {
        Month = month;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSearch(String search) {
        Search = search;
    }

    public void setTakeCount(int takeCount) {
        TakeCount = takeCount;
    }

    public void setSkipCount(int skipCount) {
        SkipCount = skipCount;
    }
}
