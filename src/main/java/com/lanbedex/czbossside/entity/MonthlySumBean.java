/*
 * Each row carries a user id, a name and a state label, all Strings that read null when missing;
 * the id is what links a row to that person's summary.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 月小结列表：某月提交月小结的人员及小结状态（详情界面据用户 id 请求）
 */
public class MonthlySumBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String UserId;
        private String UserName;
        private String StateDisplay;

        public String getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public String getStateDisplay() {
            return StateDisplay;
        }
    }
}
