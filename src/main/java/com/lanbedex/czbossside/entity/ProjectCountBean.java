/*
 * A list of status names, each with an int project count; a missing count reads 0 and a missing
 * Result reads null.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 各状态的项目数量：每个状态的名称和项目数（项目列表的状态标签）
 */
public class ProjectCountBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String Name;
        private int Value;

        public String getName() {
            return Name;
        }

        public int getValue() {
            return Value;
        }
    }
}
