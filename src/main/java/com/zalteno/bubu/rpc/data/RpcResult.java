/*
 * Gson fills the three fields from the JSON keys named in SerializedName, and data's type comes
 * from T. Java serialization of an instance also requires data to be serializable.
 */
package com.zalteno.bubu.rpc.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The back end's envelope: errno 0 is success, otherwise errmsg tells why.
 */
public class RpcResult<T> implements Serializable {
    @SerializedName("errno")
    public int errno;
    @SerializedName("errmsg")
    public String errmsg;
    @SerializedName("data")
    public T data;
}
