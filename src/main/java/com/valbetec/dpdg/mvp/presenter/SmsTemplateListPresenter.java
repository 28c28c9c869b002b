/*
 * Loads a list of SMS templates. getTemplateList reads its parameters from smsTemplateListModel,
 * requests them through the APIFunction proxy from RxService and passes the envelope's result to
 * the view's updateView. Failures are ignored, so after an error the view keeps its current list.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BaseObserver;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.SmsTemplateData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.SmsTemplateListContract;
import com.valbetec.dpdg.mvp.model.SmsTemplateListModel;

import java.util.List;

public class SmsTemplateListPresenter extends BasePresenter<SmsTemplateListContract.View>
        implements SmsTemplateListContract.Presenter {
    /**
     * Created in the constructor and replaceable through setModel. It is read only when
     * getTemplateList runs.
     */
    SmsTemplateListModel smsTemplateListModel;

    public SmsTemplateListPresenter(SmsTemplateListContract.View view){
        attachView(view);
        smsTemplateListModel = new SmsTemplateListModel();
    }

    @Override
    public void getTemplateList() {
        RxService
                .createApi(APIFunction.class)
                .getSmsTemplateList(smsTemplateListModel.getSmsTemplateListParam())
                .compose(this.<List<SmsTemplateData>>setThread())
                .subscribe(new BaseObserver<List<SmsTemplateData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<SmsTemplateData>> response) throws Exception {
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
    public void setModel(SmsTemplateListModel smsTemplateListModel) {
        // Later calls to getTemplateList build their parameters from the model set here.
        this.smsTemplateListModel = smsTemplateListModel;
    }
}
