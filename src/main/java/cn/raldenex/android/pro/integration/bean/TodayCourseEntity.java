/*
 * Same response shape as CourseEntity, except data holds courses in a plain List rather than an
 * Integer-keyed map.
 */
package cn.raldenex.android.pro.integration.bean;

import java.util.List;

public class TodayCourseEntity {

    public String code;
    public boolean success;
    public CourseData data;

    public static class CourseData {

        public int total;
        public List<Course> course;
        public int totalpage;
        public int currentpage;
    }
}
