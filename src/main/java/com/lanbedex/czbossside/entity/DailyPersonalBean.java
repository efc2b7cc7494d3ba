/*
 * Each ResultBean implements Serializable directly, so every field must stay serializable; all six
 * are Strings, which are.
 */
package com.lanbedex.czbossside.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 每日督导-个人（或小组）业绩：姓名、部门，本月与上月的业绩和指标；一行随 Intent 传给明细页
 */
public class DailyPersonalBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean implements Serializable {
        private String Name;
        private String Department;
        private String Total;
        /**
         * Zhibiao pairs with Total, and PrevZhibiao with PrevTotal. All are text, so any
         * comparison between them needs parsing and a check for zero.
         */
        private String Zhibiao;
        private String PrevTotal;
        private String PrevZhibiao;

        public String getName() {
            return Name;
        }

        public String getDepartment() {
            return Department;
        }

        public String getTotal() {
            return Total;
        }

        public String getZhibiao() {
            return Zhibiao;
        }

        public String getPrevTotal() {
            return PrevTotal;
        }

        public String getPrevZhibiao() {
            return PrevZhibiao;
        }
    }
}
