/*
 * Starts a WeChat payment and turns its result into a (result code, message) pair. handleWXPay
 * stores the caller's WxPayResultHandler in the WxPayManager singleton, then sends a PayReq built
 * from the server-supplied order fields. WXPayEntryActivity later receives the SDK response, maps
 * it with handlerWxPayResult, calls that stored handler, and broadcasts the pair through
 * postPayResultEvent. Each failure path that ends the payment early calls the handler at once and
 * clears the stored reference, so the manager holds at most one pending payment.
 */
package com.obraren.business.pay;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obraren.base.utils.ToastUtils;
import com.obraren.business.pay.wxpay.WxPayManager;
import com.obraren.business.pay.wxpay.WxPayResultHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>支付入口</p>
 */
public class PayHelper {

    /**
     * 处理微信支付
     */
    public static void handleWXPay(Activity ctx, AppWXPayBean payBean,
                                   WxPayResultHandler handler) {
        //获取一个IWXAPI的实例对象
        IWXAPI wxapi = WXAPIFactory.createWXAPI(ctx, payBean.appId, false);
        //判断当前微信版本是否支持支付
        if (wxapi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {
            // The handler is registered before sendReq because the response reaches
            // WXPayEntryActivity, a different activity, which can only find the handler through
            // WxPayManager.
            WxPayManager.getInstance().setHandler(handler);
            //实例化PayReq对象并给对象赋值
            PayReq req = new PayReq();
            //应用ID
            req.appId = payBean.appId;
            //商户号
            req.partnerId = payBean.partnerId;
            //预支付交易会话ID
            req.prepayId = payBean.prepayId;
            //扩展字段
            req.packageValue = payBean.packageStr;
            // 随机数字符串
            req.nonceStr = payBean.nonceStr;
            //时间戳
            req.timeStamp = payBean.timestamp;
            //签名
            req.sign = payBean.sign;

            //发起请求，调起微信前去支付
            //请求发送失败时回调未知错误
            if (!wxapi.sendReq(req)) {
                // If the request is not sent, no response will arrive, so the handler is cleared here.
                handler.resultCallBack(Pair.create(PayResult.ResultCode.PAY_UNKONN, "未知错误"));
                WxPayManager.getInstance().setHandler(null);
            }
        } else {
            // For an unsupported WeChat version the caller is told at once and the handler is
            // cleared, so no stale handler is left for a later response.
            handler.resultCallBack(Pair.create(PayResult.ResultCode.PAY_UNKONN, "当前微信版本不支持支付"));
            WxPayManager.getInstance().setHandler(null);
            ToastUtils.showSingleToast(ctx, "当前微信版本不支持支付");
        }
    }

    /**
     * 解析微信支付回调结果
     * @param resp
     * @return 支付状态码和提示信息
     */
    public static Pair<Integer, String> handlerWxPayResult(BaseResp resp) {
        // These defaults are returned unchanged when the response is not a pay response, giving
        // (PAY_UNKONN, "未知错误").
        String msg = "未知错误";
        int resultCode = PayResult.ResultCode.PAY_UNKONN;
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            //根据错误码映射支付结果，其它错误码有错误信息就显示错误信息
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_COMM:
                    resultCode = PayResult.ResultCode.PAY_FAIL;
                    msg = "签名或是注册错误";

                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    resultCode = PayResult.ResultCode.PAY_CANCEL;
                    msg = "取消支付";

                    break;
                case BaseResp.ErrCode.ERR_OK:
                    resultCode = PayResult.ResultCode.PAY_SUCCESS;
                    msg = "支付成功";
                    break;
                default:
                    // Any other error code keeps PAY_UNKONN. The message is errStr only when it is
                    // non-null and non-empty, so ERR_AUTH_DENIED with an empty errStr yields
                    // (PAY_UNKONN, "未知错误").
                    msg = resp.errStr != null && !"".equals(resp.errStr) ? resp.errStr : "未知错误";
                    break;
            }
        }
        return Pair.create(resultCode, msg);
    }


    /**
     * 发送支付回调
     *
     * @param resultCode 支付回调状态码
     * @param msg 提示信息
     * @see PayResult.ResultCode 支付状态码
     */
    public static void postPayResultEvent(int resultCode, String msg) {
        // Builds the event from the two arguments only. prePayId is left unset.
        PayResult result = new PayResult();
        result.resultCode = resultCode;
        result.errorMsg = msg;
        // Posted on the default EventBus, so any registered PayResult subscriber receives it,
        // alongside the direct handler callback.
        EventBus.getDefault().post(result);
    }

}
