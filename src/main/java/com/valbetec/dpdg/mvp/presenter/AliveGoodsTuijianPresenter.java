/*
 * Backs a screen for choosing recommended goods during a live session. It offers five requests:
 * goods categories, the goods list, the current recommended list, adding a recommendation and
 * removing one. Every method reads its parameters from the single model field at call time, sends
 * them through the shop API and forwards the response to a matching view callback. Each request is
 * independent and nothing orders them, so their responses can reach the view in any order. onError
 * is empty in all five, so failures produce no view callback.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.GoodsClassData;
import com.valbetec.dpdg.bean.GoodsListData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.AliveGoodsTuijianContract;
import com.valbetec.dpdg.mvp.model.AliveGoodsTuijianModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AliveGoodsTuijianPresenter extends BasePresenter<AliveGoodsTuijianContract.View>
        implements AliveGoodsTuijianContract.Presenter {
    /**
     * Shared by all five requests; each model getter supplies the parameters for one request, so
     * the view must set any needed state in the model before calling.
     */
    AliveGoodsTuijianModel aliveGoodsTuijianModel;

    public AliveGoodsTuijianPresenter(AliveGoodsTuijianContract.View view) {
        attachView(view);
        aliveGoodsTuijianModel = new AliveGoodsTuijianModel();
    }

    @Override
    public void setModel(AliveGoodsTuijianModel aliveGoodsTuijianModel) {
        this.aliveGoodsTuijianModel = aliveGoodsTuijianModel;
    }

    @Override
    public void getGoodsClassList() {
        // The category list is passed as-is to getGoodsClassListResult, and its code and message
        // are not read.
        RxService.createApiShop(APIFunction.class).getGoodsClassList(aliveGoodsTuijianModel.getGoodsClassListParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<GoodsClassData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<GoodsClassData>> listBaseEntity) {
                        getView().getGoodsClassListResult(listBaseEntity.getResult());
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
    public void getGoodsList() {
        // Same endpoint as getMyTjGoodsList below. Only the model's parameter set differs, so the
        // two lists are told apart solely by which view callback receives them.
        RxService.createApiShop(APIFunction.class).getGoodsList(aliveGoodsTuijianModel.getGoodsListParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<GoodsListData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<GoodsListData>> listBaseEntity) {
                        getView().getGoodsListResult(listBaseEntity.getResult());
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
    public void updateGoodsTj() {
        // Adding a recommendation uses the generic submitBaseEntityShop endpoint. The operation is
        // chosen entirely by getSetGoodsTjParam, so changing that parameter set changes what the
        // server does.
        RxService.createApiShop(APIFunction.class).submitBaseEntityShop(aliveGoodsTuijianModel.getSetGoodsTjParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // The view gets code, message and result and must judge success itself. A
                        // caller that wants the recommended list updated has to request it again,
                        // for example via getMyTjGoodsList.
                        getView().updateGoodsTjResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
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
    public void delGoodsTj() {
        // Removing a recommendation shares the same generic endpoint as the add call. Only
        // getDelGoodsTjParam distinguishes the two.
        RxService.createApiShop(APIFunction.class).submitBaseEntityShop(aliveGoodsTuijianModel.getDelGoodsTjParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        getView().delGoodsTjResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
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
    public void getMyTjGoodsList() {
        // Calls the same getGoodsList endpoint with the model's recommended-list parameters, and
        // routes the result to getMyTjGoodsListResult instead of getGoodsListResult.
        RxService.createApiShop(APIFunction.class).getGoodsList(aliveGoodsTuijianModel.getMyTjGoodsListParam())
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
}
