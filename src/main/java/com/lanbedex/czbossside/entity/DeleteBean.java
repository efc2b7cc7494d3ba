/*
 * Holds a pair of int positions, an outer and a child index, given at construction and changeable
 * through setters.
 */
package com.lanbedex.czbossside.entity;

public class DeleteBean {

    private int mPosition;
    private int childPosition;

    /**
     * This is the only constructor, so Java supplies no no-arg one and every instance gets both
     * positions up front.
     */
    public DeleteBean(int mPosition, int childPosition) {
        this.mPosition = mPosition;
        this.childPosition = childPosition;
    }

    /**
     * Java Beans naming maps getmPosition to the property "mPosition", which matches the field; a
     * getter named getMPosition would map to "MPosition" instead.
     */
    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }
}
