/*
 * Posts a new course to /course/add, with schedule, pricing, place and refund terms all set by the
 * caller as Strings; initParams only fills role_type.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;
import cn.raldenex.android.pro.utils.PrefUtil;

public class AddCourseRequest extends HttpRequest {

    public String title;

    public String role_type;

    public String course;

    public String price;

    public String type;

    public String pack_price;

    public String repeat;

    public String date;

    public String repeat_day;

    public String year;

    public String refund;

    public String place;

    public String note;

    public String student_count;

    public String group_class_desc;

    public String teach_range;

    public String certified_course_id;

    public String home;

    public String token;

    @Override
    public void initParams() {
        // Reads the stored character preference, defaulting to empty: "studio" in any letter case
        // gives role_type "2", and anything else, including an empty value, gives "1".
        if ("studio".equalsIgnoreCase(PrefUtil.getString("character", ""))) {
            role_type = "2";
        } else {
            role_type = "1";
        }
    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/course/add";
    }

}
