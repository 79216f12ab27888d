/*
 * Checks the WeChat Pay round trip under Robolectric. PayHelper.handleWXPay either starts WeChat
 * and parks the handler in WxPayManager, or, when WeChat is not installed, answers at once with
 * code 3. WXPayEntryActivity then maps WeChat's reply to a code and a message, hands them to the
 * parked handler, toasts the message, posts a PayResult on EventBus, clears the handler and
 * finishes. The test subscribes to EventBus and records every handler call and every event in its
 * own lists.
 */
package com.obraren.business.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Pair;

import com.obraren.business.pay.wxpay.WxPayManager;
import com.obraren.business.pay.wxpay.WxPayResultHandler;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zhuomai.wifi.speed.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private final List<Pair<Integer, String>> results = new ArrayList<>();
    private final List<PayResult> events = new ArrayList<>();
    /**
     * Every test shares this one method-reference instance, so assertSame can tell it is the very
     * handler that WxPayManager holds.
     */
    private final WxPayResultHandler handler = results::add;

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void clear() {
        EventBus.getDefault().unregister(this);
        // WxPayManager is a process-wide singleton, so a handler left here would reach the next
        // test's onResp.
        WxPayManager.getInstance().setHandler(null);
    }

    @Subscribe
    public void onPayResult(PayResult result) {
        events.add(result);
    }

    /**
     * Fixed sample values; the tests never read them back and only check where the request goes.
     */
    private static AppWXPayBean bean() {
        AppWXPayBean bean = new AppWXPayBean();
        bean.appId = "wx0";
        bean.partnerId = "1900000109";
        bean.prepayId = "wx2014";
        bean.packageStr = "Sign=WXPay";
        bean.nonceStr = "5K8264";
        bean.timestamp = "1412000000";
        bean.sign = "C380BE";
        return bean;
    }

    private static BaseResp payResp(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        return resp;
    }

    @Test
    public void requestGoesToWeChatAndHandlerWaits() {
        // Installs a fake WeChat whose metadata names an open SDK version and a pay entry class.
        // requestWithoutWeChatCannotPay shows that without such a package the request fails
        // instead.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getPackageManager()).installPackage(weChat);

        PayHelper.handleWXPay(activity, bean(), handler);

        // Sending the request means starting an activity in WeChat's package; no result arrives
        // until WeChat answers.
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        assertSame(handler, WxPayManager.getInstance().getHandler());
        assertTrue(results.isEmpty());
    }

    @Test
    public void requestWithoutWeChatCannotPay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PayHelper.handleWXPay(activity, bean(), handler);

        // Without WeChat the handler gets code 3 at once, the same text is toasted, and no handler
        // is left parked.
        assertEquals(Pair.create(3, "当前微信版本不支持支付"), results.get(0));
        assertEquals("当前微信版本不支持支付", ShadowToast.getTextOfLatestToast());
        assertNull(WxPayManager.getInstance().getHandler());
    }

    @Test
    public void answerReachesHandlerToastAndEventBus() {
        WxPayManager.getInstance().setHandler(handler);
        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();

        // ERR_OK gives code 0 and "支付成功", which reach the handler, the toast and EventBus alike
        // before the handler is cleared.
        page.onResp(payResp(BaseResp.ErrCode.ERR_OK, null));

        assertEquals(Pair.create(0, "支付成功"), results.get(0));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, events.get(0).resultCode);
        assertEquals("支付成功", events.get(0).errorMsg);
        assertNull(WxPayManager.getInstance().getHandler());
        assertTrue(page.isFinishing());
    }

    @Test
    public void answerCodesMapToResults() {
        // Cancel maps to 1 and ERR_COMM to 2, each with a fixed message. Any other code gives 3
        // with errStr, or "未知错误" when errStr is empty.
        assertEquals(Pair.create(1, "取消支付"), PayHelper.handlerWxPayResult(payResp(BaseResp.ErrCode.ERR_USER_CANCEL, null)));
        assertEquals(Pair.create(2, "签名或是注册错误"), PayHelper.handlerWxPayResult(payResp(BaseResp.ErrCode.ERR_COMM, null)));
        assertEquals(Pair.create(3, "拒绝"), PayHelper.handlerWxPayResult(payResp(BaseResp.ErrCode.ERR_AUTH_DENIED, "拒绝")));
        assertEquals(Pair.create(3, "未知错误"), PayHelper.handlerWxPayResult(payResp(BaseResp.ErrCode.ERR_AUTH_DENIED, "")));
        // A reply that is not a PayResp, here a login answer, also ends as 3 with "未知错误".
        SendAuth.Resp auth = new SendAuth.Resp();
        assertEquals(Pair.create(3, "未知错误"), PayHelper.handlerWxPayResult(auth));
    }

    @Test
    public void answerWithNoHandlerOnlyShowsErrStr() {
        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();

        // With no handler parked, only the toast appears; it shows errStr "签名错误" rather than the
        // fixed ERR_COMM message, and no PayResult is posted.
        page.onResp(payResp(BaseResp.ErrCode.ERR_COMM, "签名错误"));

        assertEquals("签名错误", ShadowToast.getTextOfLatestToast());
        assertTrue(results.isEmpty());
        assertTrue(events.isEmpty());
    }
}
