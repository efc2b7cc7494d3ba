/*
 * Carries the query for a project's target-change history; it has only setters, so the private
 * fields leave the object only through code that reads them directly, and any field left unset
 * stays null.
 */
package com.lanbedex.czbossside.entity;

/**
 * 查询项目目标修改历史的参数：项目、类型（2 为成交策略目标），可限定到某团队的某成员
 */
public class HistoryParamBean {
    private String ProjectId;
    private String Type;
    private String TeamName;
    private String UserId;

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
