/*
 * Both monthly totals are strings, so comparing them as text goes wrong: "120" sorts below "95"
 * because '1' comes before '9'. Parse Total and PrevTotal before comparing them.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 每日督导-品牌业绩：每个品牌本月与上月的销售额
 */
public class DailyBrandBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        private String Name;
        private String Total;
        private String PrevTotal;

        public String getName() {
            return Name;
        }

        public String getTotal() {
            return Total;
        }

        public String getPrevTotal() {
            return PrevTotal;
        }
    }
}
