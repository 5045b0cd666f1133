/*
 * Read-only user record carrying a group id, a level, a list of tags and a link URL, all kept
 * exactly as received.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Logged-in user. user_group_id is "11" for a coach and "12" for a studio. Serializable because
 * LoginResult holds one.
 */
public class UserEntity implements Serializable {
    private String user_group_id;
    private String level;
    /**
     * Null when the response omits tags, so check it before iterating.
     */
    private List<String> tags;
    private String link_url;

    public String getUser_group_id() {
        return user_group_id;
    }

    public String getLevel() {
        return level;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getLink_url() {
        return link_url;
    }
}
