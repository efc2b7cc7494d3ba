/*
 * Holds a single depot result rather than a list: a success flag and one ResultBean of 36 int
 * counters. The counters form four groups by name prefix (_今日, _过去48小时, _过去72小时, _大于72小时), and
 * each group repeats the same nine suffixes in the same order. The class is therefore a 4-by-9
 * grid flattened into fields. Every accessor is a plain get or set, with no derived value,
 * validation or range check.
 */
package com.lanbedex.czbossside.entity;

public class DepotEfficiencyBean {

    /**
     * False by default. Check it before relying on Result, which stays null if never set.
     */
    private boolean Success;
    /**
     * One object rather than a list as in the department beans, so the accessors take and return
     * ResultBean directly.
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
         * Each group opens with a single _订单数量 counter, followed by three pairs ending in _已处理 and
         * _未处理, then two counters ending in _送货完成 and _订单完成: nine fields in all. Getter and setter
         * names are get_ or set_ followed by the full field name. Renaming a field without
         * renaming its accessors breaks the pairing that bean-style tools use to find the
         * property.
         */
        private int _今日_订单数量;
        private int _今日_拣货单数_已处理;
        private int _今日_拣货单数_未处理;
        private int _今日_打包单数_已处理;
        private int _今日_打包单数_未处理;
        private int _今日_送货单数_已处理;
        private int _今日_送货单数_未处理;
        private int _今日_完成单数_送货完成;
        private int _今日_完成单数_订单完成;
        /**
         * The second group starts here and repeats the first group's nine suffixes in the same
         * order. Keeping that order lets fields be matched across groups by position.
         */
        private int _过去48小时_订单数量;
        private int _过去48小时_拣货单数_已处理;
        private int _过去48小时_拣货单数_未处理;
        private int _过去48小时_打包单数_已处理;
        private int _过去48小时_打包单数_未处理;
        private int _过去48小时_送货单数_已处理;
        private int _过去48小时_送货单数_未处理;
        private int _过去48小时_完成单数_送货完成;
        private int _过去48小时_完成单数_订单完成;
        /**
         * The third group repeats the same nine suffixes in the same order.
         */
        private int _过去72小时_订单数量;
        private int _过去72小时_拣货单数_已处理;
        private int _过去72小时_拣货单数_未处理;
        private int _过去72小时_打包单数_已处理;
        private int _过去72小时_打包单数_未处理;
        private int _过去72小时_送货单数_已处理;
        private int _过去72小时_送货单数_未处理;
        private int _过去72小时_完成单数_送货完成;
        private int _过去72小时_完成单数_订单完成;
        /**
         * The fourth group repeats the same nine suffixes. A new suffix has to be added to all
         * four groups, each with its own getter and setter, to keep the grid complete.
         */
        private int _大于72小时_订单数量;
        private int _大于72小时_拣货单数_已处理;
        private int _大于72小时_拣货单数_未处理;
        private int _大于72小时_打包单数_已处理;
        private int _大于72小时_打包单数_未处理;
        private int _大于72小时_送货单数_已处理;
        private int _大于72小时_送货单数_未处理;
        private int _大于72小时_完成单数_送货完成;
        private int _大于72小时_完成单数_订单完成;

        /**
         * Accessors follow the field order, a getter then a setter for each field, 72 methods in
         * all.
         */
        public int get_今日_订单数量() {
            return _今日_订单数量;
        }

        /**
         * Setters accept any int, including negatives. Nothing clamps or checks them, and an unset
         * counter reads 0.
         */
        public void set_今日_订单数量(int _今日_订单数量) {
            this._今日_订单数量 = _今日_订单数量;
        }

        /**
         * No total is stored for an _已处理/_未处理 pair. A caller that needs one adds the two itself:
         * for example, _今日_拣货单数_已处理 of 12 and _今日_拣货单数_未处理 of 3 give 15.
         */
        public int get_今日_拣货单数_已处理() {
            return _今日_拣货单数_已处理;
        }

        public void set_今日_拣货单数_已处理(int _今日_拣货单数_已处理) {
            this._今日_拣货单数_已处理 = _今日_拣货单数_已处理;
        }

        public int get_今日_拣货单数_未处理() {
            return _今日_拣货单数_未处理;
        }

        public void set_今日_拣货单数_未处理(int _今日_拣货单数_未处理) {
            this._今日_拣货单数_未处理 = _今日_拣货单数_未处理;
        }

        public int get_今日_打包单数_已处理() {
            return _今日_打包单数_已处理;
        }

        public void set_今日_打包单数_已处理(int _今日_打包单数_已处理) {
            this._今日_打包单数_已处理 = _今日_打包单数_已处理;
        }

        public int get_今日_打包单数_未处理() {
            return _今日_打包单数_未处理;
        }

