/*
 * Response for one course's edit form: a code, a success string and a DataEntity holding the date,
 * price, home, location, student count, note and booked slot times. Every value is left as an
 * unparsed string, so code filling a form must convert student_count and price itself and guard
 * against a null data.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;

/**
 * Details of one course for editing. code is non-null when the token expired.
 */
public class GetLessonMsgResult implements Serializable {
    private String code;
    private String success;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public String getSuccess() {
        return success;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * course holds the booked slot times. home is "-1", "0", "1" or "2"; student_count is an
     * integer string.
     */
    public static class DataEntity {
        private String date;
        private String price;
        private String home;
        private String location;
        /**
         * Parse it with Integer.parseInt inside a try, since a null or non-numeric value throws
         * NumberFormatException.
         */
        private String student_count;
        private String note;
        /**
         * Null if the key is absent, so check it before reading its length.
         */
        private String[] course;

        public String getDate() {
            return date;
        }

        public String getPrice() {
            return price;
        }

        public String getHome() {
            return home;
        }

        public String getLocation() {
            return location;
        }

        public String getStudent_count() {
            return student_count;
        }

        public String getNote() {
            return note;
        }

        public String[] getCourse() {
            return course;
        }
    }
}
