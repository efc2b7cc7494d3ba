/*
 * A list of settlement accounts, each with an id, a type label, a name and a balance, all Strings
 * that read null when missing.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 结算账户列表：账户类型、名称和余额
 */
public class SettleAccountBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String Id;
        private String TypeDisplay;
        private String Name;
        /**
         * Amount is text and must be parsed before balances are totalled.
         */
        private String Amount;

        public String getId() {
            return Id;
        }

        public String getTypeDisplay() {
            return TypeDisplay;
        }

        public String getName() {
            return Name;
        }

        public String getAmount() {
            return Amount;
        }
    }
}
