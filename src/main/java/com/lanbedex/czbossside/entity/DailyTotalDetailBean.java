/*
 * Holds a reply whose Result is a list of rows. Each row has a name, integer customer and order
 * counts, a string Total and its own FenleiList of name/Total pairs. No class here extends
 * ModelSrlzb, and accessors only store and return references.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class DailyTotalDetailBean {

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

    public static class ResultBean {

        private String Name;
        /**
         * CustomerCount and OrderCount are ints that default to 0, while Total is a String that
         * defaults to null; the two kinds need different missing-value checks.
         */
        private int CustomerCount;
        private String Total;
        private int OrderCount;
        /**
         * Null until set, and returned without copying.
         */
        private List<FenleiListBean> FenleiList;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getCustomerCount() {
            return CustomerCount;
        }

        public void setCustomerCount(int CustomerCount) {
            this.CustomerCount = CustomerCount;
        }

        public String getTotal() {
            return Total;
        }

        public void setTotal(String Total) {
            this.Total = Total;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int OrderCount) {
            this.OrderCount = OrderCount;
        }

        public List<FenleiListBean> getFenleiList() {
            return FenleiList;
        }

        public void setFenleiList(List<FenleiListBean> FenleiList) {
            this.FenleiList = FenleiList;
        }

        /**
         * Shares its simple name with DailyTotalBean's nested FenleiListBean but is a separate
         * class without PrevTotal, so values cannot be passed between the two.
         */
        public static class FenleiListBean {

            private String Name;
            private String Total;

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
        }
    }
}
