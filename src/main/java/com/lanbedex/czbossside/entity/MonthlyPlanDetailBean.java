/*
 * Holds one monthly plan detail as a tree of plain data objects with no logic of their own. An
 * outer wrapper pairs a success flag with one ResultBean, and ResultBean groups a main record,
 * four item groups, completion data and a list of set-meal items. Every method is a plain getter
 * or setter, so nothing is checked, derived or kept consistent across fields; callers fill the
 * tree through setters and read it back through getters. No field is initialized, so every object,
 * string and list reads null until set, and the booleans read false. Most figures are held as
 * text, so any numeric use needs parsing by the caller.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * Top-level wrapper whose flag and result are independent: nothing here makes Result non-null when
 * Success is true, or null when it is false.
 */
public class MonthlyPlanDetailBean {

    /**
     * Primitive boolean, so a wrapper that was never given a value reports false rather than null,
     * and that cannot be told apart from an explicit false.
     */
    private boolean Success;
    /**
     * A single object, not a list; it stays null until setResult is called.
     */
    private ResultBean Result;

    /**
     * By the JavaBeans naming pattern this pair exposes a property called success, while the field
     * itself is spelled Success, so tools that read fields and tools that read accessors see
     * differently cased names.
     */
    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public ResultBean getResult() {
        return Result;
    }

    /**
     * Stores the given reference as is, so later changes to that ResultBean show through
     * getResult; no copy is made.
     */
    public void setResult(ResultBean Result) {
        this.Result = Result;
    }
    /**
     * Declared static so instances can be created without an enclosing MonthlyPlanDetailBean. The
     * same holds for every nested bean below, which lets each be built on its own, by plain new or
     * by reflection.
     */
    public static class ResultBean {

        /**
         * Each group is a separate object, and any of them may be null independently of the
         * others, so code walking from ResultBean into a group has to null-check that group before
         * calling its getters.
         */
        private ProductionItemsBean ProductionItems;
        private AchievementItemsBean AchievementItems;
        private TokerItemsBean TokerItems;
        /**
         * Main and CompleteData carry no MonthType field. MainBean has a monthdate string instead,
         * and nothing links it to the item groups' MonthType values.
         */
        private MainBean Main;
        private CompleteDataBean CompleteData;
        /**
         * The only list at this level; it can be null, empty or hold any number of entries, and
         * duplicates are not filtered.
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

        public MainBean getMain() {
            return Main;
        }

        public void setMain(MainBean Main) {
            this.Main = Main;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the returned
         * reference changes this bean's contents.
         */
        public List<SetMealItemsBean> getSetMealItems() {
            return SetMealItems;
        }

        public void setSetMealItems(List<SetMealItemsBean> SetMealItems) {
            this.SetMealItems = SetMealItems;
        }

        /**
         * One entry of the SetMealItems list, holding an activity's identifiers, name, customer
         * value and total amount, all as text.
         */
        public static class SetMealItemsBean {

            private String ActivityId;
            /**
             * Kept as a String, so a total such as "120.50" has to be parsed by the caller, for
             * example with new BigDecimal("120.50"). A null value makes that call throw
             * NullPointerException, and non-numeric text makes it throw NumberFormatException.
             */
            private String ActivityTotalMoney;
            /**
             * A single String, not a java.util.List, even with the List suffix in its name; any
             * splitting into entries is left to the caller.
             */
            private String ActivityCusList;
            private String ActivityName;
            /**
             * SetMealItems entries, TokerItems, AchievementItems and ProductionItems each carry
             * their own MonthType field. Nothing ties these values together, so they can differ
             * between groups of one result.
             */
            private String MonthType;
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

            public void setActivityProductId(String ActivityProductId) {
                this.ActivityProductId = ActivityProductId;
            }
        }

        /**
         * Flat record of the plan's main row, with identity, month, state, audit and deletion
         * fields. Apart from isdeleted every field is a String, including the times and user ids.
         */
        public static class MainBean {

