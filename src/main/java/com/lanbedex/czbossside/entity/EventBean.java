/*
 * Immutable message: all four values are fixed in the constructor and only read back through
 * getters.
 */
package com.lanbedex.czbossside.entity;

/**
 * An edit of one category target, posted over EventBus: the member's row, the category's row
 * within it, the text typed and its unit ("单" for an order count, "元" for an amount).
 */
public class EventBean {

    private int position;
    private int childPosition;
    /**
     * Raw text as typed, so it may be empty or non-numeric, and the receiver must parse and check
     * it.
     */
    private String textStr;
    private String type;

    /**
     * The positions index rows, so they point at the wrong rows if the list changes before the
     * event is handled.
     */
    public EventBean(int position, int childPosition, String textStr, String type) {
        this.position = position;
        this.childPosition = childPosition;
        this.textStr = textStr;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public String getTextStr() {
        return textStr;
    }

    public String getType() {
        return type;
    }
}
