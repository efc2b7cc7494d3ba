/*
 * Carries a change history for one project. It holds the project id and a list of items, and each
 * item gives a type, a team, a user, the changed value's name, and its old and new values, all as
 * strings. It is a plain holder: setters assign, getters return, and nothing is validated.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class CreateItemHistoryBean {
    private String ProjectId;
    /**
     * Null until setItems is called; the list passed in is stored as is, not copied.
     */
    private List<ItemsBean> Items;

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }
    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> items) {
        Items = items;
    }

    public static class ItemsBean {
        private String Type;
        private String TeamName;
        private String UserId;
        private String ValueName;
        /**
         * The old and new values sit side by side as text, so each item pairs one before value
         * with one after value whatever the value's kind.
         */
        private String ValueOld;
        private String ValueNew;

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String teamName) {
            TeamName = teamName;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getValueName() {
            return ValueName;
        }

        public void setValueName(String valueName) {
            ValueName = valueName;
        }

        public String getValueOld() {
            return ValueOld;
        }

        public void setValueOld(String valueOld) {
            ValueOld = valueOld;
        }

        public String getValueNew() {
            return ValueNew;
        }

        public void setValueNew(String valueNew) {
            ValueNew = valueNew;
        }
    }
}
