/*
 * Carries the seven fields of one WeChat Pay order as plain strings for PayHelper.handleWXPay.
 */
package com.obraren.business.pay;

/**
 * <p>微信支付参数</p>
 */
public class AppWXPayBean {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageStr;
    public String nonceStr;
    public String timestamp;
    public String sign;
}
