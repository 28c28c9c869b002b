/*
 * Joins an SMS template category screen to its presenter; getTemplateList fetches the categories
 * and updateView receives them as SmsTemplateClassData items.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.SmsTemplateClassData;
import com.valbetec.dpdg.mvp.model.SmsTemplateClassModel;
import java.util.List;

public interface SmsTemplateClassContract {
    interface View extends BaseContract.View {
        void updateView(List<SmsTemplateClassData> smsTemplateClassList);
    }

    interface Presenter {
        void getTemplateList();
        void setModel(SmsTemplateClassModel smsTemplateClassModel);
    }
}
