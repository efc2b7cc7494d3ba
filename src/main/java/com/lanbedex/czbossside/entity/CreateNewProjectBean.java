/*
 * Describes a new project to be created: an approval flag, name, template id, product list, begin
 * and end times as strings, Celve text, description, and expected total amount and customer count.
 * Two lists attach targets to people. UserTargetListBean pairs a team, user and leader flag with a
 * TargetBean of activity counts and sales counts and amounts. CategoryTargetListBean sets a count
 * and amount per project category title for a team member. Every class only stores what its
 * setters receive and returns it from its getters, and the outer class and all three nested
 * classes extend ModelSrlzb.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * Primitive fields start at false, 0 or 0.0 and the list fields at null, so a bean built without
 * calling every setter reports those defaults rather than failing.
 */
public class CreateNewProjectBean extends ModelSrlzb {
    /**
     * ApproveOK reads false until setApproveOK(true) is called.
     */
    private boolean ApproveOK;
    private String Name;
    private String TemplateId;
    /**
     * Holds string entries only; it is null until setProductList is called and is stored by
     * reference.
     */
    private List<String> ProductList;
    /**
     * Begin and end times are plain strings; neither their format nor their order relative to each
     * other is checked here.
     */
    private String BeginTime;
    private String EndTime;
    private String Celve;
    private String Description;
    /**
     * The expected total amount is a double, so a value such as 0.1 may not be held exactly, while
     * the customer count is an int.
     */
    private double ExpectTotalAmount;
    private int ExpectTotalCustomerCount;

    public boolean isApproveOK() {
        return ApproveOK;
    }

    public void setApproveOK(boolean approveOK) {
        ApproveOK = approveOK;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTemplateId() {
        return TemplateId;
    }

    public void setTemplateId(String templateId) {
        TemplateId = templateId;
    }

    public List<String> getProductList() {
        return ProductList;
    }

    public void setProductList(List<String> productList) {
        ProductList = productList;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getCelve() {
        return Celve;
    }

    public void setCelve(String celve) {
        Celve = celve;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public double getExpectTotalAmount() {
        return ExpectTotalAmount;
    }

    public void setExpectTotalAmount(double expectTotalAmount) {
        ExpectTotalAmount = expectTotalAmount;
    }

    public int getExpectTotalCustomerCount() {
        return ExpectTotalCustomerCount;
    }

    public void setExpectTotalCustomerCount(int expectTotalCustomerCount) {
        ExpectTotalCustomerCount = expectTotalCustomerCount;
    }

    /**
     * Both target lists are null until set and keep the caller's list reference; their entries are
     * the nested classes below.
     */
    private List<UserTargetListBean> UserTargetList;
    private List<CategoryTargetListBean> CategoryTargetList;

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
     * Holds one person's target: team name, user id, leader flag and a TargetBean. The IsLeader
     * accessors are named isLeader and setLeader, so JavaBeans introspection reports the property
     * as leader, not IsLeader.
     */
    public static class UserTargetListBean extends ModelSrlzb {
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
         * Sixteen values in two groups: customer and record counts for visit, back, train and call
         * activity, then an int count and a double amount for each of First, Return, Rereturn and
         * Changfan.
         */
        public static class TargetBean extends ModelSrlzb{
            /**
             * Each field has a matching get and set pair below; the accessors appear in a
             * different order from the fields but cover all sixteen.
             */
            private int VisitCustomerCount;
            private int VisitRecordCount;
            private int BackCustomerCount;
            private int BackRecordCount;
            private int TrainCustomerCount;
            private int TrainRecordCount;
            private int CallCustomerCount;
            private int CallRecordCount;

            /**
             * Counts are int and amounts double; an unset amount reads as 0.0, which looks the
             * same as a deliberate target of zero.
             */
            private int FirstCount;
            private double FirstAmount;
            private int ReturnCount;
            private double ReturnAmount;
            private int RereturnCount;
            private double RereturnAmount;
            private int ChangfanCount;
            private double ChangfanAmount;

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
     * A per-category target for one team member: project category title, team name, user id and
     * leader flag, with an int count and a double amount. Like UserTargetListBean, it exposes
     * IsLeader through isLeader and setLeader, so the bean property name is leader.
     */
    public static class CategoryTargetListBean extends ModelSrlzb {
        private String ProjectCategoryTitle;
        private String TeamName;
        private String UserId;
        private boolean IsLeader;
        /**
         * Count and Amount are tied to the category named by ProjectCategoryTitle on this entry,
         * and they default to 0 and 0.0 when not set.
         */
        private int Count;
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
