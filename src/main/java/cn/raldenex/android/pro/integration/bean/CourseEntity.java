/*
 * Paged course response whose data keeps courses in a LinkedHashMap keyed by Integer, preserving
 * insertion order.
 */
package cn.raldenex.android.pro.integration.bean;

import java.util.LinkedHashMap;

public class CourseEntity {

    public String code;
    public boolean success;
    public CourseData data;

    public static class CourseData {

        public int total;
        public LinkedHashMap<Integer, Course> course;
        public int totalpage;
        public int currentpage;
    }
}
