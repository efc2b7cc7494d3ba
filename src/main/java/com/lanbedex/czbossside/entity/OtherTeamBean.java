/*
 * Mirrors TeamBean for strategy allocation: a team id, name and percent text, plus a member list
 * typed as its own UserBean. That UserBean adds nothing to TeamBean.UserBean, but it keeps the two
 * kinds of allocation list as separate types.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 新项目成交策略分配中的一个团队：它的比例（百分数文本）和每个成员分到的八项拜访、回访、培训、电话的家数与次数（沿用目标分配的字段名）
 */
public class OtherTeamBean {

    /**
     * teamId has a setter but no getter, so it leaves the object only through direct field access.
     */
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
     * 团队里的一个成员和他分到的数：与目标分配的成员相同（不用其中的分类目标）
     */
    public static class UserBean extends TeamBean.UserBean {
    }
}
