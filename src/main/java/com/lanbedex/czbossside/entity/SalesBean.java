/*
 * Carries a type label with its finished and goal counts, all as strings, set at construction and
 * changeable later through the setters.
 */
package com.lanbedex.czbossside.entity;

public class SalesBean {
    private String type;
    private String finishCount;
    private String goalCount;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance must be
     * created with all three values.
     */
    public SalesBean(String type, String finishCount, String goalCount) {
        this.type = type;
        this.finishCount = finishCount;
        this.goalCount = goalCount;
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
}
