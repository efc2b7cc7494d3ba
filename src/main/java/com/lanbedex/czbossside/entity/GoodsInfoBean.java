/*
 * Getter-only rows of category, number and name, all held as text.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 供应商的商品列表：分类、编号和名称
 */
public class GoodsInfoBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String CategoryName;
        /**
         * No is a string, so leading zeros are kept and it sorts as text.
         */
        private String No;
        private String Name;

        public String getCategoryName() {
            return CategoryName;
        }

        public String getNo() {
            return No;
        }

        public String getName() {
            return Name;
        }
    }
}
