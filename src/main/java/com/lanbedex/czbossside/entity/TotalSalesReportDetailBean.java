/*
 * Holds a success flag and a list of monthly sales rows. Each row has year and month numbers, a
 * month label, an order count and three amounts kept as String. Its field set matches the period
 * summaries in TotalSalesReportBean, but it shares no type with them and performs no computation.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class TotalSalesReportDetailBean {

    /**
     * Defaults to false until set.
     */
    private boolean Success;
    /**
     * Null until setResult runs; getResult returns this same list reference, not a copy.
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

    public static class ResultBean {

        /**
         * YearNum and MonthNum identify the row's month; MonthText is stored apart and never
         * derived from them.
         */
        private int YearNum;
        private int MonthNum;
        private String MonthText;
        /**
         * Amounts are text, so summing rows requires the caller to parse each value.
         */
        private String ProductMoney;
        private int OrderCount;
        private String DiscountDisparity;
        private String TotalMoney;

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
