/*
 * Holds a per-department sales summary: a success flag plus a list of ResultBean rows. Each row
 * pairs a department string with two money-and-count snapshots, one in MonthBean and one in
 * PrevMonthBean. The classes only store and return values, and nothing here computes, validates or
 * compares them, so any difference between the two snapshots is worked out by callers. Unlike the
 * train and visit beans, neither the outer class nor ResultBean extends ModelSrlzb.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class DepartSalesOrderBean {

    /**
     * Defaults to false until set. The field name starts with a capital letter, so the bean
     * property found through isSuccess is named success while the field itself is Success.
     */
    private boolean Success;
    /**
     * Null until setResult is called. The setter stores the caller's list reference, so later
     * changes to that list show through getResult.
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

    public static class ResultBean {

        private String Department;
        /**
         * MonthBean and PrevMonthBean declare the same four fields but are unrelated types, so
         * code that handles both cannot pass one where the other is expected.
         */
        private MonthBean Month;
        private PrevMonthBean PrevMonth;

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        public MonthBean getMonth() {
            return Month;
        }

        public void setMonth(MonthBean Month) {
            this.Month = Month;
        }

        public PrevMonthBean getPrevMonth() {
            return PrevMonth;
        }

        public void setPrevMonth(PrevMonthBean PrevMonth) {
            this.PrevMonth = PrevMonth;
        }

        public static class MonthBean {

            /**
             * Money amounts are kept as strings with no parsing, so callers must convert them
             * before any arithmetic. A missing amount stays null, while OrderCount defaults to 0.
             */
            private String TotalMoney;
            private String ProductMoney;
            private String DiscountDisparity;
            private int OrderCount;

            public String getProductMoney() {
                return ProductMoney;
            }

            public void setProductMoney(String ProductMoney) {
                this.ProductMoney = ProductMoney;
            }

            public int getOrderCount() {
                return OrderCount;
            }

            public void setOrderCount(int OrderCount) {
                this.OrderCount = OrderCount;
            }

            public String getDiscountDisparity() {
                return DiscountDisparity;
            }

            public void setDiscountDisparity(String DiscountDisparity) {
                this.DiscountDisparity = DiscountDisparity;
            }

            public String getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(String TotalMoney) {
                this.TotalMoney = TotalMoney;
            }
        }

        public static class PrevMonthBean {

            /**
             * Same four fields in the same order as MonthBean, with the same null-versus-0
             * defaults.
             */
            private String TotalMoney;
            private String ProductMoney;
            private String DiscountDisparity;
            private int OrderCount;

            public String getProductMoney() {
                return ProductMoney;
            }

            public void setProductMoney(String ProductMoney) {
                this.ProductMoney = ProductMoney;
            }

            public int getOrderCount() {
                return OrderCount;
            }

            public void setOrderCount(int OrderCount) {
                this.OrderCount = OrderCount;
            }

            public String getDiscountDisparity() {
                return DiscountDisparity;
            }

            public void setDiscountDisparity(String DiscountDisparity) {
                this.DiscountDisparity = DiscountDisparity;
            }

            public String getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(String TotalMoney) {
                this.TotalMoney = TotalMoney;
            }
        }
    }
}
