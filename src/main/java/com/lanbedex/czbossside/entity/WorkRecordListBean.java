/*
 * Read-only holder whose Result lists one row per customer, each with a name, an address and two
 * record times, all kept as text. No setters exist, so values arrive only through direct field
 * access, and Result is null until then.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 成交策略-工作记录：一名业务员在项目某类策略下对客户的最近一次与下一次记录时间
 */
public class WorkRecordListBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String CustomerName;
        private String CustomerAddress;
        private String LastRecordTime;
        private String NextRecordTime;

        public String getCustomerName() {
            return CustomerName;
        }

        public String getCustomerAddress() {
            return CustomerAddress;
        }

        public String getLastRecordTime() {
            return LastRecordTime;
        }

        public String getNextRecordTime() {
            return NextRecordTime;
        }
    }
}
