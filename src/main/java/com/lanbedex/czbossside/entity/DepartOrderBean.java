/*
 * Holds a reply whose Result is a list of per-department order rows. Each row has a department
 * name and five integer counts of orders and customers. The outer class and ResultBean both extend
 * ModelSrlzb. Accessors only store and return values, and an unset Result stays null.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class DepartOrderBean extends ModelSrlzb {

    private boolean Success;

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

    public static class ResultBean extends ModelSrlzb{
        private String Department;
        /**
         * All five counts are ints that default to 0. Nothing here checks that FirstOrderCount
         * plus ReturnOrderCount equals TotalOrderCount, or that CustomerCount stays within
         * TotalCustomerCount.
         */
        private int TotalOrderCount;
        private int TotalCustomerCount;
        private int CustomerCount;
        private int FirstOrderCount;
        private int ReturnOrderCount;

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        public int getTotalOrderCount() {
            return TotalOrderCount;
        }

        public void setTotalOrderCount(int TotalOrderCount) {
            this.TotalOrderCount = TotalOrderCount;
        }

        public int getTotalCustomerCount() {
            return TotalCustomerCount;
        }

        public void setTotalCustomerCount(int TotalCustomerCount) {
            this.TotalCustomerCount = TotalCustomerCount;
        }

        /**
         * Stored separately from TotalCustomerCount; the two are set independently and never
         * derived from each other in this class.
         */
        public int getCustomerCount() {
            return CustomerCount;
        }

        public void setCustomerCount(int CustomerCount) {
            this.CustomerCount = CustomerCount;
        }

        public int getFirstOrderCount() {
            return FirstOrderCount;
        }

        public void setFirstOrderCount(int FirstOrderCount) {
            this.FirstOrderCount = FirstOrderCount;
        }

        public int getReturnOrderCount() {
            return ReturnOrderCount;
        }

        public void setReturnOrderCount(int ReturnOrderCount) {
            this.ReturnOrderCount = ReturnOrderCount;
        }
    }
}
