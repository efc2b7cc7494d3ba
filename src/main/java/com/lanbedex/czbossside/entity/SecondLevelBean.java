/*
 * Wraps a success flag and a list of records, each with an id, a name, a parent link, several
 * integer numbers, and path and parent names. The class only stores what is set. It does not link
 * records to one another, check that a ParentId matches any Id in the list, or sort by SortNumber,
 * so callers that need a tree or an ordering must build it themselves. Success reads false and
 * Result reads null until set.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class SecondLevelBean {
    private boolean Success;
    private List<ResultBean> Result;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    public static class ResultBean {
        /**
         * Id and ParentId are both strings, so matching a child to its parent is a string
         * comparison of the two values.
         */
        private String Id;
        /**
         * TenantId, SortNumber, LevelNumber, LeftNumber and RightNumber read 0 when never set, and
         * that cannot be told apart from a real 0.
         */
        private int TenantId;
        private String No;
        private String Keywords;
        private String Name;
        private String ParentId;
        private int SortNumber;
        private int LevelNumber;
        private int LeftNumber;
        private int RightNumber;
        private String PathName;
        private String ParentName;

        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getKeywords() {
            return Keywords;
        }

        public void setKeywords(String Keywords) {
            this.Keywords = Keywords;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getParentId() {
            return ParentId;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }

        public int getSortNumber() {
            return SortNumber;
        }

        public void setSortNumber(int SortNumber) {
            this.SortNumber = SortNumber;
        }

        public int getLevelNumber() {
            return LevelNumber;
        }

        public void setLevelNumber(int LevelNumber) {
            this.LevelNumber = LevelNumber;
        }

        public int getLeftNumber() {
            return LeftNumber;
        }

        public void setLeftNumber(int LeftNumber) {
            this.LeftNumber = LeftNumber;
        }

        public int getRightNumber() {
            return RightNumber;
        }

        public void setRightNumber(int RightNumber) {
            this.RightNumber = RightNumber;
        }

        public String getPathName() {
            return PathName;
        }

        public void setPathName(String PathName) {
            this.PathName = PathName;
        }

        public String getParentName() {
            return ParentName;
        }

        public void setParentName(String ParentName) {
            this.ParentName = ParentName;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getTenantId() {
            return TenantId;
        }

        public void setTenantId(int TenantId) {
            this.TenantId = TenantId;
        }
    }
}
