/*
 * Bundles a success flag with a ResultBean holding four sales summaries: Today, Yesterday, Month
 * and PreMonth. Each summary class has the same four fields, with three amounts held as String and
 * OrderCount as int, and the same accessors. The four are still separate types with no shared
 * parent, so code that treats them alike must handle each type on its own, and a new field has to
 * be added four times. Values are stored and returned exactly as given, with no arithmetic,
 * parsing or validation.
 */
package com.lanbedex.czbossside.entity;

public class TotalSalesReportBean {

    /**
     * Defaults to false until setSuccess runs.
     */
    private boolean Success;
    /**
     * Null until setResult runs, so callers reaching into the periods must allow for a missing
     * result.
     */
    private ResultBean Result;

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
         * Each of the four periods is set on its own and can be null while the others are present.
         */
        private TodayBean Today;
        private YesterdayBean Yesterday;
        private MonthBean Month;
        private PreMonthBean PreMonth;

        public TodayBean getToday() {
            return Today;
        }

        public void setToday(TodayBean Today) {
            this.Today = Today;
        }

        public YesterdayBean getYesterday() {
            return Yesterday;
        }

        public void setYesterday(YesterdayBean Yesterday) {
            this.Yesterday = Yesterday;
        }

        public MonthBean getMonth() {
            return Month;
        }

        public void setMonth(MonthBean Month) {
            this.Month = Month;
        }

        public PreMonthBean getPreMonth() {
            return PreMonth;
        }

        public void setPreMonth(PreMonthBean PreMonth) {
            this.PreMonth = PreMonth;
        }

        /**
         * Summary for the Today period; its shape matches the other three period classes field for
         * field.
         */
        public static class TodayBean {

            /**
             * Amounts are Strings, so this class neither rounds nor parses them; their format is
             * whatever was stored.
             */
            private String ProductMoney;
            /**
             * The only numeric field; it defaults to 0 when never set.
             */
            private int OrderCount;
            /**
             * Stored independently of ProductMoney and TotalMoney; nothing here checks that the
             * three amounts agree with each other.
             */
            private String DiscountDisparity;
            private String TotalMoney;

            public String getProductMoney() {
                return ProductMoney;
            }

            public void setProductMoney(String ProductMoney) {
                this.ProductMoney = ProductMoney;
            }

            public int getOrderCount() {
                return OrderCount;
            }

            public void setOrderCount(int OrderCount) {
                this.OrderCount = OrderCount;
            }

            public String getDiscountDisparity() {
                return DiscountDisparity;
            }

            public void setDiscountDisparity(String DiscountDisparity) {
                this.DiscountDisparity = DiscountDisparity;
            }

            public String getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(String TotalMoney) {
                this.TotalMoney = TotalMoney;
            }
        }

        /**
         * Same four fields as TodayBean, but a separate type, so a TodayBean cannot be used in its
         * place.
         */
        public static class YesterdayBean {

            private String ProductMoney;
            private int OrderCount;
            private String DiscountDisparity;
            private String TotalMoney;

            public String getProductMoney() {
                return ProductMoney;
            }

            public void setProductMoney(String ProductMoney) {
                this.ProductMoney = ProductMoney;
            }

            public int getOrderCount() {
                return OrderCount;
            }

            public void setOrderCount(int OrderCount) {
                this.OrderCount = OrderCount;
            }

            public String getDiscountDisparity() {
                return DiscountDisparity;
            }

            public void setDiscountDisparity(String DiscountDisparity) {
                this.DiscountDisparity = DiscountDisparity;
            }

            public String getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(String TotalMoney) {
                this.TotalMoney = TotalMoney;
            }
        }

        /**
         * Same shape again for the Month period; changes to one period class need matching edits
         * in the others.
         */
        public static class MonthBean {

            private String ProductMoney;
            private int OrderCount;
            private String DiscountDisparity;
            private String TotalMoney;

            public String getProductMoney() {
                return ProductMoney;
            }

            public void setProductMoney(String ProductMoney) {
                this.ProductMoney = ProductMoney;
            }

            public int getOrderCount() {
                return OrderCount;
            }

            public void setOrderCount(int OrderCount) {
                this.OrderCount = OrderCount;
            }

            public String getDiscountDisparity() {
                return DiscountDisparity;
            }

            public void setDiscountDisparity(String DiscountDisparity) {
                this.DiscountDisparity = DiscountDisparity;
            }

            public String getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(String TotalMoney) {
                this.TotalMoney = TotalMoney;
            }
        }

        /**
         * Last of the four identical period shapes; like the rest, its amounts stay as text and
         * its order count defaults to 0.
         */
        public static class PreMonthBean {

            private String ProductMoney;
            private int OrderCount;
            private String DiscountDisparity;
            private String TotalMoney;

            public String getProductMoney() {
                return ProductMoney;
            }

            public void setProductMoney(String ProductMoney) {
                this.ProductMoney = ProductMoney;
            }

            public int getOrderCount() {
                return OrderCount;
            }

            public void setOrderCount(int OrderCount) {
                this.OrderCount = OrderCount;
            }

            public String getDiscountDisparity() {
                return DiscountDisparity;
            }

            public void setDiscountDisparity(String DiscountDisparity) {
                this.DiscountDisparity = DiscountDisparity;
            }

            public String getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(String TotalMoney) {
                this.TotalMoney = TotalMoney;
            }
        }
    }
}
