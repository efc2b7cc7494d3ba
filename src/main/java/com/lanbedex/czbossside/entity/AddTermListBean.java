/*
 * Models a team performance response: a Success flag and a Result list of teams. Each team carries
 * target and result figures plus a Users list of members who have the same figures and a leader
 * flag. Field names match the capitalised keys in the sample response in the class comment letter
 * for letter. Result amounts are strings, while target amounts and every count are ints. So
 * comparing ResultOrderAmount with TargetOrderAmount first needs a parse, e.g. "6800" against 100.
 * All three levels extend ModelSrlzb.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class AddTermListBean extends ModelSrlzb{

    /**
     * Success : true
     * Result : [{"TeamName":"A组","TargetOrderAmount":0,"TargetOrderCount":0,"ResultOrderAmount":6800,"ResultOrderCount":1,"ProductSaleQuantity":1,"OrderCustomerCount":1,"Users":[{"IsLeader":false,"UserId":"","UserName":"47903f49-18d4-4ab1-ababdd1f1505","TargetOrderAmount":100,"TargetOrderCount":1,"ResultOrderAmount":6800,"ResultOrderCount":1,"ProductSaleQuantity":1,"OrderCustomerCount":1}]},{"TeamName":"B组","TargetOrderAmount":0,"TargetOrderCount":0,"ResultOrderAmount":0,"ResultOrderCount":0,"ProductSaleQuantity":0,"OrderCustomerCount":0,"Users":[{"IsLeader":true,"UserId":"","UserName":"6f6f718c-8f78-4ee2-9971-1933a8eaf1e3","TargetOrderAmount":100,"TargetOrderCount":1,"ResultOrderAmount":0,"ResultOrderCount":0,"ProductSaleQuantity":0,"OrderCustomerCount":0}]}]
     */

    private boolean Success;
    /**
     * Stays null until it is set or filled, so code that walks the teams must handle both null and
     * an empty list.
     */
    private List<ResultBean> Result;

    /**
     * The boolean getter uses the is prefix, giving isSuccess instead of getSuccess.
     */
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
     * One team row. In the sample, team A has TargetOrderAmount 0 while its single member has 100,
     * so in that data the team targets are not the sum of the member targets.
     */
    public static class ResultBean extends ModelSrlzb{
        /**
         * TeamName : A组
         * TargetOrderAmount : 0
         * TargetOrderCount : 0
         * ResultOrderAmount : 6800
         * ResultOrderCount : 1
         * ProductSaleQuantity : 1
         * OrderCustomerCount : 1
         * Users : [{"IsLeader":false,"UserId":"","UserName":"47903f49-18d4-4ab1-ababdd1f1505","TargetOrderAmount":100,"TargetOrderCount":1,"ResultOrderAmount":6800,"ResultOrderCount":1,"ProductSaleQuantity":1,"OrderCustomerCount":1}]
         */

        private String TeamName;
        private int TargetOrderAmount;
        private int TargetOrderCount;
        /**
         * A String, although the sample sends 6800 as a bare number; adding up several teams means
         * parsing each value first.
         */
        private String ResultOrderAmount;
        private int ResultOrderCount;
        private int ProductSaleQuantity;
        private int OrderCustomerCount;
        /**
         * Members of this team. Each UsersBean repeats the team figures for one person and adds
         * IsLeader.
         */
        private List<UsersBean> Users;

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
        }

        public int getTargetOrderAmount() {
            return TargetOrderAmount;
        }

        public void setTargetOrderAmount(int TargetOrderAmount) {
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

        /**
         * The parameter is lower-case, so the plain assignment reaches the field without this.
         */
        public void setResultOrderAmount(String resultOrderAmount) {
            ResultOrderAmount = resultOrderAmount;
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

        public List<UsersBean> getUsers() {
            return Users;
        }

        public void setUsers(List<UsersBean> Users) {
            this.Users = Users;
        }

        /**
         * One member entry. In the sample, team A holds one member with IsLeader false and team B
         * holds one with IsLeader true.
         */
        public static class UsersBean extends ModelSrlzb {
            /**
             * IsLeader : false
             * UserId :
             * UserName : 47903f49-18d4-4ab1-ababdd1f1505
             * TargetOrderAmount : 100
             * TargetOrderCount : 1
             * ResultOrderAmount : 6800
             * ResultOrderCount : 1
             * ProductSaleQuantity : 1
             * OrderCustomerCount : 1
             */

            private boolean IsLeader;
            /**
             * The sample sends an empty string here, so an empty id can arrive and cannot be used
             * to tell members apart.
             */
            private String UserId;
            private String UserName;
            private int TargetOrderAmount;
            private int TargetOrderCount;
            /**
             * A String, like the team-level field. The sample member's 6800 equals team A's 6800
             * because that team has a single member.
             */
            private String ResultOrderAmount;
            private int ResultOrderCount;
            private int ProductSaleQuantity;
            private int OrderCustomerCount;

            /**
             * The field name already begins with Is, and the boolean getter adds the is prefix
             * again, giving isIsLeader.
             */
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

            public int getTargetOrderAmount() {
                return TargetOrderAmount;
            }

            public void setTargetOrderAmount(int TargetOrderAmount) {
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

            /**
             * As in the team class, the lower-case parameter lets the assignment reach the field
             * without this.
             */
            public void setResultOrderAmount(String resultOrderAmount) {
                ResultOrderAmount = resultOrderAmount;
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
    }
}
