/*
 * Holds a project's setup data as a tree of beans with accessors only: a name, a template id,
 * product ids, begin and end times, two text fields, project-wide goals in MainGoalBean, customer
 * activity counts in DealStrategyBean, and per-category goals. Two team lists break the goals down
 * by member: TargetShowBean gives each member a TargetBean plus per-category targets, and
 * VisitShowBean gives each member a VisitBean of counts. No method here validates, copies or
 * computes anything. Each getter returns whatever the caller last set, and reference fields stay
 * null until set.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * Every nested bean in this class also extends ModelSrlzb, so they all share whatever that base
 * provides. None of them adds behaviour beyond its fields and plain accessors.
 */
public class CreateTempProjectBean extends ModelSrlzb {

    //客户阵地配置
    private DealStrategyBean dealStrategyBean;
    /**
     * These are the project-wide count and amount goals, with the same eight fields as each
     * member's TargetBean. Nothing here checks that the member targets add up to these totals.
     */
    private MainGoalBean mainGoalBean;


    /**
     * Capitalized field names follow the key style shown in the nested beans' sample comments. The
     * setters below take lower-camel parameters, so assigning without this is unambiguous.
     */
    private String Name;
    /**
     * TemplateId is held as an opaque string and is never looked up or checked here.
     */
    private String TemplateId;
    /**
     * Product identifiers are kept as strings in a list that is stored and returned by reference.
     * It is null until set, and changes made through the getter change this bean.
     */
    private java.util.List<String> ProductList;
    /**
     * Begin and end times stay raw strings with no parsing, format check or ordering check. A
     * BeginTime later than EndTime is kept as given.
     */
    private String BeginTime;
    private String EndTime;
    /**
     * Celve is an uninterpreted string, passed through unchanged like Description.
     */
    private String Celve;
    private String Description;
    /**
     * These are the per-category goals for the whole project, one CategoryTargetListBean per
     * entry. Duplicate category titles are not rejected, and an empty list is kept as empty.
     */
    private java.util.List<CategoryTargetListBean> CategoryTargetList;
    /**
     * Holds one TargetShowBean per team, each listing its members' overall and per-category
     * targets.
     */
    private List<TargetShowBean> targetShowBeanList;

    /**
     * This parallel per-team list holds visit counts. Nothing links its entries to
     * targetShowBeanList, either by position or by MainTeamName.
     */
    private List<VisitShowBean> visitShowBeanList;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result edits
     * this bean's data.
     */
    public List<TargetShowBean> getTargetShowBeanList() {
        return targetShowBeanList;
    }

    public void setTargetShowBeanList(List<TargetShowBean> targetShowBeanList) {
        this.targetShowBeanList = targetShowBeanList;
    }

    public List<VisitShowBean> getVisitShowBeanList() {
        return visitShowBeanList;
    }

    public void setVisitShowBeanList(List<VisitShowBean> visitShowBeanList) {
        this.visitShowBeanList = visitShowBeanList;
    }

    public DealStrategyBean getDealStrategyBean() {
        return dealStrategyBean;
    }

    public void setDealStrategyBean(DealStrategyBean dealStrategyBean) {
        this.dealStrategyBean = dealStrategyBean;
    }

    public MainGoalBean getMainGoalBean() {
        return mainGoalBean;
    }

