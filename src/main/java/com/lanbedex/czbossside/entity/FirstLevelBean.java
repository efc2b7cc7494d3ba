/*
 * Getter-only wrapper whose rows are each a text Id and Name pair.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 商品一级分类列表（SearchProductFirstLevelCategory）。
 */
public class FirstLevelBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {

        /**
         * The Id is text and is kept exactly as given.
         */
        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
