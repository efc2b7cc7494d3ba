/*
 * History rows as Strings: who made the change, which member it affected, which value changed, the
 * old and new text, and when.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 项目目标的修改历史：谁在何时把哪个成员的哪项目标从旧值改成了新值
 */
public class SearchHistoryBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String ModifyUserName;
        private String UserName;
        private String ValueName;
        /**
         * The old and new values are text, so they can be shown side by side without parsing;
         * comparing them as numbers needs parsing first.
         */
        private String ValueOld;
        private String ValueNew;
        private String ModifyTime;

        public String getModifyUserName() {
            return ModifyUserName;
        }

        public String getUserName() {
            return UserName;
        }

        public String getValueName() {
            return ValueName;
        }

        public String getValueOld() {
            return ValueOld;
        }

        public String getValueNew() {
            return ValueNew;
        }

        public String getModifyTime() {
            return ModifyTime;
        }
    }
}
