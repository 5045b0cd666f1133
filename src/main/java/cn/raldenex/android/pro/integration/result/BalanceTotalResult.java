/*
 * Income totals response holding a code and a Balance of three string amounts. Nothing is parsed
 * here, so arithmetic on total, balance or unbalance needs a conversion first, and getData may
 * return null.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;

/**
 * Income totals. code is public and read directly; "401" means the token expired.
 */
public class BalanceTotalResult implements Serializable {
    public String code;
    private Balance data;

    public Balance getData() {
        return data;
    }

    /**
     * All three amounts are numeric strings.
     */
    public static class Balance {
        private String total;
        private String balance;
        private String unbalance;

        public String getTotal() {
            return total;
        }

        public String getBalance() {
            return balance;
        }

        public String getUnbalance() {
            return unbalance;
        }
    }
}
