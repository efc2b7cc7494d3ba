/*
 * Holds the decoded detail of one project as plain mutable data. The outer bean carries a Success
 * flag and a ResultBean. That ResultBean holds the project's own attributes, two nested totals
 * objects with identical shapes (TotalTargetBean and TotalResultBean), and two lists of
 * per-product and per-category rows. Data flows one way: whatever fills the object calls the
 * setters, and readers walk down from getResult(). No method computes, validates or converts
 * anything. Each getter returns its field as stored and each setter overwrites it, so unset fields
 * keep the Java defaults of 0, false or null.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * Top-level reply object. Like every class in this file, it extends ModelSrlzb and adds only a
 * flag and a payload reference.
 */
public class ProjectDetailBean extends ModelSrlzb {

    /**
     * Stays null until setResult is called, so a reader chaining getResult().getName() must check
     * for null first or it gets a NullPointerException.
     */
    private ResultBean Result;
    /**
     * A primitive boolean defaults to false. An instance whose Success was never set therefore
     * reads as unsuccessful rather than unknown.
     */
    private boolean Success;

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

    /**
     * Payload of the reply. It mixes scalar project attributes with references to nested totals
     * and lists, all of which start as null until their setters run.
     */
    public static class ResultBean extends ModelSrlzb {

        /**
         * This field and the three declared further down (Return, Rereturn and Changfan
         * GlobalCustomerCount) are plain ints, so a missing value is indistinguishable from a real
         * count of 0.
         */
        private int FirstGlobalCustomerCount;

        public int getFirstGlobalCustomerCount() {
            return FirstGlobalCustomerCount;
        }

        /**
         * The parameter differs from the field only by its first letter's case, which Java treats
         * as distinct names. If the parameter were renamed to match the field exactly, this
         * assignment would assign the parameter to itself and the field would never change, unless
         * this. were added.
         */
        public void setFirstGlobalCustomerCount(int firstGlobalCustomerCount) {
            FirstGlobalCustomerCount = firstGlobalCustomerCount;
        }

        public int getReturnGlobalCustomerCount() {
            return ReturnGlobalCustomerCount;
        }

        public void setReturnGlobalCustomerCount(int returnGlobalCustomerCount) {
            ReturnGlobalCustomerCount = returnGlobalCustomerCount;
        }

        public int getRereturnGlobalCustomerCount() {
            return RereturnGlobalCustomerCount;
        }

        public void setRereturnGlobalCustomerCount(int rereturnGlobalCustomerCount) {
            RereturnGlobalCustomerCount = rereturnGlobalCustomerCount;
        }

        public int getChangfanGlobalCustomerCount() {
            return ChangfanGlobalCustomerCount;
        }

        public void setChangfanGlobalCustomerCount(int changfanGlobalCustomerCount) {
            ChangfanGlobalCustomerCount = changfanGlobalCustomerCount;
        }

        /**
         * Declared after the accessors that read them. Java resolves instance fields anywhere in
         * the class body, so moving these lines does not change behavior.
         */
        private int ReturnGlobalCustomerCount;
        private int RereturnGlobalCustomerCount;
        private int ChangfanGlobalCustomerCount;



        /**
         * Stays null until set. Code reading counts from it must handle a missing TotalTarget
         * separately from a target whose counts are all 0.
         */
        private TotalTargetBean TotalTarget;
        /**
         * Same field set as TotalTarget but a separate type, so one cannot be assigned to the
         * other even though their contents line up field for field.
         */
        private TotalResultBean TotalResult;
        private String Name;
        private String StateDisplay;
        /**
         * BeginTime, EndTime, ReportTime and CreationTime are kept as raw Strings. Nothing here
         * parses or checks them, so their format is whatever the setter received, and comparing
         * two of them with compareTo compares text, not time.
         */
        private String BeginTime;
        private String EndTime;
        private String TempalteTitle;
        private String Celve;
        private String Description;
        private String CreatorUser;
        /**
         * Primitive, so it defaults to false when never set. Its getter is named isIsProductScope
         * because the prefix is added in front of the field's own Is prefix.
         */
        private boolean IsProductScope;
        /**
         * The only amount in this file held as a double, while the nested amounts are Strings.
         * Arithmetic on it carries binary rounding: 0.1 + 0.2 yields 0.30000000000000004, so exact
         * money sums need BigDecimal or rounding at display time.
         */
        private double ExpectTotalAmount;
        /**
         * Int, so values above 2147483647 cannot be stored; a setter argument computed past that
         * limit would already have wrapped to a negative number before arriving here.
         */
        private int ExpectTotalCustomerCount;
        private String ReportTime;
        /**
         * Stored as a bare int with no constants or checks in this class, so any integer is
         * accepted and its meaning lies outside this file.
         */
        private int UserType;
        private String CreationTime;
        private String CreatorUserId;
        /**
         * Id is kept as a String while TenantId is an int. Code that joins or compares the two
         * kinds of identifier must convert one side explicitly.
         */
        private String Id;
        private int TenantId;
        /**
         * Both lists stay null until their setters run. A reader iterating them must treat null as
         * no rows, or it gets a NullPointerException.
         */
        private List<ProductListBean> ProductList;
        private List<CategoryListBean> CategoryList;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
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

