/*
 * Holds a success flag and a list of per-month entries. Each entry carries year and month numbers,
 * a month label and five int counts. Both the wrapper and its ResultBean extend ModelSrlzb, as in
 * TotalCallBean and TotalVisitBean, and there is no logic beyond storing and returning fields.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class TotalTrainBean extends ModelSrlzb{

    /**
     * False by default, so an object that was never filled reports failure.
     */
    private boolean Success;
    /**
     * Null until setResult runs; the getter hands back the same list reference.
     */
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

    public static class ResultBean extends ModelSrlzb{

        private int YearNum;
        private int MonthNum;
        /**
         * Stored separately from YearNum and MonthNum and never built from them.
         */
        private String MonthText;
        /**
         * All five counts default to 0 when absent, and none is computed from another, so no total
         * is guaranteed to match the others.
         */
        private int TrainCount;
        private int KaikeChangCount;
        private int TechCount;
        private int KaikeRenCount;
        private int PinglunCount;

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

        public int getTrainCount() {
            return TrainCount;
        }

        public void setTrainCount(int TrainCount) {
            this.TrainCount = TrainCount;
        }

        public int getKaikeChangCount() {
            return KaikeChangCount;
        }

        public void setKaikeChangCount(int KaikeChangCount) {
            this.KaikeChangCount = KaikeChangCount;
        }

        public int getTechCount() {
            return TechCount;
        }

        public void setTechCount(int TechCount) {
            this.TechCount = TechCount;
        }

        public int getKaikeRenCount() {
            return KaikeRenCount;
        }

        public void setKaikeRenCount(int KaikeRenCount) {
            this.KaikeRenCount = KaikeRenCount;
        }

        public int getPinglunCount() {
            return PinglunCount;
        }

        public void setPinglunCount(int PinglunCount) {
            this.PinglunCount = PinglunCount;
        }
    }
}
