/*
 * A brand list: each row has an id, name and keywords from the response, plus a local selected
 * flag that setSelected changes. Id and Name also have setters, so rows can be built locally.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 商品品牌列表（SearchProductBrand）。selected 只在本地记录选择状态。
 */
public class ProductsBrandBean extends ModelSrlzb {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean extends ModelSrlzb {

        private String Id;
        private String Name;
        private String Keywords;
        /**
         * Defaults to false for every row, so a freshly loaded list starts with nothing selected
         * until setSelected is called.
         */
        private boolean selected;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getKeywords() {
            return Keywords;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
