/*
 * Holds a success flag and a list of project records as plain mutable fields, each with a getter
 * and setter and no logic of its own. Each ResultBean carries one project's descriptive fields
 * plus two nested blocks, TotalTargetBean and TotalResultBean. The two blocks share most of their
 * counter names, so a target figure and a result figure can be read side by side. Nothing is
 * computed here: every value is whatever a caller stores, and unset fields keep the Java defaults
 * of false, 0 or null. The outer class and all three nested classes extend ModelSrlzb.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class ProjectListBean extends ModelSrlzb {

    /**
     * Primitive boolean, so a newly built instance reads false until setSuccess(true) is called.
     */
    private boolean Success;
    /**
     * Null until setResult is called, so a caller looping over getResult() must check for null as
     * well as for an empty list.
     */
    private List<ResultBean> Result;

    /**
     * Named isSuccess rather than getSuccess because the property is a primitive boolean, which
     * the JavaBeans convention reads through an "is" prefix.
     */
    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the
     * returned list changes what every later caller of this bean sees.
     */
    public List<ResultBean> getResult() {
        return Result;
    }

    /**
     * Keeps the caller's reference as it is. Later edits to that list show through getResult, and
     * passing null makes getResult return null again.
     */
    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * One project entry. It is static, so it can be created and filled without an enclosing
     * ProjectListBean instance.
     */
    public static class ResultBean extends ModelSrlzb {

        /**
         * BeginTime, CreationTime, EndTime and ReportTime are all raw strings. No parsing or
         * format check happens here, so any date arithmetic or ordering must parse them first, and
         * comparing them as strings orders them by text, not by time.
         */
        private String BeginTime;
        private String CreationTime;
        private String CreatorUser;
        private String CreatorUserId;
        private String EndTime;
        /**
         * Id and CreatorUserId are strings, so two entries are matched with equals. TenantId is an
         * int, so it is compared with ==.
         */
        private String Id;
        /**
         * Primitive boolean, so it reads false when never set. Its getter is isIsLeaderApproved
         * because the boolean "is" prefix is added to a name that already begins with Is.
         */
        private boolean IsLeaderApproved;
        private String Name;
        private String ReportTime;
        /**
         * State is a numeric code and StateDisplay is a separate string. The two are set
         * independently, and nothing here keeps them in step, so changing State alone leaves the
         * old StateDisplay text in place.
         */
        private int State;
        private String StateDisplay;
        /**
         * An int that reads 0 when never set, which cannot be told apart from a real tenant value
         * of 0.
         */
        private int TenantId;
        /**
         * Both nested blocks start null, so reading a counter as getTotalResult().getFirstCount()
         * needs a null check on the block first or it throws NullPointerException.
         */
        private TotalResultBean TotalResult;
        private TotalTargetBean TotalTarget;
        /**
         * Like State, a bare int code. It defaults to 0, and nothing here limits its range.
         */
        private int UserType;
        /**
         * Null until set. The setter stores the caller's list reference without copying it.
         */
        private List<String> UserNameList;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getStateDisplay() {
            return StateDisplay;
        }

        public void setStateDisplay(String StateDisplay) {
            this.StateDisplay = StateDisplay;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getCreatorUser() {
            return CreatorUser;
        }

        public void setCreatorUser(String CreatorUser) {
            this.CreatorUser = CreatorUser;
        }

        /**
         * Returns the nested object itself, so calling a setter on the returned TotalTargetBean
         * changes this entry's data in place.
         */
        public TotalTargetBean getTotalTarget() {
            return TotalTarget;
        }

        public void setTotalTarget(TotalTargetBean TotalTarget) {
            this.TotalTarget = TotalTarget;
        }

        /**
         * Same sharing as getTotalTarget: the returned TotalResultBean is the stored object, not a
         * copy.
         */
        public TotalResultBean getTotalResult() {
            return TotalResult;
        }

        public void setTotalResult(TotalResultBean TotalResult) {
            this.TotalResult = TotalResult;
        }

        public String getReportTime() {
            return ReportTime;
        }

        public void setReportTime(String ReportTime) {
            this.ReportTime = ReportTime;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        /**
         * Reads the primitive field directly, so an entry whose flag was never set reports false.
         */
        public boolean isIsLeaderApproved() {
            return IsLeaderApproved;
        }

        public void setIsLeaderApproved(boolean IsLeaderApproved) {
            this.IsLeaderApproved = IsLeaderApproved;
        }

        public String getCreationTime() {
            return CreationTime;
        }

        public void setCreationTime(String CreationTime) {
            this.CreationTime = CreationTime;
        }

        public String getCreatorUserId() {
            return CreatorUserId;
        }

        public void setCreatorUserId(String CreatorUserId) {
            this.CreatorUserId = CreatorUserId;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getTenantId() {
            return TenantId;
        }

        public void setTenantId(int TenantId) {
            this.TenantId = TenantId;
        }

        /**
         * Returns the stored list, which may be null when setUserNameList was never called.
         */
        public List<String> getUserNameList() {
            return UserNameList;
        }

        public void setUserNameList(List<String> UserNameList) {
            this.UserNameList = UserNameList;
        }

        /**
         * Target-side figures for one project. The four named amounts are strings while the
         * counters are ints. ProductSaleAmount is an int here but a String in TotalResultBean, so
         * the two blocks cannot be copied field by field without converting that one figure.
         */
        public static class TotalTargetBean extends ModelSrlzb {

            /**
             * All counters here are primitive ints. A figure that was never set reads 0, which is
             * indistinguishable from a real zero.
             */
            private int FirstCount;


            private int ProductSaleQuantity;
            /**
             * FirstAmount, ReturnAmount, RereturnAmount and ChangfanAmount hold text, not numbers.
             * Adding "12.50" and "30.00" with + gives "12.5030.00", so convert first, for example
             * new BigDecimal(getFirstAmount()), which throws on null or non-numeric text.
             */
            private String FirstAmount;
            private String ReturnAmount;
            private String RereturnAmount;
            private String ChangfanAmount;
            /**
             * An int, so it can hold only whole values. Its counterpart in TotalResultBean is a
             * String, so a target-versus-result comparison must parse the result side first.
             */
            private int ProductSaleAmount;


            /**
             * ReturnCount, RereturnCount and ChangfanCount pair with the string amounts of the
             * same prefix, but nothing here ties a count to its amount.
             */
            private int ReturnCount;

            private int RereturnCount;
            private int ChangfanCount;
            /**
             * The Visit, Back, Train, Call and Celve groups each pair a customer count with a
             * record count. No rule here relates the two, so any combination, such as a record
             * count below the customer count, is stored as given.
             */
            private int VisitCustomerCount;
            private int VisitRecordCount;
            private int VisitDealCount;
            private int BackCustomerCount;
            private int BackRecordCount;
            private int TrainCustomerCount;
            private int TrainRecordCount;
            private int CallCustomerCount;
            private int CallRecordCount;
            private int CallDealCount;


            /**
             * OrderCount and OrderCustomerCount are independent ints with no check between them.
             */
            private int OrderCount;
            private int OrderCustomerCount;
            private int CelveCustomerCount;
            private int CelveRecordCount;

            public int getFirstCount() {
                return FirstCount;
            }

            public void setFirstCount(int FirstCount) {
                this.FirstCount = FirstCount;
            }

            /**
             * Returns the stored text unchanged, or null when never set. The value is not trimmed
             * or validated.
             */
            public String getFirstAmount() {
                return FirstAmount;
            }

            public void setFirstAmount(String FirstAmount) {
                this.FirstAmount = FirstAmount;
            }

            public String getReturnAmount() {
                return ReturnAmount;
            }

            public void setReturnAmount(String ReturnAmount) {
                this.ReturnAmount = ReturnAmount;
            }

            public String getRereturnAmount() {
                return RereturnAmount;
            }

            public void setRereturnAmount(String RereturnAmount) {
                this.RereturnAmount = RereturnAmount;
            }

            public String getChangfanAmount() {
                return ChangfanAmount;
            }

            public void setChangfanAmount(String ChangfanAmount) {
                this.ChangfanAmount = ChangfanAmount;
            }

            public int getReturnCount() {
                return ReturnCount;
            }

            public void setReturnCount(int ReturnCount) {
                this.ReturnCount = ReturnCount;
            }

            public int getRereturnCount() {
                return RereturnCount;
            }

            public void setRereturnCount(int RereturnCount) {
                this.RereturnCount = RereturnCount;
            }

            public int getChangfanCount() {
                return ChangfanCount;
            }

            public void setChangfanCount(int ChangfanCount) {
                this.ChangfanCount = ChangfanCount;
            }

            public int getVisitCustomerCount() {
                return VisitCustomerCount;
            }

            public void setVisitCustomerCount(int VisitCustomerCount) {
                this.VisitCustomerCount = VisitCustomerCount;
            }

            public int getVisitRecordCount() {
                return VisitRecordCount;
            }

            public void setVisitRecordCount(int VisitRecordCount) {
                this.VisitRecordCount = VisitRecordCount;
            }

            public int getVisitDealCount() {
                return VisitDealCount;
            }

            public void setVisitDealCount(int VisitDealCount) {
                this.VisitDealCount = VisitDealCount;
            }

            public int getBackCustomerCount() {
                return BackCustomerCount;
            }

            public void setBackCustomerCount(int BackCustomerCount) {
                this.BackCustomerCount = BackCustomerCount;
            }

            public int getBackRecordCount() {
                return BackRecordCount;
            }

            public void setBackRecordCount(int BackRecordCount) {
                this.BackRecordCount = BackRecordCount;
            }

            public int getTrainCustomerCount() {
                return TrainCustomerCount;
            }

            public void setTrainCustomerCount(int TrainCustomerCount) {
                this.TrainCustomerCount = TrainCustomerCount;
            }

            public int getTrainRecordCount() {
                return TrainRecordCount;
            }

            public void setTrainRecordCount(int TrainRecordCount) {
                this.TrainRecordCount = TrainRecordCount;
            }

            public int getCallCustomerCount() {
                return CallCustomerCount;
            }

            public void setCallCustomerCount(int CallCustomerCount) {
                this.CallCustomerCount = CallCustomerCount;
            }

            public int getCallRecordCount() {
                return CallRecordCount;
            }

            public void setCallRecordCount(int CallRecordCount) {
                this.CallRecordCount = CallRecordCount;
            }

            public int getCallDealCount() {
                return CallDealCount;
            }

            public void setCallDealCount(int CallDealCount) {
                this.CallDealCount = CallDealCount;
            }

            /**
             * Returns an int. The same-named getter in TotalResultBean returns a String, so code
             * written against one block does not compile against the other for this figure.
             */
            public int getProductSaleAmount() {
                return ProductSaleAmount;
            }

            /**
             * Accepts only an int. A figure with a fractional part has to be rounded or cast by
             * the caller before it is stored, and a cast from 19.99 stores 19.
             */
            public void setProductSaleAmount(int ProductSaleAmount) {
                this.ProductSaleAmount = ProductSaleAmount;
            }

            public int getProductSaleQuantity() {
                return ProductSaleQuantity;
            }

            public void setProductSaleQuantity(int ProductSaleQuantity) {
                this.ProductSaleQuantity = ProductSaleQuantity;
            }

            public int getOrderCustomerCount() {
                return OrderCustomerCount;
            }

            public void setOrderCustomerCount(int OrderCustomerCount) {
                this.OrderCustomerCount = OrderCustomerCount;
            }

            public int getOrderCount() {
                return OrderCount;
            }

            public void setOrderCount(int OrderCount) {
                this.OrderCount = OrderCount;
            }

            public int getCelveCustomerCount() {
                return CelveCustomerCount;
            }

            public void setCelveCustomerCount(int CelveCustomerCount) {
                this.CelveCustomerCount = CelveCustomerCount;
            }

            public int getCelveRecordCount() {
                return CelveRecordCount;
            }

            public void setCelveRecordCount(int CelveRecordCount) {
                this.CelveRecordCount = CelveRecordCount;
            }
        }

        /**
         * Result-side counterpart of TotalTargetBean. The counter names are the same but declared
         * in a different order, which does not affect the accessors.
         */
        public static class TotalResultBean extends ModelSrlzb {

            private int BackCustomerCount;
            private int BackRecordCount;
            private int CallCustomerCount;
            private int CallDealCount;
            private int CallRecordCount;
            private String ChangfanAmount;
            private int ChangfanCount;
            /**
             * Amounts are strings here too. An unset amount is null, not "0", so parsing it
             * without a null check throws.
             */
            private String FirstAmount;
            private int FirstCount;
            private String RereturnAmount;
            private int RereturnCount;
            private String ReturnAmount;
            private int ReturnCount;
            private int TrainCustomerCount;
            private int TrainRecordCount;
            private int VisitCustomerCount;
            private int VisitDealCount;
            private int VisitRecordCount;
            /**
             * A String here but an int in TotalTargetBean. Comparing the two needs conversion, for
             * example Integer.parseInt(getProductSaleAmount()), which throws NumberFormatException
             * on "12.5" or on null, whereas new BigDecimal accepts "12.5".
             */
            private String ProductSaleAmount;
            private int ProductSaleQuantity;
            private int OrderCustomerCount;
            private int OrderCount;
            private int CelveCustomerCount;
            private int CelveRecordCount;

            /**
             * Returns the stored string as is. No numeric form of this amount is kept anywhere in
             * the bean.
             */
            public String getFirstAmount() {
                return FirstAmount;
            }

            public void setFirstAmount(String FirstAmount) {
                this.FirstAmount = FirstAmount;
            }

            public String getReturnAmount() {
                return ReturnAmount;
            }

            public void setReturnAmount(String ReturnAmount) {
                this.ReturnAmount = ReturnAmount;
            }

            public String getRereturnAmount() {
                return RereturnAmount;
            }

            public void setRereturnAmount(String RereturnAmount) {
                this.RereturnAmount = RereturnAmount;
            }

            public String getChangfanAmount() {
                return ChangfanAmount;
            }

            public void setChangfanAmount(String ChangfanAmount) {
                this.ChangfanAmount = ChangfanAmount;
            }

            public int getFirstCount() {
                return FirstCount;
            }

            public void setFirstCount(int FirstCount) {
                this.FirstCount = FirstCount;
            }

            public int getReturnCount() {
                return ReturnCount;
            }

            public void setReturnCount(int ReturnCount) {
                this.ReturnCount = ReturnCount;
            }

            public int getRereturnCount() {
                return RereturnCount;
            }

            public void setRereturnCount(int RereturnCount) {
                this.RereturnCount = RereturnCount;
            }

            public int getChangfanCount() {
                return ChangfanCount;
            }

            public void setChangfanCount(int ChangfanCount) {
                this.ChangfanCount = ChangfanCount;
            }

            public int getVisitCustomerCount() {
                return VisitCustomerCount;
            }

            public void setVisitCustomerCount(int VisitCustomerCount) {
                this.VisitCustomerCount = VisitCustomerCount;
            }

            public int getVisitRecordCount() {
                return VisitRecordCount;
            }

            public void setVisitRecordCount(int VisitRecordCount) {
                this.VisitRecordCount = VisitRecordCount;
            }

            public int getVisitDealCount() {
                return VisitDealCount;
            }

            public void setVisitDealCount(int VisitDealCount) {
                this.VisitDealCount = VisitDealCount;
            }

            public int getBackCustomerCount() {
                return BackCustomerCount;
            }

            public void setBackCustomerCount(int BackCustomerCount) {
                this.BackCustomerCount = BackCustomerCount;
            }

            public int getBackRecordCount() {
                return BackRecordCount;
            }

            public void setBackRecordCount(int BackRecordCount) {
                this.BackRecordCount = BackRecordCount;
            }

            public int getTrainCustomerCount() {
                return TrainCustomerCount;
            }

            public void setTrainCustomerCount(int TrainCustomerCount) {
                this.TrainCustomerCount = TrainCustomerCount;
            }

            public int getTrainRecordCount() {
                return TrainRecordCount;
            }

            public void setTrainRecordCount(int TrainRecordCount) {
                this.TrainRecordCount = TrainRecordCount;
            }

            public int getCallCustomerCount() {
                return CallCustomerCount;
            }

            public void setCallCustomerCount(int CallCustomerCount) {
                this.CallCustomerCount = CallCustomerCount;
            }

            public int getCallRecordCount() {
                return CallRecordCount;
            }

            public void setCallRecordCount(int CallRecordCount) {
                this.CallRecordCount = CallRecordCount;
            }

            public int getCallDealCount() {
                return CallDealCount;
            }

            public void setCallDealCount(int CallDealCount) {
                this.CallDealCount = CallDealCount;
            }

            /**
             * Returns text. Callers that need the number must parse it, keeping in mind the null
             * and decimal cases noted at the field.
             */
            public String getProductSaleAmount() {
                return ProductSaleAmount;
            }

            /**
             * Stores the text without checking that it is numeric, so a value such as "" is kept
             * and only fails when parsed later.
             */
            public void setProductSaleAmount(String ProductSaleAmount) {
                this.ProductSaleAmount = ProductSaleAmount;
            }

            public int getProductSaleQuantity() {
                return ProductSaleQuantity;
            }

            public void setProductSaleQuantity(int ProductSaleQuantity) {
                this.ProductSaleQuantity = ProductSaleQuantity;
            }

            public int getOrderCustomerCount() {
                return OrderCustomerCount;
            }

            public void setOrderCustomerCount(int OrderCustomerCount) {
                this.OrderCustomerCount = OrderCustomerCount;
            }

            public int getOrderCount() {
                return OrderCount;
            }

            public void setOrderCount(int OrderCount) {
                this.OrderCount = OrderCount;
            }

            public int getCelveCustomerCount() {
                return CelveCustomerCount;
            }

            public void setCelveCustomerCount(int CelveCustomerCount) {
                this.CelveCustomerCount = CelveCustomerCount;
            }

            /**
             * Plain int read. It returns 0 when the figure was never set.
             */
            public int getCelveRecordCount() {
                return CelveRecordCount;
            }

            /**
             * Overwrites the previous value. No accumulation happens, so totalling across projects
             * is the caller's job.
             */
            public void setCelveRecordCount(int CelveRecordCount) {
                this.CelveRecordCount = CelveRecordCount;
            }
        }
    }

}
