/*
 * Sends the SMS recharge requests, each built from smsRechargeModel, and answers the attached
 * SmsRechargeContract view. getSmsInfo, getSmsPackage and getSmsRechargeLog use BaseObserver, pass
 * only the envelope's result to the view and ignore failures. submitRecharge and checkWechatPay
 * use a plain Observer and pass the code, message and result. setModel can swap the model, and
 * later requests then take their parameters from the new one.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BaseObserver;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.SmsInfoData;
import com.valbetec.dpdg.bean.SmsPackAgeData;
import com.valbetec.dpdg.bean.SmsRechargeLogData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.SmsRechargeContract;
import com.valbetec.dpdg.mvp.model.SmsRechargeModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SmsRechargePresenter extends BasePresenter<SmsRechargeContract.View> implements SmsRechargeContract.Presenter {
    /**
     * Read at each call, so a model set through setModel applies to every request started
     * afterwards.
     */
    SmsRechargeModel smsRechargeModel;

    public SmsRechargePresenter(SmsRechargeContract.View view){
        attachView(view);
        smsRechargeModel = new SmsRechargeModel();
    }

    @Override
    public void getSmsInfo() {
        // The same getSmsInfo endpoint as in SendSmsPresenter, but its parameters come from this
        // presenter's own model.
        RxService
                .createApi(APIFunction.class)
                .getSmsInfo(smsRechargeModel.getSmsInfoParam())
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
    public void getSmsPackage() {
        // The envelope's result goes straight to setPackAgeData. On failure nothing is called, so
        // the view keeps any packages it already shows.
        RxService
                .createApi(APIFunction.class)
                .getSmsPackage(smsRechargeModel.getSmsPackParam())
                .compose(this.<List<SmsPackAgeData>>setThread())
                .subscribe(new BaseObserver<List<SmsPackAgeData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<SmsPackAgeData>> response) throws Exception {
                        getView().setPackAgeData(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    @Override
    public void getSmsRechargeLog() {
        // A failure is ignored here too, leaving the recharge history unchanged.
        RxService
                .createApi(APIFunction.class)
                .getSmsRechargeLog(smsRechargeModel.getSmsRechargeLogParam())
                .compose(this.<List<SmsRechargeLogData>>setThread())
                .subscribe(new BaseObserver<List<SmsRechargeLogData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<SmsRechargeLogData>> response) throws Exception {
                        getView().getRechargeLogResult(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    @Override
    public void submitRecharge() {
        // Sent through the generic submitBaseEntity endpoint with the recharge parameters.
        RxService
                .createApi(APIFunction.class)
                .submitBaseEntity(smsRechargeModel.getSubmitRechargeParam())
                .compose(this.<BaseEntity>setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        getView().submitRechargeResult(entity.getCode(),entity.getMessage(),entity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is folded into the same callback as a reply: code -1, a fixed
                        // message and a null result. The view therefore handles both outcomes
                        // through one method.
                        getView().submitRechargeResult(-1, "网络请求异常,请稍候重试...", null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setModel(SmsRechargeModel model) {
        // Later requests build their parameters from the model set here.
        this.smsRechargeModel = model;
    }

    @Override
    public void checkWechatPay() {
        // Unlike submitRecharge, a failure here does not reach checkWechatPayResult. It only shows
        // a toast, so the view gets no result for that attempt.
        RxService
                .createApi(APIFunction.class)
                .submitBaseEntity(smsRechargeModel.getCheckWechatPayParam())
                .compose(this.<BaseEntity>setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        getView().checkWechatPayResult(entity.getCode(),entity.getMessage(),entity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast("网络请求异常,请稍候重试...");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
