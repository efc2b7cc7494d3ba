/*
 * Wraps a response made of a Success flag and one ResultBean of customer counts: ZeroOrder,
 * FirstOrder, Sleep, ReturnOrder and Total. Fields are plain values set and read through
 * accessors.
 */
package com.lanbedex.czbossside.entity;

public class CustomerTypeBean {
    /**
     * Result : {"FirstOrder":1473,"ReturnOrder":7186,"Sleep":1454,"Total":10100}
     * Success : true
     */

    private ResultBean Result;
    /**
     * Result stays null until set, and nothing ties it to Success.
     */
    private boolean Success;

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
     * Total is stored, not computed. In the sample, FirstOrder 1473 + ReturnOrder 7186 + Sleep
     * 1454 = 10113, which is not the Total of 10100, so don't derive one figure from the others.
     */
    public static class ResultBean {
        /**
         * ZeroOrder : 2
         * FirstOrder : 1473
         * Sleep : 1454
         * ReturnOrder : 7186
         * Total : 10100
         */

        private int ZeroOrder;
        private int FirstOrder;
        private int Sleep;
        private int ReturnOrder;
        private int Total;

        public int getZeroOrder() {
            return ZeroOrder;
        }

        public void setZeroOrder(int ZeroOrder) {
            this.ZeroOrder = ZeroOrder;
        }

        public int getFirstOrder() {
            return FirstOrder;
        }

        public void setFirstOrder(int FirstOrder) {
            this.FirstOrder = FirstOrder;
        }

        public int getSleep() {
            return Sleep;
        }

        public void setSleep(int Sleep) {
            this.Sleep = Sleep;
        }

        public int getReturnOrder() {
            return ReturnOrder;
        }

        public void setReturnOrder(int ReturnOrder) {
            this.ReturnOrder = ReturnOrder;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }
    }
}
