/*
 * Read-only holder for the visit detail response: Result is a list with one ResultBean per visit,
 * and every column is kept as text, RecordTime included. With no setters, values arrive only by
 * direct field access, and Result is null until then.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 拜访明细：每次拜访一行（记录时间、业务员、部门、客户、地址、联系人、结果）
 */
public class VisitDetailBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    /**
     * Each getter returns its stored string unchanged; any column that was never filled comes back
     * as null.
     */
    public static class ResultBean {
        private String RecordTime;
        private String Name;
        private String Department;
        private String CustomerName;
        private String CustomerAddress;
        private String ContactName;
        private String ResultText;

        public String getRecordTime() {
            return RecordTime;
        }

        public String getName() {
            return Name;
        }

        public String getDepartment() {
            return Department;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public String getCustomerAddress() {
            return CustomerAddress;
        }

        public String getContactName() {
            return ContactName;
        }

        public String getResultText() {
            return ResultText;
        }
    }
}
