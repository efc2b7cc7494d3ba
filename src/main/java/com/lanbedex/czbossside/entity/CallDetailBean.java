/*
 * Wraps a Result list of call records. Every value, including the record time and the call
 * duration, is kept as text and returned unchanged.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 电话明细：每通电话一行（记录时间、业务员、客户、电话、通话时长、结果）
 */
public class CallDetailBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String RecordTime;
        private String Name;
        private String CustomerName;
        private String Phone;
        /**
         * The duration is a string, so sorting or summing needs parsing first; this class fixes no
         * unit for it.
         */
        private String CallDuration;
        private String ResultText;

        public String getRecordTime() {
            return RecordTime;
        }

        public String getName() {
            return Name;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public String getPhone() {
            return Phone;
        }

        public String getCallDuration() {
            return CallDuration;
        }

        public String getResultText() {
            return ResultText;
        }
    }
}
