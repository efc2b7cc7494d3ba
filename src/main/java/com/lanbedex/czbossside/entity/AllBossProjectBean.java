/*
 * Holds a nested response tree: a Success flag and a list of ResultBean entries. Each ResultBean
 * is a team, with a name, an approval flag, team-level order and Celve figures, and a list of
 * UsersBean members. Each UsersBean pairs a MainTargetBean with a MainResultBean, which declare
 * the same twenty-four fields, and adds a list of CategoryListBean rows. Every type extends
 * ModelSrlzb and reaches its private fields only through plain getters and setters, with no checks
 * or derived values, so whatever is set is read back unchanged. Amounts are Strings and counts are
 * ints throughout.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * Top of the tree. A fresh instance has Success false and Result null, as Java defaults, so
 * readers should check both before walking the list.
 */
public class AllBossProjectBean extends ModelSrlzb {

    /**
     * Defaults to false, so an instance whose flag was never set reads as unsuccessful.
     */
    private boolean Success;
    /**
     * Stored and returned by reference: getResult hands back the same list setResult received, so
     * a change made through either side is visible through the other.
     */
    private List<ResultBean> Result;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    /**
     * Returns null if setResult was never called; an empty list and a null list are separate
     * states.
     */
    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * One entry of Result, for one team. Declared static, so it can be created without an outer
     * AllBossProjectBean instance.
     */
    public static class ResultBean extends ModelSrlzb {

        /**
         * Amounts here are Strings while the matching counts are ints. An unset amount reads as
         * null but an unset count reads as 0, so a zero count cannot be told apart from one never
         * filled in.
         */
        private String MainOrderAmount;
        private int MainOrderCount;
        /**
         * The category order pair mirrors the main order pair above: a String amount followed by
         * an int count, with the same null and 0 defaults.
         */
        private String CategoryOrderAmount;
        private int CategoryOrderCount;
        /**
         * Celve figures appear here for the team and also in MainResultBean and MainTargetBean for
         * each member; nothing in this class sums member values into these.
         */
        private int CelveCustomerCount;
        private int CelveRecordCount;

        /**
         * This pair and isIsLeaderApproved/setIsLeaderApproved both read and write the single
         * field IsLeaderApproved, so a value set through either pair is seen by both. Under
         * JavaBeans naming they show up as two properties, leaderApproved and isLeaderApproved,
         * over that one field.
         */
        public boolean isLeaderApproved() {
            return IsLeaderApproved;
        }

        /**
         * The parameter name differs from the field, so the bare assignment reaches the field
         * without this.
         */
        public void setLeaderApproved(boolean leaderApproved) {
            IsLeaderApproved = leaderApproved;
        }

        public String getMainOrderAmount() {
            return MainOrderAmount;
        }

        public void setMainOrderAmount(String mainOrderAmount) {
            MainOrderAmount = mainOrderAmount;
        }

        public int getMainOrderCount() {
            return MainOrderCount;
        }

        public void setMainOrderCount(int mainOrderCount) {
            MainOrderCount = mainOrderCount;
        }

        public String getCategoryOrderAmount() {
            return CategoryOrderAmount;
        }

        public void setCategoryOrderAmount(String categoryOrderAmount) {
            CategoryOrderAmount = categoryOrderAmount;
        }

        public int getCategoryOrderCount() {
            return CategoryOrderCount;
        }

        public void setCategoryOrderCount(int categoryOrderCount) {
            CategoryOrderCount = categoryOrderCount;
        }

        public int getCelveCustomerCount() {
            return CelveCustomerCount;
        }

        public void setCelveCustomerCount(int celveCustomerCount) {
            CelveCustomerCount = celveCustomerCount;
        }

        public int getCelveRecordCount() {
            return CelveRecordCount;
        }

        public void setCelveRecordCount(int celveRecordCount) {
            CelveRecordCount = celveRecordCount;
        }

        /**
         * These fields are declared after the accessors above. Where a field is declared in the
         * class body does not matter for the methods that use it.
         */
        private String TeamName;
        /**
         * Backing field for both accessor pairs, isLeaderApproved and isIsLeaderApproved.
         */
        private boolean IsLeaderApproved;
        private List<UsersBean> Users;

        public String getTeamName() {
            return TeamName;
        }

        /**
         * The parameter shadows the field of the same name, so this. is required. Without it the
         * assignment would copy the parameter onto itself and leave TeamName unchanged.
         */
        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
        }

