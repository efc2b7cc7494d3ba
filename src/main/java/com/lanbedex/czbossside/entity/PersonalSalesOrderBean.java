/*
 * Models a per-person sales order response made of a Success flag and a list of ResultBean rows.
 * Each row holds a department, a name, and order figures for the current month and the previous
 * month. Unlike most of the other beans here, none of these classes extends ModelSrlzb. Money
 * values are held as Strings and only OrderCount is an int, so any arithmetic needs parsing first.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class PersonalSalesOrderBean {


    /**
     * Success : true
     * Result : [{"Department":"客服专员","Month":{"ProductMoney":"418.37","OrderCount":1,"DiscountDisparity":"-503.18","TotalMoney":"-84.81"},"PrevMonth":{"ProductMoney":"64.24","OrderCount":1,"DiscountDisparity":"-72.73","TotalMoney":"-8.49"}}]
     */

    private boolean Success;
    /**
     * This list is null until it is set, and for callers an empty list and a missing list are
     * different states.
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
        /**
         * Department : 客服专员
         * Month : {"ProductMoney":"418.37","OrderCount":1,"DiscountDisparity":"-503.18","TotalMoney":"-84.81"}
         * PrevMonth : {"ProductMoney":"64.24","OrderCount":1,"DiscountDisparity":"-72.73","TotalMoney":"-8.49"}
         */

        private String Department;
        /**
         * Name is absent from the sample above, so a row may arrive with only Department filled in
         * and Name left null.
         */
        private String Name;
        /**
         * Month and PrevMonth have separate types even though their fields match. Code that
         * handles both must be written once for each type, because one cannot be assigned to the
         * other.
         */
        private MonthBean Month;
        private PrevMonthBean PrevMonth;

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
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

        /**
         * The bean computes nothing, but in the sample TotalMoney equals ProductMoney plus
         * DiscountDisparity. For the month, 418.37 + (-503.18) = -84.81, and for the previous
         * month, 64.24 + (-72.73) = -8.49. Negative texts such as "-84.81" must be parsed with
         * their sign.
         */
        public static class MonthBean {
            /**
             * ProductMoney : 418.37
             * OrderCount : 1
             * DiscountDisparity : -503.18
             * TotalMoney : -84.81
             */

            private String ProductMoney;
            private int OrderCount;
            private String DiscountDisparity;
            private String TotalMoney;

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

        /**
         * This class has the same four fields as MonthBean, but a change to one class does not
         * carry over to the other. Code reading both must be kept in step by hand.
         */
        public static class PrevMonthBean {
            /**
             * ProductMoney : 64.24
             * OrderCount : 1
             * DiscountDisparity : -72.73
             * TotalMoney : -8.49
             */

            private String ProductMoney;
            private int OrderCount;
            private String DiscountDisparity;
            private String TotalMoney;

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
