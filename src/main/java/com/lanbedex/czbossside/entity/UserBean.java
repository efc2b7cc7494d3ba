package com.lanbedex.czbossside.entity;

/**
 * 不带条件的请求参数：空对象，序列化后为 {}
 */
public class UserBean {

    public UserBean() {
    }
}
