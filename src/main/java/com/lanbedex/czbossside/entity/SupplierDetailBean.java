/*
 * Holds a supplier detail response: one Result object that groups an InfoBean with four lists, for
 * contacts, addresses, rebate policies and products. Each nested bean is read-only and maps to one
 * section of the detail, so a caller reads getInfo for the header and iterates each list for its
 * own section.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 供应商详情：基本信息、联系人、收货地址、返利政策和供应的商品
 */
public class SupplierDetailBean {

    /**
     * Null when the response has no Result; every getter below has to be guarded against that.
     */
    private ResultBean Result;

    public ResultBean getResult() {
        return Result;
    }

    public static class ResultBean {
        /**
         * Info is a single object rather than a list and reads null if absent; each of the four
         * lists can likewise be null rather than empty.
         */
        private InfoBean Info;
        private List<ContactListBean> ContactList;
        private List<AddressListBean> AddressList;
        private List<FanliListBean> FanliList;
        private List<ProductListBean> ProductList;

        public InfoBean getInfo() {
            return Info;
        }

        public List<ContactListBean> getContactList() {
            return ContactList;
        }

        public List<AddressListBean> getAddressList() {
            return AddressList;
        }

        public List<FanliListBean> getFanliList() {
            return FanliList;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public static class InfoBean {
            private String No;
            private String Name;
            /**
             * FullAddress is one combined String, kept apart from the AddressList entries.
             */
            private String FullAddress;
            private String PayTypeDisplay;

            public String getNo() {
                return No;
            }

            public String getName() {
                return Name;
            }

            public String getFullAddress() {
                return FullAddress;
            }

            public String getPayTypeDisplay() {
                return PayTypeDisplay;
            }
        }

        public static class ContactListBean {
            private String Name;
            /**
             * Mobile is a String, so it passes through unchanged rather than being parsed as a
             * number.
             */
            private String Mobile;

            public String getName() {
                return Name;
            }

            public String getMobile() {
                return Mobile;
            }
        }

        public static class AddressListBean {
            /**
             * Each address row holds only this one field.
             */
            private String Address;

            public String getAddress() {
                return Address;
            }
        }

        /**
         * 返利政策：Type 为 "3" 时按件数返利（HasFanliQuantity），否则按金额（HasFanliAmount）
         */
        public static class FanliListBean {
            private String Name;
            /**
             * BeginDate and EndDate are Strings, so comparing or formatting them is left to the
             * caller.
             */
            private String BeginDate;
            private String EndDate;
            private String SourceDisplay;
            private String ScopeDisplay;
            /**
             * Type is a String, so a check against "3" must use equals rather than ==; TypeDisplay
             * holds its label.
             */
            private String Type;
            private String TypeDisplay;
            /**
             * HasFanliQuantity is an int that reads 0 when absent, while HasFanliAmount is text
             * that reads null.
             */
            private int HasFanliQuantity;
            private String HasFanliAmount;

            public String getName() {
                return Name;
            }

            public String getBeginDate() {
                return BeginDate;
            }

            public String getEndDate() {
                return EndDate;
            }

            public String getSourceDisplay() {
                return SourceDisplay;
            }

            public String getScopeDisplay() {
                return ScopeDisplay;
            }

            public String getType() {
                return Type;
            }

            public String getTypeDisplay() {
                return TypeDisplay;
            }

            public int getHasFanliQuantity() {
                return HasFanliQuantity;
            }

            public String getHasFanliAmount() {
                return HasFanliAmount;
            }
        }

        public static class ProductListBean {
            /**
             * CategoryName lets a caller group products; rows keep the order in which the response
             * gave them.
             */
            private String CategoryName;
            private String No;
            private String Name;

            public String getCategoryName() {
                return CategoryName;
            }

            public String getNo() {
                return No;
            }

            public String getName() {
                return Name;
            }
        }
    }
}
