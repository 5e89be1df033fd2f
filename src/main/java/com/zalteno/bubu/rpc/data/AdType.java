/*
 * Five string constants, implicitly public static final as interface fields.
 */
package com.zalteno.bubu.rpc.data;

public interface AdType {

    String KAIPING_TYPE = "kaiping";
    String COUNT_DOWN_TYPE = "countdown";
    String VIDEO_TYPE = "quanpingshipin";
    String BANNER_TYPE = "banner";
    String H5_TYPE = "h5";
}
