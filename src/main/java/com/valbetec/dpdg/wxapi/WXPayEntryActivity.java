package com.valbetec.dpdg.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.ui.activity.TxWebViewActivity;
import com.valbetec.dpdg.ui.activity.member.SmsRechargeActivity;
import com.valbetec.dpdg.http.ApiConstant;

/**
 * WeChat calls this activity back with the result of a payment. The result goes, with WeChat's
 * errCode (0 paid, -1 error, -2 cancelled) and errStr, to the payResult of the screen that asked,
 * chosen by BaseConfig.paytype: the store renewal (MainActivity), the SMS top-up
 * (SmsRechargeActivity) or a web page (TxWebViewActivity).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApiConstant.WX_API.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ApiConstant.WX_API.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (BaseConfig.getPaytype()) {
                case "storerenzheng":
                    if (MainActivity.mainActivity != null) {
                        MainActivity.mainActivity.payResult(resp.errCode, resp.errStr);
                    }
                    break;
                case "smsrecharge":
                    if (SmsRechargeActivity.smsRechargeActivity != null) {
                        SmsRechargeActivity.smsRechargeActivity.payResult(resp.errCode, resp.errStr);
                    }
                    break;
                case "webviewpay":
                    if (TxWebViewActivity.TxWebViewActivity_2 != null) {
                        TxWebViewActivity.TxWebViewActivity_2.payResult(resp.errCode, resp.errStr);
                    }
                    break;
                default:
                    break;
            }
        }
        finish();
    }
}
