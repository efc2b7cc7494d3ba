/*
 * Getter-only wrapper that holds one customer per call row.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 日报详情-电话沟通：当天通话的客户及其手机号
 */
public class CallContactBean {

    /**
     * getResult returns null when nothing was filled, so callers check it before iterating.
     */
    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String CustomerName;
        private String CustomerMobile;

        public String getCustomerName() {
            return CustomerName;
        }

        public String getCustomerMobile() {
            return CustomerMobile;
        }
    }
}
