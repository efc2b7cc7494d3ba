/*
 * Holds three mutable inputs, TakeCount, SkipCount and Search; the two ints read 0 and Search
 * reads null until set, and no setter checks its value.
 */
package com.lanbedex.czbossside.entity;

public class TeamParamBean {
    private int TakeCount;
    private int SkipCount;
    private String Search;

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

    public String getSearch() {
        return Search;
    }

    public void setSearch(String search) {
        Search = search;
    }
}
