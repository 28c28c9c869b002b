/*
 * Handles the login screen's requests: checking a login, logging out, fetching the WeChat profile,
 * and asking whether registration is open. Each builds its parameters from a LoginModel, calls the
 * API through RxService on the threads chosen by setThread, and reports to the attached view.
 * checkLogin and outLogin subscribe with the project's BaseObserver and BaseNObserver and override
 * their onSuccess and onFailure hooks. The other two use a plain RxJava Observer and pass the
 * reply code on themselves.
 */
package com.valbetec.dpdg.mvp.presenter;

import android.widget.Toast;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BaseNObserver;
import com.valbetec.dpdg.base.BaseObserver;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.LoginData;
import com.valbetec.dpdg.bean.WechatInfoData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.LoginContract;
import com.valbetec.dpdg.mvp.model.LoginModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Describe 登录
 */

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Source of request parameters for every method. setModel replaces it for later calls.
     */
    LoginModel loginModel;

    public LoginPresenter(LoginContract.View view) {
        this.attachView(view);
        loginModel= new LoginModel();
    }

    /**
     * 检测登录
     */
    @Override
    public void checkLogin() {
        // The progress toast is shown before the request is sent. The result is reported later
        // through setDatas or a message toast.
        getView().showToast("登录中,请稍候...");
        RxService.createApi(APIFunction.class).getLoginInfo(loginModel.getLoginParam())
                .compose(this.<BaseEntity<List<LoginData>>>setThread())
                .subscribe(new BaseObserver<List<LoginData>>() {


                    @Override
                    protected void onSuccess(BaseEntity<List<LoginData>> response) throws Exception {
                        // The reply is still checked with isSuccess inside onSuccess. Login
                        // records go to setDatas. Otherwise the server message is shown with a
                        // platform Toast on mContext, not through the view's showToast.
                        if(response.isSuccess()){
                            List<LoginData> loginDatas=response.getResult();
                            getView().setDatas(loginDatas);
                        }else{
                            Toast.makeText(mContext,response.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    //返回报错code
                    @Override
                    protected void onCodeError(BaseEntity<List<LoginData>> response) throws Exception {
                        // Shows the server message through the view for any reply that is not a
                        // success.
                        if(!response.isSuccess()){
                            getView().showToast(response.getMessage());
                        }

                    }

                    // Transport failures produce no message for the user.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    @Override
    public void outLogin() {
        // The view is not told the outcome of logout, and failures are ignored.
        RxService.createApi(APIFunction.class).submitBaseEntity(loginModel.getOutLoginParam())
                .compose(this.<BaseEntity>setThread())
                .subscribe(new BaseNObserver() {
                    @Override
                    protected void onSuccess(BaseEntity response) throws Exception {
                       response.getCode();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    @Override
    public void setModel(LoginModel loginModel) {
        this.loginModel=loginModel;
    }


    /**
     * 获取微信 昵称 头像
     */
    @Override
    public void getWechatUserInfo() {
        getView().showToast("请稍候...");
        RxService.createApi(APIFunction.class).getWechatUserInfo(loginModel.getWechatUserInfoParam())
                .compose(this.<BaseEntity<WechatInfoData>>setThread())
                .subscribe(new Observer<BaseEntity<WechatInfoData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<WechatInfoData> baseEntity) {
                        // The code, message and profile result are passed unchanged; the view
                        // decides what each code means.
                        getView().getWechatInfoResult(baseEntity.getCode(),baseEntity.getMessage(),baseEntity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport error becomes a fixed retry message; the exception itself
                        // is not shown.
                        getView().showToast("获取微信信息失败,请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getOpenReg() {
            RxService.createApi(APIFunction.class).getIsOpenReg(loginModel.getOpenReg())
                    .compose(this.<BaseEntity>setThread())
                    .subscribe(new Observer<BaseEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseEntity baseEntity) {
                            // Only the reply code reaches the view, through getOpenRegResult.
                            getView().getOpenRegResult(baseEntity.getCode());
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

    }
}
