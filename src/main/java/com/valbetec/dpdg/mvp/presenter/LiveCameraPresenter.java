/*
 * Drives a live-room screen: each method builds its parameters from a LiveCameraModel, sends one
 * request through RxService, moves it onto the threads chosen by setThread, and passes the parsed
 * reply to the attached view. The comment list, member list and entry-log requests each have a
 * busy flag. The flag is set before subscribing and cleared in onError or onComplete, so a repeat
 * call made while one is pending is dropped rather than queued. The other requests have no such
 * guard and can overlap. The constructor attaches the view before any request can be made, and
 * every callback reaches it through getView().
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.AliveRoomCommentData;
import com.valbetec.dpdg.bean.AliveRoomInLogData;
import com.valbetec.dpdg.bean.AliveRoomInfoData;
import com.valbetec.dpdg.bean.AliveRoomMemberData;
import com.valbetec.dpdg.bean.GoodsListData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.LiveCameraContract;
import com.valbetec.dpdg.mvp.model.LiveCameraModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Describe 直播间
 */
public class LiveCameraPresenter extends BasePresenter<LiveCameraContract.View> implements LiveCameraContract.Presenter
{
    /**
     * Source of all request parameters. The constructor creates a default instance and setModel
     * can replace it. Each request reads from whichever instance is current at call time.
     */
    LiveCameraModel liveCameraModel;
    /**
     * Busy flags, one per guarded request. Each is true from the moment its request is issued
     * until its stream ends in onError or onComplete. While a flag is true, a further call to the
     * same method returns without sending anything.
     */
    boolean loadingcomment=false;
    boolean loadinginlog=false;
    boolean loadingmemberlist=false;
    @Override
    public void setModel(LiveCameraModel liveCameraModel) {
        this.liveCameraModel=liveCameraModel;
    }

    public LiveCameraPresenter(LiveCameraContract.View view){
        this.attachView(view);
        this.liveCameraModel=new LiveCameraModel();
    }

    /**
     * 直播 评论列表
     */
    @Override
    public void getRoomCommentList() {
        //上一次请求没有结束 不允许再请求
        if(loadingcomment){
            return;
        }
        // Set before subscribing, so a second call made while this request is pending sees the
        // flag and returns. If the stream never ends, the flag stays true and the comment list is
        // not requested again.
        loadingcomment=true;
        RxService.createApiShop(APIFunction.class).getAliveRoomCommentList(liveCameraModel.getRoomCommentListParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity.jsonobject<List<AliveRoomCommentData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The reply carries two payloads: getResult2 goes to setConfigSet first, then
                    // getResult goes to the comment list. The view therefore has the configuration
                    // before it receives the comments. No reply code is checked here.
                    @Override
                    public void onNext(BaseEntity.jsonobject<List<AliveRoomCommentData>> aliveRoomCommentDataBaseEntity) {
                     //并且加载系统配置相关文件
                        getView().setConfigSet(aliveRoomCommentDataBaseEntity.getResult2());
                       getView().getRoomCommentListResult(aliveRoomCommentDataBaseEntity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the flag on both error and completion lets the next call
                        // through, whichever way this request ends.
                        loadingcomment=false;
                    }

                    @Override
                    public void onComplete() {
                        loadingcomment=false;
                    }
                });
    }

    /**
     * 直播房间用户列表
     */
    @Override
    public void getRoomMemberList() {
        //上一次请求没有结束 不允许再请求
        if(loadingmemberlist){
            return;
        }
        loadingmemberlist=true;
        RxService.createApiShop(APIFunction.class).getAliveRoomMemberList(liveCameraModel.getRoomMemberListParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<AliveRoomMemberData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<AliveRoomMemberData>> listBaseEntity) {
                        // Only replies with a non-negative code reach the view. A negative code is
                        // dropped without a message, though the flag is still cleared when the
                        // stream completes.
                        if(listBaseEntity.getCode()>=0){
                            getView().getRoomMemberListResult(listBaseEntity.getResult(),listBaseEntity.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingmemberlist=false;
                    }

                    @Override
                    public void onComplete() {
                        loadingmemberlist=false;
                    }
                });
    }

    /**
     * 获取当前直播间的状态
     */
    @Override
    public void getAliveRoomInfo() {
        // No busy flag guards this request, so repeated calls each send one. Errors are not passed
        // to the view.
        RxService.createApiShop(APIFunction.class).getAliveRoomInfo(liveCameraModel.getAliveRoomInfoParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<AliveRoomInfoData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<AliveRoomInfoData>> listBaseEntity) {
                        getView().getAliveRoomInfoResult(listBaseEntity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 进入聊天室
     */
    @Override
    public void getRoomMemberInLog() {
        //上一次请求没有结束 不允许再请求
        if(loadinginlog){
            return;
        }
        // Same guard pattern as the comment list: the flag blocks a second call until this one
        // ends.
        loadinginlog=true;
        RxService.createApiShop(APIFunction.class).getAliveRoomInLogList(liveCameraModel.getRoomMemberInLogParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<AliveRoomInLogData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<AliveRoomInLogData>> listBaseEntity) {
                        // The entry-log result is passed on without checking the reply code.
                        getView().getRoomMemberInLogResult(listBaseEntity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadinginlog=false;
                    }

                    @Override
                    public void onComplete() {
                        loadinginlog=false;
                    }
                });
    }

    /**
     * 更新直播间状态
     */
    @Override
    public void updateRoomState() {
        // Both outcomes reach updateRoomStateResult, so the view handles them in one callback. A
        // server reply passes its code, message and result. A transport error becomes code -1 with
        // the exception message and a null result.
        RxService.createApiShop(APIFunction.class).submitBaseEntityShop(liveCameraModel.getUpdateRoomStateParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        getView().updateRoomStateResult(baseEntity.getCode(),baseEntity.getMessage(),baseEntity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().updateRoomStateResult(-1,e.getMessage(),null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 分享图片
     */
    @Override
    public void getShareImg() {
        // This is the only request in the class that uses createApi rather than createApiShop. As
        // in updateRoomState, errors are reported as code -1 with the exception message and a null
        // result.
        RxService.createApi(APIFunction.class).getShareImg(liveCameraModel.getShareImgParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        getView().getShareImgResult(baseEntity.getCode(),baseEntity.getMessage(),baseEntity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().getShareImgResult(-1,e.getMessage(),null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * 获取推荐商品列表
     */
    @Override
    public void getMyTjGoodsList() {
        // The goods result goes straight to getMyTjGoodsListResult. Errors are not passed on.
        RxService.createApiShop(APIFunction.class).getGoodsList(liveCameraModel.getMyTjGoodsListParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<GoodsListData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<GoodsListData>> listBaseEntity) {
                        getView().getMyTjGoodsListResult(listBaseEntity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The reply and any error are both ignored, so the caller gets no signal of whether the push
     * state was saved.
     */
    @Override
    public void updatePushState() {
        RxService.createApiShop(APIFunction.class).submitBaseEntityShop(liveCameraModel.updatePushStatePara())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same submitBaseEntityShop endpoint as updatePushState and updateRoomState; only the
     * parameters from CloseAliveChangeJiweiPara differ. Like updatePushState, it ignores the reply
     * and errors.
     */
    @Override
    public void CloseAliveChangeJiwei() {
        RxService.createApiShop(APIFunction.class).submitBaseEntityShop(liveCameraModel.CloseAliveChangeJiweiPara())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {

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
