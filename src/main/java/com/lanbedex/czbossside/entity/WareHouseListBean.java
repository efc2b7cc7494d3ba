/*
 * Holds a success flag and a list of ResultBean records. Each record has an int code with a
 * display string for both type and state, fields for a leader user, a region, addresses and a sort
 * number. It also has a deletion flag, creation and modification audit fields, an Id and a
 * TenantId. All fields are stored and returned directly. None is computed from another, so a code
 * and its display text can disagree when they are set separately.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class WareHouseListBean {

    /**
     * Defaults to false until setSuccess runs.
     */
    private boolean Success;
    /**
     * Null until setResult runs; getResult returns this same list reference, so edits through it
     * change this object.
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

    public static class ResultBean {

        /**
         * Type and TypeDisplay are set independently; this class never maps the int code to its
         * text.
         */
        private int Type;
        private String TypeDisplay;
        /**
         * State and StateDisplay work the same way: the code and its label are separate fields
         * with no check between them.
         */
        private int State;
        private String StateDisplay;
        private String No;
        private String Name;
        /**
         * LeaderUserId, LeaderUserDisplay and LeaderUserMobile are three independent Strings and
         * are not kept consistent here.
         */
        private String LeaderUserId;
        private String LeaderUserDisplay;
        private String LeaderUserMobile;
        /**
         * RegionId is an int that defaults to 0; RegionDisplay beside it is stored text and is not
         * looked up from the id.
         */
        private int RegionId;
        private String RegionDisplay;
        private String Address;
        /**
         * Stored apart from Address and RegionDisplay, not assembled from them here.
         */
        private String FullAddress;
        /**
         * Only stored: the class never sorts the list by this value, so getResult returns entries
         * in the order they were set.
         */
        private int SortNumber;
        /**
         * Defaults to false; nothing here filters flagged entries out of the list.
         */
        private boolean IsDeleted;
        /**
         * Times are kept as Strings with no parsing, so comparing them needs the caller to convert
         * them first.
         */
        private String LastModificationTime;
        private String LastModifierUserId;
        private String CreationTime;
        private String CreatorUserId;
        /**
         * Id is a String while TenantId and RegionId are ints, so identifiers are not
         * interchangeable across these fields.
         */
        private String Id;
        private int TenantId;

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getTypeDisplay() {
            return TypeDisplay;
        }

        public void setTypeDisplay(String TypeDisplay) {
            this.TypeDisplay = TypeDisplay;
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

        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getLeaderUserId() {
            return LeaderUserId;
        }

        public void setLeaderUserId(String LeaderUserId) {
            this.LeaderUserId = LeaderUserId;
        }

        public String getLeaderUserDisplay() {
            return LeaderUserDisplay;
        }

        public void setLeaderUserDisplay(String LeaderUserDisplay) {
            this.LeaderUserDisplay = LeaderUserDisplay;
        }

        public String getLeaderUserMobile() {
            return LeaderUserMobile;
        }

        public void setLeaderUserMobile(String LeaderUserMobile) {
            this.LeaderUserMobile = LeaderUserMobile;
        }

        public int getRegionId() {
            return RegionId;
        }

        public void setRegionId(int RegionId) {
            this.RegionId = RegionId;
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

        public String getFullAddress() {
            return FullAddress;
        }

        public void setFullAddress(String FullAddress) {
            this.FullAddress = FullAddress;
        }

        public int getSortNumber() {
            return SortNumber;
        }

        public void setSortNumber(int SortNumber) {
            this.SortNumber = SortNumber;
        }

        /**
         * Named isIsDeleted because the field itself begins with Is; renaming the field changes
         * the accessor name callers rely on.
         */
        public boolean isIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public String getLastModificationTime() {
            return LastModificationTime;
        }

        public void setLastModificationTime(String LastModificationTime) {
            this.LastModificationTime = LastModificationTime;
        }

        public String getLastModifierUserId() {
            return LastModifierUserId;
        }

        public void setLastModifierUserId(String LastModifierUserId) {
            this.LastModifierUserId = LastModifierUserId;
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
    }
}
