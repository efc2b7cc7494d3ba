/*
 * Holds one project's targets: a ProjectId, a list of per-user targets and a list of per-category
 * targets. Every class here extends ModelSrlzb and so is Serializable. The whole bean can go
 * through Java serialization as long as the list objects stored in it are serializable too, as
 * ArrayList is. Each UserTargetListBean nests one TargetBean of paired counts and amounts. The
 * types only store what their setters receive and compute nothing.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class ModifyNewProjectBean extends ModelSrlzb{

    /**
     * Null until set; the entries in the two lists carry no project id of their own, so they
     * belong to this project only by being held in this bean.
     */
    private String ProjectId;
    /**
     * The setter stores the caller's list itself, not a copy, so later edits to that list show up
     * here; null and empty lists are both accepted.
     */
    private List<UserTargetListBean> UserTargetList;
    private List<CategoryTargetListBean> CategoryTargetList;

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public List<UserTargetListBean> getUserTargetList() {
        return UserTargetList;
    }

    public void setUserTargetList(List<UserTargetListBean> userTargetList) {
        UserTargetList = userTargetList;
    }

    public List<CategoryTargetListBean> getCategoryTargetList() {
        return CategoryTargetList;
    }

    public void setCategoryTargetList(List<CategoryTargetListBean> categoryTargetList) {
        CategoryTargetList = categoryTargetList;
    }



    /**
     * Holds one target per category title, with Count as an int and Amount as a double; the sample
     * below shows Count 200 with Amount 20000. It also carries the same TeamName, UserId and
     * IsLeader fields as UserTargetListBean, so a category row can hold the same user details as a
     * user row.
     */
    public static class CategoryTargetListBean extends ModelSrlzb{
        /**
         * ProjectCategoryTitle : 首进
         * UserId :
         * IsLeader : false
         * Count : 200
         * Amount : 20000
         */

        private String ProjectCategoryTitle;
        private String TeamName;
        private String UserId;
        /**
         * Defaults to false, so once read, a value that was never set looks the same as an
         * explicit false.
         */
        private boolean IsLeader;
        private int Count;
        /**
         * A double, so a decimal amount such as 0.1 is held as the nearest binary value, and sums
         * of many amounts may show small rounding errors.
         */
        private double Amount;

        public String getProjectCategoryTitle() {
            return ProjectCategoryTitle;
        }

        public void setProjectCategoryTitle(String projectCategoryTitle) {
            ProjectCategoryTitle = projectCategoryTitle;
        }

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String teamName) {
            TeamName = teamName;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        /**
         * Named isLeader and setLeader, so under JavaBeans naming the property is leader while the
         * field is IsLeader. Tools that match by property name and tools that match by field name
         * therefore see different names.
         */
        public boolean isLeader() {
            return IsLeader;
        }

        public void setLeader(boolean leader) {
            IsLeader = leader;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double amount) {
            Amount = amount;
        }
    }

    /**
     * Pairs one user's team, id and leader flag with a single TargetBean; Target is null until
     * set, so read its figures only after a null check.
     */
    public static class UserTargetListBean extends ModelSrlzb{

        private String TeamName;
        private String UserId;
        private boolean IsLeader;
        private TargetBean Target;

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String teamName) {
            TeamName = teamName;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public boolean isLeader() {
            return IsLeader;
        }

        public void setLeader(boolean leader) {
            IsLeader = leader;
        }

        public TargetBean getTarget() {
            return Target;
        }

        public void setTarget(TargetBean target) {
            Target = target;
        }

        /**
         * Holds one user's figures as four count-and-amount pairs, each an int with a double,
         * followed by four pairs of customer and record counts, all ints. Every field starts at 0,
         * as the sample below shows, so a target left unset cannot be told apart from one set to
         * zero.
         */
        public static class TargetBean extends ModelSrlzb{
            /**
             * FirstCount : 0
             * FirstAmount : 0.0
             * ReturnCount : 0
             * ReturnAmount : 0.0
             * RereturnCount : 0
             * RereturnAmount : 0.0
             * ChangfanCount : 0
             * ChangfanAmount : 0.0
             * VisitCustomerCount : 0
             * VisitRecordCount : 0
             * BackCustomerCount : 0
             * BackRecordCount : 0
             * TrainCustomerCount : 0
             * TrainRecordCount : 0
             * CallCustomerCount : 0
             * CallRecordCount : 0
             */

            private int FirstCount;
            private double FirstAmount;
            private int ReturnCount;
            private double ReturnAmount;
            private int RereturnCount;
            private double RereturnAmount;
            private int ChangfanCount;
            private double ChangfanAmount;
            private int VisitCustomerCount;
            /**
             * The customer count and record count of each pair are set separately, and nothing
             * here relates them; each is stored exactly as set.
             */
            private int VisitRecordCount;
            private int BackCustomerCount;
            private int BackRecordCount;
            private int TrainCustomerCount;
            private int TrainRecordCount;
            private int CallCustomerCount;
            private int CallRecordCount;

            public int getFirstCount() {
                return FirstCount;
            }

            public void setFirstCount(int firstCount) {
                FirstCount = firstCount;
            }

            public double getFirstAmount() {
                return FirstAmount;
            }

            public void setFirstAmount(double firstAmount) {
                FirstAmount = firstAmount;
            }

            public int getReturnCount() {
                return ReturnCount;
            }

            public void setReturnCount(int returnCount) {
                ReturnCount = returnCount;
            }

            public double getReturnAmount() {
                return ReturnAmount;
            }

            public void setReturnAmount(double returnAmount) {
                ReturnAmount = returnAmount;
            }

            public int getRereturnCount() {
                return RereturnCount;
            }

            public void setRereturnCount(int rereturnCount) {
                RereturnCount = rereturnCount;
            }

            public double getRereturnAmount() {
                return RereturnAmount;
            }

            public void setRereturnAmount(double rereturnAmount) {
                RereturnAmount = rereturnAmount;
            }

            public int getChangfanCount() {
                return ChangfanCount;
            }

            public void setChangfanCount(int changfanCount) {
                ChangfanCount = changfanCount;
            }

            public double getChangfanAmount() {
                return ChangfanAmount;
            }

            public void setChangfanAmount(double changfanAmount) {
                ChangfanAmount = changfanAmount;
            }

            public int getVisitCustomerCount() {
                return VisitCustomerCount;
            }

            public void setVisitCustomerCount(int visitCustomerCount) {
                VisitCustomerCount = visitCustomerCount;
            }

            public int getVisitRecordCount() {
                return VisitRecordCount;
            }

            public void setVisitRecordCount(int visitRecordCount) {
                VisitRecordCount = visitRecordCount;
            }

            public int getBackCustomerCount() {
                return BackCustomerCount;
            }

            public void setBackCustomerCount(int backCustomerCount) {
                BackCustomerCount = backCustomerCount;
            }

            public int getBackRecordCount() {
                return BackRecordCount;
            }

            public void setBackRecordCount(int backRecordCount) {
                BackRecordCount = backRecordCount;
            }

            public int getTrainCustomerCount() {
                return TrainCustomerCount;
            }

            public void setTrainCustomerCount(int trainCustomerCount) {
                TrainCustomerCount = trainCustomerCount;
            }

            public int getTrainRecordCount() {
                return TrainRecordCount;
            }

            public void setTrainRecordCount(int trainRecordCount) {
                TrainRecordCount = trainRecordCount;
            }

            public int getCallCustomerCount() {
                return CallCustomerCount;
            }

            public void setCallCustomerCount(int callCustomerCount) {
                CallCustomerCount = callCustomerCount;
            }

            public int getCallRecordCount() {
                return CallRecordCount;
            }

            public void setCallRecordCount(int callRecordCount) {
                CallRecordCount = callRecordCount;
            }
        }
    }
}
