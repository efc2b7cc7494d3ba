/*
 * Write-only holder: it has setters and no getters, and nothing in this class reads the fields
 * back.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 创建（CreateBossTeam）与修改（ModifyBossTeam，带TeamId）团队的请求体：团队名称、主管的用户Id、成员的用户Id。
 */
public class CreateTeamBean {

    private String TeamId;
    private String Name;
    private String LeaderUserId;
    /**
     * Stored by reference, so later changes to the caller's list still show up here.
     */
    private List<String> UserList;

    public void setTeamId(String TeamId) {
        this.TeamId = TeamId;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setLeaderUserId(String LeaderUserId) {
        this.LeaderUserId = LeaderUserId;
    }

    public void setUserList(List<String> UserList) {
        this.UserList = UserList;
    }
}