        /**
         * Reads the same field as isLeaderApproved. Because the field already starts with Is,
         * adding the boolean is-prefix gives isIsLeaderApproved.
         */
        public boolean isIsLeaderApproved() {
            return IsLeaderApproved;
        }

        public void setIsLeaderApproved(boolean IsLeaderApproved) {
            this.IsLeaderApproved = IsLeaderApproved;
        }

        /**
         * Returns the stored list itself, not a copy, and null if setUsers was never called.
         */
        public List<UsersBean> getUsers() {
            return Users;
        }

        public void setUsers(List<UsersBean> Users) {
            this.Users = Users;
        }

        /**
         * One member of a team: identity, a leader flag, target and result figures, and
         * per-category rows. MainTarget and MainResult are separate objects with identical fields,
         * so comparing a member's figures means calling the same getter on each, for example
         * getOrderCount on both.
         */
        public static class UsersBean extends ModelSrlzb {

            /**
             * False unless set. Its accessor is isIsLeader, so the JavaBeans property name is
             * isLeader.
             */
            private boolean IsLeader;
            /**
             * Both MainTarget and MainResult are null until set. A read such as
             * getMainResult().getOrderCount() must check for null first or it throws
             * NullPointerException.
             */
            private MainTargetBean MainTarget;
            private MainResultBean MainResult;
            private String UserId;
            private String UserName;
            /**
             * One row per category, kept in the order of the list that was set; the getter returns
             * that same list.
             */
            private List<CategoryListBean> CategoryList;

            public boolean isIsLeader() {
                return IsLeader;
            }

