/*
 * Paged order list response: data holds the page numbers and a list of Order rows, each with ids,
 * the student's first name, course times, a total, a status id and the date added. Paging uses
 * ints here, unlike the balance log, so currentpage < totalpage can be compared directly to decide
 * whether to load more.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;
import java.util.List;

/**
 * One page of orders. data is public and read directly; code is non-null when the token expired.
 */
public class GetOrderListResult implements Serializable {
    /**
     * The outer class has no getter for data, so it is reached only through this public field.
     */
    public Data data;
    private String code;
    private boolean success;

    public String getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * order is public as well as having a getter.
     */
    public static class Data {
        private int totalpage;
        private int currentpage;
        /**
         * The same list whether read through the field or getOrder; null if the response omits it.
         */
        public List<Order> order;

        public int getTotalpage() {
            return totalpage;
        }

        public int getCurrentpage() {
            return currentpage;
        }

        public List<Order> getOrder() {
            return order;
        }
    }

    public static class Order {
        private String order_id;
        private String course_id;
        private String firstname;
        private String course_stime;
        private String course_etime;
        private String total;
        /**
         * Pass it to OrderStatusUtil.getStatusText for display; a null or unknown id maps to the
         * fallback text.
         */
        private String order_status_id;
        private String date_added;

        public String getOrder_id() {
            return order_id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getCourse_stime() {
            return course_stime;
        }

        public String getCourse_etime() {
            return course_etime;
        }

        public String getTotal() {
            return total;
        }

        public String getOrder_status_id() {
            return order_status_id;
        }

        public String getDate_added() {
            return date_added;
        }
    }
}
