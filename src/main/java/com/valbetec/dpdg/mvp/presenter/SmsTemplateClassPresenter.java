/*
 * Loads a list of SMS template classes. getTemplateList reads its parameters from
 * smsTemplateClassModel, requests the list through the APIFunction proxy from RxService and passes
 * the envelope's result to the view's updateView. Failures are ignored, so after an error the view
 * keeps its current contents.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BaseObserver;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.SmsTemplateClassData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.SmsTemplateClassContract;
import com.valbetec.dpdg.mvp.model.SmsTemplateClassModel;

import java.util.List;

public class SmsTemplateClassPresenter extends BasePresenter<SmsTemplateClassContract.View>
        implements SmsTemplateClassContract.Presenter {
    /**
     * Created in the constructor and replaceable through setModel. It is read only when
     * getTemplateList runs.
     */
    SmsTemplateClassModel smsTemplateClassModel;

    public SmsTemplateClassPresenter(SmsTemplateClassContract.View view){
        attachView(view);
        smsTemplateClassModel = new SmsTemplateClassModel();
    }

    @Override
    public void getTemplateList() {
        RxService
                .createApi(APIFunction.class)
                .getSmsTemplateClassList(smsTemplateClassModel.getSmsTemplateClassParam())
                .compose(this.<List<SmsTemplateClassData>>setThread())
                .subscribe(new BaseObserver<List<SmsTemplateClassData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<SmsTemplateClassData>> response) throws Exception {
                        // Only the result list reaches the view; the envelope's code and message
                        // are not used.
                        getView().updateView(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });

    }

    @Override
    public void setModel(SmsTemplateClassModel smsTemplateClassModel) {
        // Later calls to getTemplateList build their parameters from the model set here.
        this.smsTemplateClassModel = smsTemplateClassModel;
    }
}
