/*
 * Drives the screen shown after a live camera session ends, through two independent network
 * requests. Each public method builds its request parameters from the model, sends them through
 * RxService, and passes the server response straight to the attached view. The model is created in
 * the constructor and can be swapped through setModel, and each request reads it at call time. The
 * code checks no response codes, and failures are dropped silently.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.AliveRoomInfoData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.AliveCameraFinishContract;
import com.valbetec.dpdg.mvp.model.AliveCameraFinishModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AliveCameraFinishPresenter extends BasePresenter<AliveCameraFinishContract.View>
        implements  AliveCameraFinishContract.Presenter {
    /**
     * Source of request parameters for both calls. A model set through setModel only affects
     * requests started afterwards, since each method reads this field when it runs.
     */
    AliveCameraFinishModel aliveCameraFinishModel;

    public AliveCameraFinishPresenter(AliveCameraFinishContract.View view) {
        attachView(view);
        aliveCameraFinishModel = new AliveCameraFinishModel();
    }

    @Override
    public void setModel(AliveCameraFinishModel aliveCameraFinishModel) {
        this.aliveCameraFinishModel = aliveCameraFinishModel;
    }

    @Override
    public void getAliveRoomInfo() {
        // Room info goes through createApiShop, unlike the share image call below. The result list
        // is handed to the view unchanged, with no code check. onError is empty, so on a failed
        // request the view never hears back and must not wait on getAliveRoomInfoResult.
        RxService.createApiShop(APIFunction.class).getAliveRoomInfo(aliveCameraFinishModel.getAliveRoomInfoParam())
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

    @Override
    public void getShareImg() {
        // Uses createApi rather than createApiShop. Code, message and raw result are forwarded as
        // three separate values, so the view alone decides whether the share image request
        // succeeded.
        RxService.createApi(APIFunction.class).getShareImg(aliveCameraFinishModel.getShareImgParam())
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

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
