/*
 * Getter-only wrapper, so Result and its rows stay null until something outside fills them.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 日报列表：某天提交日报的人员，及其用户 id 和日报 id（详情界面据此请求）
 */
public class DailyListBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    /**
     * Passed to the detail screen as an intent extra, so it is Serializable.
     */
    public static class ResultBean extends ModelSrlzb {
        /**
         * All three values are text, and this class keeps them exactly as given.
         */
        private String UserId;
        private String UserName;
        private String DailyId;

        public String getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public String getDailyId() {
            return DailyId;
        }
    }
}
