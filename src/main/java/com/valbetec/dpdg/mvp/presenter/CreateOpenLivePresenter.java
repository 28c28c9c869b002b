/*
 * Runs the create or open live room flow: it fetches room info, managers, push options and
 * categories, and submits room creation, state changes, room settings, the manager assignment and
 * the share image. Every method takes its parameters from the one CreateOpenLiveModel field at
 * call time, sends them through RxService (the shop API except for getShareImg), and forwards the
 * response to a view callback. Requests do not depend on one another in code, so any ordering,
 * such as loading info before submitting, is the caller's job. Some requests show a network error
 * toast on failure while others drop the error silently.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.AliveRoomInfoData;
import com.valbetec.dpdg.bean.LeiBieData;
import com.valbetec.dpdg.bean.MemberVipData;
import com.valbetec.dpdg.bean.TuiSongData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.CreateOpenLiveContract;
import com.valbetec.dpdg.mvp.model.CreateOpenLiveModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CreateOpenLivePresenter extends BasePresenter<CreateOpenLiveContract.View> implements CreateOpenLiveContract.Presenter {

    /**
     * Holds every parameter builder used here; the view must fill in whatever a request needs
     * before calling it.
     */
    CreateOpenLiveModel createOpenLiveModel;

    public CreateOpenLivePresenter(CreateOpenLiveContract.View view) {
        attachView(view);
        createOpenLiveModel = new CreateOpenLiveModel();
    }

    @Override
    public void getOpenLiveInfo() {
        // Reuses the getAliveRoomInfo endpoint with this model's open-live parameters.
        RxService.createApiShop(APIFunction.class).getAliveRoomInfo(createOpenLiveModel.getGetOpenLiveInfoPara())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<AliveRoomInfoData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<AliveRoomInfoData>> listBaseEntity) {
                        // A code of zero or above counts as success and the list is forwarded; any
                        // negative code sends null. For example, code 0 delivers the list and code
                        // -1 delivers null, so getOpenLiveInfoResult must handle a null argument.
                        if (listBaseEntity.getCode() >= 0){
                            getView().getOpenLiveInfoResult(listBaseEntity.getResult());
                        }else {
                            getView().getOpenLiveInfoResult(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport failure the view gets only this toast and no
                        // getOpenLiveInfoResult call.
                        getView().showToast("网络请求异常,请稍候重试...");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void submitOpenLive() {
        // The waiting toast is shown before the request is sent, so it appears even when the
        // request fails at once.
        getView().showToast("请稍候...");
        RxService.createApiShop(APIFunction.class).submitBaseEntityShop(createOpenLiveModel.getSubmitOpenLivePara())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        getView().submitOpenLiveResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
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

    @Override
    public void updateRoomState() {
        // Room state updates go through the generic submit endpoint, and the operation is chosen
        // by getUpdateRoomStateParam. Failures produce no toast and no callback.
        RxService.createApiShop(APIFunction.class).submitBaseEntityShop(createOpenLiveModel.getUpdateRoomStateParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        getView().updateRoomStateResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setModel(CreateOpenLiveModel createOpenLiveModel) {
        this.createOpenLiveModel = createOpenLiveModel;
    }

    public void getLiveSheZhiGuanLi() {
        // Fetches the live managers as a MemberVipData list and forwards it unchecked; errors are
        // dropped silently.
        RxService.createApiShop(APIFunction.class).getLiveSheZhiGuanLi(createOpenLiveModel.getLiveSheZhiGuanLiParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<MemberVipData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<MemberVipData>> liveSheZhiGuanLiEntityBaseEntity) {
                        getView().liveSheZhiGuanLiResult(liveSheZhiGuanLiEntityBaseEntity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void createLiveRoom() {
        // Sends the same getSubmitOpenLivePara parameters as submitOpenLive. It differs only in
        // showing no waiting toast first and in reporting through createLiveRoomResult.
        RxService.createApiShop(APIFunction.class).submitBaseEntityShop(createOpenLiveModel.getSubmitOpenLivePara())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        getView().createLiveRoomResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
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

    @Override
    public void getMemberInfo() {
        // Fetches member info with getMemberInfoPara and forwards the result list to
        // setMemberInfo. onError is empty.
        RxService.createApiShop(APIFunction.class).getMember(createOpenLiveModel.getMemberInfoPara())
                .compose(setThread())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<MemberVipData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<MemberVipData>> member_id) {
                        getView().setMemberInfo(member_id.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setLiveMamager() {
        // The parameter builder on the model is itself named setLiveManagerPara. The result goes
        // to setLiveManagerParaResult with the raw code, so the view judges success.
        RxService.createApiShop(APIFunction.class).setLiveManager(createOpenLiveModel.setLiveManagerPara())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        getView().setLiveManagerParaResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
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

    public void getTuiSong() {
        // Push options are forwarded unchecked; a transport failure shows the shared network error
        // toast instead.
        RxService.createApiShop(APIFunction.class).getTuiSong(createOpenLiveModel.getTuiSongPara())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<TuiSongData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<TuiSongData>> listBaseEntity) {
                        getView().getTuiSongResult(listBaseEntity.getResult());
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

    public void getLeiBie() {
        // Category data arrives as a LeiBieData list and is forwarded as-is.
        RxService.createApiShop(APIFunction.class).getLeiBie(createOpenLiveModel.getLeiBiePara())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<LeiBieData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<LeiBieData>> listBaseEntity) {
                        getView().getLeiBieResult(listBaseEntity.getResult());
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

    public void updateRoomSet() {
        // Saves room settings through a dedicated updateRoomSet endpoint rather than the generic
        // submit call, and forwards code, message and result.
        RxService.createApiShop(APIFunction.class).updateRoomSet(createOpenLiveModel.updateRoomSetParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        getView().updateRoomSetResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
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

    @Override
    public void getShareImg() {
        // The only request here that uses createApi instead of createApiShop. Failures are silent.
        RxService.createApi(APIFunction.class).getShareImg(createOpenLiveModel.getShareImgParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        getView().getShareImgResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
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
