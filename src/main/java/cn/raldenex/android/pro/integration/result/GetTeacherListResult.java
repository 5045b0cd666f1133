/*
 * Response wrapping a list of TeacherEntity items under data; the list is null if absent.
 */
package cn.raldenex.android.pro.integration.result;

import cn.raldenex.android.pro.integration.bean.TeacherEntity;

import java.io.Serializable;
import java.util.List;

public class GetTeacherListResult implements Serializable {
    private List<TeacherEntity> data;

    public List<TeacherEntity> getData() {
        return data;
    }
}
