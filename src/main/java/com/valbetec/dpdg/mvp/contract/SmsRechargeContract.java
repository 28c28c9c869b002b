/*
 * Links the SMS recharge screen to its presenter, which loads account info, packages and the
 * recharge log, submits a recharge and checks a WeChat payment. Recharge and payment-check replies
 * come back as raw code, message and data, while loads arrive typed.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.SmsInfoData;
import com.valbetec.dpdg.bean.SmsPackAgeData;
import com.valbetec.dpdg.bean.SmsRechargeLogData;
import com.valbetec.dpdg.mvp.model.SmsRechargeModel;
import java.util.List;

public interface SmsRechargeContract {
    interface View extends BaseContract.View {
        void setPackAgeData(List<SmsPackAgeData> smsPackAgeList);
        void getRechargeLogResult(List<SmsRechargeLogData> smsRechargeLogList);
        void submitRechargeResult(int code, String message, Object data);
        void getSmsInfoResult(SmsInfoData smsInfoData);
        void checkWechatPayResult(int code, String message, Object data);
    }

    interface Presenter {
        void getSmsInfo();
        void getSmsPackage();
        void getSmsRechargeLog();
        void submitRecharge();
        void setModel(SmsRechargeModel model);
        void checkWechatPay();
    }
}
