/*
 * Loads, saves and removes a single staff member's details. Each call shows a loading indicator
 * first, builds its parameters from the model, and clears the indicator when the stream ends with
 * onComplete or onError. Because onNext runs before onComplete, the view receives its data or
 * result while the indicator is still up. The model is created in the constructor and can be
 * replaced by setModel, so its state must be set before a request.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.StaffInfoData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.StoreStaffEditContract;
import com.valbetec.dpdg.mvp.model.StoreStaffEditModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class StoreStaffEditPresenter extends BasePresenter<StoreStaffEditContract.View> implements StoreStaffEditContract.Presenter{

    StoreStaffEditModel storeStaffEditModel;

    public StoreStaffEditPresenter(StoreStaffEditContract.View view) {
        attachView(view);
        storeStaffEditModel = new StoreStaffEditModel();
    }

    @Override
    public void getStaffInfo() {
        // The load goes through the staff list endpoint and receives a list, even though one staff
        // member is wanted.
        getView().showLoading("加载中...", 0);
        RxService.createApi(APIFunction.class)
                .getStaffList(storeStaffEditModel.getStaffInfoParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<StaffInfoData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<StaffInfoData>> baseEntity) {
                        // Only the first entry is used. An empty result list is skipped and does
                        // not reach the view.
                        List<StaffInfoData> result = baseEntity.getResult();
                        if (!result.isEmpty()) {
                            getView().setDatas(result.get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so the indicator must be
                        // cleared here as well.
                        getView().showLoading(null, null);
                    }

                    @Override
                    public void onComplete() {
                        getView().showLoading(null, null);
                    }
                });
    }

    @Override
    public void submitStaffInfo() {
        getView().showLoading("提交中...", 0);
        RxService.createApi(APIFunction.class)
                .submitBaseEntity(storeStaffEditModel.submitStaffInfoParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // The view gets code, message and result unchanged and decides from the
                        // code whether the save worked.
                        getView().submitStaffInfoResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showLoading(null, null);
                    }

                    @Override
                    public void onComplete() {
                        getView().showLoading(null, null);
                    }
                });
    }

    @Override
    public void removeStaffInfo() {
        // Removal also uses the generic submit endpoint. removeStaffInfoParam supplies the
        // parameters that make it a removal rather than the save above, and the outcome goes to
        // its own removeStaffInfoResult callback.
        getView().showLoading("请稍候...", 0);
        RxService.createApi(APIFunction.class)
                .submitBaseEntity(storeStaffEditModel.removeStaffInfoParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Like the save, the result is passed on before onComplete clears the
                        // indicator.
                        getView().removeStaffInfoResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showLoading(null, null);
                    }

                    @Override
                    public void onComplete() {
                        getView().showLoading(null, null);
                    }
                });
    }

    @Override
    public void setModel(StoreStaffEditModel storeStaffEditModel) {
        // Replacing the model changes the parameters of every later request, but not of one
        // already sent, since parameters are built when each call starts.
        this.storeStaffEditModel = storeStaffEditModel;
    }
}
