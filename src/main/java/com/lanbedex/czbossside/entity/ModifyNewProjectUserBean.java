/*
 * Holds one user's target within a project: a ProjectId, a single UserTargetListBean with its
 * TargetBean of figures, and a list of per-category targets. The nested types have the same fields
 * as the same-named ones in ModifyNewProjectBean, but they are separate classes. Values cannot be
 * assigned across the two, so moving data between them means copying field by field. Every class
 * here extends ModelSrlzb, so the bean is Serializable as long as the stored list is too.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class ModifyNewProjectUserBean extends ModelSrlzb {

    private String ProjectId;
    /**
     * A single entry where ModifyNewProjectBean keeps a list; it is null until set, so check it
     * before calling getTarget.
     */
    private UserTargetListBean UserTarget;
    /**
     * The setter keeps the caller's list itself, so later edits to it are seen here; null and an
     * empty list stay distinct.
     */
    private List<CategoryTargetListBean> CategoryTargetList;

    public UserTargetListBean getUserTarget() {
        return UserTarget;
    }

    public void setUserTarget(UserTargetListBean userTarget) {
        UserTarget = userTarget;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public List<CategoryTargetListBean> getCategoryTargetList() {
        return CategoryTargetList;
    }

    public void setCategoryTargetList(List<CategoryTargetListBean> categoryTargetList) {
        CategoryTargetList = categoryTargetList;
    }

    /**
     * Despite the List in its name, it holds one user rather than a list: a team name, a user id,
     * a leader flag and one TargetBean.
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

        /**
         * With accessors named isLeader and setLeader, JavaBeans naming gives a property called
         * leader while the field is IsLeader, so name-based tools may disagree on the key.
         */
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
         * Stores four count-and-amount pairs, each an int and a double, followed by four
         * customer-and-record count pairs. Every field starts at 0, so a target left unset reads
         * the same as an all-zero one.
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
            /**
             * A double, so decimal amounts are kept as the nearest binary value, and a sum of many
             * can differ slightly from the exact decimal total.
             */
            private double FirstAmount;
            private int ReturnCount;
            private double ReturnAmount;
            private int RereturnCount;
            private double RereturnAmount;
            private int ChangfanCount;
            private double ChangfanAmount;
            /**
             * The customer and record counts of each pair are set separately, and nothing here
             * relates one to the other.
             */
            private int VisitCustomerCount;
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

    /**
     * Holds one target per category title; the sample below shows Count 1 with Amount 100. It also
     * carries TeamName, UserId and IsLeader, the same fields as the user entry, with IsLeader
     * false until set.
     */
    public static class CategoryTargetListBean extends ModelSrlzb{
        /**
         * ProjectCategoryTitle : 首进
         * Count : 1
         * Amount : 100
         */

        private String ProjectCategoryTitle;
        private String TeamName;
        private String UserId;
        private boolean IsLeader;
        /**
         * An int, so it counts whole units; its Amount partner is a double, and the two are set
         * independently of each other.
         */
        private int Count;
        /**
         * Defaults to 0.0 until set, the same value a real zero amount would give.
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
         * Uses the same isLeader and setLeader naming as UserTargetListBean, so JavaBeans tools
         * see a property named leader.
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
}