            public void setIsLeader(boolean IsLeader) {
                this.IsLeader = IsLeader;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public MainTargetBean getMainTarget() {
                return MainTarget;
            }

            public void setMainTarget(MainTargetBean MainTarget) {
                this.MainTarget = MainTarget;
            }

            public MainResultBean getMainResult() {
                return MainResult;
            }

            public void setMainResult(MainResultBean MainResult) {
                this.MainResult = MainResult;
            }

            public List<CategoryListBean> getCategoryList() {
                return CategoryList;
            }

            /**
             * Stores the caller's list reference, so later changes to that list show through
             * getCategoryList.
             */
            public void setCategoryList(List<CategoryListBean> CategoryList) {
                this.CategoryList = CategoryList;
            }

            /**
             * Per-category row for a member: a target amount and count beside a result amount and
             * count, plus ProductSaleQuantity and OrderCustomerCount, which share names with
             * fields of MainResultBean.
             */
            public static class CategoryListBean extends ModelSrlzb {

                private String CategoryId;
                private String Title;
                /**
                 * Amount pairs are Strings and count pairs are ints. Comparing TargetOrderAmount
                 * with ResultOrderAmount needs parsing, and either may be null. TargetOrderCount
                 * and ResultOrderCount compare directly and read 0 when unset.
                 */
                private String TargetOrderAmount;
                private int TargetOrderCount;
                private String ResultOrderAmount;
                private int ResultOrderCount;
                private int ProductSaleQuantity;
                private int OrderCustomerCount;

                public String getCategoryId() {
                    return CategoryId;
                }

                public void setCategoryId(String CategoryId) {
                    this.CategoryId = CategoryId;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                public String getTargetOrderAmount() {
                    return TargetOrderAmount;
                }

                public void setTargetOrderAmount(String TargetOrderAmount) {
                    this.TargetOrderAmount = TargetOrderAmount;
                }

                public int getTargetOrderCount() {
                    return TargetOrderCount;
                }

                public void setTargetOrderCount(int TargetOrderCount) {
                    this.TargetOrderCount = TargetOrderCount;
                }

                public String getResultOrderAmount() {
                    return ResultOrderAmount;
                }

                public void setResultOrderAmount(String ResultOrderAmount) {
                    this.ResultOrderAmount = ResultOrderAmount;
                }

                public int getResultOrderCount() {
                    return ResultOrderCount;
                }

                public void setResultOrderCount(int ResultOrderCount) {
                    this.ResultOrderCount = ResultOrderCount;
                }

                public int getProductSaleQuantity() {
                    return ProductSaleQuantity;
                }

                public void setProductSaleQuantity(int ProductSaleQuantity) {
                    this.ProductSaleQuantity = ProductSaleQuantity;
                }

                public int getOrderCustomerCount() {
                    return OrderCustomerCount;
                }

                public void setOrderCustomerCount(int OrderCustomerCount) {
                    this.OrderCustomerCount = OrderCustomerCount;
                }
            }

            /**
             * Member-level figures. Four String Amount fields each have an int Count beside them:
             * First, Return, Rereturn and Changfan. Activity counts and product and order totals
             * follow. Its field list matches MainTargetBean exactly, so a field added here without
             * the same field there leaves target and result out of step.
             */
            public static class MainResultBean extends ModelSrlzb {

                /**
                 * A String amount paired with the int count on the next line; the same String/int
                 * pattern repeats for Return, Rereturn and Changfan.
                 */
                private String FirstAmount;
                private int FirstCount;
                private String ReturnAmount;
                private int ReturnCount;
                private String RereturnAmount;
                private int RereturnCount;
                private String ChangfanAmount;
                private int ChangfanCount;
                /**
                 * Activity counts are grouped by prefix. Visit and Call each have Customer, Record
                 * and Deal counts, while Back and Train have only Customer and Record.
                 */
                private int VisitCustomerCount;
                private int VisitRecordCount;
                private int VisitDealCount;
                private int BackCustomerCount;
                private int BackRecordCount;
                private int TrainCustomerCount;
                private int TrainRecordCount;
                private int CallCustomerCount;
                private int CallRecordCount;
                private int CallDealCount;
                /**
                 * The only Amount outside the four pairs above; ProductSaleQuantity beside it is
                 * an int.
                 */
                private String ProductSaleAmount;
                private int ProductSaleQuantity;
                private int OrderCustomerCount;
                private int OrderCount;
                /**
                 * Declared last but accessed first: the accessor order below does not follow the
                 * field order.
                 */
                private int CelveCustomerCount;
                private int CelveRecordCount;

                public int getCelveCustomerCount() {
                    return CelveCustomerCount;
                }

                /**
                 * The parameter is lower-case, so the bare assignment sets the field; setters
                 * further down whose parameter shares the field's name use this. instead.
                 */
                public void setCelveCustomerCount(int celveCustomerCount) {
                    CelveCustomerCount = celveCustomerCount;
                }

                public int getCelveRecordCount() {
                    return CelveRecordCount;
                }

                public void setCelveRecordCount(int celveRecordCount) {
                    CelveRecordCount = celveRecordCount;
                }

                public int getFirstCount() {
                    return FirstCount;
                }

                public void setFirstCount(int FirstCount) {
                    this.FirstCount = FirstCount;
                }

                public int getReturnCount() {
                    return ReturnCount;
                }

                public void setReturnCount(int ReturnCount) {
                    this.ReturnCount = ReturnCount;
                }

                public int getRereturnCount() {
                    return RereturnCount;
                }

                public void setRereturnCount(int RereturnCount) {
                    this.RereturnCount = RereturnCount;
                }

                public int getChangfanCount() {
                    return ChangfanCount;
                }

                public void setChangfanCount(int ChangfanCount) {
                    this.ChangfanCount = ChangfanCount;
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

                public int getVisitDealCount() {
                    return VisitDealCount;
                }

                public void setVisitDealCount(int VisitDealCount) {
                    this.VisitDealCount = VisitDealCount;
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

                public int getCallDealCount() {
                    return CallDealCount;
                }

                public void setCallDealCount(int CallDealCount) {
                    this.CallDealCount = CallDealCount;
                }

                public String getFirstAmount() {
                    return FirstAmount;
                }

                public void setFirstAmount(String firstAmount) {
                    FirstAmount = firstAmount;
                }

                public String getReturnAmount() {
                    return ReturnAmount;
                }

                public void setReturnAmount(String returnAmount) {
                    ReturnAmount = returnAmount;
                }

                public String getRereturnAmount() {
                    return RereturnAmount;
                }

                public void setRereturnAmount(String rereturnAmount) {
                    RereturnAmount = rereturnAmount;
                }

                public String getChangfanAmount() {
                    return ChangfanAmount;
                }

                public void setChangfanAmount(String changfanAmount) {
                    ChangfanAmount = changfanAmount;
                }

                public String getProductSaleAmount() {
                    return ProductSaleAmount;
                }

                public void setProductSaleAmount(String ProductSaleAmount) {
                    this.ProductSaleAmount = ProductSaleAmount;
                }

                public int getProductSaleQuantity() {
                    return ProductSaleQuantity;
                }

                public void setProductSaleQuantity(int ProductSaleQuantity) {
                    this.ProductSaleQuantity = ProductSaleQuantity;
                }

                public int getOrderCustomerCount() {
                    return OrderCustomerCount;
                }

                public void setOrderCustomerCount(int OrderCustomerCount) {
                    this.OrderCustomerCount = OrderCustomerCount;
                }

                public int getOrderCount() {
                    return OrderCount;
                }

                public void setOrderCount(int OrderCount) {
                    this.OrderCount = OrderCount;
                }
            }

            /**
             * Same fields, types and accessors as MainResultBean, but kept as a separate class. A
             * MainTargetBean therefore cannot be passed where a MainResultBean is expected, even
             * though their contents match.
             */
            public static class MainTargetBean extends ModelSrlzb {

                /**
                 * Amounts are Strings here as in MainResultBean. A member's target and result
                 * amounts, such as getFirstAmount on each, must both be parsed before any
                 * arithmetic.
                 */
                private String FirstAmount;
                private int FirstCount;
                private String ReturnAmount;
                private int ReturnCount;
                private String RereturnAmount;
                private int RereturnCount;
                private String ChangfanAmount;
                private int ChangfanCount;
                /**
                 * Same activity grouping as MainResultBean: Visit and Call carry Deal counts, Back
                 * and Train do not.
                 */
                private int VisitCustomerCount;
                private int VisitRecordCount;
                private int VisitDealCount;
                private int BackCustomerCount;
                private int BackRecordCount;
                private int TrainCustomerCount;
                private int TrainRecordCount;
                private int CallCustomerCount;
                private int CallRecordCount;
                private int CallDealCount;
                private String ProductSaleAmount;
                private int ProductSaleQuantity;
                private int OrderCustomerCount;
                private int OrderCount;
                private int CelveCustomerCount;
                private int CelveRecordCount;

                public int getCelveCustomerCount() {
                    return CelveCustomerCount;
                }

                public void setCelveCustomerCount(int celveCustomerCount) {
                    CelveCustomerCount = celveCustomerCount;
                }

                public int getCelveRecordCount() {
                    return CelveRecordCount;
                }

                public void setCelveRecordCount(int celveRecordCount) {
                    CelveRecordCount = celveRecordCount;
                }

                public int getFirstCount() {
                    return FirstCount;
                }

                public void setFirstCount(int FirstCount) {
                    this.FirstCount = FirstCount;
                }

                public int getReturnCount() {
                    return ReturnCount;
                }

                public void setReturnCount(int ReturnCount) {
                    this.ReturnCount = ReturnCount;
                }

                public int getRereturnCount() {
                    return RereturnCount;
                }

                public void setRereturnCount(int RereturnCount) {
                    this.RereturnCount = RereturnCount;
                }

                public int getChangfanCount() {
                    return ChangfanCount;
                }

                public void setChangfanCount(int ChangfanCount) {
                    this.ChangfanCount = ChangfanCount;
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

                public int getVisitDealCount() {
                    return VisitDealCount;
                }

                public void setVisitDealCount(int VisitDealCount) {
                    this.VisitDealCount = VisitDealCount;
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

                public int getCallDealCount() {
                    return CallDealCount;
                }

                public void setCallDealCount(int CallDealCount) {
                    this.CallDealCount = CallDealCount;
                }

                public String getFirstAmount() {
                    return FirstAmount;
                }

                public void setFirstAmount(String firstAmount) {
                    FirstAmount = firstAmount;
                }

                public String getReturnAmount() {
                    return ReturnAmount;
                }

                public void setReturnAmount(String returnAmount) {
                    ReturnAmount = returnAmount;
                }

                public String getRereturnAmount() {
                    return RereturnAmount;
                }

                public void setRereturnAmount(String rereturnAmount) {
                    RereturnAmount = rereturnAmount;
                }

                public String getChangfanAmount() {
                    return ChangfanAmount;
                }

                public void setChangfanAmount(String changfanAmount) {
                    ChangfanAmount = changfanAmount;
                }

                public String getProductSaleAmount() {
                    return ProductSaleAmount;
                }

                public void setProductSaleAmount(String ProductSaleAmount) {
                    this.ProductSaleAmount = ProductSaleAmount;
                }

                public int getProductSaleQuantity() {
                    return ProductSaleQuantity;
                }

                public void setProductSaleQuantity(int ProductSaleQuantity) {
                    this.ProductSaleQuantity = ProductSaleQuantity;
                }

                public int getOrderCustomerCount() {
                    return OrderCustomerCount;
                }

                public void setOrderCustomerCount(int OrderCustomerCount) {
                    this.OrderCustomerCount = OrderCustomerCount;
                }

                public int getOrderCount() {
                    return OrderCount;
                }

                public void setOrderCount(int OrderCount) {
                    this.OrderCount = OrderCount;
                }
            }
        }
    }
}
