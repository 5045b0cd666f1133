/*
 * Paged balance log response: the result holds a code and a BalanceData, which holds two totals,
 * two counts and a Log page of OrderMoneyEntity rows. Reaching the rows takes getData, then
 * getLog, then getList, and any step can return null if the response left that level out.
 */
package cn.raldenex.android.pro.integration.result;

import cn.raldenex.android.pro.integration.bean.OrderMoneyEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Balance log list. code is public and read directly; "401" means the token expired.
 */
public class BalanceListResult implements Serializable {
    /**
     * A String, so compare it with "401" using equals rather than ==.
     */
    public String code;
    private BalanceData data;

    public BalanceData getData() {
        return data;
    }

    /**
     * Totals are numeric strings. The *_conut keys are spelt that way by the server.
     */
    public static class BalanceData {
        private String order_total_price;
        private String money_total_price;
        private String order_conut;
        private String money_conut;
        private Log log;

        public String getOrder_total_price() {
            return order_total_price;
        }

        public String getMoney_total_price() {
            return money_total_price;
        }

        public String getOrder_conut() {
            return order_conut;
        }

        public String getMoney_conut() {
            return money_conut;
        }

        public Log getLog() {
            return log;
        }
    }

    /**
     * One page of log rows. total_page is a string, page an int.
     */
    public static class Log {
        /**
         * Declared as ArrayList, so getList hands back that concrete type rather than a List.
         */
        private ArrayList<OrderMoneyEntity> list;
        /**
         * Parse to an int before comparing with page to tell whether more pages remain, e.g. "3"
         * against page 2 leaves one more.
         */
        private String total_page;
        private int page;

        public ArrayList<OrderMoneyEntity> getList() {
            return list;
        }

        public String getTotal_page() {
            return total_page;
        }

        public int getPage() {
            return page;
        }
    }
}
