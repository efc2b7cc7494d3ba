/*
 * Carries a monthly check summary as a tree of plain holders: top-level shop and call counts, an
 * order-info branch with six sub-holders, and an achievement branch with an overall double plus
 * brand breakdowns. No code here computes anything. Values go in through setters and come out of
 * getters unchanged, and each branch stays null until a setter fills it. Unlike
 * ModifyProjectBeanNew and MonthlyPlanBean, neither this class nor any nested class extends
 * ModelSrlzb. Counts are ints, but ratios and most money values are Strings, so callers must parse
 * them before doing arithmetic.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

public class MonthCheckListBean {

    /**
     * The int counters default to 0, so an unset value cannot be told apart from a real zero.
     */
    private int NumberShops;
    private int RunShop;
    /**
     * Null until set. Both branch getters return the stored instance itself, so callers should
     * check for null before reading into it.
     */
    private OrderInfoBean OrderInfo;
    private AchievementInfoBean AchievementInfo;
    private int NumberOfCalls;
    private int NumberHomeOfCalls;

    public int getNumberShops() {
        return NumberShops;
    }

    /**
     * The parameter is lowercase and the field is capitalized, so the parameter does not shadow
     * the field and the assignment needs no this qualifier. The same pattern recurs in later
     * setters.
     */
    public void setNumberShops(int numberShops) {
        NumberShops = numberShops;
    }

    public int getRunShop() {
        return RunShop;
    }

    public void setRunShop(int runShop) {
        RunShop = runShop;
    }

    public OrderInfoBean getOrderInfo() {
        return OrderInfo;
    }

    public void setOrderInfo(OrderInfoBean OrderInfo) {
        this.OrderInfo = OrderInfo;
    }

    public AchievementInfoBean getAchievementInfo() {
        return AchievementInfo;
    }

    public void setAchievementInfo(AchievementInfoBean AchievementInfo) {
        this.AchievementInfo = AchievementInfo;
    }

    public int getNumberOfCalls() {
        return NumberOfCalls;
    }

    public void setNumberOfCalls(int NumberOfCalls) {
        this.NumberOfCalls = NumberOfCalls;
    }

    public int getNumberHomeOfCalls() {
        return NumberHomeOfCalls;
    }

    public void setNumberHomeOfCalls(int NumberHomeOfCalls) {
        this.NumberHomeOfCalls = NumberHomeOfCalls;
    }

    /**
     * Each of the six sub-holders is independent and may be null on its own. A caller reading
     * getFirstOrderMap().getFirstCustomerCount() therefore needs that particular branch to have
     * been set.
     */
    public static class OrderInfoBean {

        private FirstOrderMapBean FirstOrderMap;
        private OrderNewlyInfoMapBean OrderNewlyInfoMap;
        private NonOrderMapBean NonOrderMap;
        private OrderTopInfoMapBean OrderTopInfoMap;
        private OrderBackInfoMapBean OrderBackInfoMap;
        private OrderNoBackInfoMapBean OrderNoBackInfoMap;

        public NonOrderMapBean getNonOrderMap() {
            return NonOrderMap;
        }

        public void setNonOrderMap(NonOrderMapBean NonOrderMap) {
            this.NonOrderMap = NonOrderMap;
        }

        public OrderNewlyInfoMapBean getOrderNewlyInfoMap() {
            return OrderNewlyInfoMap;
        }

        public void setOrderNewlyInfoMap(OrderNewlyInfoMapBean OrderNewlyInfoMap) {
            this.OrderNewlyInfoMap = OrderNewlyInfoMap;
        }

        public FirstOrderMapBean getFirstOrderMap() {
            return FirstOrderMap;
        }

        public void setFirstOrderMap(FirstOrderMapBean FirstOrderMap) {
            this.FirstOrderMap = FirstOrderMap;
        }

        public OrderTopInfoMapBean getOrderTopInfoMap() {
            return OrderTopInfoMap;
        }

        public void setOrderTopInfoMap(OrderTopInfoMapBean OrderTopInfoMap) {
            this.OrderTopInfoMap = OrderTopInfoMap;
        }

        public OrderBackInfoMapBean getOrderBackInfoMap() {
            return OrderBackInfoMap;
        }

        public void setOrderBackInfoMap(OrderBackInfoMapBean OrderBackInfoMap) {
            this.OrderBackInfoMap = OrderBackInfoMap;
        }

        public OrderNoBackInfoMapBean getOrderNoBackInfoMap() {
            return OrderNoBackInfoMap;
        }

        public void setOrderNoBackInfoMap(OrderNoBackInfoMapBean OrderNoBackInfoMap) {
            this.OrderNoBackInfoMap = OrderNoBackInfoMap;
        }

        /**
         * Pairs an int customer count with a scale kept as a String. No parsing happens here, so
         * whatever text is set comes back exactly as it was.
         */
        public static class OrderNoBackInfoMapBean {

            private int NoBackCustomerCount;
            private String NoBackOrderScale;

            public int getNoBackCustomerCount() {
                return NoBackCustomerCount;
            }

            public void setNoBackCustomerCount(int NoBackCustomerCount) {
                this.NoBackCustomerCount = NoBackCustomerCount;
            }

            public String getNoBackOrderScale() {
                return NoBackOrderScale;
            }

            public void setNoBackOrderScale(String noBackOrderScale) {
                NoBackOrderScale = noBackOrderScale;
            }
        }

        /**
         * The count is an int, but both scale and amount are Strings. Two amounts "12.50" and
         * "7.25" joined with + give "12.507.25"; they must be parsed to numbers first to get
         * 19.75.
         */
        public static class OrderBackInfoMapBean {

            private int BackOrderCount;
            private String BackOrderScale;
            private String BackOrderAmount;

            public int getBackOrderCount() {
                return BackOrderCount;
            }

            public void setBackOrderCount(int BackOrderCount) {
                this.BackOrderCount = BackOrderCount;
            }

            public String getBackOrderScale() {
                return BackOrderScale;
            }

            public void setBackOrderScale(String backOrderScale) {
                BackOrderScale = backOrderScale;
            }

            public String getBackOrderAmount() {
                return BackOrderAmount;
            }

            public void setBackOrderAmount(String backOrderAmount) {
                BackOrderAmount = backOrderAmount;
            }
        }

        /**
         * This is the only holder here with lowercase field names. A mapper that matches on field
         * names expects orderCount, orderTopScale and customerCount rather than the capitalized
         * form used elsewhere.
         */
        public static class OrderTopInfoMapBean {

            private int orderCount;
            private String orderTopScale;
            private int customerCount;

            public int getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
            }

            public String getOrderTopScale() {
                return orderTopScale;
            }

            public void setOrderTopScale(String orderTopScale) {
                this.orderTopScale = orderTopScale;
            }

            public int getCustomerCount() {
                return customerCount;
            }

            public void setCustomerCount(int customerCount) {
                this.customerCount = customerCount;
            }
        }

        /**
         * Unlike the String amounts in the sibling holders, the amount here is a double. It can be
         * summed directly but has no fixed decimal format.
         */
        public static class FirstOrderMapBean {

            private double FirstCustomerAmount;
            private int FirstCustomerCount;

            public double getFirstCustomerAmount() {
                return FirstCustomerAmount;
            }

            public void setFirstCustomerAmount(double FirstCustomerAmount) {
                this.FirstCustomerAmount = FirstCustomerAmount;
            }

            public int getFirstCustomerCount() {
                return FirstCustomerCount;
            }

            public void setFirstCustomerCount(int FirstCustomerCount) {
                this.FirstCustomerCount = FirstCustomerCount;
            }
        }

        /**
         * Same shape as OrderBackInfoMapBean: an int count with scale and amount stored as
         * Strings.
         */
        public static class OrderNewlyInfoMapBean {

            private int NewlyOrderCount;
            private String NewlyOrderScale;
            private String NewlyOrderAmount;

            public int getNewlyOrderCount() {
                return NewlyOrderCount;
            }

            public void setNewlyOrderCount(int NewlyOrderCount) {
                this.NewlyOrderCount = NewlyOrderCount;
            }

            public String getNewlyOrderScale() {
                return NewlyOrderScale;
            }

            public void setNewlyOrderScale(String newlyOrderScale) {
                NewlyOrderScale = newlyOrderScale;
            }

            public String getNewlyOrderAmount() {
                return NewlyOrderAmount;
            }

            public void setNewlyOrderAmount(String newlyOrderAmount) {
                NewlyOrderAmount = newlyOrderAmount;
            }
        }

        /**
         * Holds a single int count, which reads 0 until set.
         */
        public static class NonOrderMapBean{

            private int NonCustomerCount;

            public int getNonCustomerCount() {
                return NonCustomerCount;
            }

            public void setNonCustomerCount(int NonCustomerCount) {
                this.NonCustomerCount = NonCustomerCount;
            }
        }
    }

    /**
     * Mixes an overall double figure with per-brand String amounts. Nothing here checks that the
     * brand totals add up to Achievement.
     */
    public static class AchievementInfoBean {

        private double Achievement;
        private OthersBrandInfoBean OthersBrandInfo;
        /**
         * The brand list is kept by reference. It is null until set and may also be empty, so
         * callers iterating it should handle both cases.
         */
        private List<MainBrandInfoBean> MainBrandInfo;

        public OthersBrandInfoBean getOthersBrandInfo() {
            return OthersBrandInfo;
        }

        public void setOthersBrandInfo(OthersBrandInfoBean OthersBrandInfo) {
            this.OthersBrandInfo = OthersBrandInfo;
        }

        public double getAchievement() {
            return Achievement;
        }

        public void setAchievement(double achievement) {
            Achievement = achievement;
        }

        public List<MainBrandInfoBean> getMainBrandInfo() {
            return MainBrandInfo;
        }

        public void setMainBrandInfo(List<MainBrandInfoBean> MainBrandInfo) {
            this.MainBrandInfo = MainBrandInfo;
        }

        /**
         * A single aggregate holder rather than a list. It has the same name field and three
         * amount fields as MainBrandInfoBean, but no Id or customer count.
         */
        public static class OthersBrandInfoBean {

            private String TotalAmount;
            private String Name;
            private String FirstAmount;
            private String BackAmount;

            public String getFirstAmount() {
                return FirstAmount;
            }

            public void setFirstAmount(String firstAmount) {
                FirstAmount = firstAmount;
            }

            public String getBackAmount() {
                return BackAmount;
            }

            public void setBackAmount(String backAmount) {
                BackAmount = backAmount;
            }

            public String getTotalAmount() {
                return TotalAmount;
            }

            public void setTotalAmount(String TotalAmount) {
                this.TotalAmount = TotalAmount;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        /**
         * Each list element covers one main brand. Every amount is a String, and TotalAmount is
         * not computed from FirstAmount and BackAmount here, so it need not equal their sum.
         */
        public static class MainBrandInfoBean {

            /**
             * This int is stored on its own, not taken from any list held here, so it reflects
             * only whatever value was set.
             */
            private int CustomersListSize;
            private String Id;
            private String TotalAmount;
            private String Name;
            private String FirstAmount;
            private String BackAmount;

            public String getFirstAmount() {
                return FirstAmount;
            }

            public void setFirstAmount(String firstAmount) {
                FirstAmount = firstAmount;
            }

            public String getBackAmount() {
                return BackAmount;
            }

            public void setBackAmount(String backAmount) {
                BackAmount = backAmount;
            }

            public int getCustomersListSize() {
                return CustomersListSize;
            }

            public void setCustomersListSize(int CustomersListSize) {
                this.CustomersListSize = CustomersListSize;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getTotalAmount() {
                return TotalAmount;
            }

            public void setTotalAmount(String TotalAmount) {
                this.TotalAmount = TotalAmount;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }
}
