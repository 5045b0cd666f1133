/*
 * Serializable record of one course, with public fields for its id, owner, studio, place, pricing,
 * ratings, status and schedule. Most values, such as price, rating and quantity, are kept as
 * Strings, so callers must parse them before doing arithmetic. The schedule is held twice: a
 * single course_stime/course_etime pair on the course, and a date map from String keys to lists of
 * CourseDate start/end pairs.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class Course implements Serializable {
    public long course_id;
    public String name;//名称
    public String description;
    public String user_id;
    public String rights;
    public String store_name;//工作室名
    public String location;//地点

    public int role_type;
    public String image;
    public String price;
    public String special;
    public String rating;
    public String reviews;
    public String minimum;
    public String sort_order;
    public int status;
    public String date_added;
    public int viewed;
    public String refund;
    public String note;
    /**
     * A HashMap, so iteration over its keys follows no defined order; code that lists the entries
     * in sequence has to sort the keys itself.
     */
    public HashMap<String, List<CourseDate>> date;
    public String course_stime;
    public String course_etime;
    public int home;
    public String quantity;//名额

    /**
     * Prints every field, with quantity placed after location rather than in declaration order.
     * String fields are wrapped in single quotes and numbers and the map are not, so a null String
     * shows as 'null' with quotes.
     */
    @Override
    public String toString() {
        return "Course{" +
                "course_id=" + course_id +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", user_id='" + user_id + '\'' +
                ", rights='" + rights + '\'' +
                ", store_name='" + store_name + '\'' +
                ", location='" + location + '\'' +
                ", quantity='" + quantity + '\'' +
                ", role_type=" + role_type +
                ", image='" + image + '\'' +
                ", price='" + price + '\'' +
                ", special='" + special + '\'' +
                ", rating='" + rating + '\'' +
                ", reviews='" + reviews + '\'' +
                ", minimum='" + minimum + '\'' +
                ", sort_order='" + sort_order + '\'' +
                ", status=" + status +
                ", date_added='" + date_added + '\'' +
                ", viewed=" + viewed +
                ", refund='" + refund + '\'' +
                ", note='" + note + '\'' +
                ", date=" + date +
                ", course_stime='" + course_stime + '\'' +
                ", course_etime='" + course_etime + '\'' +
                ", home=" + home +
                '}';
    }

    /**
     * One start/end time pair kept as two raw Strings; being static, it can be created and
     * serialized without any enclosing Course.
     */
    public static class CourseDate implements Serializable {
        public String course_etime;
        public String course_stime;
    }
}
