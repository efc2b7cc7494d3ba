/*
 * Models a profit statement response made of a Success flag and a list of ResultBean lines. Each
 * line holds an item label, a line number and two amounts. The line fields use Chinese
 * identifiers, which Java allows, so the getters are named get项目 and so on.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 利润表bean
 */

public class ProfitReportBean {


    /**
     * Success : true
     * Result : [{"项目":"一、经营业务","行次":1,"本年累计金额":"","本月金额":""},{"项目":"减：营业成本","行次":2,"本年累计金额":"","本月金额":""},{"项目":"营业税金及附加","行次":3,"本年累计金额":"","本月金额":0},{"项目":"管理费用","行次":5,"本年累计金额":1219642.21,"本月金额":47300},{"项目":"财务费用","行次":6,"本年累计金额":0,"本月金额":0},{"项目":"资产减值损失","行次":7,"本年累计金额":0,"本月金额":0},{"项目":"加：公允价值变动收益","行次":9,"本年累计金额":"","本月金额":""},{"项目":"投资收益","行次":10,"本年累计金额":0.7,"本月金额":0.7},{"项目":"二、营业利润","行次":12,"本年累计金额":-1219641.51,"本月金额":-47299.3},{"项目":"加：营业外收入","行次":13,"本年累计金额":76529.37,"本月金额":9500},{"项目":"减：营业外支出","行次":14,"本年累计金额":1818432.36,"本月金额":16200},{"项目":"三、利润总额","行次":16,"本年累计金额":-2961544.5,"本月金额":-53999.3},{"项目":"四、净利润","行次":18,"本年累计金额":-2961544.5,"本月金额":-53999.3}]
     */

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
         * 项目 : 一、经营业务
         * 行次 : 1
         * 本年累计金额 :
         * 本月金额 :
         */

        private String 项目;
        /**
         * In the sample 行次 jumps from 3 to 5 and from 10 to 12. It is therefore not the line's
         * index in Result and must not be used as one.
         */
        private int 行次;
        /**
         * Both amount fields are Strings, while the sample carries empty strings, zeros and signed
         * decimals such as -1219641.51 for them. Check for an empty value before parsing.
         */
        private String 本年累计金额;
        private String 本月金额;

        public String get项目() {
            return 项目;
        }

        public void set项目(String 项目) {
            this.项目 = 项目;
        }

        public int get行次() {
            return 行次;
        }

        public void set行次(int 行次) {
            this.行次 = 行次;
        }

        public String get本年累计金额() {
            return 本年累计金额;
        }

        public void set本年累计金额(String 本年累计金额) {
            this.本年累计金额 = 本年累计金额;
        }

        public String get本月金额() {
            return 本月金额;
        }

        public void set本月金额(String 本月金额) {
            this.本月金额 = 本月金额;
        }
    }
}
