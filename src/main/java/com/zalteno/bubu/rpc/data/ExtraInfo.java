/*
 * Serializable Gson model of one extra-award entry; the key coin_recieved must keep that spelling
 * in the annotation even if the field is renamed.
 */
package com.zalteno.bubu.rpc.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExtraInfo  implements Serializable {

    @SerializedName("is_reached")
    public int is_reached;
    @SerializedName("coin")
    public int coin;
    @SerializedName("coin_recieved")
    public int coin_recieved;
    @SerializedName("cnt")
    public int cnt;

}
