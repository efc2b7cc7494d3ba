/*
 * Models a nested report as plain getter-and-setter classes with no logic of their own. The root
 * holds a success flag and one result. That result holds two total blocks and a list of teams.
 * Each team holds two blocks of its own, a name, an approval flag and a list of users, and each
 * user holds an id, a name, a leader flag and two more blocks. All six blocks repeat the same
 * twenty-four fields, nineteen int counts and five String amounts, as separate nested classes. No
 * method derives one field from another, so any link between totals, team figures and user figures
 * is kept only by the code that fills the tree.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * Root of the tree and the only class here not nested in another. Both fields start unset: Success
 * reads false and Result reads null until a setter runs. A false flag alone therefore cannot tell
 * a reported failure from an object that was never filled, and code walking down the tree should
 * test getResult for null first.
 */
public class SalesManListBean extends ModelSrlzb {

    /**
     * Primitive, so it can never hold null; when nothing sets it, the value is false.
     */
    private boolean Success;

    /**
     * Kept by reference: setResult stores the object it is given and getResult returns that same
     * object, so edits made through one caller show up for any other holder.
     */
    private ResultBeanXX Result;

    /**
     * Boolean getter with the is prefix. Under JavaBeans naming the property it exposes is called
     * success, in lower case, while the field itself is spelled Success.
     */
    public boolean isSuccess() {
        return Success;
    }

    /**
     * Overwrites any earlier value without a check, so the flag may be true while Result is still
     * null, and readers cannot rely on one implying the other.
     */
    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    /**
     * Returns null until setResult has been called with an object.
     */
    public ResultBeanXX getResult() {
        return Result;
    }

    /**
     * Accepts null, which puts everything below the root back into its unset state as seen through
     * this getter.
     */
    public void setResult(ResultBeanXX Result) {
        this.Result = Result;
    }

    /**
     * Middle level of the tree, holding the two total blocks and the team list. The class creates
     * none of the three, so each starts as null and every getter here can return null until its
     * setter runs.
     */
    public static class ResultBeanXX extends ModelSrlzb {

        /**
         * Same twenty-four fields as TotalResult but a different class, so values cannot be moved
         * between the two by assignment; copying means going field by field.
         */
        private TotalTargetBean TotalTarget;

        /**
         * Paired with TotalTarget above; nothing here compares the two blocks or requires both to
         * be set.
         */
        private TotalResultBean TotalResult;

        /**
         * Teams in the order the caller's list holds them; no sorting, filtering or duplicate
         * check happens in this class.
         */
        private List<TeamsBean> Teams;

        /**
         * Returns null until setTotalTarget has stored a block.
         */
        public TotalTargetBean getTotalTarget() {
            return TotalTarget;
        }

        /**
         * Stores the block by reference, so later setter calls on that block change what this
         * getter returns.
         */
        public void setTotalTarget(TotalTargetBean TotalTarget) {
            this.TotalTarget = TotalTarget;
        }

        /**
         * Returns null until setTotalResult has stored a block; readers showing both totals side
         * by side must guard each one separately.
         */
        public TotalResultBean getTotalResult() {
            return TotalResult;
        }

