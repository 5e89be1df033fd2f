/*
 * Serializable Gson model with int counters (cursign, addnum, needadd, sustaintime, redcash), a
 * Cash icon and title, a Tankuangad block and an ad list; all its nested types are Serializable
 * too.
 */
package com.zalteno.bubu.rpc.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignInfo implements Serializable {

    @SerializedName("cursign")
    public int cursign;
    @SerializedName("addnum")
    public int addnum;
    @SerializedName("needadd")
    public int needadd;
    @SerializedName("sustaintime")
    public int sustaintime;
    @SerializedName("cash")
    public Cash cash;
    @SerializedName("tankuangad")
    public Tankuangad tankuangad;
    @SerializedName("redcash")
    public int redcash;
    @SerializedName("ad")
    public List<Ad> ad;

    public static class Cash implements Serializable {

        @SerializedName("icon")
        public String icon;
        @SerializedName("title")
        public String title;

    }

    public static class Tankuangad implements Serializable {

        @SerializedName("title")
        public String title;
        /**
         * The Java field is named ad but reads the JSON key list, so the annotation must stay if
         * the field is renamed.
         */
        @SerializedName("list")
        public ArrayList<Ad> ad;

    }
}
