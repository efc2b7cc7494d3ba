/*
 * Wraps a call-statistics response made of a Success flag and a list of ResultBean rows. Each row
 * belongs to one person and holds a name, a department, several counts and a call duration. Both
 * the wrapper and each row extend ModelSrlzb. Nothing is checked or computed: the bean stores
 * exactly what it is given.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 个人来拨电统计bean
 */

public class PersonalCallBean extends ModelSrlzb {

    private boolean Success;
    /**
     * This list is null until setResult is called. Callers that iterate it must check for null as
     * well as for an empty list.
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
     * Every count field is an int and reads 0 when it was never set, which cannot be told apart
     * from a real zero. CallDuration, like Name and Department, is a String, so its format is
     * whatever the supplier sends.
     */
    public static class ResultBean extends ModelSrlzb{

        private String Name;
        private String Department;
        private int Total;
        private int CustomerCount;
        private String CallDuration;
        private int WeitongCount;
        private int WeijieCount;
        /**
         * JietongCount1 and JietongCount2 are separate fields and no sum of them is kept. A total
         * across both must be added by the caller.
         */
        private int JietongCount1;
        private int JietongCount2;
        private int DealCount;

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