        public void set_今日_打包单数_未处理(int _今日_打包单数_未处理) {
            this._今日_打包单数_未处理 = _今日_打包单数_未处理;
        }

        public int get_今日_送货单数_已处理() {
            return _今日_送货单数_已处理;
        }

        public void set_今日_送货单数_已处理(int _今日_送货单数_已处理) {
            this._今日_送货单数_已处理 = _今日_送货单数_已处理;
        }

        public int get_今日_送货单数_未处理() {
            return _今日_送货单数_未处理;
        }

        public void set_今日_送货单数_未处理(int _今日_送货单数_未处理) {
            this._今日_送货单数_未处理 = _今日_送货单数_未处理;
        }

        public int get_今日_完成单数_送货完成() {
            return _今日_完成单数_送货完成;
        }

        public void set_今日_完成单数_送货完成(int _今日_完成单数_送货完成) {
            this._今日_完成单数_送货完成 = _今日_完成单数_送货完成;
        }

        public int get_今日_完成单数_订单完成() {
            return _今日_完成单数_订单完成;
        }

        public void set_今日_完成单数_订单完成(int _今日_完成单数_订单完成) {
            this._今日_完成单数_订单完成 = _今日_完成单数_订单完成;
        }

        /**
         * The getters for the second group start here and mirror the first group one for one.
         */
        public int get_过去48小时_订单数量() {
            return _过去48小时_订单数量;
        }

        public void set_过去48小时_订单数量(int _过去48小时_订单数量) {
            this._过去48小时_订单数量 = _过去48小时_订单数量;
        }

        public int get_过去48小时_拣货单数_已处理() {
            return _过去48小时_拣货单数_已处理;
        }

        public void set_过去48小时_拣货单数_已处理(int _过去48小时_拣货单数_已处理) {
            this._过去48小时_拣货单数_已处理 = _过去48小时_拣货单数_已处理;
        }

        public int get_过去48小时_拣货单数_未处理() {
            return _过去48小时_拣货单数_未处理;
        }

        public void set_过去48小时_拣货单数_未处理(int _过去48小时_拣货单数_未处理) {
            this._过去48小时_拣货单数_未处理 = _过去48小时_拣货单数_未处理;
        }

        public int get_过去48小时_打包单数_已处理() {
            return _过去48小时_打包单数_已处理;
        }

        public void set_过去48小时_打包单数_已处理(int _过去48小时_打包单数_已处理) {
            this._过去48小时_打包单数_已处理 = _过去48小时_打包单数_已处理;
        }

        public int get_过去48小时_打包单数_未处理() {
            return _过去48小时_打包单数_未处理;
        }

        public void set_过去48小时_打包单数_未处理(int _过去48小时_打包单数_未处理) {
            this._过去48小时_打包单数_未处理 = _过去48小时_打包单数_未处理;
        }

        public int get_过去48小时_送货单数_已处理() {
            return _过去48小时_送货单数_已处理;
        }

        public void set_过去48小时_送货单数_已处理(int _过去48小时_送货单数_已处理) {
            this._过去48小时_送货单数_已处理 = _过去48小时_送货单数_已处理;
        }

        public int get_过去48小时_送货单数_未处理() {
            return _过去48小时_送货单数_未处理;
        }

        public void set_过去48小时_送货单数_未处理(int _过去48小时_送货单数_未处理) {
            this._过去48小时_送货单数_未处理 = _过去48小时_送货单数_未处理;
        }

        public int get_过去48小时_完成单数_送货完成() {
            return _过去48小时_完成单数_送货完成;
        }

        public void set_过去48小时_完成单数_送货完成(int _过去48小时_完成单数_送货完成) {
            this._过去48小时_完成单数_送货完成 = _过去48小时_完成单数_送货完成;
        }

        public int get_过去48小时_完成单数_订单完成() {
            return _过去48小时_完成单数_订单完成;
        }

        public void set_过去48小时_完成单数_订单完成(int _过去48小时_完成单数_订单完成) {
            this._过去48小时_完成单数_订单完成 = _过去48小时_完成单数_订单完成;
        }

        public int get_过去72小时_订单数量() {
            return _过去72小时_订单数量;
        }

        public void set_过去72小时_订单数量(int _过去72小时_订单数量) {
            this._过去72小时_订单数量 = _过去72小时_订单数量;
        }

        public int get_过去72小时_拣货单数_已处理() {
            return _过去72小时_拣货单数_已处理;
        }

        public void set_过去72小时_拣货单数_已处理(int _过去72小时_拣货单数_已处理) {
            this._过去72小时_拣货单数_已处理 = _过去72小时_拣货单数_已处理;
        }

        public int get_过去72小时_拣货单数_未处理() {
            return _过去72小时_拣货单数_未处理;
        }

        public void set_过去72小时_拣货单数_未处理(int _过去72小时_拣货单数_未处理) {
            this._过去72小时_拣货单数_未处理 = _过去72小时_拣货单数_未处理;
        }

