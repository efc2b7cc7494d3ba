/*
 * Wraps a response made of a Success flag and a list of per-department rows. Each row holds
 * current and previous Total and Zhibiao values, all as strings.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class DailyDepartBean {

    private boolean Success;
    /**
     * The list is null until set and returned by reference, so changes made through the getter
     * change this bean.
     */
    private List<ResultBean> Result;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * Department names the row, but the sample omits it, so it stays null if never set.
     */
    public static class ResultBean {
        /**
         * Total : 58222
         * Zhibiao : 35114
         * PrevTotal : 60661
         * PrevZhibiao : 29965
         */

        private String Department;
        /**
         * All four figures are strings. In the sample, Total 58222 against PrevTotal 60661 is a
         * drop of 2439 once parsed. Guard any parse, because Zhibiao elsewhere can hold a dash.
         */
        private String Total;
        private String Zhibiao;
        private String PrevTotal;
        private String PrevZhibiao;

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        public String getTotal() {
            return Total;
        }

        public void setTotal(String Total) {
            this.Total = Total;
        }

        public String getZhibiao() {
            return Zhibiao;
        }

        public void setZhibiao(String Zhibiao) {
            this.Zhibiao = Zhibiao;
        }

        public String getPrevTotal() {
            return PrevTotal;
        }

        public void setPrevTotal(String PrevTotal) {
            this.PrevTotal = PrevTotal;
        }

        public String getPrevZhibiao() {
            return PrevZhibiao;
        }

        public void setPrevZhibiao(String PrevZhibiao) {
            this.PrevZhibiao = PrevZhibiao;
        }
    }
}
