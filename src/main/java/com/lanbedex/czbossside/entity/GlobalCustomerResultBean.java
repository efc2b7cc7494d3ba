/*
 * Customer rows, each carrying a type name as a label. OrderCount is an int, while quantity,
 * amount and last record time are strings shown as given.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * 项目的全局客户：每个客户一行，带客户类型名称，件数与金额以文本返回
 */
public class GlobalCustomerResultBean {

    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
        /**
         * Lets one list mix customer types and still label each row.
         */
        private String TypeName;
        private String CustomerName;
        private String CustomerAddress;
        private int OrderCount;
        /**
         * Text like TotalAmount, so summing or sorting needs parsing.
         */
        private String TotalQuantity;
        private String TotalAmount;
        private String LastRecordTime;

        public String getTypeName() {
            return TypeName;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public String getCustomerAddress() {
            return CustomerAddress;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public String getTotalQuantity() {
            return TotalQuantity;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }

        public String getLastRecordTime() {
            return LastRecordTime;
        }
    }
}
