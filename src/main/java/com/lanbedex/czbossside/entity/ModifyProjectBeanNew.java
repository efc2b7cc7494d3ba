/*
 * Holds the data for one project modification: an approval flag, the project id, and two lists of
 * per-person targets, one list kept per user and one per project category. Every type here only
 * stores values through getter and setter pairs, with no validation, no derived values and no
 * defaults beyond Java's zero, false and null. The outer bean holds the two lists by reference,
 * and each UserTargetListBean holds one TargetBean. The outer class and all three nested classes
 * extend ModelSrlzb, so whatever that base provides applies at each level of the tree.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class ModifyProjectBeanNew extends ModelSrlzb {

    /**
     * Starts false until set. The accessors are isApproveOK/setApproveOK, so a JavaBeans-style
     * mapper names the property approveOK rather than ApproveOK.
     */
    private boolean ApproveOK;
    private String ProjectId;
    /**
     * The setter stores the list it receives and the getter returns that same reference, so
     * changes a caller makes to the list show up in this bean. It is null until set.
     */
    private List<UserTargetListBean> UserTargetList;
    /**
     * Each entry carries a category title together with team, user and leader fields, plus a
     * single count and amount. It is held by reference like UserTargetList and is null until set.
     */
    private List<CategoryTargetListBean> CategoryTargetList;

    public boolean isApproveOK() {
        return ApproveOK;
    }

    public void setApproveOK(boolean ApproveOK) {
        this.ApproveOK = ApproveOK;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public List<UserTargetListBean> getUserTargetList() {
        return UserTargetList;
    }

    public void setUserTargetList(List<UserTargetListBean> UserTargetList) {
        this.UserTargetList = UserTargetList;
    }

    public List<CategoryTargetListBean> getCategoryTargetList() {
        return CategoryTargetList;
    }

    public void setCategoryTargetList(List<CategoryTargetListBean> CategoryTargetList) {
        this.CategoryTargetList = CategoryTargetList;
    }

    /**
     * Being a static nested class, it can be built without an outer instance. It links one user,
     * by UserId and TeamName, to a full TargetBean of figures.
     */
    public static class UserTargetListBean extends ModelSrlzb{

        private String TeamName;
        private String UserId;
        /**
         * The accessors are isLeader/setLeader, so a JavaBeans-style mapper sees a property named
         * leader while the field itself is IsLeader. A mapper that reads field names and one that
         * reads properties therefore use different keys.
         */
        private boolean IsLeader;
        /**
         * Null until set. getTarget returns this same instance, so edits made through it change
         * this bean.
         */
        private TargetBean Target;

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public boolean isLeader() {
            return IsLeader;
        }

        public void setLeader(boolean Leader) {
            IsLeader = Leader;
        }

        public TargetBean getTarget() {
            return Target;
        }

        public void setTarget(TargetBean Target) {
            this.Target = Target;
        }

        /**
         * Holds plain figures for one user: four count/amount pairs (First, Return, Rereturn,
         * Changfan) with int counts and double amounts, then four customer/record count pairs
         * (Visit, Back, Train, Call). No code here keeps a count consistent with its amount, and
         * every field reads 0 or 0.0 until set.
         */
        public static class TargetBean  extends ModelSrlzb{

            private int FirstCount;
            /**
             * As a double, the amount carries binary floating-point rounding. For example, if a
             * caller sums 0.1 and 0.2 the result is 0.30000000000000004.
             */
            private double FirstAmount;
            private int ReturnCount;
            private double ReturnAmount;
            private int RereturnCount;
            private double RereturnAmount;
            private int ChangfanCount;
            private double ChangfanAmount;
            /**
             * From here on every field is an int count, paired per activity as a customer count
             * and a record count.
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

            public void setFirstCount(int FirstCount) {
                this.FirstCount = FirstCount;
            }

            public double getFirstAmount() {
                return FirstAmount;
            }

            public void setFirstAmount(double FirstAmount) {
                this.FirstAmount = FirstAmount;
            }

            public int getReturnCount() {
                return ReturnCount;
            }

            public void setReturnCount(int ReturnCount) {
                this.ReturnCount = ReturnCount;
            }

            public double getReturnAmount() {
                return ReturnAmount;
            }

            public void setReturnAmount(double ReturnAmount) {
                this.ReturnAmount = ReturnAmount;
            }

            public int getRereturnCount() {
                return RereturnCount;
            }

            public void setRereturnCount(int RereturnCount) {
                this.RereturnCount = RereturnCount;
            }

            public double getRereturnAmount() {
                return RereturnAmount;
            }

            public void setRereturnAmount(double RereturnAmount) {
                this.RereturnAmount = RereturnAmount;
            }

            public int getChangfanCount() {
                return ChangfanCount;
            }

            public void setChangfanCount(int ChangfanCount) {
                this.ChangfanCount = ChangfanCount;
            }

            public double getChangfanAmount() {
                return ChangfanAmount;
            }

            public void setChangfanAmount(double ChangfanAmount) {
                this.ChangfanAmount = ChangfanAmount;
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
        }
    }

    /**
     * UserTargetListBean nests a TargetBean, but this class flattens one target into a single
     * Count and Amount beside the category title. It repeats the team, user and leader fields in
     * every entry.
     */
    public static class CategoryTargetListBean extends ModelSrlzb{

        private String ProjectCategoryTitle;
        private String TeamName;
        private String UserId;
        /**
         * Uses the same accessor naming as UserTargetListBean's IsLeader: with isLeader/setLeader,
         * property-based mapping sees leader.
         */
        private boolean IsLeader;
        /**
         * Count is an int and Amount a double, and both start at zero. Nothing here ties them to
         * the category or rejects negative values.
         */
        private int Count;
        private double Amount;

        public String getProjectCategoryTitle() {
            return ProjectCategoryTitle;
        }

        public void setProjectCategoryTitle(String ProjectCategoryTitle) {
            this.ProjectCategoryTitle = ProjectCategoryTitle;
        }

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public boolean isLeader() {
            return IsLeader;
        }

        public void setLeader(boolean Leader) {
            IsLeader = Leader;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }
    }
}
