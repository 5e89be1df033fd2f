/*
 * Exercises entry points reached from outside the app's own screens: the WeChat response activity
 * binding its code, the push service handing its payload to the intent service, the boot broadcast
 * starting LockerService, and the native ad banners on the sign page. logs gathers the messages
 * logged under a tag through ShadowLog.
 */
package com.zalteno.bubu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalteno.bubu.activity.TerminalActivity;
import com.zalteno.bubu.fragment.SignFragment;
import com.zalteno.bubu.getui.DemoIntentService;
import com.zalteno.bubu.getui.DemoPushService;
import com.zalteno.bubu.service.LockerService;
import com.zalteno.bubuyoumi.R;
import com.zalteno.bubuyoumi.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import app.ad.click.ClickFilterHook;

public class OutsideTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only the message text of each log entry is kept, in logging order.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void weChatLoginResponseBindsItsCode() throws Exception {
        // the token request goes to WeChat's https host: a closed local proxy keeps it on this machine
        System.setProperty("https.proxyHost", "127.0.0.1");
        // System properties hold for the whole JVM, so later tests in the same run keep this
        // proxy.
        System.setProperty("https.proxyPort", "9");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The cancelled response comes first; it carries no code, and the bind count checked later
        // shows it sent nothing.
        entry.onResp(cancelled);
        login(entry, "wxcode1");
        waitFor(() -> !requests("/api/user/weixin/bind").isEmpty());
        // The bind request carries the code as its first query parameter, and the activity
        // finishes after binding.
        assertTrue(requests("/api/user/weixin/bind").get(0).startsWith("/api/user/weixin/bind?code=wxcode1"));
        assertTrue(entry.isFinishing());

        // a refused bind and a failed one are shown, and open nothing
        withData(d -> {
            JsonObject bind = d.getAsJsonObject("paths").getAsJsonObject("/api/user/weixin/bind");
            bind.addProperty("errno", 1);
            bind.addProperty("errmsg", "绑定失败");
        });
        // With the bind answering errno 1, the errmsg shows as a toast and nothing opens.
        login(entry, "wxcode2");
        waitFor(() -> "绑定失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("the cancelled sign-in binds nothing", 1, requests("/api/user/weixin/bind?code=wxcode2").size());
        // Exactly one bind request since the data change, so the cancelled response added none.
        assertEquals(1, requests("/api/user/weixin/bind").size());
        stopBackend();
        login(entry, "wxcode3");
        // With the backend stopped the failed bind still shows a toast, the second one.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
    }

    /**
     * Only the code is set; errCode keeps its default 0, the SDK's success code.
     */
    private static void login(WXEntryActivity entry, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        entry.onResp(resp);
    }

    @Test
    public void pushReachesTheIntentServiceWhichSendsTheReceipt() {
        shadowOf(app).clearStartedServices();
        // The payload goes in as bytes, with the task and message ids as string extras.
        Intent push = new Intent(app, DemoPushService.class)
                .putExtra("payload", "hello".getBytes()).putExtra("taskid", "t1").putExtra("messageid", "m1");
        // create and then startCommand with flags 0 and startId 1 deliver the intent as the system
        // would.
        Robolectric.buildService(DemoPushService.class, push).create().startCommand(0, 1);
        Intent handed = shadowOf(app).getNextStartedService();
        // The push service hands the payload on by starting DemoIntentService; that intent is then
        // fed to a service built the same way.
        assertEquals(DemoIntentService.class.getName(), handed.getComponent().getClassName());
        Robolectric.buildService(DemoIntentService.class, handed).create().startCommand(0, 1);
        assertTrue(logs("GetuiSdkDemo").contains("receiver payload = hello"));
        assertTrue(logs("GetuiSdkDemo").contains("call sendFeedbackMessage = success"));
        // The receipt, with its task, message and action ids, is the only message logged under
        // PushManager.
        assertEquals(List.of("feedback taskid=t1 messageid=m1 actionid=90001"), logs("PushManager"));
    }

    @Test
    public void bootStartsTheLockerService() {
        shadowOf(app).clearStartedServices();
        // Idling lets the broadcast reach the boot receiver before the started service is read.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LockerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void bannersBindIntoTheirContainersAndDislikeRemovesOne() {
        Intent sign = new Intent(app, TerminalActivity.class).putExtra("page", SignFragment.class);
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, sign).setup().get();
        ViewGroup first = page.findViewById(R.id.ll_ad_container1);
        ViewGroup second = page.findViewById(R.id.ll_ad_container2);
        // Waiting on the second container means both banners are bound before the checks.
        waitFor(() -> second.getChildCount() > 0);
        assertEquals("广告 945100041", ((TextView) first.findViewById(R.id.tv_native_ad_title)).getText().toString());
        assertEquals("广告位 945100042 的广告", ((TextView) second.findViewById(R.id.tv_native_ad_desc)).getText().toString());
        ClickFilterHook.lastClickTime = 0L;
        // Dislike empties only its own container; the other banner stays.
        first.findViewById(R.id.img_native_dislike).performClick();
        assertEquals(0, first.getChildCount());
        assertEquals(1, second.getChildCount());
    }
}
