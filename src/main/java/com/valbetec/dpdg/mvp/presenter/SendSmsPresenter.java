/*
 * Sends SMS requests and reports each answer to the attached SendSmsContract view. Each method
 * builds its parameters from sendSmsModel, which setModel can replace, and calls the APIFunction
 * proxy from RxService. sendSms, sendSmsState and getSmsLog raise a loading indicator before the
 * request and clear it with showLoading(null, 0) on both success and failure. getSmsInfo shows no
 * indicator. The last two methods use BaseObserver, whose onSuccess receives the BaseEntity
 * envelope and whose onFailure gets the error plus a network-error flag.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BaseObserver;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.SmsInfoData;
import com.valbetec.dpdg.bean.SmsLogData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.SendSmsContract;
import com.valbetec.dpdg.mvp.model.SendSmsModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SendSmsPresenter extends BasePresenter<SendSmsContract.View> implements SendSmsContract.Presenter {
    /**
     * Read at each call, so replacing it through setModel affects only requests started
     * afterwards.
     */
    SendSmsModel sendSmsModel;

    public SendSmsPresenter(SendSmsContract.View view){
        attachView(view);
        sendSmsModel = new SendSmsModel();
    }

    @Override
    public void sendSms() {
        // Shown before subscribing and cleared in both callbacks, so the indicator never outlives
        // the request.
        getView().showLoading("提交中，请稍候...",0);
        RxService
                .createApi(APIFunction.class)
                .submitSendSms(sendSmsModel.getSendSmsParam())
                .compose(this.<BaseEntity>setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        getView().showLoading(null,0);
                        getView().submitResult(entity.getCode(),entity.getMessage(),entity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showLoading(null,0);
                        getView().showToast("提交异常，请重试!");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void sendSmsState() {
        getView().showLoading("删除中，请稍候...",0);
        // Posts to the same submitSendSms endpoint as sendSms, only with the state parameters, and
        // reports to updateSmsStateResult instead of submitResult.
        RxService
                .createApi(APIFunction.class)
                .submitSendSms(sendSmsModel.getSendSmsStateParam())
                .compose(this.<BaseEntity>setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        getView().showLoading(null,0);
                        getView().updateSmsStateResult(entity.getCode(),entity.getMessage(),entity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showLoading(null,0);
                        // Uses the same toast text as a failed sendSms, so the user sees the same
                        // message for both operations.
                        getView().showToast("提交异常，请重试!");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getSmsLog() {
        getView().showLoading("加载中...",0);
        RxService
                .createApi(APIFunction.class)
                .getSmsLog(sendSmsModel.getSendSmsLogParam())
                .compose(this.<List<SmsLogData>>setThread())
                .subscribe(new BaseObserver<List<SmsLogData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<SmsLogData>> response) throws Exception {
                        getView().showLoading(null,0);
                        // Passes only the envelope's result to the view. On failure the view's
                        // data is left as it was and only the indicator is cleared.
                        getView().setData(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().showLoading(null,0);
                    }
                });
    }

    @Override
    public void getSmsInfo() {
        // No indicator is raised here, and failures are ignored, so the view simply keeps its
        // previous SMS info.
        RxService
                .createApi(APIFunction.class)
                .getSmsInfo(sendSmsModel.getSmsInfoParam())
                .compose(this.<SmsInfoData>setThread())
                .subscribe(new BaseObserver<SmsInfoData>() {
                    @Override
                    protected void onSuccess(BaseEntity<SmsInfoData> response) throws Exception {
                        getView().getSmsInfoResult(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    @Override
    public void setModel(SendSmsModel model) {
        // Later calls build their parameters from the model set here.
        this.sendSmsModel = model;
    }
}
