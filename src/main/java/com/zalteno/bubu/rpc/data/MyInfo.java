/*
 * Serializable Gson model with an int duration, an openid/unionid pair, a ticket icon, coin
 * totals, a list of Cashlist entries and ads. Every nested type, including Ad, also implements
 * Serializable, so the whole object can go through Java serialization.
 */
package com.zalteno.bubu.rpc.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyInfo implements Serializable {

    /**
     * An int here, while Coin.sustaintime is a long.
     */
    @SerializedName("sustaintime")
    public int sustaintime;
    @SerializedName("weixin")
    public Wexin weixin;
    @SerializedName("ticket")
    public Ticket ticket;
    @SerializedName("coin")
    public Coin coin;
    @SerializedName("cashlist")
    public List<Cashlist> cashlist;
    @SerializedName("ad")
    public List<Ad> ad;

    public static class Wexin implements Serializable {
        @SerializedName("openid")
        public String openid;
        @SerializedName("unionid")
        public String unionid;

    }

    public static class Ticket implements Serializable {
        @SerializedName("icon")
        public String icon;
    }

    /**
     * Counters here are long and todaymoney is a float, while Cashlist uses int for all its
     * fields.
     */
    public static class Coin implements Serializable {
        @SerializedName("id")
        public long id;
        @SerializedName("sustaintime")
        public long sustaintime;
        @SerializedName("todaynum")
        public long todaynum;
        @SerializedName("totalnum")
        public long totalnum;
        @SerializedName("todaymoney")
        public float todaymoney;
        @SerializedName("isnew")
        public long isnew;
    }

    public static class Cashlist implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("coin")
        public int coin;
        @SerializedName("sustaintime")
        public int sustaintime;
        @SerializedName("money")
        public int money;
        @SerializedName("isnew")
        public int isnew;
        @SerializedName("yuanmoney")
        public int yuanmoney;


        /**
         * Joins the fields into one line; for example, id 3, coin 100, sustaintime 0, money 1 and
         * isnew 0 give Cashlist{id=3, coin=100, sustaintime=0, money=1, isnew=0}.
         */
        @Override
        public String toString() {
            return "Cashlist{" +
                    "id=" + id +
                    ", coin=" + coin +
                    ", sustaintime=" + sustaintime +
                    ", money=" + money +
                    ", isnew=" + isnew +
                    '}';
        }
    }
}
