/*
 * A plain mutable id and name pair for a brand kept on the device; its getters and setters are
 * named after the m-prefixed fields.
 */
package com.lanbedex.czbossside.entity;

/**
 * 本地保存的已关注品牌
 */
public class SaveBrandBean {

    private String mId;
    private String mName;

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }
}
