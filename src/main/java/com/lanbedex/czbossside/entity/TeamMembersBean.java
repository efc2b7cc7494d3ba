/*
 * Extends ModelSrlzb to hold one list of PersonBean entries, which is null until setSelectDatas is
 * called.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class TeamMembersBean extends ModelSrlzb {
    private List<PersonBean> selectDatas;

    public List<PersonBean> getSelectDatas() {
        return selectDatas;
    }

    public void setSelectDatas(List<PersonBean> selectDatas) {
        this.selectDatas = selectDatas;
    }
}
