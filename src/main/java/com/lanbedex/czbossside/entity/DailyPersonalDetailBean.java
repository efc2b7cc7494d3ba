/*
 * Holds a reply whose Result is a list of month rows. Each row carries text and numeric forms of a
 * year and month plus two string figures, Total and Zhibiao. Getters and setters only store and
 * return references.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class DailyPersonalDetailBean {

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
        private String MonthText;
        /**
         * The ints default to 0 when never set, so a 0 here can mean a missing value. MonthText is
         * stored separately and nothing keeps it consistent with YearNum and MonthNum.
         */
        private int YearNum;
        private int MonthNum;
        /**
         * Total and Zhibiao are strings, so arithmetic on them needs parsing and a null check
         * first.
         */
        private String Total;
        private String Zhibiao;

        public String getMonthText() {
            return MonthText;
        }

        public void setMonthText(String MonthText) {
            this.MonthText = MonthText;
        }

        public int getYearNum() {
            return YearNum;
        }

        public void setYearNum(int YearNum) {
            this.YearNum = YearNum;
        }

        public int getMonthNum() {
            return MonthNum;
        }

        public void setMonthNum(int MonthNum) {
            this.MonthNum = MonthNum;
        }

        public String getTotal() {
            return Total;
        }

        public void setTotal(String Total) {
            this.Total = Total;
        }

        public String getZhibiao() {
            return Zhibiao;
        }

        public void setZhibiao(String Zhibiao) {
            this.Zhibiao = Zhibiao;
        }
    }
}
