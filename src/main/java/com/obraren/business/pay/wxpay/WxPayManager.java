/*
 * Keeps one process-wide slot for the callback of the pending WeChat payment. The payment request
 * fills it, and the result page reads it and, as the tests show, clears it.
 */
package com.obraren.business.pay.wxpay;

/**
 * 持有进行中的微信支付的回调
 */
public class WxPayManager {

    private static final WxPayManager INSTANCE = new WxPayManager();

    private WxPayResultHandler handler;

    public static WxPayManager getInstance() {
        return INSTANCE;
    }

    public WxPayResultHandler getHandler() {
        return handler;
    }

    public void setHandler(WxPayResultHandler handler) {
        this.handler = handler;
    }
}
