/*
 * Loads the menu permission list for a store staff member and submits the edited permissions. Both
 * requests take parameters from the model, which the constructor creates and setModel can replace,
 * so the model must be filled before either call. getMenuAuthList passes the result list to
 * setDatas. submitMenuAuth sends through the generic submit endpoint with a BaseNObserver whose
 * callbacks are empty, so the view receives no result or loading signal for the submit.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BaseNObserver;
import com.valbetec.dpdg.base.BaseObserver;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.MenuAuthData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.StoreStaffAuthContract;
import com.valbetec.dpdg.mvp.model.StoreStaffAuthModel;

import java.util.List;

/**
 * 店铺权限设置
 */
public class StoreStaffAuthPresenter extends BasePresenter<StoreStaffAuthContract.View> implements StoreStaffAuthContract.Presenter {

    StoreStaffAuthModel storeStaffAuthModel;

    public StoreStaffAuthPresenter(StoreStaffAuthContract.View view) {
        attachView(view);
        storeStaffAuthModel = new StoreStaffAuthModel();
    }

    @Override
    public void getMenuAuthList() {
        // Only the result list reaches the view; nothing is reported on failure.
        RxService.createApi(APIFunction.class)
                .getMenuAuth(storeStaffAuthModel.getMenuAuthParam())
                .compose(setThread())
                .subscribe(new BaseObserver<List<MenuAuthData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<MenuAuthData>> baseEntity) throws Exception {
                        getView().setDatas(baseEntity.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    @Override
    public void submitMenuAuth() {
        // The parameters from getSubmitMenuAuthParam are what set this request apart from the
        // other saves that also use submitBaseEntity.
        RxService.createApi(APIFunction.class)
                .submitBaseEntity(storeStaffAuthModel.getSubmitMenuAuthParam())
                .compose(setThread())
                .subscribe(new BaseNObserver() {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    @Override
    public void setModel(StoreStaffAuthModel storeStaffAuthModel) {
        this.storeStaffAuthModel = storeStaffAuthModel;
    }
}
