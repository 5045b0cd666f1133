/*
 * Posts a new diploma to /diploma/add; every field, token included, is set by the caller since
 * initParams does nothing.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

import com.google.gson.annotations.SerializedName;

public class AddDiplomaRequest extends HttpRequest {
    public String name;
    /**
     * class is a Java keyword, so the field is named classX and Gson's SerializedName writes it as
     * "class".
     */
    @SerializedName("class")
    public String classX;//班级
    public String jigou;
    public String teacher;
    public String level;
    public String image;
    public String type;
    public String token;

    @Override
    public void initParams() {
    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/diploma/add";
    }
}
