/*
 * Handles the server reply to a submitted phrase answer. A non-null RpcResult goes first to the
 * answer grid adapter, which may open the result dialog. After that, any non-empty errmsg is shown
 * as a short toast on the phrase fragment's activity.
 */
package com.zalteno.bubu.fragment.phrase;

import android.text.TextUtils;
import android.widget.Toast;

import com.zalteno.bubu.rpc.data.RpcResult;

import app.net.DefaultCallback;

public class AnswerSubmitCallback extends DefaultCallback {
    public final PhraseFragment.MyGridViewAnswerAdapter adapter;

    public AnswerSubmitCallback(PhraseFragment.MyGridViewAnswerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResult(Object data) {
        RpcResult runInfoRpcResult = (RpcResult) data;
        if (runInfoRpcResult != null) {
            adapter.handleAnswerResult(runInfoRpcResult);
        }

        // The toast runs after handleAnswerResult, so an error message can appear over a result
        // dialog that has just opened.
        if (runInfoRpcResult != null && !TextUtils.isEmpty(runInfoRpcResult.errmsg)) {
            Toast.makeText(PhraseFragment.getActivity(adapter.fragment), "" + runInfoRpcResult.errmsg, Toast.LENGTH_SHORT).show();
        }
    }
}
