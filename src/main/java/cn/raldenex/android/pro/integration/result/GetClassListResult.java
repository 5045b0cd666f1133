/*
 * Response wrapping a list of ClassEntity items under data; the list is null if absent.
 */
package cn.raldenex.android.pro.integration.result;

import cn.raldenex.android.pro.integration.bean.ClassEntity;

import java.io.Serializable;
import java.util.List;

public class GetClassListResult implements Serializable {
    private List<ClassEntity> data;

    public List<ClassEntity> getData() {
        return data;
    }
}
