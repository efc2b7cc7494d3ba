/*
 * Holds a nested tree of report data: a top-level success flag and one result object that groups
 * several sections of counts, amounts, string lists and a record of header fields. Every class
 * here is a plain holder with the implicit no-argument constructor and paired getters and setters
 * that store and return values unchanged, with no validation, parsing or copying. Data goes in
 * through setters and comes out through getters, from MonthlySumDetailBean down to ResultBean and
 * then to each section class. Almost every leaf value is a String, so any numeric meaning is left
 * entirely to the caller.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * Top of the tree: a success flag plus one ResultBean. No constructor sets either field, so a
 * freshly built instance reports false from isSuccess and returns null from getResult until the
 * setters are called.
 */
public class MonthlySumDetailBean {

    /**
     * Primitive boolean, so it can never be null; when nothing sets it, it stays false, which
     * cannot be told apart from an explicit false.
     */
    private boolean Success;
    /**
     * Null until setResult is called; nothing here checks or creates it, so chained access such as
     * getResult().getMain() throws NullPointerException when it was never set.
     */
    private ResultBean Result;


    /**
     * Uses the is-prefix form for a boolean property, so JavaBeans introspection sees a property
     * named success backed by the capitalized field.
     */
    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }


    /**
     * Returns the stored reference itself, so changes made through the returned ResultBean are
     * seen by every other holder of this object.
     */
    public ResultBean getResult() {
        return Result;
    }

    /**
     * Stores the caller's object without copying; passing null clears the result and makes later
     * chained reads fail.
     */
    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    /**
     * Groups the sections of one result. It is a static nested class, so it can be created as new
     * MonthlySumDetailBean.ResultBean() without an outer instance, and it keeps no link back to
     * the object that holds it.
     */
    public static class ResultBean {

        /**
         * Seven single-object sections follow, each independent of the others; any of them may be
         * null because nothing here initializes them, and setting one never touches another.
         */
        private ProductionItemsBean ProductionItems;
        private CompleteDataBean CompleteData;
        private AchievementItemsBean AchievementItems;
        private TokerItemsBean TokerItems;
        private ReturnOrderDataBean ReturnOrderData;
        private MainBean Main;
        private ReturnDetailsBean ReturnDetails;
        /**
         * The only list-valued section. It starts null rather than empty, so code that loops over
         * getSetMealItems must check for null first; element order and duplicates are whatever the
         * setter was given.
         */
        private List<SetMealItemsBean> SetMealItems;

        public ProductionItemsBean getProductionItems() {
            return ProductionItems;
        }

        public void setProductionItems(ProductionItemsBean ProductionItems) {
            this.ProductionItems = ProductionItems;
        }

        public CompleteDataBean getCompleteData() {
            return CompleteData;
        }

        public void setCompleteData(CompleteDataBean CompleteData) {
            this.CompleteData = CompleteData;
        }

        public AchievementItemsBean getAchievementItems() {
            return AchievementItems;
        }

        public void setAchievementItems(AchievementItemsBean AchievementItems) {
            this.AchievementItems = AchievementItems;
        }

        public TokerItemsBean getTokerItems() {
            return TokerItems;
        }

        public void setTokerItems(TokerItemsBean TokerItems) {
            this.TokerItems = TokerItems;
        }

        public ReturnOrderDataBean getReturnOrderData() {
            return ReturnOrderData;
        }

        public void setReturnOrderData(ReturnOrderDataBean ReturnOrderData) {
            this.ReturnOrderData = ReturnOrderData;
        }

        /**
         * Returns null until setMain is called, so reading header fields needs a null check on
         * this result first.
         */
        public MainBean getMain() {
            return Main;
        }

        public void setMain(MainBean Main) {
            this.Main = Main;
        }

        public ReturnDetailsBean getReturnDetails() {
            return ReturnDetails;
        }

        public void setReturnDetails(ReturnDetailsBean ReturnDetails) {
            this.ReturnDetails = ReturnDetails;
        }

        /**
         * Hands out the live list, not a copy: adding or removing elements through it changes what
         * this ResultBean holds.
         */
        public List<SetMealItemsBean> getSetMealItems() {
            return SetMealItems;
        }

        /**
         * Keeps a reference to the given list, so later changes the caller makes to that list show
         * up here; if an unmodifiable list is passed in, later mutation through the getter throws
         * UnsupportedOperationException.
         */
        public void setSetMealItems(List<SetMealItemsBean> SetMealItems) {
            this.SetMealItems = SetMealItems;
        }

        /**
         * Eight String counters for one section, all stored as text. A caller wanting arithmetic
         * must parse each value, for example Integer.parseInt on "12" gives 12, and must handle
         * null, which Integer.parseInt rejects with a NumberFormatException.
         */
        public static class ProductionItemsBean {

            /**
             * MonthType appears here and in three other sections; each class keeps its own copy
             * and nothing keeps them in step, so a caller comparing sections must check them
             * itself.
             */
            private String MonthType;
            private String CallPhoneCount;
            private String WeixinClassCount;
            private String PhoneClassCount;
            private String OldToNew;
            private String VisitClassCount;
            /**
             * VisitCount and VisitClassCount are separate fields; setting one leaves the other
             * unchanged, and nothing enforces any relation between them.
             */
            private String VisitCount;
            private String PhoneCount;

            public String getMonthType() {
                return MonthType;
            }

            public void setMonthType(String MonthType) {
                this.MonthType = MonthType;
            }

            public String getCallPhoneCount() {
                return CallPhoneCount;
            }

            public void setCallPhoneCount(String CallPhoneCount) {
                this.CallPhoneCount = CallPhoneCount;
            }

            public String getWeixinClassCount() {
                return WeixinClassCount;
            }

            public void setWeixinClassCount(String WeixinClassCount) {
                this.WeixinClassCount = WeixinClassCount;
            }

            public String getPhoneClassCount() {
                return PhoneClassCount;
            }

            public void setPhoneClassCount(String PhoneClassCount) {
                this.PhoneClassCount = PhoneClassCount;
            }

            public String getOldToNew() {
                return OldToNew;
            }

            public void setOldToNew(String OldToNew) {
                this.OldToNew = OldToNew;
            }

            public String getVisitClassCount() {
                return VisitClassCount;
            }

            public void setVisitClassCount(String VisitClassCount) {
                this.VisitClassCount = VisitClassCount;
            }

            public String getVisitCount() {
                return VisitCount;
            }

            public void setVisitCount(String VisitCount) {
                this.VisitCount = VisitCount;
            }

            public String getPhoneCount() {
                return PhoneCount;
            }

            public void setPhoneCount(String PhoneCount) {
                this.PhoneCount = PhoneCount;
            }
        }

        /**
         * The widest section: nineteen String fields followed by ten list fields, plus the nested
         * CompleteActivityListBean type. Scalar values and the lists beside them are stored
         * independently, so a count string and a list of strings are not kept consistent by this
         * class.
         */
        public static class CompleteDataBean {

            private String CompletePhoneCount;
            /**
             * Despite its name this field is a single String, separate from the List<String>
             * CompleteReturnCus below; the two are set through different setters and can disagree.
             */
            private String CompleteReturnCusList;
            private String CompleteAchievement;
            private String CompleteVisitClassCount;
            private String CompleteReturnAchievement;
            private String CompleteCallPhoneCount;
            private String CompleteSleepToMoveCus;
            private String CompleteNewCusClass;
            private String CompleteFirstClassCount;
            private String CompleteNoFirstClassCount;
            private String CompleteVisitCount;
            private String CompleteFriendClassCount;
            private String CompleteNoFistAchievement;
            private String CompleteFistAchievement;
            private String CompleteOldToNew;
            /**
             * CompleteNoReturnCusList is likewise one String, distinct from the List<String>
             * CompleteNoReturnCus further down.
             */
            private String CompleteNoReturnCusList;
            private String CompleteNoReturnAchievement;
            private String CompletePhoneClassCount;
            private String CompleteWeixinClassCount;
            /**
             * The List<String> fields start null; a list that was never set therefore reads back
             * as null, not as an empty list.
             */
            private List<String> CompleteReturnCus;
            /**
             * Typed List<?>, so readers get elements only as Object and cannot add anything but
             * null through this reference; the element type is left open here and must be checked
             * with instanceof or a cast at the point of use.
             */
            private List<?> CompleteSleepToMoveCusList;
            private List<String> UnCompleteFirstClass;
            /**
             * Each element is a CompleteActivityListBean carrying its own scalar and list fields;
             * the list may hold any number of entries, including none, or be null.
             */
            private List<CompleteActivityListBean> CompleteActivityList;
            private List<String> UnCompleteSleepToNewCusList;
            private List<String> UnCompleteReturnCus;
            private List<String> CompleteNoReturnCus;
            private List<String> CompleteNoFirstClass;
            /**
             * Another List<?>, with the same read-as-Object and no-add rule as
             * CompleteSleepToMoveCusList.
             */
            private List<?> CompleteUnSleepToNewCusList;
            private List<String> CompleteFirstClass;

            public String getCompletePhoneCount() {
                return CompletePhoneCount;
            }

            public void setCompletePhoneCount(String CompletePhoneCount) {
                this.CompletePhoneCount = CompletePhoneCount;
            }

            public String getCompleteReturnCusList() {
                return CompleteReturnCusList;
            }

            public void setCompleteReturnCusList(String CompleteReturnCusList) {
                this.CompleteReturnCusList = CompleteReturnCusList;
            }

            public String getCompleteAchievement() {
                return CompleteAchievement;
            }

            public void setCompleteAchievement(String CompleteAchievement) {
                this.CompleteAchievement = CompleteAchievement;
            }

            public String getCompleteVisitClassCount() {
                return CompleteVisitClassCount;
            }

            public void setCompleteVisitClassCount(String CompleteVisitClassCount) {
                this.CompleteVisitClassCount = CompleteVisitClassCount;
            }

            public String getCompleteReturnAchievement() {
                return CompleteReturnAchievement;
            }

            public void setCompleteReturnAchievement(String CompleteReturnAchievement) {
                this.CompleteReturnAchievement = CompleteReturnAchievement;
            }

            public String getCompleteCallPhoneCount() {
                return CompleteCallPhoneCount;
            }

            public void setCompleteCallPhoneCount(String CompleteCallPhoneCount) {
                this.CompleteCallPhoneCount = CompleteCallPhoneCount;
            }

            public String getCompleteSleepToMoveCus() {
                return CompleteSleepToMoveCus;
            }

            public void setCompleteSleepToMoveCus(String CompleteSleepToMoveCus) {
                this.CompleteSleepToMoveCus = CompleteSleepToMoveCus;
            }

            public String getCompleteNewCusClass() {
                return CompleteNewCusClass;
            }

            public void setCompleteNewCusClass(String CompleteNewCusClass) {
                this.CompleteNewCusClass = CompleteNewCusClass;
            }

            public String getCompleteFirstClassCount() {
                return CompleteFirstClassCount;
            }

            public void setCompleteFirstClassCount(String CompleteFirstClassCount) {
                this.CompleteFirstClassCount = CompleteFirstClassCount;
            }

            public String getCompleteNoFirstClassCount() {
                return CompleteNoFirstClassCount;
            }

            public void setCompleteNoFirstClassCount(String CompleteNoFirstClassCount) {
                this.CompleteNoFirstClassCount = CompleteNoFirstClassCount;
            }

            public String getCompleteVisitCount() {
                return CompleteVisitCount;
            }

            public void setCompleteVisitCount(String CompleteVisitCount) {
                this.CompleteVisitCount = CompleteVisitCount;
            }

            public String getCompleteFriendClassCount() {
                return CompleteFriendClassCount;
            }

            public void setCompleteFriendClassCount(String CompleteFriendClassCount) {
                this.CompleteFriendClassCount = CompleteFriendClassCount;
            }

            public String getCompleteNoFistAchievement() {
                return CompleteNoFistAchievement;
            }

            public void setCompleteNoFistAchievement(String CompleteNoFistAchievement) {
                this.CompleteNoFistAchievement = CompleteNoFistAchievement;
            }

            public String getCompleteFistAchievement() {
                return CompleteFistAchievement;
            }

            public void setCompleteFistAchievement(String CompleteFistAchievement) {
                this.CompleteFistAchievement = CompleteFistAchievement;
            }

            public String getCompleteOldToNew() {
                return CompleteOldToNew;
            }

            public void setCompleteOldToNew(String CompleteOldToNew) {
                this.CompleteOldToNew = CompleteOldToNew;
            }

            public String getCompleteNoReturnCusList() {
                return CompleteNoReturnCusList;
            }

            public void setCompleteNoReturnCusList(String CompleteNoReturnCusList) {
                this.CompleteNoReturnCusList = CompleteNoReturnCusList;
            }

            public String getCompleteNoReturnAchievement() {
                return CompleteNoReturnAchievement;
            }

            public void setCompleteNoReturnAchievement(String CompleteNoReturnAchievement) {
                this.CompleteNoReturnAchievement = CompleteNoReturnAchievement;
            }

            public String getCompletePhoneClassCount() {
                return CompletePhoneClassCount;
            }

            public void setCompletePhoneClassCount(String CompletePhoneClassCount) {
                this.CompletePhoneClassCount = CompletePhoneClassCount;
            }

            public String getCompleteWeixinClassCount() {
                return CompleteWeixinClassCount;
            }

            public void setCompleteWeixinClassCount(String CompleteWeixinClassCount) {
                this.CompleteWeixinClassCount = CompleteWeixinClassCount;
            }

            /**
             * Like every getter in this class, returns the stored list itself, so callers share it
             * and can mutate it.
             */
            public List<String> getCompleteReturnCus() {
                return CompleteReturnCus;
            }

            public void setCompleteReturnCus(List<String> CompleteReturnCus) {
                this.CompleteReturnCus = CompleteReturnCus;
            }

            /**
             * The wildcard return type lets callers iterate but not insert elements other than
             * null without an unchecked cast.
             */
            public List<?> getCompleteSleepToMoveCusList() {
                return CompleteSleepToMoveCusList;
            }

            /**
             * Accepts a list of any element type, such as a List<String> or a List<Integer>, since
             * List<?> is a supertype of every parameterized List.
             */
            public void setCompleteSleepToMoveCusList(List<?> CompleteSleepToMoveCusList) {
                this.CompleteSleepToMoveCusList = CompleteSleepToMoveCusList;
            }

            public List<String> getUnCompleteFirstClass() {
                return UnCompleteFirstClass;
            }

            public void setUnCompleteFirstClass(List<String> UnCompleteFirstClass) {
                this.UnCompleteFirstClass = UnCompleteFirstClass;
            }

            /**
             * Returns the live activity list; removing an entry through it removes it from this
             * object.
             */
            public List<CompleteActivityListBean> getCompleteActivityList() {
                return CompleteActivityList;
            }

            public void setCompleteActivityList(List<CompleteActivityListBean> CompleteActivityList) {
                this.CompleteActivityList = CompleteActivityList;
            }

            public List<String> getUnCompleteSleepToNewCusList() {
                return UnCompleteSleepToNewCusList;
            }

            public void setUnCompleteSleepToNewCusList(List<String> UnCompleteSleepToNewCusList) {
                this.UnCompleteSleepToNewCusList = UnCompleteSleepToNewCusList;
            }

            public List<String> getUnCompleteReturnCus() {
                return UnCompleteReturnCus;
            }

            public void setUnCompleteReturnCus(List<String> UnCompleteReturnCus) {
                this.UnCompleteReturnCus = UnCompleteReturnCus;
            }

            public List<String> getCompleteNoReturnCus() {
                return CompleteNoReturnCus;
            }

            public void setCompleteNoReturnCus(List<String> CompleteNoReturnCus) {
                this.CompleteNoReturnCus = CompleteNoReturnCus;
            }

            public List<String> getCompleteNoFirstClass() {
                return CompleteNoFirstClass;
            }

            public void setCompleteNoFirstClass(List<String> CompleteNoFirstClass) {
                this.CompleteNoFirstClass = CompleteNoFirstClass;
            }

            public List<?> getCompleteUnSleepToNewCusList() {
                return CompleteUnSleepToNewCusList;
            }

            public void setCompleteUnSleepToNewCusList(List<?> CompleteUnSleepToNewCusList) {
                this.CompleteUnSleepToNewCusList = CompleteUnSleepToNewCusList;
            }

            public List<String> getCompleteFirstClass() {
                return CompleteFirstClass;
            }

            public void setCompleteFirstClass(List<String> CompleteFirstClass) {
                this.CompleteFirstClass = CompleteFirstClass;
            }

            /**
             * One entry of the activity list: six String fields and three List<String> fields. It
             * is static and nested two levels deep, so it is created as new
             * MonthlySumDetailBean.ResultBean.CompleteDataBean.CompleteActivityListBean() with no
             * enclosing instances.
             */
            public static class CompleteActivityListBean {

                /**
                 * Accessor names mirror these field names exactly, for example getActivitId and
                 * setActivitName, so renaming a field without its accessors breaks the pairing.
                 */
                private String ActivitId;
                /**
                 * A single String, kept apart from the List<String> ActivityCusClass; nothing here
                 * derives one from the other.
                 */
                private String ActivityCusClassList;
                private String NoActivityCusClassList;
                private String ActivitNoAchievement;
                private String ActivitAchievement;
                private String ActivitName;
                /**
                 * The three list fields begin null and are replaced wholesale by their setters,
                 * never merged with what was there before.
                 */
                private List<String> ActivityCusClass;
                private List<String> NoActivityCusClass;
                /**
                 * UnActivityCusClassList is a List<String>, while NoActivityCusClassList above is
                 * a String; check the declared type rather than the name before use.
                 */
                private List<String> UnActivityCusClassList;

                public String getActivitId() {
                    return ActivitId;
                }

                public void setActivitId(String ActivitId) {
                    this.ActivitId = ActivitId;
                }

                public String getActivityCusClassList() {
                    return ActivityCusClassList;
                }

                public void setActivityCusClassList(String ActivityCusClassList) {
                    this.ActivityCusClassList = ActivityCusClassList;
                }

                public String getNoActivityCusClassList() {
                    return NoActivityCusClassList;
                }

                public void setNoActivityCusClassList(String NoActivityCusClassList) {
                    this.NoActivityCusClassList = NoActivityCusClassList;
                }

                public String getActivitNoAchievement() {
                    return ActivitNoAchievement;
                }

                public void setActivitNoAchievement(String ActivitNoAchievement) {
                    this.ActivitNoAchievement = ActivitNoAchievement;
                }

                public String getActivitAchievement() {
                    return ActivitAchievement;
                }

                public void setActivitAchievement(String ActivitAchievement) {
                    this.ActivitAchievement = ActivitAchievement;
                }

                public String getActivitName() {
                    return ActivitName;
                }

                public void setActivitName(String ActivitName) {
                    this.ActivitName = ActivitName;
                }

                public List<String> getActivityCusClass() {
                    return ActivityCusClass;
                }

                public void setActivityCusClass(List<String> ActivityCusClass) {
                    this.ActivityCusClass = ActivityCusClass;
                }

                public List<String> getNoActivityCusClass() {
                    return NoActivityCusClass;
                }

                public void setNoActivityCusClass(List<String> NoActivityCusClass) {
                    this.NoActivityCusClass = NoActivityCusClass;
                }

                public List<String> getUnActivityCusClassList() {
                    return UnActivityCusClassList;
                }

                public void setUnActivityCusClassList(List<String> UnActivityCusClassList) {
                    this.UnActivityCusClassList = UnActivityCusClassList;
                }
            }
        }

        /**
         * Seven String fields, all text, including two whose names end in List; this class has no
         * List-typed field at all.
         */
        public static class AchievementItemsBean {

            private String MonthType;
            private String FriendClassCount;
            private String FistAchievement;
            private String Achievement;
            /**
             * ReturnCusList and FistCusList are plain Strings; any splitting into individual
             * entries is up to the caller.
             */
            private String ReturnCusList;
            private String FistCusList;
            private String ReturnAchievement;

            public String getMonthType() {
                return MonthType;
            }

            public void setMonthType(String MonthType) {
                this.MonthType = MonthType;
            }

            public String getFriendClassCount() {
                return FriendClassCount;
            }

            public void setFriendClassCount(String FriendClassCount) {
                this.FriendClassCount = FriendClassCount;
            }

            public String getFistAchievement() {
                return FistAchievement;
            }

            public void setFistAchievement(String FistAchievement) {
                this.FistAchievement = FistAchievement;
            }

            public String getAchievement() {
                return Achievement;
            }

            public void setAchievement(String Achievement) {
                this.Achievement = Achievement;
            }

            public String getReturnCusList() {
                return ReturnCusList;
            }

            public void setReturnCusList(String ReturnCusList) {
                this.ReturnCusList = ReturnCusList;
            }

            public String getFistCusList() {
                return FistCusList;
            }

            public void setFistCusList(String FistCusList) {
                this.FistCusList = FistCusList;
            }

            public String getReturnAchievement() {
                return ReturnAchievement;
            }

            public void setReturnAchievement(String ReturnAchievement) {
                this.ReturnAchievement = ReturnAchievement;
            }
        }

        /**
         * Smallest section: MonthType plus two String values. Accessor order differs from field
         * order, which has no effect on behavior.
         */
        public static class TokerItemsBean {

            private String MonthType;
            private String SleepToMoveCus;
            private String NewCusClass;

            public String getSleepToMoveCus() {
                return SleepToMoveCus;
            }

            public void setSleepToMoveCus(String SleepToMoveCus) {
                this.SleepToMoveCus = SleepToMoveCus;
            }

            public String getMonthType() {
                return MonthType;
            }

            public void setMonthType(String MonthType) {
                this.MonthType = MonthType;
            }

            public String getNewCusClass() {
                return NewCusClass;
            }

            public void setNewCusClass(String NewCusClass) {
                this.NewCusClass = NewCusClass;
            }
        }

        /**
         * Four String values with no MonthType field, unlike the item sections; they carry no link
         * to the other sections beyond being held by the same ResultBean.
         */
        public static class ReturnOrderDataBean {

            private String MonthAchievement;
            private String MonthUnCustomerCount;
            private String MonthCustomerCount;
            private String WorkCustomerCount;

            public String getMonthAchievement() {
                return MonthAchievement;
            }

            public void setMonthAchievement(String MonthAchievement) {
                this.MonthAchievement = MonthAchievement;
            }

            public String getMonthUnCustomerCount() {
                return MonthUnCustomerCount;
            }

            public void setMonthUnCustomerCount(String MonthUnCustomerCount) {
                this.MonthUnCustomerCount = MonthUnCustomerCount;
            }

            public String getMonthCustomerCount() {
                return MonthCustomerCount;
            }

            public void setMonthCustomerCount(String MonthCustomerCount) {
                this.MonthCustomerCount = MonthCustomerCount;
            }

            public String getWorkCustomerCount() {
                return WorkCustomerCount;
            }

            public void setWorkCustomerCount(String WorkCustomerCount) {
                this.WorkCustomerCount = WorkCustomerCount;
            }
        }

        /**
         * A record of twenty-two fields, all lowercase in contrast to the capitalized fields
         * elsewhere in the file; code that matches fields by name has to use this exact case.
         */
        public static class MainBean {

            /**
             * Ids, states, scores and times are all Strings; no format is enforced, so any parsing
             * into numbers or dates happens outside this class.
             */
            private String id;
            private String monthdate;
            private String state;
            private String applystate;
            private String userid;
            private String summary;
            private String progress;
            private String pic;
            private String remark;
            /**
             * The only primitive field in MainBean, so it reads false whenever it was not set,
             * never null.
             */
            private boolean isdeleted;
            private String deleteruserid;
            /**
             * The time fields are raw text; comparing them as strings orders them correctly only
             * if every value uses the same fixed-width format.
             */
            private String deletiontime;
            private String lastmodificationtime;
            private String lastmodifieruserid;
            private String creationtime;
            private String creatoruserid;
            private String tenantid;
            private String score;
            private String evaluate;
            private String terminaldevice;
            private String applyuserid;
            private String applydatetime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMonthdate() {
                return monthdate;
            }

            public void setMonthdate(String monthdate) {
                this.monthdate = monthdate;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getApplystate() {
                return applystate;
            }

            public void setApplystate(String applystate) {
                this.applystate = applystate;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getProgress() {
                return progress;
            }

            public void setProgress(String progress) {
                this.progress = progress;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Named isIsdeleted because the property itself is isdeleted and boolean getters take
             * an is prefix; JavaBeans introspection therefore sees a property named isdeleted.
             */
            public boolean isIsdeleted() {
                return isdeleted;
            }

            public void setIsdeleted(boolean isdeleted) {
                this.isdeleted = isdeleted;
            }

            public String getDeleteruserid() {
                return deleteruserid;
            }

            public void setDeleteruserid(String deleteruserid) {
                this.deleteruserid = deleteruserid;
            }

            public String getDeletiontime() {
                return deletiontime;
            }

            public void setDeletiontime(String deletiontime) {
                this.deletiontime = deletiontime;
            }

            public String getLastmodificationtime() {
                return lastmodificationtime;
            }

            public void setLastmodificationtime(String lastmodificationtime) {
                this.lastmodificationtime = lastmodificationtime;
            }

            public String getLastmodifieruserid() {
                return lastmodifieruserid;
            }

            public void setLastmodifieruserid(String lastmodifieruserid) {
                this.lastmodifieruserid = lastmodifieruserid;
            }

            public String getCreationtime() {
                return creationtime;
            }

            public void setCreationtime(String creationtime) {
                this.creationtime = creationtime;
            }

            public String getCreatoruserid() {
                return creatoruserid;
            }

            public void setCreatoruserid(String creatoruserid) {
                this.creatoruserid = creatoruserid;
            }

            public String getTenantid() {
                return tenantid;
            }

            public void setTenantid(String tenantid) {
                this.tenantid = tenantid;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public String getTerminaldevice() {
                return terminaldevice;
            }

            public void setTerminaldevice(String terminaldevice) {
                this.terminaldevice = terminaldevice;
            }

            public String getApplyuserid() {
                return applyuserid;
            }

            public void setApplyuserid(String applyuserid) {
                this.applyuserid = applyuserid;
            }

            public String getApplydatetime() {
                return applydatetime;
            }

            public void setApplydatetime(String applydatetime) {
                this.applydatetime = applydatetime;
            }
        }

        /**
         * Sixteen String values forming eight count-and-amount pairs: four LevelN pairs, three
         * month-span pairs and one Activity pair.
         */
        public static class ReturnDetailsBean {

            /**
             * Declaration order mixes the pairs and nothing relies on it. Each pair is two
             * separate Strings with their own setters, so a count and its amount may disagree, for
             * example a count of "3" with an amount left null.
             */
            private String Level1CustomerAmount;
            private String TwoMonthAmount;
            private String ActivityCustomerCount;
            private String Level4CustomerCount;
            private String Level2CustomerCount;
            private String TwoMonthCustomerCount;
            private String Level1CustomerCount;
            private String ActivityAmount;
            private String Level3CustomerCount;
            private String FourMonthAmount;
            private String Level4CustomerAmount;
            private String FourMonthCustomerCount;
            private String Level2CustomerAmount;
            private String ThreeMonthCustomerCount;
            private String ThreeMonthAmount;
            private String Level3CustomerAmount;

            public String getLevel1CustomerAmount() {
                return Level1CustomerAmount;
            }

            public void setLevel1CustomerAmount(String Level1CustomerAmount) {
                this.Level1CustomerAmount = Level1CustomerAmount;
            }

            public String getTwoMonthAmount() {
                return TwoMonthAmount;
            }

            public void setTwoMonthAmount(String TwoMonthAmount) {
                this.TwoMonthAmount = TwoMonthAmount;
            }

            public String getActivityCustomerCount() {
                return ActivityCustomerCount;
            }

            public void setActivityCustomerCount(String ActivityCustomerCount) {
                this.ActivityCustomerCount = ActivityCustomerCount;
            }

            public String getLevel4CustomerCount() {
                return Level4CustomerCount;
            }

            public void setLevel4CustomerCount(String Level4CustomerCount) {
                this.Level4CustomerCount = Level4CustomerCount;
            }

            public String getLevel2CustomerCount() {
                return Level2CustomerCount;
            }

            public void setLevel2CustomerCount(String Level2CustomerCount) {
                this.Level2CustomerCount = Level2CustomerCount;
            }

            public String getTwoMonthCustomerCount() {
                return TwoMonthCustomerCount;
            }

            public void setTwoMonthCustomerCount(String TwoMonthCustomerCount) {
                this.TwoMonthCustomerCount = TwoMonthCustomerCount;
            }

            public String getLevel1CustomerCount() {
                return Level1CustomerCount;
            }

            public void setLevel1CustomerCount(String Level1CustomerCount) {
                this.Level1CustomerCount = Level1CustomerCount;
            }

            public String getActivityAmount() {
                return ActivityAmount;
            }

            public void setActivityAmount(String ActivityAmount) {
                this.ActivityAmount = ActivityAmount;
            }

            public String getLevel3CustomerCount() {
                return Level3CustomerCount;
            }

            public void setLevel3CustomerCount(String Level3CustomerCount) {
                this.Level3CustomerCount = Level3CustomerCount;
            }

            public String getFourMonthAmount() {
                return FourMonthAmount;
            }

            public void setFourMonthAmount(String FourMonthAmount) {
                this.FourMonthAmount = FourMonthAmount;
            }

            public String getLevel4CustomerAmount() {
                return Level4CustomerAmount;
            }

            public void setLevel4CustomerAmount(String Level4CustomerAmount) {
                this.Level4CustomerAmount = Level4CustomerAmount;
            }

            public String getFourMonthCustomerCount() {
                return FourMonthCustomerCount;
            }

            public void setFourMonthCustomerCount(String FourMonthCustomerCount) {
                this.FourMonthCustomerCount = FourMonthCustomerCount;
            }

            public String getLevel2CustomerAmount() {
                return Level2CustomerAmount;
            }

            public void setLevel2CustomerAmount(String Level2CustomerAmount) {
                this.Level2CustomerAmount = Level2CustomerAmount;
            }

            public String getThreeMonthCustomerCount() {
                return ThreeMonthCustomerCount;
            }

            public void setThreeMonthCustomerCount(String ThreeMonthCustomerCount) {
                this.ThreeMonthCustomerCount = ThreeMonthCustomerCount;
            }

            public String getThreeMonthAmount() {
                return ThreeMonthAmount;
            }

            public void setThreeMonthAmount(String ThreeMonthAmount) {
                this.ThreeMonthAmount = ThreeMonthAmount;
            }

            public String getLevel3CustomerAmount() {
                return Level3CustomerAmount;
            }

            public void setLevel3CustomerAmount(String Level3CustomerAmount) {
                this.Level3CustomerAmount = Level3CustomerAmount;
            }
        }

        /**
         * One element of the SetMealItems list: six String fields including its own MonthType; a
         * list of these may hold several entries with the same ActivityId, since nothing here
         * checks for duplicates.
         */
        public static class SetMealItemsBean {

            /**
             * Money total held as text; callers needing exact arithmetic can parse it with new
             * BigDecimal, which, unlike double, keeps decimal digits such as 0.1 exact.
             */
            private String ActivityTotalMoney;
            /**
             * ActivityCusList is one String, not a list; splitting it is left to the caller.
             */
            private String ActivityCusList;
            private String MonthType;
            private String ActivityName;
            /**
             * ActivityId and ActivityProductId are distinct Strings with separate setters; nothing
             * here ties one to the other.
             */
            private String ActivityId;
            private String ActivityProductId;

            public String getActivityTotalMoney() {
                return ActivityTotalMoney;
            }

            public void setActivityTotalMoney(String ActivityTotalMoney) {
                this.ActivityTotalMoney = ActivityTotalMoney;
            }

            public String getActivityCusList() {
                return ActivityCusList;
            }

            public void setActivityCusList(String ActivityCusList) {
                this.ActivityCusList = ActivityCusList;
            }

            public String getMonthType() {
                return MonthType;
            }

            public void setMonthType(String MonthType) {
                this.MonthType = MonthType;
            }

            public String getActivityName() {
                return ActivityName;
            }

            public void setActivityName(String ActivityName) {
                this.ActivityName = ActivityName;
            }

            public String getActivityId() {
                return ActivityId;
            }

            public void setActivityId(String ActivityId) {
                this.ActivityId = ActivityId;
            }

            public String getActivityProductId() {
                return ActivityProductId;
            }

            /**
             * As with every setter in the file, stores the value as given, accepting null, with no
             * trimming or checks.
             */
            public void setActivityProductId(String ActivityProductId) {
                this.ActivityProductId = ActivityProductId;
            }
        }
    }
}
