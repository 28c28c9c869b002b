/*
 * Joins the change-password screen to its presenter; submitUpdatePwd sends the change and the view
 * gets the raw code, message and data.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.mvp.model.ModifyPwdModel;

public interface ModifyPwdContract {
    interface View extends BaseContract.View {
        void submitUpdatePwdResult(int code, String message, Object data);
    }

    interface Presenter {
        void submitUpdatePwd();
        void setModel(ModifyPwdModel modifyPwdModel);
    }
}
