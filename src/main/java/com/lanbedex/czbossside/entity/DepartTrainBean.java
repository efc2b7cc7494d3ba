/*
 * Carries a per-department training summary: a success flag and a list of ResultBean rows, each
 * with a department string and five int counters. Both the outer class and ResultBean extend
 * ModelSrlzb, and the accessors add no checks or derived values.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class DepartTrainBean extends ModelSrlzb {

    private boolean Success;
    /**
     * Null until set. The setter keeps the given list reference rather than a copy.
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

    public static class ResultBean extends ModelSrlzb {

        private String Department;
        /**
         * All five counters are int fields that read 0 when never set, so an unset counter cannot
         * be told apart from a real zero.
         */
        private int TrainCount;
        private int KaikeChangCount;
        private int TechCount;
        private int KaikeRenCount;
        private int PinglunCount;

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        public int getTrainCount() {
            return TrainCount;
        }

        public void setTrainCount(int TrainCount) {
            this.TrainCount = TrainCount;
        }

        public int getKaikeChangCount() {
            return KaikeChangCount;
        }

        public void setKaikeChangCount(int KaikeChangCount) {
            this.KaikeChangCount = KaikeChangCount;
        }

        public int getTechCount() {
            return TechCount;
        }

        public void setTechCount(int TechCount) {
            this.TechCount = TechCount;
        }

        public int getKaikeRenCount() {
            return KaikeRenCount;
        }

        public void setKaikeRenCount(int KaikeRenCount) {
            this.KaikeRenCount = KaikeRenCount;
        }

        public int getPinglunCount() {
            return PinglunCount;
        }

        public void setPinglunCount(int PinglunCount) {
            this.PinglunCount = PinglunCount;
        }
    }
}
