/*
 * Read-only wrapper whose Result is a single object rather than a list. Name and Mobile are text,
 * and Result stays null until it is filled by field access.
 */
package com.lanbedex.czbossside.entity;

/**
 * 当前登录用户的信息（UserInfoGet）：首页显示姓名，并保存手机号。
 */
public class UserInfoBean {
    private ResultBean Result;

    public ResultBean getResult() {
        return Result;
    }

    public static class ResultBean {
        private String Name;
        private String Mobile;

        public String getName() {
            return Name;
        }

        public String getMobile() {
            return Mobile;
        }
    }
}
