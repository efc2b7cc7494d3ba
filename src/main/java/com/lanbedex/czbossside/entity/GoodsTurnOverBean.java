/*
 * Every value is a String, including the counts and rates, so ranking needs parsing first: a plain
 * string comparison ranks "9.5" above "10.2".
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 商品周转率：排行与明细共用的列表，数值以文本返回
 */
public class GoodsTurnOverBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {

        private String No;
        private String Name;
        private String CategoryName;
        private String BrandName;
        /**
         * 期初、销售、期末数量
         */
        private String Qichu;
        /**
         * Sale sits between the two stock counts. Like them it is text, so a missing value stays
         * null rather than becoming zero.
         */
        private String Sale;
        private String Qimo;
        /**
         * 周转率与周转天数
         */
        private String ZhouzhuanRate;
        /**
         * Also text, so it must be parsed before sorting or computing with it.
         */
        private String ZhouzhuanDay;

        public String getNo() {
            return No;
        }

        public String getName() {
            return Name;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public String getBrandName() {
            return BrandName;
        }

        public String getQichu() {
            return Qichu;
        }

        public String getSale() {
            return Sale;
        }

        public String getQimo() {
            return Qimo;
        }

        public String getZhouzhuanRate() {
            return ZhouzhuanRate;
        }

        public String getZhouzhuanDay() {
            return ZhouzhuanDay;
        }
    }
}
