/*
 * Write-once request body: both passwords are fixed at construction, and the class has no getters.
 */
package com.lanbedex.czbossside.entity;

/**
 * 修改密码请求参数：原密码和新密码。
 */
public class UserPwdBean {
    private String OldPassword;
    private String NewPassword;

    public UserPwdBean(String OldPassword, String NewPassword) {
        this.OldPassword = OldPassword;
        this.NewPassword = NewPassword;
    }
}