        public String getTempalteTitle() {
            return TempalteTitle;
        }

        public void setTempalteTitle(String TempalteTitle) {
            this.TempalteTitle = TempalteTitle;
        }

        public String getCelve() {
            return Celve;
        }

        public void setCelve(String Celve) {
            this.Celve = Celve;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getCreatorUser() {
            return CreatorUser;
        }

        public void setCreatorUser(String CreatorUser) {
            this.CreatorUser = CreatorUser;
        }

        /**
         * Returns the primitive field directly, so an unset value comes back as false, never null.
         */
        public boolean isIsProductScope() {
            return IsProductScope;
        }

        public void setIsProductScope(boolean IsProductScope) {
            this.IsProductScope = IsProductScope;
        }

        /**
         * Returns 0.0 when the setter was never called, so zero here can mean either an explicit
         * zero or no value supplied.
         */
        public double getExpectTotalAmount() {
            return ExpectTotalAmount;
        }

        public void setExpectTotalAmount(double ExpectTotalAmount) {
            this.ExpectTotalAmount = ExpectTotalAmount;
        }

        public int getExpectTotalCustomerCount() {
            return ExpectTotalCustomerCount;
        }

        public void setExpectTotalCustomerCount(int ExpectTotalCustomerCount) {
            this.ExpectTotalCustomerCount = ExpectTotalCustomerCount;
        }

        public TotalTargetBean getTotalTarget() {
            return TotalTarget;
        }

        public void setTotalTarget(TotalTargetBean TotalTarget) {
            this.TotalTarget = TotalTarget;
        }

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
         * Returns the stored list reference itself, not a copy. Adding or removing elements
         * through the returned list changes what later callers of this getter see.
         */
        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        /**
         * Keeps the caller's list reference as is. Later changes the caller makes to that list
         * show up in this bean, and passing null puts the field back to its unset state.
         */
        public void setProductList(List<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }

        /**
         * Like getProductList, hands out the live stored reference, so callers share and can
         * modify the same list instance.
         */
        public List<CategoryListBean> getCategoryList() {
            return CategoryList;
        }

        public void setCategoryList(List<CategoryListBean> CategoryList) {
            this.CategoryList = CategoryList;
        }

        /**
         * Flat set of totals. Its field names and types match TotalResultBean one for one, so code
         * can read the same getter from both objects to pair a value with its counterpart.
         */
        public static class TotalTargetBean extends ModelSrlzb {

            /**
             * The sale amount is a String while the matching quantity is an int. Using it
             * numerically needs parsing, e.g. Double.parseDouble("12.50") gives 12.5, and an unset
             * field is null, for which Double.parseDouble throws NullPointerException.
             */
            private String ProductSaleAmount;
            private int ProductSaleQuantity;
            private int OrderCustomerCount;
            private int OrderCount;
            private int CelveCustomerCount;
            private int CelveRecordCount;
            private int FirstCount;
            private int ReturnCount;
            private int RereturnCount;
            private int ChangfanCount;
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
             * These four amounts are Strings while the counts next to them are ints, so each
             * amount needs its own parse step before any sum. With "100" and "250.5", the two must
             * each be parsed before adding to 350.5; concatenating the Strings instead gives
             * "100250.5".
             */
            private String FirstAmount;
            private String ReturnAmount;
            private String RereturnAmount;
            private String ChangfanAmount;

            public String getProductSaleAmount() {
                return ProductSaleAmount;
            }

            /**
             * Assigns without this. because the lowercase parameter name differs from the field.
             * The same pattern appears in every setter whose parameter starts lowercase.
             */
            public void setProductSaleAmount(String productSaleAmount) {
                ProductSaleAmount = productSaleAmount;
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

            public String getFirstAmount() {
                return FirstAmount;
            }

            public void setFirstAmount(String firstAmount) {
                FirstAmount = firstAmount;
            }

            public String getReturnAmount() {
                return ReturnAmount;
            }

            public void setReturnAmount(String returnAmount) {
                ReturnAmount = returnAmount;
            }

            public String getRereturnAmount() {
                return RereturnAmount;
            }

            public void setRereturnAmount(String rereturnAmount) {
                RereturnAmount = rereturnAmount;
            }

            public String getChangfanAmount() {
                return ChangfanAmount;
            }

            public void setChangfanAmount(String changfanAmount) {
                ChangfanAmount = changfanAmount;
            }
        }

        /**
         * Same shape as TotalTargetBean. Because every count defaults to 0, any ratio built from a
         * pair of matching fields must guard a zero divisor. With ints, 30 / 40 evaluates to 0, so
         * a percentage needs a cast such as 30 * 100.0 / 40, which gives 75.0.
         */
        public static class TotalResultBean extends ModelSrlzb {

            private String ProductSaleAmount;
            private int ProductSaleQuantity;
            private int OrderCustomerCount;
            private int OrderCount;
            private int CelveCustomerCount;
            private int CelveRecordCount;
            private int FirstCount;
            private int ReturnCount;
            private int RereturnCount;
            private int ChangfanCount;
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
            private String FirstAmount;
            private String ReturnAmount;
            private String RereturnAmount;
            /**
             * Held as a String like the other three amounts in this class, so it needs the same
             * parsing and null handling before arithmetic.
             */
            private String  ChangfanAmount;

            public String getProductSaleAmount() {
                return ProductSaleAmount;
            }

            public void setProductSaleAmount(String productSaleAmount) {
                ProductSaleAmount = productSaleAmount;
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

            public String getFirstAmount() {
                return FirstAmount;
            }

            public void setFirstAmount(String firstAmount) {
                FirstAmount = firstAmount;
            }

            public String getReturnAmount() {
                return ReturnAmount;
            }

            public void setReturnAmount(String returnAmount) {
                ReturnAmount = returnAmount;
            }

            public String getRereturnAmount() {
                return RereturnAmount;
            }

            public void setRereturnAmount(String rereturnAmount) {
                RereturnAmount = rereturnAmount;
            }

            public String getChangfanAmount() {
                return ChangfanAmount;
            }

            public void setChangfanAmount(String changfanAmount) {
                ChangfanAmount = changfanAmount;
            }
        }

        /**
         * One product row inside ResultBean's ProductList. It holds a name, two monetary values as
         * Strings and two integer totals, with no link back to its parent.
         */
        public static class ProductListBean extends ModelSrlzb {

            private String Name;
            /**
             * SalePrice and TotalAmount are Strings, while TotalQuantity and TotalOrderCount are
             * ints. Parsing "12.5" with Double.parseDouble and multiplying by a quantity of 4
             * gives 50.0; an unset String field is null and cannot be parsed.
             */
            private String SalePrice;
            private String TotalAmount;
            private int TotalQuantity;
            private int TotalOrderCount;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getSalePrice() {
                return SalePrice;
            }

            public void setSalePrice(String salePrice) {
                SalePrice = salePrice;
            }

            public String getTotalAmount() {
                return TotalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                TotalAmount = totalAmount;
            }

            /**
             * Returns 0 when unset, the same value an explicit zero quantity would give.
             */
            public int getTotalQuantity() {
                return TotalQuantity;
            }

            public void setTotalQuantity(int TotalQuantity) {
                this.TotalQuantity = TotalQuantity;
            }

            public int getTotalOrderCount() {
                return TotalOrderCount;
            }

            public void setTotalOrderCount(int TotalOrderCount) {
                this.TotalOrderCount = TotalOrderCount;
            }
        }

        /**
         * One category row inside ResultBean's CategoryList. It pairs target figures with result
         * figures, plus display texts and a String Id.
         */
        public static class CategoryListBean extends ModelSrlzb {

            private String Id;
            /**
             * TargetAmount is an int but ResultAmount is a String. Comparing them needs the String
             * parsed first: "1200" parsed is 1200.0, which reaches a TargetAmount of 1000.
             */
            private int TargetAmount;
            private int TargetCount;
            private String ResultAmount;
            /**
             * ResultCount and TargetCount are both ints, so they compare directly. A ratio between
             * them still needs a floating-point cast and a check for a TargetCount of 0.
             */
            private int ResultCount;
            private String Title;
            private String CategoryNameText;
            private String BrandNameText;
            private String Description;

            public String getId() {
                return Id;
            }

            /**
             * The lowercase parameter lets the field be assigned without this.; renaming it to Id
             * would turn this line into a self-assignment.
             */
            public void setId(String id) {
                Id = id;
            }

            public int getTargetAmount() {
                return TargetAmount;
            }

            public void setTargetAmount(int TargetAmount) {
                this.TargetAmount = TargetAmount;
            }

            public int getTargetCount() {
                return TargetCount;
            }

            public void setTargetCount(int TargetCount) {
                this.TargetCount = TargetCount;
            }

            public String getResultAmount() {
                return ResultAmount;
            }

            public void setResultAmount(String resultAmount) {
                ResultAmount = resultAmount;
            }

            public int getResultCount() {
                return ResultCount;
            }

            public void setResultCount(int ResultCount) {
                this.ResultCount = ResultCount;
            }

            /**
             * Title, CategoryNameText, BrandNameText and Description are stored exactly as set.
             * Each is null until its setter runs, so display code must handle null before calling
             * String methods on them.
             */
            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getCategoryNameText() {
                return CategoryNameText;
            }

            public void setCategoryNameText(String CategoryNameText) {
                this.CategoryNameText = CategoryNameText;
            }

            public String getBrandNameText() {
                return BrandNameText;
            }

            public void setBrandNameText(String BrandNameText) {
                this.BrandNameText = BrandNameText;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }
        }
    }

}
