/*
 * Response holding an error string and a list of DisctrictEntity entries, each with an id, a name
 * and a pinyin string, all unparsed.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;
import java.util.List;

/**
 * Shared by the city, district and landmark lists. The nested class name DisctrictEntity is spelt
 * that way by every caller.
 */
public class GetDistrictByCityNameResult implements Serializable {
    private String error;
    private List<DisctrictEntity> data;

    public String getError() {
        return error;
    }

    public List<DisctrictEntity> getData() {
        return data;
    }

    public static class DisctrictEntity {
        private String id;
        private String name;
        /**
         * Romanized spelling of name, usable for sorting or grouping entries by first letter, e.g.
         * "beijing" under B.
         */
        private String pinyin;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }
    }
}
