/*
 * Activity with no layout that hands each WeChat intent to the shared WX_API. WX_API then calls
 * onReq or onResp, and every path ends by finishing the activity.
 */
package com.valbetec.dpdg.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.ui.activity.LoginActivity;

/**
 * WeChat calls this activity back after login (SendAuth), sharing and mini-program launches. A
 * granted login hands its code to LoginActivity.authResult, which continues the registration.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApiConstant.WX_API.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent keeps getIntent current when the running activity is reused for a
        // new callback.
        setIntent(intent);
        ApiConstant.WX_API.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled, and the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a granted login is acted on, and all other responses and error codes fall through
        // to finish.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            // The static LoginActivity reference is null once that screen is gone, and a granted
            // response may still lack a code, so both cases are skipped.
            if (LoginActivity.loginActivity != null && code != null) {
                LoginActivity.loginActivity.authResult(code);
            }
        }
        finish();
    }
}
