/*
 * Two-string value object that is set once through a constructor and only read afterwards, since
 * it has no setters.
 */
package com.lanbedex.czbossside.entity;

/**
 * 用户名和密码：登录时的请求参数；两者为 null 时序列化为 {}，即不带条件的请求参数。
 * 日报详情也借它放一个栏目的名称（UserName）和数目（Password）。
 */
public class UserBean {
    private String UserName;
    private String Password;

    public UserBean() {
    }

    /**
     * Stores both values as given; null is accepted for either.
     */
    public UserBean(String UserName, String Password) {
        this.UserName = UserName;
        this.Password = Password;
    }

    public String getUserName() {
        return UserName;
    }

    public String getPassword() {
        return Password;
    }
}
