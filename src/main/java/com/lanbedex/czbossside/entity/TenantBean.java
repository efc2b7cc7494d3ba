/*
 * Read-only holder: there are no setters, so Result and each entry's TenantId and Name are only
 * filled by direct field access, and Result is null until that happens.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 登录前按账号密码查到的账套列表
 */
public class TenantBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {

        private String TenantId;
        private String Name;

        public String getTenantId() {
            return TenantId;
        }

        public String getName() {
            return Name;
        }
    }
}
