/*
 * Paged lesson schedule response holding a code, the current and total page ints, and an ArrayList
 * of CourseData rows with title, type, times, location and course id. Paging compares as ints,
 * e.g. currentpage 2 with totalpage 3 leaves one page. The nested CourseData is a separate type
 * from the bean of the same name used by CourseDataResult, so the two are not interchangeable.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of scheduled lessons; the paging ints sit on the result itself. code is non-null when
 * the token expired.
 */
public class GetScheduleResult implements Serializable {
    private String code;
    private int currentpage;
    private int totalpage;
    private ArrayList<CourseData> data;

    public String getCode() {
        return code;
    }

    public int getCurrentpage() {
        return currentpage;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public ArrayList<CourseData> getData() {
        return data;
    }

    /**
     * One scheduled lesson. title is public and read directly; type "2" is a group lesson.
     */
    public static class CourseData {
        /**
         * There is no getter, so title is read only through this public field.
         */
        public String title;
        private String type;
        private String course_stime;
        private String course_etime;
        private String location;
        private String course_id;

        public String getType() {
            return type;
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

        public String getCourse_id() {
            return course_id;
        }
    }
}
