/*
 * Receives the payment outcome: first a result code, second the message to show.
 */
package com.obraren.business.pay.wxpay;

import android.util.Pair;

/**
 * 微信支付结果回调，first 为 {@link com.obraren.business.pay.PayResult.ResultCode}
 */
public interface WxPayResultHandler {
    void resultCallBack(Pair<Integer, String> result);
}
