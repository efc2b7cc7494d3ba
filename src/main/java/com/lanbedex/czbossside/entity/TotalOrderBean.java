/*
 * Wraps a success flag and one ResultBean that pairs two snapshots of order counts, ThisMonth and
 * PrevMonth. The two snapshot classes declare the same five int fields with the same accessors,
 * but they are distinct types with no common parent. One therefore cannot be passed where the
 * other is expected, and a new field must be added to both. Unlike TotalCallBean, none of these
 * classes extend ModelSrlzb, and every field is plain storage with no validation.
 */
package com.lanbedex.czbossside.entity;

public class TotalOrderBean {

    /**
     * False by default, so an unfilled object reads as a failed response.
     */
    private boolean Success;
    /**
     * Null until setResult runs; a chained call such as getResult().getThisMonth() on an unfilled
     * object throws NullPointerException.
     */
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

    public static class ResultBean {

        /**
         * ThisMonth and PrevMonth are set independently, so either one can be null while the other
         * is filled.
         */
        private ThisMonthBean ThisMonth;
        private PrevMonthBean PrevMonth;

        public ThisMonthBean getThisMonth() {
            return ThisMonth;
        }

        public void setThisMonth(ThisMonthBean ThisMonth) {
            this.ThisMonth = ThisMonth;
        }

        public PrevMonthBean getPrevMonth() {
            return PrevMonth;
        }

        public void setPrevMonth(PrevMonthBean PrevMonth) {
            this.PrevMonth = PrevMonth;
        }

        public static class ThisMonthBean {

            /**
             * Each count defaults to 0 when never set, so a stored 0 cannot be told apart from a
             * missing value.
             */
            private int TotalOrderCount;
            private int TotalCustomerCount;
            private int FirstOrderCount;
            private int ReturnOrderCount;
            private int CustomerCount;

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

            public int getCustomerCount() {
                return CustomerCount;
            }

            public void setCustomerCount(int CustomerCount) {
                this.CustomerCount = CustomerCount;
            }
        }

        /**
         * Same field set and accessors as ThisMonthBean, kept as a separate class; the two must be
         * changed together to stay in step.
         */
        public static class PrevMonthBean {

            /**
             * Like the fields of ThisMonthBean, these are ints that default to 0 and are stored
             * without any range check.
             */
            private int TotalOrderCount;
            private int TotalCustomerCount;
            private int FirstOrderCount;
            private int ReturnOrderCount;
            private int CustomerCount;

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

            public int getCustomerCount() {
                return CustomerCount;
            }

            public void setCustomerCount(int CustomerCount) {
                this.CustomerCount = CustomerCount;
            }
        }
    }
}
