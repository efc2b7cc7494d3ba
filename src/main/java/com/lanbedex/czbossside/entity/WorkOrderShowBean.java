/*
 * Holds a decoded response made of a success flag and one result object, which groups two summary
 * records of the same shape, each with six text counters. Values pass in through setters and out
 * through getters with no conversion or validation. The two nested records are separate classes,
 * so neither can stand in for the other. A new instance reports false for isSuccess and null for
 * getResult, and a fresh ResultBean returns null for both nested records.
 */
package com.lanbedex.czbossside.entity;

public class WorkOrderShowBean {

    /**
     * Unlike the detail response, Result here is a single object rather than a list, so callers
     * read it directly but must null-check it before reaching the nested records.
     */
    private ResultBean Result;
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

        private PeiXunTripOrderBean PeiXunTripOrder;
        private KaiKeTripOrderBean KaiKeTripOrder;

        public KaiKeTripOrderBean getKaiKeTripOrder() {
            return KaiKeTripOrder;
        }

        public void setKaiKeTripOrder(KaiKeTripOrderBean KaiKeTripOrder) {
            this.KaiKeTripOrder = KaiKeTripOrder;
        }

        public PeiXunTripOrderBean getPeiXunTripOrder() {
            return PeiXunTripOrder;
        }

        public void setPeiXunTripOrder(PeiXunTripOrderBean PeiXunTripOrder) {
            this.PeiXunTripOrder = PeiXunTripOrder;
        }

        /**
         * All six counters are Strings, so arithmetic needs parsing first. Nothing here ties
         * TripOrderCount to the sum of the TypeN counts or to LastTripOrderCount, and a counter
         * never set stays null.
         */
        public static class PeiXunTripOrderBean {

            private String TripOrderCount;
            private String Type0Count;
            private String Type1Count;
            /**
             * Type3Count is declared ahead of Type2Count; declaration order has no effect on the
             * getters, the setters or name-based mapping.
             */
            private String Type3Count;
            private String Type2Count;
            private String LastTripOrderCount;

            public String getType3Count() {
                return Type3Count;
            }

            /**
             * Unlike the other setters in this class, this one takes a lower-case parameter, so
             * the bare assignment reaches the field. If the parameter is renamed to Type3Count,
             * the line needs this. or it assigns the parameter to itself.
             */
            public void setType3Count(String type3Count) {
                Type3Count = type3Count;
            }

            public String getTripOrderCount() {
                return TripOrderCount;
            }

            public void setTripOrderCount(String TripOrderCount) {
                this.TripOrderCount = TripOrderCount;
            }

            public String getType1Count() {
                return Type1Count;
            }

            public void setType1Count(String Type1Count) {
                this.Type1Count = Type1Count;
            }

            public String getType2Count() {
                return Type2Count;
            }

            public void setType2Count(String Type2Count) {
                this.Type2Count = Type2Count;
            }

            public String getLastTripOrderCount() {
                return LastTripOrderCount;
            }

            public void setLastTripOrderCount(String LastTripOrderCount) {
                this.LastTripOrderCount = LastTripOrderCount;
            }

            public String getType0Count() {
                return Type0Count;
            }

            public void setType0Count(String Type0Count) {
                this.Type0Count = Type0Count;
            }
        }

        /**
         * Field for field the same as PeiXunTripOrderBean but a distinct type, so code that treats
         * both alike must handle each class or copy the values across by hand, and a change to one
         * class's fields does not carry over to the other.
         */
        public static class KaiKeTripOrderBean {

            private String TripOrderCount;
            private String Type0Count;
            private String Type1Count;
            private String Type3Count;
            private String Type2Count;
            private String LastTripOrderCount;

            public String getType3Count() {
                return Type3Count;
            }

            /**
             * Same lower-case-parameter pattern as the other record: keep the parameter name
             * different from the field or add this.
             */
            public void setType3Count(String type3Count) {
                Type3Count = type3Count;
            }

            public String getTripOrderCount() {
                return TripOrderCount;
            }

            public void setTripOrderCount(String TripOrderCount) {
                this.TripOrderCount = TripOrderCount;
            }

            public String getType1Count() {
                return Type1Count;
            }

            public void setType1Count(String Type1Count) {
                this.Type1Count = Type1Count;
            }

            public String getType2Count() {
                return Type2Count;
            }

            public void setType2Count(String Type2Count) {
                this.Type2Count = Type2Count;
            }

            public String getLastTripOrderCount() {
                return LastTripOrderCount;
            }

            public void setLastTripOrderCount(String LastTripOrderCount) {
                this.LastTripOrderCount = LastTripOrderCount;
            }

            public String getType0Count() {
                return Type0Count;
            }

            public void setType0Count(String Type0Count) {
                this.Type0Count = Type0Count;
            }
        }
    }
}
