/*
 * Gson model of one response that combines long counters and durations with a Choujiang block,
 * lists of Dibutu, Limit, Headlist, Task and Ad entries, and an openid/unionid pair. Absent keys
 * leave long fields at 0 and objects or lists null, so any of these lists can be null. HomeInfo
 * itself is not Serializable, but ActivityInfo and Headlist are. Every field those two hold is a
 * String or a primitive, so either can be serialized on its own.
 */
package com.zalteno.bubu.rpc.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeInfo {

    @SerializedName("totalnum")
    public long totalnum;
    @SerializedName("daojishi")
    public long daojishi;
    @SerializedName("choujiang")
    public Choujiang choujiang;
    @SerializedName("dibutu")
    public List<Dibutu> dibutu;
    @SerializedName("sustaintime")
    public long sustaintime;
    @SerializedName("adlist")
    public ArrayList<Ad> adlist;
    /**
     * The Java name differs from the JSON key xianshi; the field can be renamed as long as the
     * annotation keeps the key.
     */
    @SerializedName("xianshi")
    public List<Limit> limits;
    @SerializedName("weixininfo")
    public Wexin weixinInfo;
    @SerializedName("headlist")
    public List<Headlist> headlist;
    /**
     * Read from the singular key task.
     */
    @SerializedName("task")
    public List<Task> tasks;//任务列表


    public static class Choujiang {

        @SerializedName("title")
        public String title;
        @SerializedName("icon")
        public String icon;
        @SerializedName("sub_title")
        public String sub_title;
        @SerializedName("buttontext")
        public String buttontext;
        @SerializedName("activity")
        public ActivityInfo activity;


    }

    public static class Dibutu {
        @SerializedName("title")
        public String title;
        @SerializedName("url")
        public String url;
        @SerializedName("id")
        public long id;
        @SerializedName("icon")
        public String icon;
        @SerializedName("activity")
        public ActivityInfo activity;
    }

    /**
     * Shared by Choujiang, Dibutu, Limit and Task; activity_id is a long here, while RunInfo,
     * ZhuanPan and ChengYuInfo read the same key as a String.
     */
    public static class ActivityInfo implements Serializable {

        @SerializedName("activity_type")
        public String activity_type;
        @SerializedName("activity_id")
        public long activity_id;
    }

    public static class Limit {

        @SerializedName("id")
        public long id;
        @SerializedName("url")
        public String url;
        @SerializedName("sub_title")
        public String sub_title;
        @SerializedName("title")
        public String title;
        @SerializedName("icon")
        public String icon;
        @SerializedName("buttontext")
        public String buttontext;
        @SerializedName("activity")
        public ActivityInfo activity;
        @SerializedName("adsenseid")
        public long adsenseid;
    }

    /**
     * Separate from MyInfo.Wexin, which has the same keys but is Serializable.
     */
    public static class Wexin {

        @SerializedName("unionid")
        public String unionid;
        @SerializedName("openid")
        public String openid;
    }

    public static class Headlist implements Serializable {

        @SerializedName("coin")
        public String coin;
        @SerializedName("title")
        public String title;
        @SerializedName("adsenseid")
        public long adsenseid;
        @SerializedName("redirecttype")
        public int redirecttype;
        @SerializedName("activityid")
        public int activityid;


    }

    /**
     * Int codes 1 to 6; the declaration order is not numeric order, since cheng_yu (2) follows
     * shi_pin_jiang_li (3).
     */
    public interface RedirectType {
        int da_zhuan_pan = 1;//大转盘
        int shi_pin_jiang_li = 3;//视频奖励
        int cheng_yu = 2;//成语
        int sign_in = 4;//签到
        int xian_shi_jin_bi = 5;//限时金币
        int zheng_dian_hong_bao = 6;//整点红包
    }

    public static class Task {

        @SerializedName("adsenseid")
        public long adsenseid;
        @SerializedName("url")
        public String url;
        @SerializedName("title")
        public String title;
        @SerializedName("icon")
        public String icon;
        @SerializedName("sub_title")
        public String sub_title;
        @SerializedName("buttontext")
        public String buttontext;
        @SerializedName("activity")
        public ActivityInfo activity;
        @SerializedName("redirecttype")
        public int redirecttype;//对应 TaskType


        /**
         * Int codes 1 to 3; H5_TYPE here is the int 3, a different constant from the string
         * AdType.H5_TYPE.
         */
        public interface TaskType {
            int ANSWER_TYPE = 1;//答题
            int CHOUJIANG_TYPE = 2;//抽奖
            int H5_TYPE = 3;//跳转H5页面
        }
    }
}
