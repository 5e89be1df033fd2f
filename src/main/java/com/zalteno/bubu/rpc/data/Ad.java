/*
 * Serializable Gson model of one ad: an int id plus type, code and adstyle strings under JSON keys
 * of the same names.
 */
package com.zalteno.bubu.rpc.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Ad implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("type")
    public String type;
    @SerializedName("code")
    public String code;
    @SerializedName("adstyle")
    public String adstyle;

}
