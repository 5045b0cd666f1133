/*
 * Response wrapping a single Identity object under data, which is null if absent.
 */
package cn.raldenex.android.pro.integration.result;

import cn.raldenex.android.pro.integration.bean.Identity;

import java.io.Serializable;

public class IdentityInsertResult implements Serializable {
    private Identity data;

    public Identity getData() {
        return data;
    }
}
