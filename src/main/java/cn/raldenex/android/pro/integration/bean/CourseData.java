/*
 * Read-only Serializable bean for one schedule slot. Every field, including the state flags and
 * the ids, is kept as a String.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;

/**
 * One 30-minute time slot of a lesson day. All values are strings: state_over "0"/"1",
 * state_booked "0".."3", is_public "1"/"2".
 */
public class CourseData implements Serializable {
    private String id;
    private String time;
    private String state_over;
    private String state_booked;
    private String is_public;
    /**
     * The getter names keep the underscores of the fields, as in getState_booked.
     */
    private String course_id;

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getState_over() {
        return state_over;
    }

    public String getState_booked() {
        return state_booked;
    }

    public String getIs_public() {
        return is_public;
    }

    public String getCourse_id() {
        return course_id;
    }

    @Override
    public String toString() {
        // All six fields are listed with their values in single quotes; a null field prints as
        // null, for example id='null'.
        return "CourseData{" +
                "id='" + id + '\'' +
                ", time='" + time + '\'' +
                ", state_over='" + state_over + '\'' +
                ", state_booked='" + state_booked + '\'' +
                ", is_public='" + is_public + '\'' +
                ", course_id='" + course_id + '\'' +
                '}';
    }
}
