/*
 * Describes a POST to /course/save whose twenty String fields, token included, are all left to the
 * caller, since initParams is empty and loads no token.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class SaveCourseRequest extends HttpRequest {

    public String token;
    public String role_type;
    public String course_id;
    public String title;
    public String type;
    public String repeat;
    public String refund;
    public String date;
    public String year;
    public String repeat_day;
    /**
     * price and pack_price are held as Strings, not numbers, so any formatting of amounts happens
     * before they are assigned.
     */
    public String price;
    public String pack_price;
    public String note;
    public String teach_range;
    public String student_count;
    public String place;
    public String home;
    public String group_class_desc;
    public String course;
    public String certified_course_id;


    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/course/save";
    }
}
