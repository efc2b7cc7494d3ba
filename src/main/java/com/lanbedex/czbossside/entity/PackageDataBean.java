/*
 * Holds one row of progress figures for a type: completed, target and not-reached values, each
 * given both as a points count and as an amount. Every value is kept as a String, the counts
 * included, so callers must format or parse numbers themselves. The bean does no arithmetic
 * between the three figures. Setting finishCount leaves notGoalCount as it was, so keeping them
 * consistent is the caller's job.
 */
package com.lanbedex.czbossside.entity;

public class PackageDataBean {

    /**
     * 类型
     **/
    private String type;
    /**
     * 完成积点
     **/
    private String finishCount;

    /**
     * 目标积点
     **/
    private String goalCount;
    /**
     * 未到积点
     **/
    private String notGoalCount;
    /**
     * 完成金额
     **/
    private String finishAmount;
    /**
     * 目标金额
     **/
    private String goalAmount;
    /**
     * 未到金额
     **/
    private String notGoalAmount;

    /**
     * This is the only constructor. All seven arguments are Strings, so the compiler cannot catch
     * two arguments swapped in a call. The order is type, then the three counts, then the three
     * amounts.
     */
    public PackageDataBean(String type, String finishCount, String goalCount, String notGoalCount, String finishAmount, String goalAmount, String notGoalAmount) {
        this.type = type;
        this.finishCount = finishCount;
        this.goalCount = goalCount;
        this.notGoalCount = notGoalCount;
        this.finishAmount = finishAmount;
        this.goalAmount = goalAmount;
        this.notGoalAmount = notGoalAmount;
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

    public String getFinishAmount() {
        return finishAmount;
    }

    public void setFinishAmount(String finishAmount) {
        this.finishAmount = finishAmount;
    }

    public String getGoalAmount() {
        return goalAmount;
    }

    public void setGoalAmount(String goalAmount) {
        this.goalAmount = goalAmount;
    }

    public String getNotGoalAmount() {
        return notGoalAmount;
    }

    public void setNotGoalAmount(String notGoalAmount) {
        this.notGoalAmount = notGoalAmount;
    }
}
