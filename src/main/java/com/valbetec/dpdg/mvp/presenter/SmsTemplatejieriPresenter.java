/*
 * Loads the list of SMS template classes for the view: getTemplateClasslist builds request
 * parameters from the model, sends them through the shared API interface, and hands the result
 * list to updateView. The constructor attaches the view and creates a default model, and setModel
 * can replace it. Parameters therefore come from whichever model was set last before the call.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BaseObserver;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.SmsTemplateClassData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.SmsTemplatejieriContract;
import com.valbetec.dpdg.mvp.model.SmsTemplatejieriModel;

import java.util.List;

/**
 * 节日问候
 */
public class SmsTemplatejieriPresenter extends BasePresenter<SmsTemplatejieriContract.View> implements SmsTemplatejieriContract.Presenter {


    SmsTemplatejieriModel smsTemplatejieriModel;

    public SmsTemplatejieriPresenter(SmsTemplatejieriContract.View view) {
        attachView(view);
        smsTemplatejieriModel = new SmsTemplatejieriModel();
    }

    @Override
    public void getTemplateClasslist() {
        // Parameters are read from the model when this call starts, so any change to the model
        // must be made before calling.
        RxService.createApi(APIFunction.class)
                .getSmsTemplateClassList(smsTemplatejieriModel.getSmsTemplateClassParam())
                .compose(setThread())
                .subscribe(new BaseObserver<List<SmsTemplateClassData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<SmsTemplateClassData>> baseEntity) throws Exception {
                        getView().updateView(baseEntity.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    @Override
    public void setModel(SmsTemplatejieriModel smsTemplatejieriModel) {
        this.smsTemplatejieriModel = smsTemplatejieriModel;
    }
}
