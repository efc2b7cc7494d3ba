/*
 * Holds a reply with a Success flag and one ResultBean of five int counters, as the sample JSON
 * below shows. The keys in that sample match the field names exactly, capitals included.
 */
package com.lanbedex.czbossside.entity;

public class LogisticsResultBean {

    /**
     * Result : {"TotalCount":43,"ZiyouCount":32,"ZiyouSongda":28,"ThirdCount":11,"ThirdSongda":11}
     * Success : true
     */

    private ResultBean Result;
    /**
     * Defaults to false, so a bean that was never filled reads as unsuccessful.
     */
    private boolean Success;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public static class ResultBean {
        /**
         * TotalCount : 43
         * ZiyouCount : 32
         * ZiyouSongda : 28
         * ThirdCount : 11
         * ThirdSongda : 11
         */

        private int TotalCount;
        /**
         * In the sample, ZiyouCount 32 plus ThirdCount 11 gives TotalCount 43, and ZiyouSongda 28
         * and ThirdSongda 11 do not exceed their counts. Nothing here checks either relation; each
         * value is stored exactly as given.
         */
        private int ZiyouCount;
        private int ZiyouSongda;
        private int ThirdCount;
        private int ThirdSongda;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getZiyouCount() {
            return ZiyouCount;
        }

        public void setZiyouCount(int ZiyouCount) {
            this.ZiyouCount = ZiyouCount;
        }

        public int getZiyouSongda() {
            return ZiyouSongda;
        }

        public void setZiyouSongda(int ZiyouSongda) {
            this.ZiyouSongda = ZiyouSongda;
        }

        public int getThirdCount() {
            return ThirdCount;
        }

        public void setThirdCount(int ThirdCount) {
            this.ThirdCount = ThirdCount;
        }

        public int getThirdSongda() {
            return ThirdSongda;
        }

        public void setThirdSongda(int ThirdSongda) {
            this.ThirdSongda = ThirdSongda;
        }
    }
}
