/*
 * Receives callbacks from the WeChat OpenSDK: onCreate and onNewIntent hand the incoming intent to
 * IWXAPI.handleIntent, which calls back onReq for requests coming from WeChat or onResp for
 * results of requests this app sent. Both callbacks call finish(), so the activity lives for one
 * delivery. A successful SendAuth result starts two independent jobs with the same code: a
 * Retrofit bind call that, on success, opens a mini program, and an AccessTokenTask whose reply
 * reaches ResultHandler, which forwards the token fields to TerminalActivity. Other result types
 * are shown in a Toast or reopen this app's launch activity.
 */
package com.zalteno.bubuyoumi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalteno.bubu.activity.TerminalActivity;
import com.zalteno.bubu.rpc.data.RpcResult;

import app.net.RetrofitClient;
import app.net.api.WeixinApi;
import app.util.DeviceIdProvider;
import app.core.wx.oauth.http.AccessTokenTask;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate before the first handleIntent; onNewIntent relies on it already being
     * set.
     */
    public IWXAPI wxApi;
    /**
     * Created on the main thread in onCreate, so it binds to that thread's Looper and
     * handleMessage runs there.
     */
    public ResultHandler handler;

    /**
     * Static and holding only a weak reference, so a message still queued after finish() does not
     * keep the activity reachable.
     */
    public static class ResultHandler extends Handler {

        public final WeakReference<WXEntryActivity> activityRef;

        public ResultHandler(WXEntryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled, the same number passed to AccessTokenTask in onResp; any
            // other message is dropped.
            switch (msg.what) {
                case 1:
                    Bundle bundle = msg.getData();
                    // If any of the four keys is missing, getString throws JSONException, which is
                    // only logged, so TerminalActivity is not started.
                    try {
                        JSONObject jsonObject = new JSONObject(bundle.getString("result"));
                        String openId = jsonObject.getString("openid");
                        String accessToken = jsonObject.getString("access_token");
                        String refreshToken = jsonObject.getString("refresh_token");
                        String scope = jsonObject.getString("scope");
                        // the activity may already have been collected after finish()
                        WXEntryActivity activity = activityRef.get();
                        if (activity == null) {
                            return;
                        }
                        Intent intent = new Intent(activity,TerminalActivity.class);
                        intent.putExtra("openId",openId);
                        intent.putExtra("accessToken",accessToken);
                        intent.putExtra("refreshToken",refreshToken);
                        intent.putExtra("scope",scope);
                        activity.startActivity(intent);
                    } catch (JSONException e) {
                        Log.e(logTag(), e.getMessage());
                    }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        handler = new ResultHandler(this);
        Intent intent = null;
        // If handleIntent throws before a callback runs, the exception is only printed and nothing
        // calls finish(), so the activity stays open.
        try {
            intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls, such as the one in onReq for
        // COMMAND_GETMESSAGE_FROM_WX, see this intent instead of the one that first started the
        // activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
                WXMediaMessage wxMsg = showReq.message;
                WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;

                // Builds the three-line text sent as showmsg_message; StringBuffer writes a null
                // field as the word null.
                StringBuffer msg = new StringBuffer();
                msg.append("description: ").append(wxMsg.description).append("\n");
                msg.append("extInfo: ").append(obj.extInfo).append("\n");
                msg.append("filePath: ").append(obj.filePath);
                Intent intent = new Intent(this, TerminalActivity.class);
                intent.putExtra("showmsg_title", wxMsg.title);
                intent.putExtra("showmsg_message", msg.toString());
                intent.putExtra("showmsg_thumb_data", wxMsg.thumbData);
                startActivity(intent);
                finish();
                break;
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                Intent intent1 = new Intent(this, TerminalActivity.class);
                // Copies all extras of the intent WeChat delivered into the one for
                // TerminalActivity.
                intent1.putExtras(getIntent());
                startActivity(intent1);
                finish();
                break;
        }
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        System.out.println("fuck--------" + resp.errCode + "    " + resp.getType());

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                break;
            case BaseResp.ErrCode.ERR_COMM:
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                break;
        }

        // These type checks are separate ifs, so each response reaches only its own block and then
        // the finish() at the end.
        if (resp.getType() == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE) {
            SubscribeMessage.Resp subscribeMsgResp = (SubscribeMessage.Resp) resp;
            String text = String.format("openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s",
                    subscribeMsgResp.openId, subscribeMsgResp.templateID, subscribeMsgResp.scene, subscribeMsgResp.action, subscribeMsgResp.reserved);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }

        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // Reopens this app's own launch activity once the mini program returns.
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(intent);

        }

        if (resp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            WXOpenBusinessView.Resp openBusinessViewResp = (WXOpenBusinessView.Resp) resp;

            String text = String.format("openid=%s\nextMsg=%s\nerrStr=%s\nbusinessType=%s",
                    openBusinessViewResp.openId, openBusinessViewResp.extMsg,openBusinessViewResp.errStr,openBusinessViewResp.businessType);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }

        if (resp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_WEBVIEW) {
            WXOpenBusinessWebview.Resp response = (WXOpenBusinessWebview.Resp) resp;
            String text = String.format("businessType=%d\nresultInfo=%s\nret=%d",response.businessType,response.resultInfo,response.errCode);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }

        // Only a granted sign-in carries a code; a cancel or denial has none to bind.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp)resp).code;
            RetrofitClient.INSTANCE.retrofit.create(WeixinApi.class).bindWeixin(code).enqueue(new Callback<RpcResult>() {
                @Override
                public void onFailure(Call<RpcResult> call, Throwable t) {
                    System.out.println(t.getMessage());
                    showToast("" + t.getMessage());
                }

                @Override
                public void onResponse(Call<RpcResult> call, Response<RpcResult> response) {
                    System.out.println(response);
                    RpcResult result = response.body();
                    // A null body means Retrofit got no successful body, such as on an HTTP error,
                    // so the HTTP status message is shown; a body with errno other than 0 shows
                    // the server's errmsg instead.
                    if (result == null || result.errno != 0) {
                        showToast(result == null ? response.message() : "" + result.errmsg);
                        return;
                    }

                    // Runs only after the bind succeeded; the device id is put into the query of
                    // the page path, so that page receives it as deviceid.
                    IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    req.path = "pages/index/index?deviceid="+ DeviceIdProvider.getDeviceId();   //拉起小程序页面的可带参路径
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                }
            });

            // Built with String.format, so the code is inserted as given, without URL encoding.
            String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    "YOUR_WX_OAUTH_APP_ID","YOUR_WX_APP_SECRET",code);
            // Runs alongside the bind call without waiting for it; its reply is posted to handler,
            // which acts on what == 1.
            new AccessTokenTask(handler,url,1).start();
        }

        // Reached for every response type, right after the two requests above are started, so
        // their replies arrive after finish(); ResultHandler copes through its weak reference.
        finish();
    }

    /**
     * Shows a bind failure. Retrofit answers on the main thread on Android, and on its own thread
     * elsewhere.
     */
    public void showToast(final String text) {
        // runOnUiThread shows the toast at once when already on the main thread and posts it there
        // otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Static so the static ResultHandler can log with it without an activity instance.
     */
    public static String logTag() {
        return "MicroMsg.WXEntryActivity";
    }
}
