/*
 * Monthly report rows, one per salesperson: name, department, a total and four customer counts,
 * plus a JSON text that holds the remaining figures for a second parse. Result reads null when the
 * response lacks it.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 月体检报告：每位业务员当月的客户数字，其余数字在 JavaJsonText 里（按 MonthCheckListBean 解析）
 */
public class MonthReportBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    /** 作为 Intent 的 extra 交给详情页，所以可序列化 */
    public static class ResultBean extends ModelSrlzb {
        private String Name;
        private String Department;
        /**
         * Kept as a raw String and turned into the detailed figures by a separate parse step; it
         * is null if the response leaves it out.
         */
        private String JavaJsonText;
        /**
         * All counts are ints and read 0 when absent, so a missing count and a real zero look the
         * same.
         */
        private int CustomerTotalCount;
        private int ZeroCount;
        private int FirstCount;
        private int ReturnCount;
        private int SleepCount;

        public String getName() {
            return Name;
        }

        public String getDepartment() {
            return Department;
        }

        public String getJavaJsonText() {
            return JavaJsonText;
        }

        public int getCustomerTotalCount() {
            return CustomerTotalCount;
        }

        public int getZeroCount() {
            return ZeroCount;
        }

        public int getFirstCount() {
            return FirstCount;
        }

        public int getReturnCount() {
            return ReturnCount;
        }

        public int getSleepCount() {
            return SleepCount;
        }
    }
}
