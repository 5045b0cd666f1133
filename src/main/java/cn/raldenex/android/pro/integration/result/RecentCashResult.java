/*
 * Response for the withdrawal form holding a code, an error, the withdrawable total and the saved
 * accounts. To pick the account to show, read cash_code, e.g. "alipay" means use getAlipay;
 * compare with equals, since the value may be null.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;

/**
 * Withdrawable total and the default account. total is a numeric string; cash_code is "wechat"
 * or "alipay"; alipay and wechat are the saved account names.
 */
public class RecentCashResult implements Serializable {
    private String code;
    private String error;
    private String total;
    private String cash_code;
    private String alipay;
    private String wechat;

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public String getTotal() {
        return total;
    }

    public String getCash_code() {
        return cash_code;
    }

    public String getAlipay() {
        return alipay;
    }

    public String getWechat() {
        return wechat;
    }
}