            private String id;
            /**
             * The month and all time fields in this class are strings with no format enforced
             * here. Comparing or sorting them needs parsing, because plain string order matches
             * time order only when every value shares one fixed-width format.
             */
            private String monthdate;
            /**
             * state and applystate are independent strings; no allowed values or transitions are
             * enforced, so any text, or null, is accepted.
             */
            private String state;
            private String applystate;
            private String userid;
            private String summary;
            private String progress;
            private String pic;
            private String remark;
            /**
             * Primitive boolean, unlike the surrounding String fields: it defaults to false when
             * never set and cannot hold null.
             */
            private boolean isdeleted;
            private String deleteruserid;
            private String deletiontime;
            private String lastmodificationtime;
            private String lastmodifieruserid;
            private String creationtime;
            private String creatoruserid;
            private String tenantid;
            /**
             * Text like the other figures; nothing here limits its range or checks that it is
             * numeric.
             */
            private String score;
            private String evaluate;
            private String terminaldevice;
            /**
             * applyuserid and applydatetime are set separately from userid and creatoruserid, and
             * nothing keeps these user fields in agreement.
             */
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
             * The JavaBeans boolean pattern puts is in front of the property name, which gives
             * isIsdeleted here; introspection therefore reports a property called isdeleted,
             * matching the field.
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
         * Smallest item group: a MonthType plus two text values, with no list fields.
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
         * Achievement figures and related customer values for one MonthType, all stored as String.
         * ReturnCusList and FistCusList are single strings rather than lists.
         */
        public static class AchievementItemsBean {

            private String Achievement;
            private String ReturnAchievement;
            private String FistAchievement;
            private String ReturnCusList;
            private String FistCusList;
            private String MonthType;
            private String FriendClassCount;

            public String getMonthType() {
                return MonthType;
            }

            public void setMonthType(String MonthType) {
                this.MonthType = MonthType;
            }

            public String getFistCusList() {
                return FistCusList;
            }

            public void setFistCusList(String FistCusList) {
                this.FistCusList = FistCusList;
            }

            public String getReturnCusList() {
                return ReturnCusList;
            }

            public void setReturnCusList(String ReturnCusList) {
                this.ReturnCusList = ReturnCusList;
            }

            public String getFriendClassCount() {
                return FriendClassCount;
            }

            public void setFriendClassCount(String FriendClassCount) {
                this.FriendClassCount = FriendClassCount;
            }

            public String getAchievement() {
                return Achievement;
            }

            public void setAchievement(String Achievement) {
                this.Achievement = Achievement;
            }

            public String getFistAchievement() {
                return FistAchievement;
            }

            public void setFistAchievement(String FistAchievement) {
                this.FistAchievement = FistAchievement;
            }

            public String getReturnAchievement() {
                return ReturnAchievement;
            }

            public void setReturnAchievement(String ReturnAchievement) {
                this.ReturnAchievement = ReturnAchievement;
            }
        }

        /**
         * Completion figures in two kinds of fields: String values, many named like the plan
         * groups' fields with a Complete prefix, and List<String> fields of entries, plus a nested
         * list of per-activity results. The two kinds are independent, and nothing keeps a count
         * string in step with the size of any list.
         */
        public static class CompleteDataBean {

            private String CompletePhoneCount;
            /**
             * None of the lists in this class is initialized, so each may be null as well as
             * empty; check for null before iterating.
             */
            private List<String> UnCompleteSleepToNewCusList;
            private String CompleteFirstClassCount;
            private String CompleteNewCusClass;
            private String CompleteCallPhoneCount;
            private String CompleteFistAchievement;
            private String CompletePhoneClassCount;
            private String CompleteWeixinClassCount;
            private String CompleteNoFistAchievement;
            private String CompleteNoReturnCusList;
            private String CompleteReturnAchievement;
            private String CompleteNoReturnAchievement;
            private String CompleteSleepToMoveCus;
            private String CompleteNoFirstClassCount;
            private String CompleteFriendClassCount;
            private String CompleteVisitCount;
            /**
             * CompleteAchievement and AchievementItemsBean's Achievement are both text. Parse both
             * before comparing them, because string comparison ranks "90" above "500" ('9' sorts
             * after '5').
             */
            private String CompleteAchievement;
            private String CompleteReturnCusList;
            private String CompleteVisitClassCount;
            private String CompleteOldToNew;
            /**
             * Per-activity completion entries. Each element is a CompleteActivityListBean, and the
             * list may be null, empty or of any length.
             */
            private List<CompleteActivityListBean> CompleteActivityList;
            private List<String> CompleteReturnCus;
            private List<String> UnCompleteFirstClass;
            private List<String> UnCompleteReturnCus;
            private List<String> CompleteSleepToMoveCusList;
            private List<String> CompleteNoReturnCus;
            private List<String> CompleteNoFirstClass;
            private List<String> CompleteUnSleepToNewCusList;

            public List<String> getCompleteSleepToMoveCusList() {
                return CompleteSleepToMoveCusList;
            }

