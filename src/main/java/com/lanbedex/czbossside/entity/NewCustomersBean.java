/*
 * A flat list of customer name and address pairs for one day; both are Strings, and Result itself
 * reads null when absent.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 日报详情-拓展新客和休眠激活：当天的客户及其地址
 */
public class NewCustomersBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String CustomerName;
        private String Address;

        public String getCustomerName() {
            return CustomerName;
        }

        public String getAddress() {
            return Address;
        }
    }
}
