/*
 * Payment outcome event that PayHelper.postPayResultEvent posts on EventBus, holding a ResultCode
 * value and its message text.
 */
package com.obraren.business.pay;

import unnamed.BaseEvent;

/**
 * <p>支付结果回调</p>
 */
public class PayResult extends BaseEvent {

    /**
     * @see ResultCode
     */
    public int resultCode;

    public String errorMsg;

    /**
     * 0-支付成功，1-取消支付，2-支付失败，3-其它失败
     */
    public interface ResultCode {
        /**
         * 支付成功
         */
        int PAY_SUCCESS = 0;
        /**
         * 取消支付
         */
        int PAY_CANCEL = 1;
        /**
         * 支付失败
         */
        int PAY_FAIL = 2;
        /**
         * 其它失败
         */
        int PAY_UNKONN = 3;
    }

    /**
     * Not set by postPayResultEvent, so it is null in events posted there.
     */
    public String prePayId;
}
