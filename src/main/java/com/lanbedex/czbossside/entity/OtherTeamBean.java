package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 新项目成交策略分配中的一个团队：它的比例（百分数文本）和每个成员分到的八项拜访、回访、培训、电话的家数与次数（沿用目标分配的字段名）
 */
public class OtherTeamBean {

    private String teamId;
    private String name;
    private String teamPercent;
    private List<UserBean> userBeanList;

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTeamPercent() {
        return teamPercent;
    }

    public void setTeamPercent(String teamPercent) {
        this.teamPercent = teamPercent;
    }

    public List<UserBean> getUserBeanList() {
        return userBeanList;
    }

    public void setUserBeanList(List<UserBean> userBeanList) {
        this.userBeanList = userBeanList;
    }

    /**
     * 团队里的一个成员和他分到的数
     */
    public static class UserBean {

        private String userId;
        private String userName;
        private String userDepartment;
        private boolean leader;
        private int firstCount;
        private double firstAmount;
        private int returnCount;
        private double returnAmount;
        private int rereturnCount;
        private double rereturnAmount;
        private int changfanCount;
        private double changfanAmount;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserDepartment(String userDepartment) {
            this.userDepartment = userDepartment;
        }

        public boolean isLeader() {
            return leader;
        }

        public void setLeader(boolean leader) {
            this.leader = leader;
        }

        public int getFirstCount() {
            return firstCount;
        }

        public void setFirstCount(int firstCount) {
            this.firstCount = firstCount;
        }

        public double getFirstAmount() {
            return firstAmount;
        }

        public void setFirstAmount(double firstAmount) {
            this.firstAmount = firstAmount;
        }

        public int getReturnCount() {
            return returnCount;
        }

        public void setReturnCount(int returnCount) {
            this.returnCount = returnCount;
        }

        public double getReturnAmount() {
            return returnAmount;
        }

        public void setReturnAmount(double returnAmount) {
            this.returnAmount = returnAmount;
        }

        public int getRereturnCount() {
            return rereturnCount;
        }

        public void setRereturnCount(int rereturnCount) {
            this.rereturnCount = rereturnCount;
        }

        public double getRereturnAmount() {
            return rereturnAmount;
        }

        public void setRereturnAmount(double rereturnAmount) {
            this.rereturnAmount = rereturnAmount;
        }

        public int getChangfanCount() {
            return changfanCount;
        }

        public void setChangfanCount(int changfanCount) {
            this.changfanCount = changfanCount;
        }

        public double getChangfanAmount() {
            return changfanAmount;
        }

        public void setChangfanAmount(double changfanAmount) {
            this.changfanAmount = changfanAmount;
        }
    }
}
