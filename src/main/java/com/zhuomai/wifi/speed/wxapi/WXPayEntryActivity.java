package com.zhuomai.wifi.speed.wxapi;

/** 微信按 包名.wxapi.WXPayEntryActivity 回调支付结果 */
public class WXPayEntryActivity extends com.obraren.business.pay.wxpay.WXPayEntryActivity {
}
