/*
 * Response whose info list holds InfoEntity entries, each with a name, an English name and a
 * string of diploma ids.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;
import java.util.List;

/**
 * Course types a teacher may give.
 */
public class GetCourseResult implements Serializable {
    private List<InfoEntity> info;

    public List<InfoEntity> getInfo() {
        return info;
    }

    /**
     * diploma is a comma-separated list of diploma name ids.
     */
    public static class InfoEntity {
        private String name;
        private String name_en;
        /**
         * To match one id, split on commas and compare each part, e.g. "3,7" gives "3" and "7"; a
         * plain contains check would also match "3" inside "13".
         */
        private String diploma;

        public String getName() {
            return name;
        }

        public String getName_en() {
            return name_en;
        }

        public String getDiploma() {
            return diploma;
        }
    }
}
