/*
 * Carries per-department visit figures: a success flag and a list of ResultBean rows, each holding
 * a department string and four int counts. The layout parallels the training bean, including
 * extending ModelSrlzb at both levels.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class DepartVisitBean extends ModelSrlzb {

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

    public static class ResultBean extends ModelSrlzb {

        private String Department;
        /**
         * Total is stored independently of FirstCount, ReturnCount and DealCount. Nothing here
         * recomputes it or checks it against them, so a row with counts 3, 2 and 1 keeps whatever
         * Total was set.
         */
        private int Total;
        private int FirstCount;
        private int ReturnCount;
        private int DealCount;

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

        public int getFirstCount() {
            return FirstCount;
        }

        public void setFirstCount(int FirstCount) {
            this.FirstCount = FirstCount;
        }

        public int getReturnCount() {
            return ReturnCount;
        }

        public void setReturnCount(int ReturnCount) {
            this.ReturnCount = ReturnCount;
        }

        public int getDealCount() {
            return DealCount;
        }

        public void setDealCount(int DealCount) {
            this.DealCount = DealCount;
        }
    }
}
