/*
 * Models a balance reply: outer status fields (success, error, code) and a DataEntity holding
 * today and month amounts, wallet and cash values, a RankEntity and a reward list of MarkMoneyMsg.
 * Every amount and rank is a String, so callers must parse any number themselves. Setters and
 * getters pass references through with no validation, so a section the reply lacks stays null.
 */
package cn.raldenex.android.pro.integration.result;

import cn.raldenex.android.pro.integration.bean.MarkMoneyMsg;

import java.io.Serializable;
import java.util.List;

public class GetBalanceResult implements Serializable{
    /**
     * data, error and success are public and also have accessors, so both routes reach the same
     * field; only code is private.
     */
    public DataEntity data;
    public String error;
    private String code;
    public boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean getSuccess() {
        return success;
    }

    public DataEntity getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public static class DataEntity {
        private String today;
        private String month;
        private RankEntity rank;
        /**
         * The setter stores the caller's list reference and the getter returns it, so later
         * changes to that list show through here.
         */
        private List<MarkMoneyMsg> reward;
        private String wallet;
        private String cash;

        public void setToday(String today) {
            this.today = today;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setRank(RankEntity rank) {
            this.rank = rank;
        }

        public List<MarkMoneyMsg> getReward() {
            return reward;
        }

        public void setReward(List<MarkMoneyMsg> reward) {
            this.reward = reward;
        }

        public void setWallet(String wallet) {
            this.wallet = wallet;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getToday() {
            return today;
        }

        public String getMonth() {
            return month;
        }

        public RankEntity getRank() {
            return rank;
        }

        public String getWallet() {
            return wallet;
        }

        public String getCash() {
            return cash;
        }

        /**
         * Week, month and top rankings, each kept as an unparsed String.
         */
        public static class RankEntity {
            private String week;
            private String month;
            private String top;

            public void setWeek(String week) {
                this.week = week;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setTop(String top) {
                this.top = top;
            }

            public String getWeek() {
                return week;
            }

            public String getMonth() {
                return month;
            }

            public String getTop() {
                return top;
            }
        }
    }
}