        /**
         * Accepts null and overwrites any earlier block without comparing it to TotalTarget.
         */
        public void setTotalResult(TotalResultBean TotalResult) {
            this.TotalResult = TotalResult;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * returned list changes what this object holds.
         */
        public List<TeamsBean> getTeams() {
            return Teams;
        }

        /**
         * Keeps the caller's list object as given. Null and an empty list are both accepted and
         * stay different: one means the teams were never set, the other that there are none, and
         * readers must handle both.
         */
        public void setTeams(List<TeamsBean> Teams) {
            this.Teams = Teams;
        }

        /**
         * Flat block of nineteen int counts and five String amounts. Int fields start at 0, so a
         * count that was never set reads the same as a true zero. Amount fields start as null and
         * hold text, so adding or comparing them needs parsing first. Every setter accepts any
         * value, negative ones included.
         */
        public static class TotalTargetBean extends ModelSrlzb {
            /**
             * Each int count holds values from -2147483648 to 2147483647; the setters store
             * whatever int they receive without clamping.
             */
            private int BackCustomerCount;
            private int BackRecordCount;
            private int TrainCustomerCount;
            private int TrainRecordCount;
            private int CallCustomerCount;
            private int CallRecordCount;
            private int CallDealCount;
            /**
             * Amounts are stored as String while the counts beside them are int; setting one
             * leaves the other untouched, so nothing keeps FirstAmount and FirstCount consistent.
             */
            private String FirstAmount;
            private int FirstCount;
            private String ReturnAmount;
            private int ReturnCount;
            private String RereturnAmount;
            private int RereturnCount;
            private String ChangfanAmount;
            private int ChangfanCount;
            private String ProductSaleAmount;
            private int ProductSaleQuantity;
            private int OrderCustomerCount;
            private int OrderCount;
            private int CelveRecordCount;
            private int CelveCustomerCount;
            private int VisitCustomerCount;
            private int VisitRecordCount;
            private int VisitDealCount;

            /**
             * Returns 0 both for a block whose FirstCount was set to zero and for one where it was
             * never set.
             */
            public int getFirstCount() {
                return FirstCount;
            }

            /**
             * Assigns without this. because the parameter firstCount differs from the field
             * FirstCount in the case of its first letter, so it does not shadow the field.
             * Renaming the parameter to FirstCount without adding this. would make the line assign
             * the parameter to itself and leave the field at 0.
             */
            public void setFirstCount(int firstCount) {
                FirstCount = firstCount;
            }

            public int getReturnCount() {
                return ReturnCount;
            }

            /**
             * Same unqualified assignment as setFirstCount; the lower-case parameter name is what
             * lets the line reach the field.
             */
            public void setReturnCount(int returnCount) {
                ReturnCount = returnCount;
            }

            public int getRereturnCount() {
                return RereturnCount;
            }

            public void setRereturnCount(int rereturnCount) {
                RereturnCount = rereturnCount;
            }

            public int getChangfanCount() {
                return ChangfanCount;
            }

            public void setChangfanCount(int changfanCount) {
                ChangfanCount = changfanCount;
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

            public int getVisitDealCount() {
                return VisitDealCount;
            }

            /**
             * Last of the seven setters in this block written with a lower-case parameter and no
             * this.; the setters that follow spell the parameter like the field.
             */
            public void setVisitDealCount(int visitDealCount) {
                VisitDealCount = visitDealCount;
            }

            public int getBackCustomerCount() {
                return BackCustomerCount;
            }

            /**
             * From here on the parameter has the field's own spelling, so this. is required;
             * dropping it would assign the parameter to itself and the field would keep its old
             * value.
             */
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

            /**
             * Returns the amount text exactly as stored, or null if it was never set; no
             * formatting or number parsing happens here.
             */
            public String getFirstAmount() {
                return FirstAmount;
            }

            /**
             * Stores the string unchecked, so text that does not parse as a number is accepted
             * here and only fails where a caller tries to use it as one.
             */
            public void setFirstAmount(String FirstAmount) {
                this.FirstAmount = FirstAmount;
            }

            public String getReturnAmount() {
                return ReturnAmount;
            }

            public void setReturnAmount(String ReturnAmount) {
                this.ReturnAmount = ReturnAmount;
            }

            public String getRereturnAmount() {
                return RereturnAmount;
            }

            public void setRereturnAmount(String RereturnAmount) {
                this.RereturnAmount = RereturnAmount;
            }

            public String getChangfanAmount() {
                return ChangfanAmount;
            }

            public void setChangfanAmount(String ChangfanAmount) {
                this.ChangfanAmount = ChangfanAmount;
            }

            public String getProductSaleAmount() {
                return ProductSaleAmount;
            }

            public void setProductSaleAmount(String ProductSaleAmount) {
                this.ProductSaleAmount = ProductSaleAmount;
            }

            /**
             * Quantity is an int while ProductSaleAmount beside it is a String, so the two cannot
             * be combined arithmetically without converting the amount first.
             */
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

            /**
             * Nothing ties OrderCount to OrderCustomerCount; each setter writes only its own
             * field, so either may exceed the other.
             */
            public int getOrderCount() {
                return OrderCount;
            }

            public void setOrderCount(int OrderCount) {
                this.OrderCount = OrderCount;
            }

            public int getCelveRecordCount() {
                return CelveRecordCount;
            }

            public void setCelveRecordCount(int CelveRecordCount) {
                this.CelveRecordCount = CelveRecordCount;
            }

            public int getCelveCustomerCount() {
                return CelveCustomerCount;
            }

            public void setCelveCustomerCount(int CelveCustomerCount) {
                this.CelveCustomerCount = CelveCustomerCount;
            }
        }

        /**
         * Identical field list and accessors to TotalTargetBean, yet a separate class that shares
         * only the parent ModelSrlzb. A field added to or removed from one of the six blocks is
         * not reflected in the others unless the change is repeated in each.
         */
        public static class TotalResultBean extends ModelSrlzb {
            /**
             * Starts at 0 like every count in this block, so TotalResult and TotalTarget compare
             * equal on any count neither side has set.
             */
            private int BackCustomerCount;
            private int BackRecordCount;
            private int TrainCustomerCount;
            private int TrainRecordCount;
            private int CallCustomerCount;
            private int CallRecordCount;
            private int CallDealCount;
            /**
             * Null until set; code that reads TotalResult amounts next to TotalTarget amounts has
             * to allow for either side being null.
             */
            private String FirstAmount;
            private int FirstCount;
            private String ReturnAmount;
            private int ReturnCount;
            private String RereturnAmount;
            private int RereturnCount;
            private String ChangfanAmount;
            private int ChangfanCount;
            private String ProductSaleAmount;
            private int ProductSaleQuantity;
            private int OrderCustomerCount;
            private int OrderCount;
            private int CelveRecordCount;
            private int CelveCustomerCount;
            private int VisitCustomerCount;
            private int VisitRecordCount;
            private int VisitDealCount;

            public int getFirstCount() {
                return FirstCount;
            }

            /**
             * Unqualified assignment works here for the same reason as in the target block:
             * firstCount and FirstCount are different names in Java.
             */
            public void setFirstCount(int firstCount) {
                FirstCount = firstCount;
            }

            public int getReturnCount() {
                return ReturnCount;
            }

            public void setReturnCount(int returnCount) {
                ReturnCount = returnCount;
            }

            public int getRereturnCount() {
                return RereturnCount;
            }

            public void setRereturnCount(int rereturnCount) {
                RereturnCount = rereturnCount;
            }

            public int getChangfanCount() {
                return ChangfanCount;
            }

            public void setChangfanCount(int changfanCount) {
                ChangfanCount = changfanCount;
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

            public int getVisitDealCount() {
                return VisitDealCount;
            }

            public void setVisitDealCount(int visitDealCount) {
                VisitDealCount = visitDealCount;
            }

            public int getBackCustomerCount() {
                return BackCustomerCount;
            }

            /**
             * Needs this. because the parameter hides the field of the same spelling.
             */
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

            /**
             * Hands back the stored reference; String is immutable, so a caller cannot change the
             * value held here through it.
             */
            public String getFirstAmount() {
                return FirstAmount;
            }

            public void setFirstAmount(String FirstAmount) {
                this.FirstAmount = FirstAmount;
            }

            public String getReturnAmount() {
                return ReturnAmount;
            }

            public void setReturnAmount(String ReturnAmount) {
                this.ReturnAmount = ReturnAmount;
            }

            public String getRereturnAmount() {
                return RereturnAmount;
            }

            public void setRereturnAmount(String RereturnAmount) {
                this.RereturnAmount = RereturnAmount;
            }

            public String getChangfanAmount() {
                return ChangfanAmount;
            }

            public void setChangfanAmount(String ChangfanAmount) {
                this.ChangfanAmount = ChangfanAmount;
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

            /**
             * Stores any int, including negatives; no relation to ProductSaleAmount is checked.
             */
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

            public int getCelveRecordCount() {
                return CelveRecordCount;
            }

            public void setCelveRecordCount(int CelveRecordCount) {
                this.CelveRecordCount = CelveRecordCount;
            }

            public int getCelveCustomerCount() {
                return CelveCustomerCount;
            }

            public void setCelveCustomerCount(int CelveCustomerCount) {
                this.CelveCustomerCount = CelveCustomerCount;
            }
        }

        /**
         * One node per team in the Teams list. Besides its own two figure blocks it carries a
         * name, an approval flag and the list of users. All reference fields start null and the
         * flag starts false, so a freshly built TeamsBean returns null from getTarget, getResult,
         * getUsers and getTeamName and false from isIsLeaderApproved.
         */
        public static class TeamsBean extends ModelSrlzb {

            /**
             * A different class from TotalTargetBean even though the fields match, so a team's
             * figures cannot be assigned into the totals directly.
             */
            private TargetBean Target;

            private ResultBean Result;

            /**
             * Users of this team in the order of the list passed to setUsers; the list is shared
             * with the caller, not copied.
             */
            private List<UsersBean> Users;
            /**
             * Plain text; nothing checks it for null or for repeats across teams.
             */
            private String TeamName;
            /**
             * Primitive flag that reads false when never set, exactly as an explicit false does.
             */
            private boolean IsLeaderApproved;

            public String getTeamName() {
                return TeamName;
            }

            public void setTeamName(String TeamName) {
                this.TeamName = TeamName;
            }

            /**
             * The getter is formed from is plus the field name, giving the doubled isIs. Under
             * JavaBeans naming the property it exposes is isLeaderApproved, and
             * setIsLeaderApproved maps to the same name.
             */
            public boolean isIsLeaderApproved() {
                return IsLeaderApproved;
            }

            public void setIsLeaderApproved(boolean IsLeaderApproved) {
                this.IsLeaderApproved = IsLeaderApproved;
            }

            /**
             * Returns null until setTarget has stored a block for this team.
             */
            public TargetBean getTarget() {
                return Target;
            }

            public void setTarget(TargetBean Target) {
                this.Target = Target;
            }

            public ResultBean getResult() {
                return Result;
            }

            /**
             * Stores the block by reference; the same block may be placed in several teams, and a
             * change through one is then seen by all.
             */
            public void setResult(ResultBean Result) {
                this.Result = Result;
            }

            /**
             * Returns the same list object that setUsers stored, or null if it never ran.
             */
            public List<UsersBean> getUsers() {
                return Users;
            }

            /**
             * Null and an empty list stay distinct here as they do for the team list above.
             */
            public void setUsers(List<UsersBean> Users) {
                this.Users = Users;
            }

            /**
             * Team-level copy of the twenty-four-field block, kept in each TeamsBean beside
             * ResultBean. Counts default to 0 and amounts to null, as in the total blocks.
             */
            public static class TargetBean extends ModelSrlzb {
                private int BackCustomerCount;
                private int BackRecordCount;
                private int TrainCustomerCount;
                private int TrainRecordCount;
                private int CallCustomerCount;
                private int CallRecordCount;
                private int CallDealCount;
                private String FirstAmount;
                private int FirstCount;
                private String ReturnAmount;
                private int ReturnCount;
                private String RereturnAmount;
                private int RereturnCount;
                private String ChangfanAmount;
                private int ChangfanCount;
                private String ProductSaleAmount;
                private int ProductSaleQuantity;
                private int OrderCustomerCount;
                private int OrderCount;
                private int CelveRecordCount;
                private int CelveCustomerCount;
                private int VisitCustomerCount;
                private int VisitRecordCount;
                private int VisitDealCount;

                public int getFirstCount() {
                    return FirstCount;
                }

                /**
                 * Reaches the field without this. because the parameter name starts with a
                 * lower-case letter and so names a different variable.
                 */
                public void setFirstCount(int firstCount) {
                    FirstCount = firstCount;
                }

                public int getReturnCount() {
                    return ReturnCount;
                }

                public void setReturnCount(int returnCount) {
                    ReturnCount = returnCount;
                }

                public int getRereturnCount() {
                    return RereturnCount;
                }

                public void setRereturnCount(int rereturnCount) {
                    RereturnCount = rereturnCount;
                }

                public int getChangfanCount() {
                    return ChangfanCount;
                }

                public void setChangfanCount(int changfanCount) {
                    ChangfanCount = changfanCount;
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

                public int getVisitDealCount() {
                    return VisitDealCount;
                }

                public void setVisitDealCount(int visitDealCount) {
                    VisitDealCount = visitDealCount;
                }

                public int getBackCustomerCount() {
                    return BackCustomerCount;
                }

                /**
                 * this. is required from here down, since each parameter carries the field's own
                 * spelling.
                 */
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

                /**
                 * Returns null when the team's amount was never set; callers formatting it for
                 * display must guard for that case.
                 */
                public String getFirstAmount() {
                    return FirstAmount;
                }

                public void setFirstAmount(String FirstAmount) {
                    this.FirstAmount = FirstAmount;
                }

                public String getReturnAmount() {
                    return ReturnAmount;
                }

                public void setReturnAmount(String ReturnAmount) {
                    this.ReturnAmount = ReturnAmount;
                }

                public String getRereturnAmount() {
                    return RereturnAmount;
                }

                public void setRereturnAmount(String RereturnAmount) {
                    this.RereturnAmount = RereturnAmount;
                }

                public String getChangfanAmount() {
                    return ChangfanAmount;
                }

                public void setChangfanAmount(String ChangfanAmount) {
                    this.ChangfanAmount = ChangfanAmount;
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

                public int getCelveRecordCount() {
                    return CelveRecordCount;
                }

                public void setCelveRecordCount(int CelveRecordCount) {
                    this.CelveRecordCount = CelveRecordCount;
                }

                public int getCelveCustomerCount() {
                    return CelveCustomerCount;
                }

                public void setCelveCustomerCount(int CelveCustomerCount) {
                    this.CelveCustomerCount = CelveCustomerCount;
                }
            }

            /**
             * Team-level partner of TargetBean with the same fields and accessors. The two are
             * separate types, so code that reads both the same way has to handle each type on its
             * own.
             */
            public static class ResultBean extends ModelSrlzb {
                /**
                 * Defaults to 0, so a missing team figure reads as zero rather than as absent.
                 */
                private int BackCustomerCount;
                private int BackRecordCount;
                private int TrainCustomerCount;
                private int TrainRecordCount;
                private int CallCustomerCount;
                private int CallRecordCount;
                private int CallDealCount;
                private String FirstAmount;
                private int FirstCount;
                private String ReturnAmount;
                private int ReturnCount;
                private String RereturnAmount;
                private int RereturnCount;
                private String ChangfanAmount;
                private int ChangfanCount;
                private String ProductSaleAmount;
                private int ProductSaleQuantity;
                private int OrderCustomerCount;
                private int OrderCount;
                private int CelveRecordCount;
                private int CelveCustomerCount;
                private int VisitCustomerCount;
                private int VisitRecordCount;
                private int VisitDealCount;

                public int getFirstCount() {
                    return FirstCount;
                }

                /**
                 * Unqualified write, as in the other blocks; the parameter's lower-case first
                 * letter keeps it from hiding the field.
                 */
                public void setFirstCount(int firstCount) {
                    FirstCount = firstCount;
                }

                public int getReturnCount() {
                    return ReturnCount;
                }

                public void setReturnCount(int returnCount) {
                    ReturnCount = returnCount;
                }

                public int getRereturnCount() {
                    return RereturnCount;
                }

                public void setRereturnCount(int rereturnCount) {
                    RereturnCount = rereturnCount;
                }

                public int getChangfanCount() {
                    return ChangfanCount;
                }

                public void setChangfanCount(int changfanCount) {
                    ChangfanCount = changfanCount;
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

                public int getVisitDealCount() {
                    return VisitDealCount;
                }

                public void setVisitDealCount(int visitDealCount) {
                    VisitDealCount = visitDealCount;
                }

                public int getBackCustomerCount() {
                    return BackCustomerCount;
                }

                /**
                 * Qualified with this. because parameter and field share a spelling.
                 */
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

                /**
                 * Accepts null, which makes getFirstAmount report the amount as unset again.
                 */
                public void setFirstAmount(String FirstAmount) {
                    this.FirstAmount = FirstAmount;
                }

                public String getReturnAmount() {
                    return ReturnAmount;
                }

                public void setReturnAmount(String ReturnAmount) {
                    this.ReturnAmount = ReturnAmount;
                }

                public String getRereturnAmount() {
                    return RereturnAmount;
                }

                public void setRereturnAmount(String RereturnAmount) {
                    this.RereturnAmount = RereturnAmount;
                }

                public String getChangfanAmount() {
                    return ChangfanAmount;
                }

                public void setChangfanAmount(String ChangfanAmount) {
                    this.ChangfanAmount = ChangfanAmount;
                }

                public String getProductSaleAmount() {
                    return ProductSaleAmount;
                }

                public void setProductSaleAmount(String ProductSaleAmount) {
                    this.ProductSaleAmount = ProductSaleAmount;
                }

                /**
                 * Returns 0 when no quantity was set; the paired amount getter returns null in the
                 * same situation.
                 */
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

                public int getCelveRecordCount() {
                    return CelveRecordCount;
                }

                public void setCelveRecordCount(int CelveRecordCount) {
                    this.CelveRecordCount = CelveRecordCount;
                }

                public int getCelveCustomerCount() {
                    return CelveCustomerCount;
                }

                public void setCelveCustomerCount(int CelveCustomerCount) {
                    this.CelveCustomerCount = CelveCustomerCount;
                }
            }

            /**
             * One node per user in a team's list, holding identity fields and the user's own two
             * figure blocks. UserId is text, not a number, so comparing users means comparing
             * strings; nothing here checks for null or duplicate ids within a team.
             */
            public static class UsersBean extends ModelSrlzb {
                /**
                 * Reads false when unset; nothing stops several users in one list from having it
                 * set, or none.
                 */
                private boolean IsLeader;
                /**
                 * Stored as a String, so two ids with the same characters are equal under equals
                 * but not necessarily under ==.
                 */
                private String UserId;
                private String UserName;

                /**
                 * Uses TargetBeanX rather than the team's TargetBean; the fields match but the
                 * types do not, so a user block cannot be put into a team slot.
                 */
                private TargetBeanX Target;

                private ResultBeanX Result;

                /**
                 * Under JavaBeans naming this getter exposes a property named isLeader, and
                 * setIsLeader maps to the same name, so the pair forms one read-write property.
                 */
                public boolean isIsLeader() {
                    return IsLeader;
                }

                public void setIsLeader(boolean IsLeader) {
                    this.IsLeader = IsLeader;
                }

                /**
                 * Returns the id text as stored, or null if setUserId never ran.
                 */
                public String getUserId() {
                    return UserId;
                }

                public void setUserId(String UserId) {
                    this.UserId = UserId;
                }

                public String getUserName() {
                    return UserName;
                }

                /**
                 * Stores the name unchecked; two users may share a name, so UserId is the field
                 * that tells them apart when it is set.
                 */
                public void setUserName(String UserName) {
                    this.UserName = UserName;
                }

                /**
                 * Returns null until setTarget has stored a user-level block.
                 */
                public TargetBeanX getTarget() {
                    return Target;
                }

                public void setTarget(TargetBeanX Target) {
                    this.Target = Target;
                }

                /**
                 * Returns null until setResult has stored a user-level block; readers pairing
                 * Target and Result per user must guard each.
                 */
                public ResultBeanX getResult() {
                    return Result;
                }

                public void setResult(ResultBeanX Result) {
                    this.Result = Result;
                }

                /**
                 * User-level block, the fifth copy of the twenty-four-field layout. Int counts
                 * start at 0 and String amounts at null, and the class holds them without any
                 * check or conversion.
                 */
                public static class TargetBeanX extends ModelSrlzb {
                    private int BackCustomerCount;
                    private int BackRecordCount;
                    private int TrainCustomerCount;
                    private int TrainRecordCount;
                    private int CallCustomerCount;
                    private int CallRecordCount;
                    private int CallDealCount;
                    private String FirstAmount;
                    private int FirstCount;
                    private String ReturnAmount;
                    private int ReturnCount;
                    private String RereturnAmount;
                    private int RereturnCount;
                    private String ChangfanAmount;
                    private int ChangfanCount;
                    private String ProductSaleAmount;
                    private int ProductSaleQuantity;
                    private int OrderCustomerCount;
                    private int OrderCount;
                    private int CelveRecordCount;
                    private int CelveCustomerCount;
                    private int VisitCustomerCount;
                    private int VisitRecordCount;
                    private int VisitDealCount;

                    public int getFirstCount() {
                        return FirstCount;
                    }

                    /**
                     * The lower-case parameter name lets this assignment reach the field without
                     * this.; keep the names distinct if the line is edited.
                     */
                    public void setFirstCount(int firstCount) {
                        FirstCount = firstCount;
                    }

                    public int getReturnCount() {
                        return ReturnCount;
                    }

                    public void setReturnCount(int returnCount) {
                        ReturnCount = returnCount;
                    }

                    public int getRereturnCount() {
                        return RereturnCount;
                    }

                    public void setRereturnCount(int rereturnCount) {
                        RereturnCount = rereturnCount;
                    }

                    public int getChangfanCount() {
                        return ChangfanCount;
                    }

                    public void setChangfanCount(int changfanCount) {
                        ChangfanCount = changfanCount;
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

                    public int getVisitDealCount() {
                        return VisitDealCount;
                    }

                    public void setVisitDealCount(int visitDealCount) {
                        VisitDealCount = visitDealCount;
                    }

                    public int getBackCustomerCount() {
                        return BackCustomerCount;
                    }

                    /**
                     * Parameter and field share their spelling here, so this. is what makes the
                     * assignment reach the field.
                     */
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

                    /**
                     * Returns the stored text or null; any number format inside it is whatever the
                     * setter was given.
                     */
                    public String getFirstAmount() {
                        return FirstAmount;
                    }

                    public void setFirstAmount(String FirstAmount) {
                        this.FirstAmount = FirstAmount;
                    }

                    public String getReturnAmount() {
                        return ReturnAmount;
                    }

                    public void setReturnAmount(String ReturnAmount) {
                        this.ReturnAmount = ReturnAmount;
                    }

                    public String getRereturnAmount() {
                        return RereturnAmount;
                    }

                    public void setRereturnAmount(String RereturnAmount) {
                        this.RereturnAmount = RereturnAmount;
                    }

                    public String getChangfanAmount() {
                        return ChangfanAmount;
                    }

                    public void setChangfanAmount(String ChangfanAmount) {
                        this.ChangfanAmount = ChangfanAmount;
                    }

                    public String getProductSaleAmount() {
                        return ProductSaleAmount;
                    }

                    public void setProductSaleAmount(String ProductSaleAmount) {
                        this.ProductSaleAmount = ProductSaleAmount;
                    }

                    /**
                     * Int quantity beside a String amount; converting the amount is the caller's
                     * job.
                     */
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

                    public int getCelveRecordCount() {
                        return CelveRecordCount;
                    }

                    public void setCelveRecordCount(int CelveRecordCount) {
                        this.CelveRecordCount = CelveRecordCount;
                    }

                    public int getCelveCustomerCount() {
                        return CelveCustomerCount;
                    }

                    public void setCelveCustomerCount(int CelveCustomerCount) {
                        this.CelveCustomerCount = CelveCustomerCount;
                    }
                }

                /**
                 * User-level partner of TargetBeanX and the last of the six copies. It mirrors
                 * ResultBean field for field but is not interchangeable with it, so moving a
                 * user's figures into a team block means copying each field.
                 */
                public static class ResultBeanX extends ModelSrlzb {
                    private int BackCustomerCount;
                    private int BackRecordCount;
                    private int TrainCustomerCount;
                    private int TrainRecordCount;
                    private int CallCustomerCount;
                    private int CallRecordCount;
                    private int CallDealCount;
                    private String FirstAmount;
                    private int FirstCount;
                    private String ReturnAmount;
                    private int ReturnCount;
                    private String RereturnAmount;
                    private int RereturnCount;
                    private String ChangfanAmount;
                    private int ChangfanCount;
                    private String ProductSaleAmount;
                    private int ProductSaleQuantity;
                    private int OrderCustomerCount;
                    private int OrderCount;
                    private int CelveRecordCount;
                    private int CelveCustomerCount;
                    private int VisitCustomerCount;
                    private int VisitRecordCount;
                    private int VisitDealCount;

                    public int getFirstCount() {
                        return FirstCount;
                    }

                    /**
                     * Assigns without this., relying on firstCount and FirstCount being different
                     * names.
                     */
                    public void setFirstCount(int firstCount) {
                        FirstCount = firstCount;
                    }

                    public int getReturnCount() {
                        return ReturnCount;
                    }

                    public void setReturnCount(int returnCount) {
                        ReturnCount = returnCount;
                    }

                    public int getRereturnCount() {
                        return RereturnCount;
                    }

                    public void setRereturnCount(int rereturnCount) {
                        RereturnCount = rereturnCount;
                    }

                    public int getChangfanCount() {
                        return ChangfanCount;
                    }

                    public void setChangfanCount(int changfanCount) {
                        ChangfanCount = changfanCount;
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

                    public int getVisitDealCount() {
                        return VisitDealCount;
                    }

                    public void setVisitDealCount(int visitDealCount) {
                        VisitDealCount = visitDealCount;
                    }

                    public int getBackCustomerCount() {
                        return BackCustomerCount;
                    }

                    /**
                     * Needs this. because the parameter carries the field's own spelling.
                     */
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

                    /**
                     * Returns null for a user whose amount was never set, which differs from the 0
                     * that getFirstCount returns in the same case.
                     */
                    public String getFirstAmount() {
                        return FirstAmount;
                    }

                    /**
                     * Stores any string, null included, without parsing.
                     */
                    public void setFirstAmount(String FirstAmount) {
                        this.FirstAmount = FirstAmount;
                    }

                    public String getReturnAmount() {
                        return ReturnAmount;
                    }

                    public void setReturnAmount(String ReturnAmount) {
                        this.ReturnAmount = ReturnAmount;
                    }

                    public String getRereturnAmount() {
                        return RereturnAmount;
                    }

                    public void setRereturnAmount(String RereturnAmount) {
                        this.RereturnAmount = RereturnAmount;
                    }

                    public String getChangfanAmount() {
                        return ChangfanAmount;
                    }

                    public void setChangfanAmount(String ChangfanAmount) {
                        this.ChangfanAmount = ChangfanAmount;
                    }

                    public String getProductSaleAmount() {
                        return ProductSaleAmount;
                    }

                    public void setProductSaleAmount(String ProductSaleAmount) {
                        this.ProductSaleAmount = ProductSaleAmount;
                    }

                    /**
                     * Returns 0 when unset, so an absent quantity and a zero quantity look the
                     * same.
                     */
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

                    /**
                     * Returns 0 when unset; nothing here ties it to getOrderCustomerCount.
                     */
                    public int getOrderCount() {
                        return OrderCount;
                    }

                    public void setOrderCount(int OrderCount) {
                        this.OrderCount = OrderCount;
                    }

                    public int getCelveRecordCount() {
                        return CelveRecordCount;
                    }

                    public void setCelveRecordCount(int CelveRecordCount) {
                        this.CelveRecordCount = CelveRecordCount;
                    }

                    public int getCelveCustomerCount() {
                        return CelveCustomerCount;
                    }

                    /**
                     * Last setter in the tree; like the rest, it writes only its own field and
                     * leaves every other value in this block unchanged.
                     */
                    public void setCelveCustomerCount(int CelveCustomerCount) {
                        this.CelveCustomerCount = CelveCustomerCount;
                    }
                }
            }
        }
    }
}
