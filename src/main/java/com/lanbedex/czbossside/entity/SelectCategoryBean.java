/*
 * Extends ModelSrlzb to carry a single list of FatherData.ChildrenData entries, which is null
 * until setSelectDatas is called.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class SelectCategoryBean extends ModelSrlzb {
    private List<FatherData.ChildrenData> selectDatas;


    public List<FatherData.ChildrenData> getSelectDatas() {
        return selectDatas;
    }

    public void setSelectDatas(List<FatherData.ChildrenData> selectDatas) {
        this.selectDatas = selectDatas;
    }
}
