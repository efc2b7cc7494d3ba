/*
 * One row per warehouse: an Id, a name and two int quantities.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 出入库报表：每个仓库当月的出库数量与入库数量
 */
public class ExitReportBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String Id;
        private String Name;
        /**
         * The quantities are ints, so they are whole numbers and stay 0 when not filled.
         */
        private int PopQuantity;
        private int PushQuantity;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public int getPopQuantity() {
            return PopQuantity;
        }

        public int getPushQuantity() {
            return PushQuantity;
        }
    }
}
