/*
 * Holds a decoded response made of a success flag and a list of work-order records, each record
 * being a flat set of text fields with one getter and one setter apiece. Values go in through the
 * setters and come back out through the getters unchanged; no method here computes, checks or
 * converts anything. Instances share no state and need no call order, but a fresh object reports
 * false for isSuccess and null for getResult until the setters run.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class WorkOrderDetailBean {

    /**
     * A primitive boolean, so an instance whose setter was never called reads false; a caller
     * cannot tell an unset flag from a reported failure.
     */
    private boolean Success;
    /**
     * The getter returns this same list reference and the setter stores the caller's list as it
     * is, so changes made through either side are seen by the other. The value is null until set,
     * so indexing it without a null and size check can throw.
     */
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

    /**
     * One work-order record. Every field, including TrainNum and ComeNum, is a String, so numeric
     * use needs parsing; for example, Integer.parseInt("3") gives 3, while a field never set is
     * null and makes parseInt throw.
     */
    public static class ResultBean {

        /**
         * Field names start with a capital letter and carry no mapping annotations, so any
         * name-based mapper that fills this class must see keys spelled exactly like these fields;
         * renaming a field changes which key it takes.
         */
        private String State;
        private String CancelReason;
        private String Progress;
        private String Id;
        private String ProgressRater;
        private String DanType;
        private String DanTypeDisplay;
        private String CustomerName;
        private String Title;
        private String DanTimeType;
        private String DanDate;
        private String CreateTime;
        private String No;
        private String SingoutAddress;
        private String ISSingOutPic;
        private String ISSingOut;
        private String Address;
        private String Mobile;
        private String ApplyUserName;
        private String Remark;
        private String Phone;
        private String ComeNum;
        private String LectuerName;
        private String StateDisplay;
        private String CustomerId;
        private String ContactName;
        private String ISSingIn;
        private String SinginAddress;
        private String SinginPic;
        private String SinginTime;

        public String getSingoutAddress() {
            return SingoutAddress;
        }

        /**
         * The parameter differs from the field only in case, which is why this bare assignment
         * reaches the field. Renaming the parameter to SingoutAddress would turn the line into a
         * self-assignment and leave the field unset.
         */
        public void setSingoutAddress(String singoutAddress) {
            SingoutAddress = singoutAddress;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getSinginAddress() {
            return SinginAddress;
        }

        public void setSinginAddress(String singinAddress) {
            SinginAddress = singinAddress;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        /**
         * Under JavaBeans naming this getter maps to a property spelled ISSingOutPic, because a
         * name whose first two letters are capitals keeps its case, whereas getAddress maps to
         * address.
         */
        public String getISSingOutPic() {
            return ISSingOutPic;
        }

        /**
         * Here the parameter has the same name as the field, so the this. qualifier is what makes
         * the assignment reach the field instead of the parameter.
         */
        public void setISSingOutPic(String ISSingOutPic) {
            this.ISSingOutPic = ISSingOutPic;
        }

        /**
         * Declared between methods, yet it is an ordinary instance field like the rest; where a
         * field is declared has no effect on behaviour. It is also held as text, not as a number.
         */
        private String TrainNum;//培训次数

        public String getTrainNum() {
            return TrainNum;
        }

        public void setTrainNum(String trainNum) {
            TrainNum = trainNum;
        }

        public String getStateDisplay() {
            return StateDisplay;
        }

        public void setStateDisplay(String stateDisplay) {
            StateDisplay = stateDisplay;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getComeNum() {
            return ComeNum;
        }

        public void setComeNum(String comeNum) {
            ComeNum = comeNum;
        }

        public String getLectuerName() {
            return LectuerName;
        }

        public void setLectuerName(String lectuerName) {
            LectuerName = lectuerName;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String customerName) {
            CustomerName = customerName;
        }

        /**
         * Both fields are Strings like the rest, so this time value arrives as text and any date
         * handling must parse it first.
         */
        private String ISSingOutTime;//签退时间
        private String SingoutRemark;//签退备注
        public String getISSingOutTime() {
            return ISSingOutTime;
        }

        public void setISSingOutTime(String ISSingOutTime) {
            this.ISSingOutTime = ISSingOutTime;
        }

        public String getSingoutRemark() {
            return SingoutRemark;
        }

        public void setSingoutRemark(String singoutRemark) {
            SingoutRemark = singoutRemark;
        }

        public String getSinginPic() {
            return SinginPic;
        }

        public void setSinginPic(String singinPic) {
            SinginPic = singinPic;
        }

        public String getISSingOut() {
            return ISSingOut;
        }

        public void setISSingOut(String ISSingOut) {
            this.ISSingOut = ISSingOut;
        }

        public String getNo() {
            return No;
        }

        public void setNo(String no) {
            No = no;
        }

        public String getProgress() {
            return Progress;
        }

        public void setProgress(String progress) {
            Progress = progress;
        }

        public String getDanDate() {
            return DanDate;
        }

        public void setDanDate(String danDate) {
            DanDate = danDate;
        }

        public String getISSingIn() {
            return ISSingIn;
        }

        public void setISSingIn(String ISSingIn) {
            this.ISSingIn = ISSingIn;
        }

        public String getSinginTime() {
            return SinginTime;
        }

        /**
         * The parameter is spelled signinTime while the field is SinginTime; the assignment still
         * targets the field because no local name matches it.
         */
        public void setSinginTime(String signinTime) {
            SinginTime = signinTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getDanType() {
            return DanType;
        }

        public void setDanType(String danType) {
            DanType = danType;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getProgressRater() {
            return ProgressRater;
        }

        public void setProgressRater(String progressRater) {
            ProgressRater = progressRater;
        }

        public String getCustomerId() {
            return CustomerId;
        }

        public void setCustomerId(String customerId) {
            CustomerId = customerId;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public String getApplyUserName() {
            return ApplyUserName;
        }

        public void setApplyUserName(String applyUserName) {
            ApplyUserName = applyUserName;
        }

        public String getCancelReason() {
            return CancelReason;
        }

        public void setCancelReason(String cancelReason) {
            CancelReason = cancelReason;
        }

        /**
         * State and StateDisplay are separate fields with no link between them, so setting one
         * never updates the other.
         */
        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getDanTimeType() {
            return DanTimeType;
        }

        public void setDanTimeType(String danTimeType) {
            DanTimeType = danTimeType;
        }

        public String getContactName() {
            return ContactName;
        }

        public void setContactName(String contactName) {
            ContactName = contactName;
        }

        public String getDanTypeDisplay() {
            return DanTypeDisplay;
        }

        /**
         * DanTypeDisplay is stored independently of DanType, with no mapping between the two, so
         * keeping them consistent is up to whoever fills the object.
         */
        public void setDanTypeDisplay(String danTypeDisplay) {
            DanTypeDisplay = danTypeDisplay;
        }
    }
}
