/*
 * Extends RunInfo with extra_award and pos; Gson rejects a JSON key declared twice across the
 * class hierarchy.
 */
package com.zalteno.bubu.rpc.data;

import com.google.gson.annotations.SerializedName;

public class ZhuanPanResult extends RunInfo {

    @SerializedName("extra_award")
    public Extra_award extra_award;
    @SerializedName("pos")
    public int pos;
}
