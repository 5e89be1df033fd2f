/*
 * Serializable Gson model with the same keys as ChengYuInfo, but here every nested type is
 * Serializable, so the whole object can go through Java serialization.
 */
package com.zalteno.bubu.rpc.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZhuanPan implements Serializable {

    @SerializedName("activity_id")
    public String activity_id;
    @SerializedName("activity_name")
    public String activity_name;
    @SerializedName("day_limit")
    public int day_limit;
    @SerializedName("total_limit")
    public int total_limit;
    @SerializedName("extra_award")
    public Extra_award extra_award;
    /**
     * Expects a JSON array of objects; an object under this key makes Gson throw, while
     * ChengYuInfo expects the reverse.
     */
    @SerializedName("page_content")
    public List<Page_content> page_content;
    @SerializedName("help_message")
    public String help_message;
    @SerializedName("ad_list")
    public ArrayList<Ad> ad_list;

    public static class Page_content implements Serializable {

        @SerializedName("words")
        public List<String> words;
        @SerializedName("choose_words")
        public List<String> choose_words;
    }
}