    public void setMainGoalBean(MainGoalBean mainGoalBean) {
        this.mainGoalBean = mainGoalBean;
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

    public java.util.List<String> getProductList() {
        return ProductList;
    }

    public void setProductList(java.util.List<String> productList) {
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

    public java.util.List<CategoryTargetListBean> getCategoryTargetList() {
        return CategoryTargetList;
    }

    public void setCategoryTargetList(java.util.List<CategoryTargetListBean> categoryTargetList) {
        CategoryTargetList = categoryTargetList;
    }

    /**
     * Holds one project-level category goal: a title with a count and an amount. Its fields match
     * UserCategoryTargetListBean, but the two classes are separate, so a field added to one does
     * not appear in the other.
     */
    public static class CategoryTargetListBean extends ModelSrlzb {
        /**
         * ProjectCategoryTitle : 月季
         * Count : 5
         * Amount : 100000
         */

        private String ProjectCategoryTitle;
        /**
         * Both primitives default to 0 when never set, so a missing count or amount reads as 0
         * rather than null. Amount is a double: whole figures such as 100000 are exact, but
         * fractional money values may carry binary rounding.
         */
        private int Count;
        private double Amount;

        public String getProjectCategoryTitle() {
            return ProjectCategoryTitle;
        }

        public void setProjectCategoryTitle(String ProjectCategoryTitle) {
            this.ProjectCategoryTitle = ProjectCategoryTitle;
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


    /**
     * Holds four count and amount pairs: First, Return, Rereturn and Changfan. Each count is an
     * int and each amount a double, and no rule links a count to its amount.
     */
    public static class MainGoalBean extends ModelSrlzb {


        /**
         * Fields come in pairs, a count followed by its amount. A new goal kind needs both fields
         * plus their accessors, and the same pair added in TargetBean to keep the member shape
         * aligned.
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
    }

    /**
     * 交易策略客户阵地配置
     */
    public static class DealStrategyBean extends ModelSrlzb {
        /**
         * Holds four pairs of customer count and record count: Visit, Back, Train and Call. All
         * are ints that default to 0, and nothing checks one against the other.
         */
        private int VisitCustomerCount;
        private int VisitRecordCount;
        private int BackCustomerCount;
        private int BackRecordCount;
        private int TrainCustomerCount;
        private int TrainRecordCount;
        private int CallCustomerCount;
        private int CallRecordCount;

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

    /**
     * Groups a list of member targets under one MainTeamName string. The team name is neither
     * checked for uniqueness nor used as a key.
     */
    public static class TargetShowBean extends ModelSrlzb {


        private String MainTeamName;
        /**
         * Holds one UserTargetListBean per member. It is null until set and returned by reference.
         */
        private List<UserTargetListBean> UserTargetList;

        public String getMainTeamName() {
            return MainTeamName;
        }

        public void setMainTeamName(String mainTeamName) {
            MainTeamName = mainTeamName;
        }

        public List<UserTargetListBean> getUserTargetList() {
            return UserTargetList;
        }

        public void setUserTargetList(List<UserTargetListBean> userTargetList) {
            UserTargetList = userTargetList;
        }

        /**
         * Holds one member's entry: UserId and UserName, a leader flag, an overall TargetBean, and
         * a per-category split of that target.
         */
        public static class UserTargetListBean extends ModelSrlzb {
            /**
             * IsLeader : true
             * Target : {"FirstCount":111,"FirstAmount":12,"ReturnCount":12,"ReturnAmount":12,"RereturnCount":12,"RereturnAmount":12,"ChangfanCount":12,"ChangfanAmount":12}
             */

            private String UserId;
            /**
             * UserName and UserId are kept independently, so nothing keeps a name matching its id.
             */
            private String UserName;
            /**
             * The accessors are isLeader and setLeader, so bean-property tools see the property
             * "leader", while the field and the sample key are IsLeader.
             */
            private boolean IsLeader;
            private TargetBean Target;
            /**
             * Holds this member's per-category targets, with the same shape as
             * CategoryTargetListBean. Nothing checks that a member's category counts stay within
             * the project's category goals.
             */
            private List<UserCategoryTargetListBean> UserCategoryTargetList;

            public List<UserCategoryTargetListBean> getUserCategoryTargetList() {
                return UserCategoryTargetList;
            }

            public void setUserCategoryTargetList(List<UserCategoryTargetListBean> userCategoryTargetList) {
                UserCategoryTargetList = userCategoryTargetList;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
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

            public void setLeader(boolean leader) {
                IsLeader = leader;
            }

            public TargetBean getTarget() {
                return Target;
            }

            public void setTarget(TargetBean Target) {
                this.Target = Target;
            }

            /**
             * Holds one member's goal for one category title. It is kept as its own class rather
             * than reusing CategoryTargetListBean.
             */
            public static class UserCategoryTargetListBean extends ModelSrlzb {
                private String ProjectCategoryTitle;
                private int Count;
                private double Amount;

                public String getProjectCategoryTitle() {
                    return ProjectCategoryTitle;
                }

                public void setProjectCategoryTitle(String projectCategoryTitle) {
                    ProjectCategoryTitle = projectCategoryTitle;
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
             * Holds a member's overall goals, with the same eight fields as MainGoalBean but as a
             * separate class. Member and project goals therefore share no code and must be kept in
             * step by hand.
             */
            public static class TargetBean extends ModelSrlzb {
                /**
                 * FirstCount : 111
                 * FirstAmount : 12
                 * ReturnCount : 12
                 * ReturnAmount : 12
                 * RereturnCount : 12
                 * RereturnAmount : 12
                 * ChangfanCount : 12
                 * ChangfanAmount : 12
                 */

                private int FirstCount;
                /**
                 * Counts are ints and amounts doubles, so an integer amount such as the sample's
                 * 12 reads back as 12.0. An unset amount is 0.0.
                 */
                private double FirstAmount;
                private int ReturnCount;
                private double ReturnAmount;
                private int RereturnCount;
                private double RereturnAmount;
                private int ChangfanCount;
                /**
                 * ChangfanAmount is the last pair's amount. Like every field here it has no lower
                 * bound, so negative values are stored as given.
                 */
                private double ChangfanAmount;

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
            }
        }
    }


    /**
     * Mirrors TargetShowBean for visit counts: a MainTeamName plus a list of UserVisitListBean
     * entries, one per member.
     */
    public static class VisitShowBean extends ModelSrlzb {

        /**
         * The field uses the fully qualified java.lang.String, which is the same type as String
         * elsewhere in this class.
         */
        private java.lang.String MainTeamName;
        /**
         * The member list is null until set and returned by reference.
         */
        private List<UserVisitListBean> UserVisitList;

        public java.lang.String getMainTeamName() {
            return MainTeamName;
        }

        public void setMainTeamName(java.lang.String mainTeamName) {
            MainTeamName = mainTeamName;
        }

        public List<UserVisitListBean> getUserVisitList() {
            return UserVisitList;
        }

        public void setUserVisitList(List<UserVisitListBean> userVisitList) {
            UserVisitList = userVisitList;
        }

        /**
         * Works like UserTargetListBean but holds a VisitBean and has no per-category list.
         */
        public static class UserVisitListBean extends ModelSrlzb {

            private java.lang.String UserId;
            private java.lang.String UserName;
            /**
             * isLeader and setLeader work as in UserTargetListBean, so the property name seen by
             * bean tools is "leader".
             */
            private boolean IsLeader;
            /**
             * This field shares the name Target with the field in UserTargetListBean but is typed
             * VisitBean, so code handling both must not assume one type.
             */
            private VisitBean Target;

            public java.lang.String getUserName() {
                return UserName;
            }

            public void setUserName(java.lang.String userName) {
                UserName = userName;
            }

            public java.lang.String getUserId() {
                return UserId;
            }

            public void setUserId(java.lang.String UserId) {
                this.UserId = UserId;
            }

            public boolean isLeader() {
                return IsLeader;
            }

            public void setLeader(boolean leader) {
                IsLeader = leader;
            }

            public VisitBean getTarget() {
                return Target;
            }

            public void setTarget(VisitBean Target) {
                this.Target = Target;
            }

            /**
             * Holds a member's share of the eight int counts in DealStrategyBean. Nothing sums
             * these back into the project-wide DealStrategyBean.
             */
            public static class VisitBean extends ModelSrlzb {

                /**
                 * Each count defaults to 0 when never set and has no upper or lower bound check.
                 */
                private int VisitCustomerCount;
                private int VisitRecordCount;
                private int BackCustomerCount;
                private int BackRecordCount;
                private int TrainCustomerCount;
                private int TrainRecordCount;
                private int CallCustomerCount;
                private int CallRecordCount;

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


}
