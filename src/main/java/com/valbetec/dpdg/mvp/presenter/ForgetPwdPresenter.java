/*
 * Handles the forgotten-password flow in two steps: requesting an SMS code, then submitting the
 * reset. Both steps send model parameters through the generic submitBaseEntity endpoint of
 * createApi. Both first show a waiting toast and then forward code, message and result to the
 * view. Nothing in this class enforces that the code request comes first; the model and the view
 * must carry whatever the reset needs.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.ForgetPwdContract;
import com.valbetec.dpdg.mvp.model.ForgetPwdModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {
    /**
     * Supplies both parameter sets. Values the view places in the model before a call are what
     * gets sent.
     */
    ForgetPwdModel forgetPwdModel;

    public ForgetPwdPresenter(ForgetPwdContract.View view) {
        attachView(view);
        forgetPwdModel = new ForgetPwdModel();
    }


    @Override
    public void getSmsCode() {
        // The waiting toast comes before the request, so the user sees it even when the request
        // then fails.
        getView().showToast("请稍候...");
        RxService.createApi(APIFunction.class).submitBaseEntity(forgetPwdModel.getSmsCodeParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // The server code is forwarded unchanged, so a refused SMS request still
                        // arrives here and the view must tell it apart by code.
                        getView().getSmsCodeResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure shows only a "request failed, try later" toast, and
                        // getSmsCodeResult is not called.
                        getView().showToast("请求失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void submitForgetPwd() {
        getView().showToast("请稍候...");
        // The reset request uses getForgetParam, read from the model at call time, so any fields
        // the reset depends on must be set before calling.
        RxService.createApi(APIFunction.class).submitBaseEntity(forgetPwdModel.getForgetParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        getView().submitForgetPwdResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with the SMS step, a transport failure produces only the toast and no
                        // submitForgetPwdResult call.
                        getView().showToast("请求失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setModel(ForgetPwdModel forgetPwdModel) {
        this.forgetPwdModel = forgetPwdModel;
    }
}
