/*
 * Read-only holder for the per-salesperson training statistics: Result is a list of rows, each
 * with two text fields and five int counts. Both the wrapper and each row extend ModelSrlzb. No
 * setters exist, so values arrive only by direct field access, and Result is null until then.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 个人培训统计：每个业务员一行（部门、姓名与五项次数），行随意图传给明细页
 */
public class TotalTrainDetailBean extends ModelSrlzb {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean extends ModelSrlzb {
        private String Department;
        private String Name;
        /**
         * Counts are primitive ints, so a count that is never assigned reads as 0, not null.
         */
        private int TrainCount;
        private int KaikeChangCount;
        private int TechCount;
        private int KaikeRenCount;
        private int PinglunCount;

        public String getDepartment() {
            return Department;
        }

        public String getName() {
            return Name;
        }

        public int getTrainCount() {
            return TrainCount;
        }

        public int getKaikeChangCount() {
            return KaikeChangCount;
        }

        public int getTechCount() {
            return TechCount;
        }

        public int getKaikeRenCount() {
            return KaikeRenCount;
        }

        public int getPinglunCount() {
            return PinglunCount;
        }
    }
}
