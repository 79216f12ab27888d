/*
 * Receives WeChat SDK callbacks for payments. onCreate and onNewIntent hand each incoming intent
 * to the SDK, which calls onResp. onResp maps the response, notifies the handler that
 * PayHelper.handleWXPay registered, shows a toast, posts the EventBus event, clears the handler
 * and finishes the activity.
 */
package com.obraren.business.pay.wxpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obraren.base.utils.ToastUtils;
import com.obraren.business.pay.PayHelper;
import com.obraren.business.utils.ApplicationUtils;

import unnamed.WxConfig;

/**
 * 微信支付结果回调页面
 */
public abstract class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI wxApi;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the fixed WxConfig.WX_APP_ID, not the appId carried by the order.
		wxApi = WXAPIFactory.createWXAPI(this, WxConfig.WX_APP_ID);
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that getIntent returns the newest callback rather than the
		// one from creation.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	/**
	 * 微信sdk回调
	 */
	@Override
	public void onResp(BaseResp resp) {
		// A null handler means no payment is pending in this process, or its result was already
		// delivered. In that case only a pay response's errStr is toasted.
		if (WxPayManager.getInstance().getHandler() != null) {
			Pair<Integer, String> pair = PayHelper.handlerWxPayResult(resp);
			WxPayManager.getInstance().getHandler().resultCallBack(pair);
			ToastUtils.showSingleToast(ApplicationUtils.getApplicationContext(), pair.second);
			PayHelper.postPayResultEvent(pair.first, pair.second);
            // Clearing the handler keeps a repeated response from calling the same handler twice.
            WxPayManager.getInstance().setHandler(null);
            finish();
		} else {
			if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
				ToastUtils.showSingleToast(this, resp.errStr);
			}
			finish();
		}
	}

	@Override
	public void onReq(BaseReq req) {}

}
