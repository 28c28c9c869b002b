/*
 * Joins an SMS template list screen to its presenter; getTemplateList loads templates and
 * updateView receives them as SmsTemplateData items.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.SmsTemplateData;
import com.valbetec.dpdg.mvp.model.SmsTemplateListModel;
import java.util.List;

public interface SmsTemplateListContract {
    interface View extends BaseContract.View {
        void updateView(List<SmsTemplateData> smsTemplateList);
    }

    interface Presenter {
        void getTemplateList();
        void setModel(SmsTemplateListModel smsTemplateListModel);
    }
}
