/*
 * Serializable value object that copies a title, two button texts and a coin count out of a plain
 * AnswerSpec, so the values can be passed wherever a Serializable is needed.
 */
package com.zalteno.bubu.fragment;

import java.io.Serializable;

public class AnswerInfo implements Serializable {
    public int coin;
    public String negativeTxt;
    public String positiveTxt;
    public String title;

    public AnswerInfo(AnswerSpec spec) {
        this.title = spec.title;
        this.positiveTxt = spec.positiveTxt;
        this.negativeTxt = spec.negativeTxt;
        this.coin = spec.coin;
    }

    public static class AnswerSpec {
        public int coin;
        public String negativeTxt;
        public String positiveTxt;
        public String title;
    }
}
