/*
 * Holds a reply whose Result is a list of per-department call rows. Each row has a department
 * name, several integer call and customer counts and a call duration kept as text. The outer class
 * and ResultBean both extend ModelSrlzb. Accessors only store and return values, so unset counts
 * read 0 and unset strings read null.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class DepartCallBean extends ModelSrlzb{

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

    /**
     * Every count in this row is an int defaulting to 0, so a row built without values is
     * indistinguishable from one reporting zeros.
     */
    public static class ResultBean extends ModelSrlzb {
        private String Department;
        /**
         * Total is an int here, while the similarly named Total fields in the daily beans are
         * strings, so code shared across these beans must convert.
         */
        private int Total;
        private int WeijieCount;
        private int WeitongCount;
        private int DealCount;
        /**
         * JietongCount1 and JietongCount2 are two separate fields; nothing here combines them or
         * checks them against Total.
         */
        private int JietongCount1;
        private int JietongCount2;
        /**
         * Kept as text, so any sum or sort by duration needs the caller to parse it.
         */
        private String CallDuration;
        private int CustomerCount;

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public int getCustomerCount() {
            return CustomerCount;
        }

        public void setCustomerCount(int CustomerCount) {
            this.CustomerCount = CustomerCount;
        }

        public String getCallDuration() {
            return CallDuration;
        }

        public void setCallDuration(String CallDuration) {
            this.CallDuration = CallDuration;
        }

        public int getWeitongCount() {
            return WeitongCount;
        }

        public void setWeitongCount(int WeitongCount) {
            this.WeitongCount = WeitongCount;
        }

        public int getWeijieCount() {
            return WeijieCount;
        }

        public void setWeijieCount(int WeijieCount) {
            this.WeijieCount = WeijieCount;
        }

        public int getJietongCount1() {
            return JietongCount1;
        }

        public void setJietongCount1(int JietongCount1) {
            this.JietongCount1 = JietongCount1;
        }

        public int getJietongCount2() {
            return JietongCount2;
        }

        public void setJietongCount2(int JietongCount2) {
            this.JietongCount2 = JietongCount2;
        }

        public int getDealCount() {
            return DealCount;
        }

        public void setDealCount(int DealCount) {
            this.DealCount = DealCount;
        }
    }
}
