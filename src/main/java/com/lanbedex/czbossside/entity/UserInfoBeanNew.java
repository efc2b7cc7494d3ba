/*
 * Carries a success flag and one ResultBean with a token, a user id, two boolean flags and three
 * fields typed as Object. The class is plain storage and enforces no link between its fields.
 */
package com.lanbedex.czbossside.entity;

public class UserInfoBeanNew {

    private boolean Success;
    /**
     * Null until setResult runs, so reading getResult().getToken() on an unfilled object throws
     * NullPointerException.
     */
    private ResultBean Result;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public static class ResultBean {

        /**
         * Null until set; the class does not check whether it is empty.
         */
        private String Token;
        private String UserId;
        /**
         * Typed Object, so the value comes back untyped and callers must check its runtime type
         * before casting; a wrong cast throws ClassCastException.
         */
        private Object ChatAccount;
        /**
         * The getter is named isIsLeader because the field name already begins with Is; renaming
         * either one changes the accessor name that callers use.
         */
        private boolean IsLeader;
        private Object Openpunched;
        private Object OpenMessageNotice;
        /**
         * Defaults to false when never set.
         */
        private boolean IsZeroStockMode;

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public Object getChatAccount() {
            return ChatAccount;
        }

        public void setChatAccount(Object ChatAccount) {
            this.ChatAccount = ChatAccount;
        }

        public boolean isIsLeader() {
            return IsLeader;
        }

        public void setIsLeader(boolean IsLeader) {
            this.IsLeader = IsLeader;
        }

        public Object getOpenpunched() {
            return Openpunched;
        }

        public void setOpenpunched(Object Openpunched) {
            this.Openpunched = Openpunched;
        }

        public Object getOpenMessageNotice() {
            return OpenMessageNotice;
        }

        public void setOpenMessageNotice(Object OpenMessageNotice) {
            this.OpenMessageNotice = OpenMessageNotice;
        }

        public boolean isIsZeroStockMode() {
            return IsZeroStockMode;
        }

        public void setIsZeroStockMode(boolean IsZeroStockMode) {
            this.IsZeroStockMode = IsZeroStockMode;
        }
    }
}
