/*
 * Response with a list of nested DataEntity id and name pairs, both strings, which are null when
 * the response leaves them out.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;
import java.util.List;

public class GetDiplomaNameListResult implements Serializable {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
