/*
 * Serializable Gson model of an award result: the activity id as a String, int coin and award ids,
 * and an ad list; ZhuanPanResult extends it.
 */
package com.zalteno.bubu.rpc.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RunInfo implements Serializable {

    @SerializedName("activity_id")
    public String activity_id;
    @SerializedName("award_coin")
    public int award_coin;
    @SerializedName("award_id")
    public int award_id;
    @SerializedName("ad_list")
    public ArrayList<Ad> ad_list;
}
