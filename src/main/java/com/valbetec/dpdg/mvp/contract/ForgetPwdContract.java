/*
 * Joins the forgotten-password screen to its presenter, which requests an SMS code and submits the
 * reset; both replies return code, message and data.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.mvp.model.ForgetPwdModel;

public interface ForgetPwdContract {
    interface View extends BaseContract.View {
        void getSmsCodeResult(int code, String message, Object data);
        void submitForgetPwdResult(int code, String message, Object data);
    }

    interface Presenter {
        void getSmsCode();
        void submitForgetPwd();
        void setModel(ForgetPwdModel forgetPwdModel);
    }
}
