/*
 * Holds one daily-detail reply as a tree of plain getter/setter objects. The outer bean carries a
 * Success flag and one ResultBean. That ResultBean holds a MainBean record, several counts stored
 * as strings, a few raw text fields, four lists of customer beans and a list of activity items. No
 * method computes anything: each getter returns the stored reference and each setter replaces it,
 * so data enters only through setters and leaves through getters. Every type in the file extends
 * ModelSrlzb, unset object fields stay null and unset booleans stay false.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class DailyDetailBean extends ModelSrlzb{

    /**
     * Defaults to false, so a bean whose flag was never set reads the same as a failed reply;
     * check it before trusting Result.
     */
    private boolean Success;

    /**
     * Stays null until set, and nothing here ties it to Success: a false Success does not clear
     * it, and a true one does not guarantee it is present.
     */
    private ResultBean Result;

    /**
     * Under Java Beans naming this getter maps to the property "success" ("Success" with its first
     * letter lowered), while the field is "Success". A binding by property and a binding by field
     * therefore see different names, so rename field and accessors together.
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

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    /**
     * Groups everything for one day. Counts and lists are stored independently and nothing in the
     * bean derives one from the other, so ComplentReturnCount need not equal the size of
     * UnComplentReturnCustomers.
     */
    public static class ResultBean extends ModelSrlzb{
        /**
         * This field, like Visitcuslist, Fistcuslist, Returncuslist and Newcusclass, is kept as
         * raw text; no code here splits, parses or validates it.
         */
        private String Sleeptomovecus;

        /**
         * Null until set; getMain hands back this same instance, so edits made through it change
         * this bean.
         */
        private MainBean Main;
        private String Visitcuslist;
        private String Fistcuslist;
        private String Returncuslist;
        private String Newcusclass;

        /**
         * These lists are null, not empty, until set, so iterate only after a null check. Their
         * getters return the stored list without copying, so adding to or removing from a returned
         * list changes this bean.
         */
        private List<UnComplentReturnCustomersBean> UnComplentReturnCustomers;

        /**
         * Its element type has capitalised field names and lacks userId and visitTime, unlike the
         * other three customer types, so code written for one of them cannot read this one
         * unchanged.
         */
        private List<UnVisitPlanCustomersBean> UnVisitPlanCustomers;

        private List<UnComplentFirstCustomersBean> UnComplentFirstCustomers;
        private List<UnComplentSleepToMoveCustomersBean> UnComplentSleepToMoveCustomers;

        /**
         * Each activity item carries its own ComplentActivityCount, separate from the
         * ResultBean-level one. Nothing here sums the items into that total.
         */
        private List<ActivityItemsBean> ActivityItems;

        /**
         * Counts are held as String, so callers must parse them. For example
         * Integer.parseInt("12") yields 12, while a null or non-numeric value throws
         * NumberFormatException; guard before parsing.
         */
        public String getComplentSleepCount() {
            return ComplentSleepCount;
        }

        /**
         * Assigns without this because the lowercase parameter name differs from the field. If the
         * parameter were renamed to match the field, this line would assign the parameter to
         * itself and leave the field unchanged.
         */
        public void setComplentSleepCount(String complentSleepCount) {
            ComplentSleepCount = complentSleepCount;
        }

        public String getComplentVisitCount() {
            return ComplentVisitCount;
        }

        public void setComplentVisitCount(String complentVisitCount) {
            ComplentVisitCount = complentVisitCount;
        }

        /**
         * These default to null, not "0", so a missing count and a zero count stay
         * distinguishable; display code must choose how to show null.
         */
        private String ComplentSleepCount;
        private String ComplentVisitCount;

        /**
         * Java Beans naming maps this getter to the property "phonecount", so the lowercase "c"
         * must stay as it is if anything binds by property name.
         */
        public String getPhonecount() {
            return Phonecount;
        }

        public void setPhonecount(String phonecount) {
            Phonecount = phonecount;
        }

        private String Phonecount;

        /**
         * Holds the day's activity count as text; the per-item counts in ActivityItems are kept
         * apart and nothing checks them against it.
         */
        public String getActivityCount() {
            return ActivityCount;
        }

        public void setActivityCount(String activityCount) {
            ActivityCount = activityCount;
        }

        private String ActivityCount;

        public String getComplentReturnCount() {
            return ComplentReturnCount;
        }

        public void setComplentReturnCount(String complentReturnCount) {
            ComplentReturnCount = complentReturnCount;
        }

        public String getComplentActivityCount() {
            return ComplentActivityCount;
        }

        public void setComplentActivityCount(String complentActivityCount) {
            ComplentActivityCount = complentActivityCount;
        }

        public String getComplentPhoneCount() {
            return ComplentPhoneCount;
        }

        public void setComplentPhoneCount(String complentPhoneCount) {
            ComplentPhoneCount = complentPhoneCount;
        }

        public String getComplentFirstCount() {
            return ComplentFirstCount;
        }

        public void setComplentFirstCount(String complentFirstCount) {
            ComplentFirstCount = complentFirstCount;
        }

        public String getComplentNewCusCount() {
            return ComplentNewCusCount;
        }

        public void setComplentNewCusCount(String complentNewCusCount) {
            ComplentNewCusCount = complentNewCusCount;
        }

        /**
         * Like the counts above, these five are strings that stay null until set; parse them as
         * described at getComplentSleepCount.
         */
        private String ComplentReturnCount;
        private String ComplentActivityCount;
        private String ComplentPhoneCount;
        private String ComplentFirstCount;
        private String ComplentNewCusCount;
        public String getSleeptomovecus() {
            return Sleeptomovecus;
        }

        public void setSleeptomovecus(String Sleeptomovecus) {
            this.Sleeptomovecus = Sleeptomovecus;
        }

        public MainBean getMain() {
            return Main;
        }

        public void setMain(MainBean Main) {
            this.Main = Main;
        }

        public String getVisitcuslist() {
            return Visitcuslist;
        }

        public void setVisitcuslist(String Visitcuslist) {
            this.Visitcuslist = Visitcuslist;
        }

        /**
         * Java Beans naming maps this getter to "fistcuslist". Renaming either the field or the
         * getter changes the name that binds, so change both together.
         */
        public String getFistcuslist() {
            return Fistcuslist;
        }

        public void setFistcuslist(String Fistcuslist) {
            this.Fistcuslist = Fistcuslist;
        }

        public String getReturncuslist() {
            return Returncuslist;
        }

        /**
         * Assigns without this, for the reason given at setComplentSleepCount: the parameter's
         * lowercase name differs from the field's.
         */
        public void setReturncuslist(String returncuslist) {
            Returncuslist = returncuslist;
        }

        public String getNewcusclass() {
            return Newcusclass;
        }

        public void setNewcusclass(String newcusclass) {
            Newcusclass = newcusclass;
        }

        /**
         * Returns the stored list itself, or null when unset; no copy is made.
         */
        public List<UnComplentReturnCustomersBean> getUnComplentReturnCustomers() {
            return UnComplentReturnCustomers;
        }

        public void setUnComplentReturnCustomers(List<UnComplentReturnCustomersBean> UnComplentReturnCustomers) {
            this.UnComplentReturnCustomers = UnComplentReturnCustomers;
        }

        public List<UnVisitPlanCustomersBean> getUnVisitPlanCustomers() {
            return UnVisitPlanCustomers;
        }

        public void setUnVisitPlanCustomers(List<UnVisitPlanCustomersBean> UnVisitPlanCustomers) {
            this.UnVisitPlanCustomers = UnVisitPlanCustomers;
        }

        public List<UnComplentFirstCustomersBean> getUnComplentFirstCustomers() {
            return UnComplentFirstCustomers;
        }

        public void setUnComplentFirstCustomers(List<UnComplentFirstCustomersBean> UnComplentFirstCustomers) {
            this.UnComplentFirstCustomers = UnComplentFirstCustomers;
        }

        public List<UnComplentSleepToMoveCustomersBean> getUnComplentSleepToMoveCustomers() {
            return UnComplentSleepToMoveCustomers;
        }

        public void setUnComplentSleepToMoveCustomers(List<UnComplentSleepToMoveCustomersBean> UnComplentSleepToMoveCustomers) {
            this.UnComplentSleepToMoveCustomers = UnComplentSleepToMoveCustomers;
        }

        public List<ActivityItemsBean> getActivityItems() {
            return ActivityItems;
        }

        public void setActivityItems(List<ActivityItemsBean> ActivityItems) {
            this.ActivityItems = ActivityItems;
        }

        /**
         * The day's main record. Ids and times are strings and the two flags are booleans; no
         * field here is parsed or checked against another.
         */
        public static class MainBean extends ModelSrlzb{
            private String id;
            private String dailydate;
            private String userid;
            private String remark;
            private String progress;
            private String star;
            /**
             * Both flags default to false. Java Beans naming turns isIsmarked into the property
             * "ismarked" ("Ismarked" with its first letter lowered), which matches the field name;
             * isIsdeleted works the same way.
             */
            private boolean ismarked;
            private boolean isdeleted;

            /**
             * The modification time is kept as text, so any date comparison or arithmetic needs
             * parsing by the caller.
             */
            public String getLastmodificationtime() {
                return lastmodificationtime;
            }

            public void setLastmodificationtime(String lastmodificationtime) {
                this.lastmodificationtime = lastmodificationtime;
            }

            private String lastmodificationtime;

            public String getTerminaldevice() {
                return terminaldevice;
            }

            public void setTerminaldevice(String terminaldevice) {
                this.terminaldevice = terminaldevice;
            }

            private String terminaldevice;

            public String getMarkuserid() {
                return markuserid;
            }

            public void setMarkuserid(String markuserid) {
                this.markuserid = markuserid;
            }

            public String getLastmodifieruserid() {
                return lastmodifieruserid;
            }

            public void setLastmodifieruserid(String lastmodifieruserid) {
                this.lastmodifieruserid = lastmodifieruserid;
            }

            public String getTenantid() {
                return tenantid;
            }

            public void setTenantid(String tenantid) {
                this.tenantid = tenantid;
            }

            /**
             * These ids stay null until set; nothing here checks that markuserid is present when
             * ismarked is true.
             */
            private String markuserid;
            private String lastmodifieruserid;
            private String tenantid;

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

            private String creationtime;
            private String creatoruserid;

            public String getMarktime() {
                return marktime;
            }

            public void setMarktime(String marktime) {
                this.marktime = marktime;
            }

            public String getMarkremark() {
                return markremark;
            }

            public void setMarkremark(String markremark) {
                this.markremark = markremark;
            }

            /**
             * marktime and markremark are independent of ismarked: setIsmarked(false) leaves both
             * as they were, so clear them explicitly if a mark is removed.
             */
            private String marktime;
            private String markremark;

            /**
             * Likewise deleteruserid and deletiontime are not cleared or filled when this flag
             * changes; each must be set on its own.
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

            private String deleteruserid;
            private String deletiontime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDailydate() {
                return dailydate;
            }

            public void setDailydate(String dailydate) {
                this.dailydate = dailydate;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * progress and star are strings, so numeric use requires parsing, and a null value
             * must be handled first.
             */
            public String getProgress() {
                return progress;
            }

            public void setProgress(String progress) {
                this.progress = progress;
            }

            public String getStar() {
                return star;
            }

            public void setStar(String star) {
                this.star = star;
            }

            public boolean isIsmarked() {
                return ismarked;
            }

            public void setIsmarked(boolean ismarked) {
                this.ismarked = ismarked;
            }

        }

        /**
         * Has the same field set as UnComplentFirstCustomersBean and
         * UnComplentSleepToMoveCustomersBean. The three are distinct classes with no shared parent
         * besides ModelSrlzb, so shared display code needs one path per type or a conversion step.
         */
        public static class UnComplentReturnCustomersBean extends ModelSrlzb{
            private String id;
            private String no;
            private String name;
            private String userId;
            private String regionDisplay;
            private String regionId;
            private String address;
            /**
             * The visit time is kept as text; no parsing or ordering happens here.
             */
            private String visitTime;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getRegionDisplay() {
                return regionDisplay;
            }

            public void setRegionDisplay(String regionDisplay) {
                this.regionDisplay = regionDisplay;
            }

            public String getRegionId() {
                return regionId;
            }

            public void setRegionId(String regionId) {
                this.regionId = regionId;
            }

            public String getVisitTime() {
                return visitTime;
            }

            public void setVisitTime(String visitTime) {
                this.visitTime = visitTime;
            }

        }

        /**
         * The fields here are capitalised (Id, No and so on), while getNo maps to the bean
         * property "no". As at isSuccess, a field binding and a property binding see different
         * names.
         */
        public static class UnVisitPlanCustomersBean extends ModelSrlzb{
            private String Id;
            private String No;
            private String Name;
            private String RegionId;
            private String RegionDisplay;
            private String Address;

            public String getNo() {
                return No;
            }

            public void setNo(String No) {
                this.No = No;
            }

            public String getRegionDisplay() {
                return RegionDisplay;
            }

            public void setRegionDisplay(String RegionDisplay) {
                this.RegionDisplay = RegionDisplay;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getRegionId() {
                return RegionId;
            }

            public void setRegionId(String RegionId) {
                this.RegionId = RegionId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }


        }

        /**
         * Same shape as UnComplentReturnCustomersBean, but its visitTime field is declared after
         * its accessors; declaration order does not change behaviour.
         */
        public static class UnComplentFirstCustomersBean extends ModelSrlzb{
            private String id;
            private String no;
            private String name;
            private String userId;
            private String regionDisplay;
            private String regionId;
            private String address;

            public String getVisitTime() {
                return visitTime;
            }

            public void setVisitTime(String visitTime) {
                this.visitTime = visitTime;
            }

            private String visitTime;
            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getRegionDisplay() {
                return regionDisplay;
            }

            public void setRegionDisplay(String regionDisplay) {
                this.regionDisplay = regionDisplay;
            }

            public String getRegionId() {
                return regionId;
            }

            public void setRegionId(String regionId) {
                this.regionId = regionId;
            }

        }

        /**
         * Same eight fields as the return and first-customer types; it is kept as its own class,
         * so its lists cannot be passed where those types are expected.
         */
        public static class UnComplentSleepToMoveCustomersBean  extends ModelSrlzb{
            private String id;
            private String no;
            private String name;
            private String userId;
            private String regionDisplay;
            private String regionId;
            private String address;
            private String visitTime;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getRegionDisplay() {
                return regionDisplay;
            }

            public void setRegionDisplay(String regionDisplay) {
                this.regionDisplay = regionDisplay;
            }

            public String getRegionId() {
                return regionId;
            }

            public void setRegionId(String regionId) {
                this.regionId = regionId;
            }

            public String getVisitTime() {
                return visitTime;
            }

            public void setVisitTime(String visitTime) {
                this.visitTime = visitTime;
            }

        }

        /**
         * One activity's entry. Its completed and uncompleted counts are separate strings, and
         * nothing here adds them or compares them with ResultBean's totals.
         */
        public static class ActivityItemsBean  extends ModelSrlzb{
            private String ActivityId;
            private String ActivityName;
            private String ActivityProductId;
            private String ComplentActivityCount;
            private String UnComplentActivityCount;

            /**
             * The activity's customer list is raw text; no code here splits it.
             */
            public String getActivityCusList() {
                return ActivityCusList;
            }

            public void setActivityCusList(String activityCusList) {
                ActivityCusList = activityCusList;
            }

            public String getComplentActivityCount() {
                return ComplentActivityCount;
            }

            public void setComplentActivityCount(String complentActivityCount) {
                ComplentActivityCount = complentActivityCount;
            }

            private String ActivityCusList;

            public String getActivityName() {
                return ActivityName;
            }

            public void setActivityName(String activityName) {
                ActivityName = activityName;
            }

            public String getActivityId() {
                return ActivityId;
            }

            /**
             * Uses this because the parameter has the same name as the field; without it the
             * assignment would target the parameter itself.
             */
            public void setActivityId(String ActivityId) {
                this.ActivityId = ActivityId;
            }

            public String getUnComplentActivityCount() {
                return UnComplentActivityCount;
            }

            public void setUnComplentActivityCount(String UnComplentActivityCount) {
                this.UnComplentActivityCount = UnComplentActivityCount;
            }

            public String getActivityProductId() {
                return ActivityProductId;
            }

            public void setActivityProductId(String ActivityProductId) {
                this.ActivityProductId = ActivityProductId;
            }

        }
    }
}
