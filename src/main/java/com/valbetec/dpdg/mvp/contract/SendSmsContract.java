/*
 * Connects the send-SMS screen to its presenter, which sends messages, updates send state, and
 * loads the send log and SMS account info. Send and state-update replies come back raw as code,
 * message and data.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.SmsInfoData;
import com.valbetec.dpdg.bean.SmsLogData;
import com.valbetec.dpdg.mvp.model.SendSmsModel;
import java.util.List;

public interface SendSmsContract {
    interface View extends BaseContract.View {
        void submitResult(int code, String message, Object data);
        void setData(List<SmsLogData> smsLogList);
        void updateSmsStateResult(int code, String message, Object data);
        void getSmsInfoResult(SmsInfoData smsInfoData);
    }

    interface Presenter {
        void sendSms();
        void sendSmsState();
        void getSmsLog();
        void getSmsInfo();
        void setModel(SendSmsModel model);
    }
}
