/*
 * Request body only: its three values are fixed in the constructor, and with no getters they can
 * be read from outside only by field access.
 */
package com.lanbedex.czbossside.entity;

/**
 * 登录请求参数：用户名、密码和所选账套。
 */
public class UserBeanNew {
    private String UserName;
    private String Password;
    private String TenantId;

    public UserBeanNew(String UserName, String Password, String TenantId) {
        this.UserName = UserName;
        this.Password = Password;
        this.TenantId = TenantId;
    }
}
