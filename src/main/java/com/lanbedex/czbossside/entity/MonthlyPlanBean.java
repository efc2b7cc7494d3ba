/*
 * Wraps a list of monthly plan entries with a success flag; each entry is a ResultBean made of
 * String fields for ids, times, states and apply details. Nothing is parsed or derived. Times and
 * states stay as the text they were set to, so comparing dates or checking states needs parsing by
 * the caller.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 月计划列表Bean
 */

public class MonthlyPlanBean extends ModelSrlzb {

    /**
     * False until set, so a bean that was never filled reads as unsuccessful. Result may still be
     * null even when this is true.
     */
    private boolean Success;
    private List<ResultBean> Result;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    public static class ResultBean extends ModelSrlzb{

        private String Id;
        private String UserId;
        private String Time;
        private String CreationTime;
        /**
         * State and StateDisplay are set independently, and nothing here keeps the display text in
         * step with the state value.
         */
        private String State;
        private String StateDisplay;
        private String UserName;
        private String Month;
        /**
         * The apply fields are Strings with no format checks. ApplyUserId is a separate field from
         * UserId, so the two may hold different ids.
         */
        private String ApplyState;
        private String ApplyDateTime;
        private String ApplyUserId;

        public String getApplyUserId() {
            return ApplyUserId;
        }

        public void setApplyUserId(String applyUserId) {
            ApplyUserId = applyUserId;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String Month) {
            this.Month = Month;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getStateDisplay() {
            return StateDisplay;
        }

        public void setStateDisplay(String stateDisplay) {
            StateDisplay = stateDisplay;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getCreationTime() {
            return CreationTime;
        }

        public void setCreationTime(String CreationTime) {
            this.CreationTime = CreationTime;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getApplyDateTime() {
            return ApplyDateTime;
        }

        public void setApplyDateTime(String applyDateTime) {
            ApplyDateTime = applyDateTime;
        }

        public String getApplyState() {
            return ApplyState;
        }

        public void setApplyState(String applyState) {
            ApplyState = applyState;
        }
    }
}
