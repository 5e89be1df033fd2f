/*
 * Gson model with award_coin as a String, while RunInfo reads the same key as an int.
 */
package com.zalteno.bubu.rpc.data;

import com.google.gson.annotations.SerializedName;

public class AwardInfo {

    @SerializedName("award_coin")
    public String award_coin;

}
