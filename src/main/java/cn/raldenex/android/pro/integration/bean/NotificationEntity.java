/*
 * Serializable paged notification response: success flag, code and page counts at the top level,
 * with the notice list nested under data.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationEntity implements Serializable {

    public boolean success;
    public String code;
    public NoticeEntity data;
    public int total;
    public int totalpage;
    public int currentpage;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Non-static, so each NoticeEntity holds a hidden reference to an enclosing
     * NotificationEntity.
     */
    public class NoticeEntity implements Serializable {
        public ArrayList<Notice> notice;
    }

    /**
     * Static, so a Notice stands alone; type is its only int field.
     */
    public static class Notice implements Serializable {
        public String id;
        public String user_id;
        public String token;
        public String status;
        public String v_status;
        public String user_type;
        public int type;
        public String create_time;
        public String title;
        public String content;
        public String v_status_cn;
        public String var_data;
    }

}
