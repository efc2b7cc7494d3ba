/*
 * Mutable two-level tree node. Groups and children are filled through setters, and groupChecked on
 * a child records its tick, which the expandable list adapter reads for its checkbox.
 */
package com.lanbedex.czbossside.entity;

import java.util.ArrayList;

/**
 * 商品分类树的一组：一级分类（pId、title）与其下的二级分类。
 */
public class FatherData extends ModelSrlzb {

    private String pId;
    private String title;
    /**
     * Starts null. Set it before the list is shown, because the adapter calls size on it.
     */
    private ArrayList<ChildrenData> list;

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<ChildrenData> getList() {
        return list;
    }

    /**
     * Stores the given list itself, so later edits to that list change this group.
     */
    public void setList(ArrayList<ChildrenData> list) {
        this.list = list;
    }

    /**
     * 一个二级分类：cId、title，groupChecked 为是否已勾选。
     */
    public static class ChildrenData extends ModelSrlzb {

        private String cId;
        private String title;
        /**
         * Starts false, so new children appear unticked.
         */
        private boolean groupChecked;

        public String getcId() {
            return cId;
        }

        public void setcId(String cId) {
            this.cId = cId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isGroupChecked() {
            return groupChecked;
        }

        public void setGroupChecked(boolean groupChecked) {
            this.groupChecked = groupChecked;
        }
    }
}
