/*
 * Holds one customer's summary row: name, address, order and record counts, the last record time,
 * and total and goal figures. It extends nothing, and each field is only set and read through
 * plain accessors.
 */
package com.lanbedex.czbossside.entity;

public class CustomerListBean {

    private String CustomerName;
    private String CustomerAddress;
    /**
     * OrderCount, DealOrderCount and RecordCount are ints that default to 0. The money and goal
     * figures here are strings, so any arithmetic needs parsing first.
     */
    private int OrderCount;
    private String TotalAmount;
    private int DealOrderCount;
    private int RecordCount;
    /**
     * LastRecordTime stays a string, and no date format is parsed or checked.
     */
    private String LastRecordTime;
    private String GoalTotalAmount;
    /**
     * GoalTotalCount is a string while OrderCount is an int. Comparing a goal with the actual
     * count needs a conversion that throws on non-numeric text.
     */
    private String GoalTotalCount;


    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public String getCustomerAddress() {
        return CustomerAddress;
    }

    public void setCustomerAddress(String CustomerAddress) {
        this.CustomerAddress = CustomerAddress;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public int getDealOrderCount() {
        return DealOrderCount;
    }

    public void setDealOrderCount(int DealOrderCount) {
        this.DealOrderCount = DealOrderCount;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int RecordCount) {
        this.RecordCount = RecordCount;
    }

    public String getLastRecordTime() {
        return LastRecordTime;
    }

    public void setLastRecordTime(String LastRecordTime) {
        this.LastRecordTime = LastRecordTime;
    }

    public String getGoalTotalAmount() {
        return GoalTotalAmount;
    }

    public void setGoalTotalAmount(String GoalTotalAmount) {
        this.GoalTotalAmount = GoalTotalAmount;
    }

    public String getGoalTotalCount() {
        return GoalTotalCount;
    }

    public void setGoalTotalCount(String GoalTotalCount) {
        this.GoalTotalCount = GoalTotalCount;
    }
}
