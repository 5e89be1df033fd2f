/*
 * Serializable Gson model holding an md5 string and a url string.
 */
package com.zalteno.bubu.rpc.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpgradeInfo implements Serializable {

    @SerializedName("md5")
    public String md5;
    @SerializedName("url")
    public String url;
}
