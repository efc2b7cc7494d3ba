/*
 * Mutable holder: both fields start null until set, and the getters return them unchanged.
 */
package com.lanbedex.czbossside.entity;

/**
 * 选择对话框里选中的一个人：用户Id与姓名。
 */
public class AdminBean {

    private String UserId;
    private String UserName;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
