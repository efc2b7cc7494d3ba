/*
 * Wraps a list of name and value pairs; Value is a String, so a caller that needs a number must
 * parse it, and a missing Result reads null.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 主项进度-客户维度的客户家数：每项一个名称和家数（家数以整数文本返回）
 */
public class MainCustomerCountListBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String Name;
        private String Value;

        public String getName() {
            return Name;
        }

        public String getValue() {
            return Value;
        }
    }
}
