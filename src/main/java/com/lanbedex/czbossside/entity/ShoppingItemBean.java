/*
 * An immutable name and amount pair set once through the constructor; amount is text, so it can
 * hold either money or a count.
 */
package com.lanbedex.czbossside.entity;

/**
 * 采购返利汇总的一格：名称和金额（或件数）
 */
public class ShoppingItemBean {

    private String name;
    private String amount;

    public ShoppingItemBean(String name, String amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
