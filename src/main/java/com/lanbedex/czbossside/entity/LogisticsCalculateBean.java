/*
 * Holds one logistics-cost response: a single Result object with two lists, the month's pie slices
 * and one line point per month. PieListBean is read-only, while LineListBean also has setters, so
 * line points can be built or changed locally.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 物流计价：当月各项费用的占比（PieList）和全年每月的费用（LineList）
 */
public class LogisticsCalculateBean {

    /**
     * Null when the response has no Result, so check it before reading either list.
     */
    private ResultBean Result;

    public ResultBean getResult() {
        return Result;
    }

    public static class ResultBean {
        private List<PieListBean> PieList;
        private List<LineListBean> LineList;

        public List<PieListBean> getPieList() {
            return PieList;
        }

        public List<LineListBean> getLineList() {
            return LineList;
        }

        public static class PieListBean {
            private String Name;
            private String Amount;

            public String getName() {
                return Name;
            }

            public String getAmount() {
                return Amount;
            }
        }

        public static class LineListBean {
            private String Name;
            private String Amount;

            /**
             * LineListBean has setName but no getName, so a name written here is seen only by code
             * that reads the field directly.
             */
            public void setName(String Name) {
                this.Name = Name;
            }

            public String getAmount() {
                return Amount;
            }

            public void setAmount(String Amount) {
                this.Amount = Amount;
            }
        }
    }
}
