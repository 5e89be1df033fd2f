/*
 * Plain Serializable holder with no @SerializedName annotations, carrying an activity id, award
 * fields, an ad list and an AnswerInfo.
 */
package com.zalteno.bubu.rpc.data;

import com.zalteno.bubu.fragment.AnswerInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class DialogInfo implements Serializable {
    public String activity_id;
    public boolean extra_Award;
    public int cnt;
    public int award_coin;
    public int award_id;
    public ArrayList<Ad> ad_list;
    public AnswerInfo  answerInfo;
}
