/*
 * Mutable holder for one customer measure, built through setters and read back through getters.
 * All three values are kept as strings exactly as set; nothing here parses value or totalValue, so
 * non-numeric text or null passes through unchanged.
 */
package com.lanbedex.czbossside.entity;

/**
 * 客户维度的一项：名称、家数和目标家数（整数文本），画成一个进度环
 */
public class TotalCustomerBean {

    private String name;
    private String value;
    private String totalValue;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }
}
