/*
 * Holds a totals reply: a Success flag and one ResultBean holding two lists, FenleiList rows
 * (name, Total, PrevTotal) and UserList rows (department, name, Total). Only the outer class
 * extends ModelSrlzb; the nested classes are plain. Accessors only store and return references,
 * and unset lists stay null.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class DailyTotalBean extends ModelSrlzb{

    private boolean Success;

    private ResultBean Result;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    /**
     * Unlike its outer class, this does not extend ModelSrlzb, so anything provided by that type
     * is absent here and in the two row classes.
     */
    public static class ResultBean {

        /**
         * Both lists are null until set, and their getters return the stored list without copying.
         */
        private List<FenleiListBean> FenleiList;

        private List<UserListBean> UserList;

        public List<FenleiListBean> getFenleiList() {
            return FenleiList;
        }

        public void setFenleiList(List<FenleiListBean> FenleiList) {
            this.FenleiList = FenleiList;
        }

        public List<UserListBean> getUserList() {
            return UserList;
        }

        public void setUserList(List<UserListBean> UserList) {
            this.UserList = UserList;
        }

        /**
         * A different class from the FenleiListBean nested in DailyTotalDetailBean, which has no
         * PrevTotal. Imports must name the enclosing class to pick the right one.
         */
        public static class FenleiListBean {
            private String Name;
            private String Total;
            /**
             * Comparing this with Total means parsing both strings; for example "120" and "100"
             * parse to 120 and 100, a change of 20. A null in either field must be handled before
             * parsing.
             */
            private String PrevTotal;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getTotal() {
                return Total;
            }

            public void setTotal(String Total) {
                this.Total = Total;
            }

            public String getPrevTotal() {
                return PrevTotal;
            }

            /**
             * Assigns without this because the parameter is lowercase and the field is not.
             */
            public void setPrevTotal(String prevTotal) {
                PrevTotal = prevTotal;
            }
        }

        public static class UserListBean {
            private String Department;
            private String Name;
            private String Total;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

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
        }
    }
}
