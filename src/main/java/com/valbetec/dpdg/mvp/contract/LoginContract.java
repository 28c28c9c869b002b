/*
 * Joins the login screen to its presenter, which checks login, logs out, fetches WeChat user info
 * and asks about open registration; the view gets login records, a WeChat profile with code and
 * message, or a bare code.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.LoginData;
import com.valbetec.dpdg.bean.WechatInfoData;
import com.valbetec.dpdg.mvp.model.LoginModel;
import java.util.List;

public interface LoginContract {
    interface View extends BaseContract.View {
        void setDatas(List<LoginData> loginList);
        void getWechatInfoResult(int code, String message, WechatInfoData data);
        void getOpenRegResult(int code);
    }

    interface Presenter {
        void checkLogin();
        void outLogin();
        void setModel(LoginModel loginModel);
        void getWechatUserInfo();
        void getOpenReg();
    }
}
