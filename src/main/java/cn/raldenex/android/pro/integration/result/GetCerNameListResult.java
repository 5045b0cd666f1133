/*
 * Response wrapping a list of NameEntity items under data; the list is null if absent.
 */
package cn.raldenex.android.pro.integration.result;

import cn.raldenex.android.pro.integration.bean.NameEntity;

import java.io.Serializable;
import java.util.List;

public class GetCerNameListResult implements Serializable {
    private List<NameEntity> data;

    public List<NameEntity> getData() {
        return data;
    }
}
