/*
 * Receives the push SDK's callbacks and mostly logs them under one tag. For a pass-through message
 * it first sends a feedback receipt using the message's task and message ids. It then logs the
 * metadata, decodes the payload bytes to a string and stores it in a pooled Message tagged what =
 * 0. The client id callback does the same with what = 1. Command results branch on the action
 * code, and only the feedback-result code reads any fields. The online state, notification arrived
 * and clicked, and service pid callbacks only log what they receive.
 */
package com.zalteno.bubu.getui;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 接收来自个推的消息
 * onReceiveMessageData 方法处理透传消息
 */
public class DemoIntentService extends GTIntentService {

    /**
     * Single log tag shared by every callback, so all of this service's output can be filtered
     * together.
     */
    private static final String TAG = "GetuiSdkDemo";

    /**
     * 处理透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The call above reports this message back through PushManager using its task and message
        // ids; only the boolean outcome is logged, and processing continues either way.
        Log.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid);

        // A message can arrive without a payload; that case is logged at error level and no
        // Message is built.
        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // Decodes with the platform default charset, which on Android is UTF-8.
            String data = new String(payload);
            Log.d(TAG, "receiver payload = " + data);
            Message message = Message.obtain();
            // what = 0 tags a payload string, while onReceiveClientId uses what = 1 for the client
            // id.
            message.what = 0;
            message.obj = data;
        }
        Log.d(TAG, "----------------------------------------------------------------------------------------------");

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);

        int action = cmdMessage.getAction();

        // Only action 10006 does any work; the other listed codes have empty branches, and
        // unlisted codes match none.
        if (action == 10009) {

        } else if (action == 10010) {

        } else if (action == 10011) {

        } else if (action == 10006) {
            // 第三方回执结果
            FeedbackCmdMessage feedbackCmdMsg = (FeedbackCmdMessage) cmdMessage;

            String appid = feedbackCmdMsg.getAppid();
            String taskid = feedbackCmdMsg.getTaskId();
            String actionid = feedbackCmdMsg.getActionId();
            String result = feedbackCmdMsg.getResult();
            long timestamp = feedbackCmdMsg.getTimeStamp();
            String cid = feedbackCmdMsg.getClientId();

            Log.d(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                    + "\ncid = " + cid + "\ntimestamp = " + timestamp);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.d(TAG, "onNotificationMessageArrived -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = "
                + msg.getMessageId() + "\npkg = " + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle()
                + "\ncontent = " + msg.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.d(TAG, "onNotificationMessageClicked -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = "
                + msg.getMessageId() + "\npkg = " + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle()
                + "\ncontent = " + msg.getContent());
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Logged at error level, unlike the other callbacks, so the client id also shows under an
        // error-only filter.
        Log.e(TAG, "onReceiveClientId -> clientid = " + clientid);
        Message message = Message.obtain();
        message.what = 1;
        message.obj = clientid;
    }

    /**
     * onReceiveServicePid 获取的是 GetuiService pid
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }
}
