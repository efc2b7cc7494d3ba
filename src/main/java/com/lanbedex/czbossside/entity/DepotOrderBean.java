/*
 * Immutable row built in a single constructor call: a time label, an order count and eight further
 * counts, set in argument order.
 */
package com.lanbedex.czbossside.entity;

/**
 * 仓库效率的一行：时段、订单数量，以及拣货、打包、送货的已处理/未处理单数和送货完成、订单完成单数
 */
public class DepotOrderBean {

    private String time;
    private int orderNumber;
    /**
     * What number1 to number8 mean comes only from their constructor position, so arguments passed
     * in the wrong order silently swap columns.
     */
    private int number1;
    private int number2;
    private int number3;
    private int number4;
    private int number5;
    private int number6;
    private int number7;
    private int number8;

    /**
     * There are no setters, so a changed count needs a new instance. Nothing here checks that the
     * counts are non-negative.
     */
    public DepotOrderBean(String time, int orderNumber, int number1, int number2, int number3, int number4,
                          int number5, int number6, int number7, int number8) {
        this.time = time;
        this.orderNumber = orderNumber;
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.number4 = number4;
        this.number5 = number5;
        this.number6 = number6;
        this.number7 = number7;
        this.number8 = number8;
    }

    public String getTime() {
        return time;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public int getNumber1() {
        return number1;
    }

    public int getNumber2() {
        return number2;
    }

    public int getNumber3() {
        return number3;
    }

    public int getNumber4() {
        return number4;
    }

    public int getNumber5() {
        return number5;
    }

    public int getNumber6() {
        return number6;
    }

    public int getNumber7() {
        return number7;
    }

    public int getNumber8() {
        return number8;
    }
}