        public int get_过去72小时_打包单数_已处理() {
            return _过去72小时_打包单数_已处理;
        }

        public void set_过去72小时_打包单数_已处理(int _过去72小时_打包单数_已处理) {
            this._过去72小时_打包单数_已处理 = _过去72小时_打包单数_已处理;
        }

        public int get_过去72小时_打包单数_未处理() {
            return _过去72小时_打包单数_未处理;
        }

        public void set_过去72小时_打包单数_未处理(int _过去72小时_打包单数_未处理) {
            this._过去72小时_打包单数_未处理 = _过去72小时_打包单数_未处理;
        }

        public int get_过去72小时_送货单数_已处理() {
            return _过去72小时_送货单数_已处理;
        }

        public void set_过去72小时_送货单数_已处理(int _过去72小时_送货单数_已处理) {
            this._过去72小时_送货单数_已处理 = _过去72小时_送货单数_已处理;
        }

        public int get_过去72小时_送货单数_未处理() {
            return _过去72小时_送货单数_未处理;
        }

        public void set_过去72小时_送货单数_未处理(int _过去72小时_送货单数_未处理) {
            this._过去72小时_送货单数_未处理 = _过去72小时_送货单数_未处理;
        }

        public int get_过去72小时_完成单数_送货完成() {
            return _过去72小时_完成单数_送货完成;
        }

        public void set_过去72小时_完成单数_送货完成(int _过去72小时_完成单数_送货完成) {
            this._过去72小时_完成单数_送货完成 = _过去72小时_完成单数_送货完成;
        }

        public int get_过去72小时_完成单数_订单完成() {
            return _过去72小时_完成单数_订单完成;
        }

        public void set_过去72小时_完成单数_订单完成(int _过去72小时_完成单数_订单完成) {
            this._过去72小时_完成单数_订单完成 = _过去72小时_完成单数_订单完成;
        }

        /**
         * The getters for the fourth group start here. A caller building one table row per group
         * reads nine getters from each block, 4 × 9 = 36 reads for the whole result.
         */
        public int get_大于72小时_订单数量() {
            return _大于72小时_订单数量;
        }

        public void set_大于72小时_订单数量(int _大于72小时_订单数量) {
            this._大于72小时_订单数量 = _大于72小时_订单数量;
        }

        public int get_大于72小时_拣货单数_已处理() {
            return _大于72小时_拣货单数_已处理;
        }

        public void set_大于72小时_拣货单数_已处理(int _大于72小时_拣货单数_已处理) {
            this._大于72小时_拣货单数_已处理 = _大于72小时_拣货单数_已处理;
        }

        public int get_大于72小时_拣货单数_未处理() {
            return _大于72小时_拣货单数_未处理;
        }

        public void set_大于72小时_拣货单数_未处理(int _大于72小时_拣货单数_未处理) {
            this._大于72小时_拣货单数_未处理 = _大于72小时_拣货单数_未处理;
        }

        public int get_大于72小时_打包单数_已处理() {
            return _大于72小时_打包单数_已处理;
        }

        public void set_大于72小时_打包单数_已处理(int _大于72小时_打包单数_已处理) {
            this._大于72小时_打包单数_已处理 = _大于72小时_打包单数_已处理;
        }

        public int get_大于72小时_打包单数_未处理() {
            return _大于72小时_打包单数_未处理;
        }

        public void set_大于72小时_打包单数_未处理(int _大于72小时_打包单数_未处理) {
            this._大于72小时_打包单数_未处理 = _大于72小时_打包单数_未处理;
        }

        public int get_大于72小时_送货单数_已处理() {
            return _大于72小时_送货单数_已处理;
        }

        public void set_大于72小时_送货单数_已处理(int _大于72小时_送货单数_已处理) {
            this._大于72小时_送货单数_已处理 = _大于72小时_送货单数_已处理;
        }

        public int get_大于72小时_送货单数_未处理() {
            return _大于72小时_送货单数_未处理;
        }

        public void set_大于72小时_送货单数_未处理(int _大于72小时_送货单数_未处理) {
            this._大于72小时_送货单数_未处理 = _大于72小时_送货单数_未处理;
        }

        public int get_大于72小时_完成单数_送货完成() {
            return _大于72小时_完成单数_送货完成;
        }

        public void set_大于72小时_完成单数_送货完成(int _大于72小时_完成单数_送货完成) {
            this._大于72小时_完成单数_送货完成 = _大于72小时_完成单数_送货完成;
        }

        public int get_大于72小时_完成单数_订单完成() {
            return _大于72小时_完成单数_订单完成;
        }

        public void set_大于72小时_完成单数_订单完成(int _大于72小时_完成单数_订单完成) {
            this._大于72小时_完成单数_订单完成 = _大于72小时_完成单数_订单完成;
        }
    }
}
