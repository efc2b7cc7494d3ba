/*
 * Read-only holder for a person's training records. Every column of a row is plain text, the date
 * DanDate included, so no date parsing or formatting happens here. Result stays null until it is
 * filled by direct field access.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 个人培训明细：每条培训记录一行（单号、类型、日期、客户、主题、备注）
 */
public class TrainDetailBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String No;
        private String TypeName;
        private String DanDate;
        private String CustomerName;
        private String Title;
        private String Remark;

        public String getNo() {
            return No;
        }

        public String getTypeName() {
            return TypeName;
        }

        public String getDanDate() {
            return DanDate;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public String getTitle() {
            return Title;
        }

        public String getRemark() {
            return Remark;
        }
    }
}
