/*
 * One row per salesperson, with name, department and four visit ints. The wrapper and each row
 * both extend ModelSrlzb, so a single row can be handed on by itself.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 个人拜访统计：每个业务员一行，行随意图传给明细页
 */
public class PersonalVisitBean extends ModelSrlzb {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean extends ModelSrlzb {
        private String Name;
        private String Department;
        /**
         * Total, FirstCount, ReturnCount and DealCount are stored as given and never recomputed,
         * so nothing here makes Total equal the sum of the others.
         */
        private int Total;
        private int FirstCount;
        private int ReturnCount;
        private int DealCount;

        public String getName() {
            return Name;
        }

        public String getDepartment() {
            return Department;
        }

        public int getTotal() {
            return Total;
        }

        public int getFirstCount() {
            return FirstCount;
        }

        public int getReturnCount() {
            return ReturnCount;
        }

        public int getDealCount() {
            return DealCount;
        }
    }
}
