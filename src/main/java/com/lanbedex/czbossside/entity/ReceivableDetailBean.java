/*
 * One row per counterparty, with a number, a name and four amount Strings: YingTotal, YuTotal,
 * QitaTotal and Total.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 应收、应付报表明细：每个往来单位一行，金额以文本返回
 */
public class ReceivableDetailBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String No;
        private String Name;
        /**
         * All amounts are Strings. Nothing here checks that Total matches the other three, so show
         * it as given rather than recomputing it.
         */
        private String YingTotal;
        private String YuTotal;
        private String QitaTotal;
        private String Total;

        public String getNo() {
            return No;
        }

        public String getName() {
            return Name;
        }

        public String getYingTotal() {
            return YingTotal;
        }

        public String getYuTotal() {
            return YuTotal;
        }

        public String getQitaTotal() {
            return QitaTotal;
        }

        public String getTotal() {
            return Total;
        }
    }
}
