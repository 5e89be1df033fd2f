/*
 * Serializable Gson model carrying one string, kaipingcode.
 */
package com.zalteno.bubu.rpc.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingInfo implements Serializable {

    @SerializedName("kaipingcode")
    public String kaipingcode;

}
