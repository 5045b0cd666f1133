/*
 * Describes a POST to /image/upload pairing a pic_type String with the file as an in-memory
 * ByteArrayInputStream; initParams is empty and no token is declared.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

import java.io.ByteArrayInputStream;

public class UploadRequest extends HttpRequest{

    public String pic_type;
    public ByteArrayInputStream file;

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/image/upload";
    }
}
