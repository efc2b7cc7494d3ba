/*
 * Wraps a success flag and a single result carrying a TotalCount and a list of Items, each item a
 * detailed user record with name, mobile, role, leader, organization, tenant, audit and state
 * fields. Code reaches the members through getResult and then getItems. TotalCount is stored
 * separately, and nothing here ties it to the list's size, so the count and the list are
 * independent values. Success reads false and Result reads null until set.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class TeamMemberBean {
    private boolean Success;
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

    /**
     * TotalCount is a plain int kept beside Items, not computed from it, so setting one does not
     * update the other; for instance, calling setItems with three entries leaves TotalCount where
     * it was, which is 0 if it was never set.
     */
    public static class ResultBean {
        private int TotalCount;
        private List<ItemsBean> Items;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One user record; every field is text except TenantId and State, which are ints, and
         * IsMobileConfirmed and IsDeleted, which are booleans that read false when unset.
         */
        public static class ItemsBean {
            private String Id;
            private int TenantId;
            private String No;
            private String Name;
            private String Mobile;
            private String Gender;
            private String DepartmentName;
            private String RoleName;
            /**
             * LeaderName and LeaderUserId are separate strings with no link between them in this
             * class, and the same holds for RoleName with RoleId and OrganizationName with
             * OrganizationId.
             */
            private String LeaderName;
            private String RoleId;
            private String Keywords;
            /**
             * IsMobileConfirmed and IsDeleted have is-prefixed getters on top of their Is-prefixed
             * names, so introspection sees the properties isMobileConfirmed and isDeleted;
             * renaming either the field or its getter renames the property.
             */
            private boolean IsMobileConfirmed;
            private String LeaderUserId;
            private String OrganizationId;
            private String OrganizationName;
            private String TypeId;
            /**
             * TenantNo and TenantName are text while TenantId is an int, and none of them is
             * derived from the others.
             */
            private String TenantNo;
            private String TenantName;
            /**
             * The deletion flag is only stored; this class does not filter deleted records out of
             * Items, so any such filtering is left to the code that reads the list.
             */
            private boolean IsDeleted;
            /**
             * Audit times are kept as strings, so comparing or sorting by LastModificationTime or
             * CreationTime compares text unless the caller parses it first.
             */
            private String LastModificationTime;
            private String LastModifierUserId;
            private String CreationTime;
            private String CreatorUserId;
            private String UserName;
            /**
             * State is numeric here while StateDisplay holds its text, and the two are set
             * separately, so updating one leaves the other unchanged.
             */
            private int State;
            private String StateDisplay;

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

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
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

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getGender() {
                return Gender;
            }

            public void setGender(String Gender) {
                this.Gender = Gender;
            }

            public String getDepartmentName() {
                return DepartmentName;
            }

            public void setDepartmentName(String DepartmentName) {
                this.DepartmentName = DepartmentName;
            }

            public String getRoleName() {
                return RoleName;
            }

            public void setRoleName(String RoleName) {
                this.RoleName = RoleName;
            }

            public String getLeaderName() {
                return LeaderName;
            }

            public void setLeaderName(String LeaderName) {
                this.LeaderName = LeaderName;
            }

            public String getRoleId() {
                return RoleId;
            }

            public void setRoleId(String RoleId) {
                this.RoleId = RoleId;
            }

            public String getKeywords() {
                return Keywords;
            }

            public void setKeywords(String Keywords) {
                this.Keywords = Keywords;
            }

            public boolean isIsMobileConfirmed() {
                return IsMobileConfirmed;
            }

            public void setIsMobileConfirmed(boolean IsMobileConfirmed) {
                this.IsMobileConfirmed = IsMobileConfirmed;
            }

            public String getLeaderUserId() {
                return LeaderUserId;
            }

            public void setLeaderUserId(String LeaderUserId) {
                this.LeaderUserId = LeaderUserId;
            }

            public String getOrganizationId() {
                return OrganizationId;
            }

            public void setOrganizationId(String OrganizationId) {
                this.OrganizationId = OrganizationId;
            }

            public String getOrganizationName() {
                return OrganizationName;
            }

            public void setOrganizationName(String OrganizationName) {
                this.OrganizationName = OrganizationName;
            }

            public String getTypeId() {
                return TypeId;
            }

            public void setTypeId(String TypeId) {
                this.TypeId = TypeId;
            }

            public String getTenantNo() {
                return TenantNo;
            }

            public void setTenantNo(String TenantNo) {
                this.TenantNo = TenantNo;
            }

            public String getTenantName() {
                return TenantName;
            }

            public void setTenantName(String TenantName) {
                this.TenantName = TenantName;
            }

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
}
