/*
 * Loads the store staff list for display. getStaffList shows a loading indicator, requests the
 * list with parameters from the model created in the constructor, passes the list to setDatas, and
 * clears the indicator on onComplete or onError. The response is a plain List of GuideData rather
 * than a BaseEntity wrapper, so no code or message reaches the view.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.GuideData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.StoreStaffListContract;
import com.valbetec.dpdg.mvp.model.LoginModel;
import com.valbetec.dpdg.mvp.model.StoreStaffListModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 店铺员工列表
 */
public class StoreStaffListPresenter extends BasePresenter<StoreStaffListContract.View> implements StoreStaffListContract.Presenter {


    StoreStaffListModel storeStaffListModel;

    public StoreStaffListPresenter(StoreStaffListContract.View view) {
        attachView(view);
        storeStaffListModel = new StoreStaffListModel();
    }


    @Override
    public void getStaffList() {
        // Since onNext precedes onComplete, setDatas runs while the indicator is still visible.
        getView().showLoading("加载中...", 0);
        RxService.createApi(APIFunction.class)
                .getGuideList(storeStaffListModel.getStaffListParam())
                .compose(setThread())
                .subscribe(new Observer<List<GuideData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<GuideData> guideDatas) {
                        getView().setDatas(guideDatas);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error skips both setDatas and onComplete, so the only visible effect
                        // of a failed load is the indicator going away.
                        getView().showLoading(null, 0);
                    }

                    @Override
                    public void onComplete() {
                        getView().showLoading(null, 0);
                    }
                });
    }

    @Override
    public void setModel(LoginModel loginModel) {

    }
}
