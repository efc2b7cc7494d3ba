/*
 * Result has no setter in this class, so getResult returns null unless something outside fills it.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 到货费用 / 物流费用：所选年份每月一行，月份名称和金额
 */
public class ArrivalCostBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String MonthText;
        /**
         * Amount is text, not a number, so callers parse or format it before any arithmetic.
         */
        private String Amount;

        public String getMonthText() {
            return MonthText;
        }

        public void setMonthText(String MonthText) {
            this.MonthText = MonthText;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }
    }
}
