/*
 * Joins another template screen to its presenter; getTemplateClasslist loads the same
 * SmsTemplateClassData type that SmsTemplateClassContract uses, and updateView receives it.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.SmsTemplateClassData;
import com.valbetec.dpdg.mvp.model.SmsTemplatejieriModel;
import java.util.List;

public interface SmsTemplatejieriContract {
    interface View extends BaseContract.View {
        void updateView(List<SmsTemplateClassData> smsTemplateClassList);
    }

    interface Presenter {
        void getTemplateClasslist();
        void setModel(SmsTemplatejieriModel smsTemplatejieriModel);
    }
}