            /**
             * The parameter name starts lower-case, so the bare name on the left resolves to the
             * field. Renaming the parameter to CompleteSleepToMoveCusList would turn this into a
             * self-assignment that leaves the field null, and the same holds for the other setters
             * written without this.
             */
            public void setCompleteSleepToMoveCusList(List<String> completeSleepToMoveCusList) {
                CompleteSleepToMoveCusList = completeSleepToMoveCusList;
            }

            public List<String> getCompleteUnSleepToNewCusList() {
                return CompleteUnSleepToNewCusList;
            }

            public void setCompleteUnSleepToNewCusList(List<String> completeUnSleepToNewCusList) {
                CompleteUnSleepToNewCusList = completeUnSleepToNewCusList;
            }

            /**
             * An ordinary instance field like those above, even though it is declared between
             * methods; its position changes neither its default of null nor when it is set.
             */
            private List<String> CompleteFirstClass;

            public List<String> getCompleteFirstClass() {
                return CompleteFirstClass;
            }

            public void setCompleteFirstClass(List<String> completeFirstClass) {
                CompleteFirstClass = completeFirstClass;
            }

            public String getCompletePhoneCount() {
                return CompletePhoneCount;
            }

            public void setCompletePhoneCount(String CompletePhoneCount) {
                this.CompletePhoneCount = CompletePhoneCount;
            }


            /**
             * Returns the single String field. The similarly named getCompleteReturnCus returns a
             * separate List<String>, and the two are stored and set independently.
             */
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

            public List<String> getCompleteReturnCus() {
                return CompleteReturnCus;
            }

            public void setCompleteReturnCus(List<String> CompleteReturnCus) {
                this.CompleteReturnCus = CompleteReturnCus;
            }

            /**
             * Kept separate from CompleteFirstClass and CompleteNoFirstClass; this class does not
             * check for overlap or duplicates between these lists.
             */
            public List<String> getUnCompleteFirstClass() {
                return UnCompleteFirstClass;
            }

            public void setUnCompleteFirstClass(List<String> UnCompleteFirstClass) {
                this.UnCompleteFirstClass = UnCompleteFirstClass;
            }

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

            /**
             * A List<String>, while CompleteNoReturnCusList above is a single String; each has its
             * own field and setter, so setting one leaves the other unchanged.
             */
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

            /**
             * One element of CompleteActivityList, holding an activity's id, name and achievement
             * values plus customer-class data in a mix of String and List<String> fields.
             */
            public static class CompleteActivityListBean {

                private String ActivitNoAchievement;
                private List<String> UnActivityCusClassList;
                private String ActivitId;
                private String ActivitName;
                private String ActivitAchievement;
                /**
                 * Look-alike names here differ in type: ActivityCusClassList and
                 * NoActivityCusClassList are Strings, while ActivityCusClass and
                 * NoActivityCusClass are lists. Pick the accessor by the type needed, since each
                 * is stored separately.
                 */
                private String NoActivityCusClassList;
                private String ActivityCusClassList;
                private List<String> ActivityCusClass;
                private List<String> NoActivityCusClass;

                /**
                 * The accessors keep the ActivitId spelling of the field, while SetMealItemsBean
                 * uses ActivityId, so code matching activities across the two calls getActivitId
                 * here and getActivityId there.
                 */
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

                /**
                 * Assigns without this because the lower-case parameter does not shadow the field
                 * ActivityCusClass. When editing, keep the names distinct or add this.
                 */
                public void setActivityCusClass(List<String> activityCusClass) {
                    ActivityCusClass = activityCusClass;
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
         * Production figures for one MonthType as eight String fields, MonthType among them, with
         * no list fields; each value is text and needs parsing before arithmetic.
         */
        public static class ProductionItemsBean {

            private String CallPhoneCount;
            private String OldToNew;
            private String MonthType;
            private String WeixinClassCount;
            private String PhoneClassCount;
            /**
             * PhoneCount and CallPhoneCount are separate fields with separate accessors, and
             * nothing here derives one from the other.
             */
            private String PhoneCount;
            private String VisitCount;
            private String VisitClassCount;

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

            /**
             * Last accessor pair of the tree; like the others it hands back exactly the text that
             * was set, null included.
             */
            public String getPhoneCount() {
                return PhoneCount;
            }

            public void setPhoneCount(String PhoneCount) {
                this.PhoneCount = PhoneCount;
            }
        }
    }
}
