/*
 * Response for one order's detail screen: a Data block with the course title, times, location,
 * prices and status ids, a Student block with the booker's name, phone, quantity and note, a
 * success flag and a code. Nothing is parsed here, so times and prices reach callers as strings.
 * toString prints all four fields, but the nested blocks do not override toString, so they appear
 * as class name and hash.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;

/**
 * Details of one order. data is public as well as having a getter; code is non-null when the
 * token expired.
 */
public class GetOrderDetailResult implements Serializable {
    /**
     * Reading this field directly or through getData gives the same object.
     */
    public Data data;
    private Student student;
    /**
     * A primitive, so a missing key leaves it false.
     */
    private boolean success;
    private String code;

    public Data getData() {
        return data;
    }

    public Student getStudent() {
        return student;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        // String concatenation goes through String.valueOf, so a null data, student or code prints
        // as "null" instead of throwing.
        return "GetOrderDetailResult{" +
                "data=" + data +
                ", student=" + student +
                ", success=" + success +
                ", code='" + code + '\'' +
                '}';
    }

    /**
     * Times are "yyyy-MM-dd HH:mm:ss", prices decimal strings, type "1" or "2". course_stime and
     * course_etime are public as well as having getters.
     */
    public static class Data {
        private String type;
        private String title;
        /**
         * Assigning this public field directly changes what getCourse_stime returns, since both
         * use the same field.
         */
        public String course_stime;
        public String course_etime;
        private String location;
        private String course_price;
        private String refund;
        private String total_price;
        private String gym_price;
        private String order_id;
        /**
         * A status id string; OrderStatusUtil.getStatusText maps "1", "2" and "3" to display text.
         */
        private String order_status_id;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getCourse_stime() {
            return course_stime;
        }

        public String getCourse_etime() {
            return course_etime;
        }

        public String getLocation() {
            return location;
        }

        public String getCourse_price() {
            return course_price;
        }

        public String getRefund() {
            return refund;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getGym_price() {
            return gym_price;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_status_id() {
            return order_status_id;
        }
    }

    /**
     * The student who booked the order.
     */
    public static class Student {
        private String name;
        private String phone;
        /**
         * A count kept as a string, e.g. "2"; parse it before any arithmetic.
         */
        private String quantity;
        private String note;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getNote() {
            return note;
        }
    }
}
