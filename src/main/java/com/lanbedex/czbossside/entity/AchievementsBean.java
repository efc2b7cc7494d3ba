/*
 * Holds one completion-rate row: a type label plus the counts finishCount, goalCount and
 * notGoalCount. All four are kept as strings, so any parsing or number formatting happens in the
 * caller.
 */
package com.lanbedex.czbossside.entity;

/**
 * 业绩完成率统计
 */
public class AchievementsBean {
    private String type;
    private String finishCount;
    private String goalCount;
    private String notGoalCount;

    /**
     * Values are stored exactly as passed in, with no null or format checks; a null argument
     * simply stays null.
     */
    public AchievementsBean(String type, String finishCount, String goalCount, String notGoalCount) {
        this.type = type;
        this.finishCount = finishCount;
        this.goalCount = goalCount;
        this.notGoalCount = notGoalCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(String finishCount) {
        this.finishCount = finishCount;
    }

    public String getGoalCount() {
        return goalCount;
    }

    public void setGoalCount(String goalCount) {
        this.goalCount = goalCount;
    }

    public String getNotGoalCount() {
        return notGoalCount;
    }

    public void setNotGoalCount(String notGoalCount) {
        this.notGoalCount = notGoalCount;
    }
}
