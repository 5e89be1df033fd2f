/*
 * Serializable Gson model of extra-award progress: two counters plus a list of ExtraInfo entries,
 * which are Serializable too.
 */
package com.zalteno.bubu.rpc.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Extra_award  implements Serializable{

    @SerializedName("day_unfinish_num")
    public int day_unfinish_num;
    @SerializedName("current_finish_num")
    public int current_finish_num;
    @SerializedName("list")
    public List<ExtraInfo> list;


}
