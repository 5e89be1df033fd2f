/*
 * Gson model of one activity response: ids and name, daily and total limits, extra award progress,
 * page content, help text and an ad list. Missing keys leave ints at 0 and objects or lists null.
 */
package com.zalteno.bubu.rpc.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChengYuInfo {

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
     * A single object here, whereas ZhuanPan expects an array under the same key.
     */
    @SerializedName("page_content")
    public Page_content page_content;
    @SerializedName("help_message")
    public String help_message;
    @SerializedName("ad_list")
    public ArrayList<Ad> ad_list;

    public static class Page_content {
        @SerializedName("words")
        public List<String> words;
        @SerializedName("choose_words")
        public List<String> choose_words;
    }
}
