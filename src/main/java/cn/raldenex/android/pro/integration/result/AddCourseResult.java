/*
 * Holds the reply to an add-course call: a String code, a boolean success flag and a nested
 * DataEntity that carries the product_id string. Every member is a plain getter or setter that
 * stores or returns its field with no checks.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;

public class AddCourseResult implements Serializable{
    private String code;
    private boolean success;
    private DataEntity data;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public boolean getSuccess() {
        return success;
    }

    public DataEntity getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
    /**
     * Unlike the outer class, this nested type is not declared Serializable; product_id keeps its
     * underscore spelling as declared.
     */
    public static class DataEntity {
        private String product_id;

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_id() {
            return product_id;
        }
    }
}
