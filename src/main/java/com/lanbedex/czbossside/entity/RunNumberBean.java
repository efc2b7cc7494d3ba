/*
 * Holds a success flag and a list of result records, each record a flat set of string fields plus
 * one boolean, exposed only through getters and setters with no logic between them. Callers read
 * isSuccess and getResult from the outer object, then walk the ResultBean entries. Nothing in the
 * class builds, checks or orders that list. Until a setter runs, Success reads false and Result
 * reads null, so code that iterates the list has to allow for null.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class RunNumberBean {
    /**
     * Field names start with a capital while the accessors use the usual bean prefixes, so
     * reflection that reads fields sees these capitalized spellings, and introspection through the
     * accessors sees names such as success and result.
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

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show
     * through getResult.
     */
    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * One record in the result list; every field is a String except IsSigned, so times such as
     * BeginTime, EndTime and SignTime stay as text and have to be parsed by whoever reads them.
     */
    public static class ResultBean {
        private String ObjectType;
        private String ResponsibleMobile;
        private String CustomerId;
        private String BeginTime;
        private String Method;
        private String MethodDisplay;
        private String EndTime;
        private String ObjectTypeDisplay;
        /**
         * The only primitive field, so an unset value reads false rather than null, and a reader
         * of this object cannot tell false from never set.
         */
        private boolean IsSigned;
        private String CustomerName;
        private String CustomerAddress;
        private String OfficeVisitactionid;
        private String State;
        private String StateDisplay;
        private String SyncType;
        private String TelId;
        private String SyncTypeDisplay;
        private String SignTime;

        public String getSignTime() {
            return SignTime;
        }

        public void setSignTime(String SignTime) {
            this.SignTime = SignTime;
        }

        public String getObjectTypeDisplay() {
            return ObjectTypeDisplay;
        }

        public void setObjectTypeDisplay(String ObjectTypeDisplay) {
            this.ObjectTypeDisplay = ObjectTypeDisplay;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getCustomerId() {
            return CustomerId;
        }

        public void setCustomerId(String CustomerId) {
            this.CustomerId = CustomerId;
        }

        public String getMethod() {
            return Method;
        }

        public void setMethod(String Method) {
            this.Method = Method;
        }

        public String getSyncTypeDisplay() {
            return SyncTypeDisplay;
        }

        public void setSyncTypeDisplay(String SyncTypeDisplay) {
            this.SyncTypeDisplay = SyncTypeDisplay;
        }

        public String getObjectType() {
            return ObjectType;
        }

        public void setObjectType(String ObjectType) {
            this.ObjectType = ObjectType;
        }

        public String getMethodDisplay() {
            return MethodDisplay;
        }

        public void setMethodDisplay(String MethodDisplay) {
            this.MethodDisplay = MethodDisplay;
        }

        public String getStateDisplay() {
            return StateDisplay;
        }

        public void setStateDisplay(String StateDisplay) {
            this.StateDisplay = StateDisplay;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getSyncType() {
            return SyncType;
        }

        public void setSyncType(String SyncType) {
            this.SyncType = SyncType;
        }

        public String getOfficeVisitactionid() {
            return OfficeVisitactionid;
        }

        public void setOfficeVisitactionid(String OfficeVisitactionid) {
            this.OfficeVisitactionid = OfficeVisitactionid;
        }

        public String getTelId() {
            return TelId;
        }

        public void setTelId(String TelId) {
            this.TelId = TelId;
        }

        /**
         * The getter keeps the field's Is prefix after the bean is prefix, so introspection
         * reports the property as isSigned, not signed; renaming the field or this accessor
         * changes that property name.
         */
        public boolean isIsSigned() {
            return IsSigned;
        }

        public void setIsSigned(boolean IsSigned) {
            this.IsSigned = IsSigned;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
        }

        public String getResponsibleMobile() {
            return ResponsibleMobile;
        }

        public void setResponsibleMobile(String ResponsibleMobile) {
            this.ResponsibleMobile = ResponsibleMobile;
        }

        public String getCustomerAddress() {
            return CustomerAddress;
        }

        public void setCustomerAddress(String CustomerAddress) {
            this.CustomerAddress = CustomerAddress;
        }
    }
}
