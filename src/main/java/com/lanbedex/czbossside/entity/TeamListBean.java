/*
 * Describes a list of teams, each with its name, leader name, creator details and a nested list of
 * members, and every level extends ModelSrlzb. Navigation runs from getResult to each ResultBean
 * and then to its getUserList entries. No method relates a team's LeaderName to the member flagged
 * by IsLeader, so the two are kept separately and neither is derived from the other. Lists are
 * stored by reference and start as null.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class TeamListBean extends ModelSrlzb {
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

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * A team entry; TenantId is its only int and reads 0 when unset, while every other field,
     * including CreationTime, is text.
     */
    public static class ResultBean extends ModelSrlzb {
        private String Name;
        private String LeaderName;
        private String CreatorUser;
        private String CreationTime;
        private String CreatorUserId;
        private String Id;
        private int TenantId;
        private List<UserListBean> UserList;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getLeaderName() {
            return LeaderName;
        }

        public void setLeaderName(String LeaderName) {
            this.LeaderName = LeaderName;
        }

        public String getCreatorUser() {
            return CreatorUser;
        }

        public void setCreatorUser(String CreatorUser) {
            this.CreatorUser = CreatorUser;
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

        public List<UserListBean> getUserList() {
            return UserList;
        }

        public void setUserList(List<UserListBean> UserList) {
            this.UserList = UserList;
        }

        /**
         * One member of a team, holding the user id, name, department and a leader flag.
         */
        public static class UserListBean extends ModelSrlzb {
            private String UserId;
            private String Name;
            private String UserDepartment;
            /**
             * The getter isIsLeader keeps the field's Is prefix, so introspection reports the
             * property as isLeader; the flag reads false when never set, the same as an explicit
             * false.
             */
            private boolean IsLeader;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getUserDepartment() {
                return UserDepartment;
            }

            public void setUserDepartment(String UserDepartment) {
                this.UserDepartment = UserDepartment;
            }

            public boolean isIsLeader() {
                return IsLeader;
            }

            public void setIsLeader(boolean IsLeader) {
                this.IsLeader = IsLeader;
            }
        }
    }
}
