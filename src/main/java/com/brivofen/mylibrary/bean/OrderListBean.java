/*
 * Page of the user's orders from Api.getOrderList; each ListDTO holds an order id, status and
 * pay-type codes, pay time, amount and product name.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {

        private String orderId;
        /**
         * status and payType are plain int codes, and this class gives them no names or range
         * checks.
         */
        private int status;
        private int payType;
        private String payTime;
        /**
         * payAmount stays a String, so sums or comparisons need parsing first.
         */
        private String payAmount;
        private String productName;

        public String getOrderId() {
            return orderId;
        }

        public int getStatus() {
            return status;
        }

        public int getPayType() {
            return payType;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getProductName() {
            return productName;
        }
    }
}
