/*
 * Fetches store reports for the view: shop statistics, the store list, two statistic reports,
 * store report data, and a guide list. Each method builds its parameters from ReportStoreModel,
 * calls one endpoint through RxService on setThread's threads, and hands the result list to a
 * matching view method. getShopReport and getShopReportDg share the getStoreStaticReportData
 * endpoint and differ only in the parameters the model builds. No method reports a failure to the
 * view.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BaseObserver;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.GuideData;
import com.valbetec.dpdg.bean.ShopStaticReportData;
import com.valbetec.dpdg.bean.StoreListData;
import com.valbetec.dpdg.bean.StoreReportData;
import com.valbetec.dpdg.bean.StoreStaticData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.ReportStoreContract;
import com.valbetec.dpdg.mvp.model.ReportStoreModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Describe 门店相关报表
 */

public class ReportStorePresenter extends BasePresenter<ReportStoreContract.View> implements ReportStoreContract.Presenter {

    /**
     * Source of all request parameters; setModel replaces it for later requests.
     */
    ReportStoreModel reportStoreModel;

    public ReportStorePresenter(ReportStoreContract.View view) {
        this.attachView(view);
        reportStoreModel=new ReportStoreModel();
    }

    @Override
    public void setModel(ReportStoreModel reportStoreModel) {
        this.reportStoreModel=reportStoreModel;
    }

    @Override
    public void getShopData() {
        RxService.createApi(APIFunction.class).getStoreStaticData(reportStoreModel.getShopDataParam())
                .compose(this.<BaseEntity<List<StoreStaticData>>>setThread())
                .subscribe(new BaseObserver<List<StoreStaticData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<StoreStaticData>> response) throws Exception {
                        // showLoading(null, 0) runs only when a reply arrives, just before the
                        // data is handed over. onFailure makes no showLoading call.
                        getView().showLoading(null,0);
                        getView().getShopDataResult(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    //获取门店列表
    @Override
    public void getStoreList() {
        // The store list is handed over without further checks.
        RxService.createApi(APIFunction.class).getStoreListData(reportStoreModel.getStoreListPara())
                .compose(this.<BaseEntity<List<StoreListData>>>setThread())
                .subscribe(new BaseObserver<List<StoreListData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<StoreListData>> response) throws Exception {
                        getView().getStoreListResult(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    /**
     * 获取门店统计报表
     */
    @Override
    public void getShopReport() {
        // Reply type and endpoint are shared with getShopReportDg. Only getShopReportPara and the
        // view callback differ.
        RxService.createApi(APIFunction.class).getStoreStaticReportData(reportStoreModel.getShopReportPara())
                .compose(this.<BaseEntity<List<ShopStaticReportData>>>setThread())
                .subscribe(new BaseObserver<List<ShopStaticReportData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<ShopStaticReportData>> response) throws Exception {
                        getView().getShopReportResult( response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    /**
     * 获取门店报表数据
     */
    @Override
    public void getStoreReport() {
        RxService.createApi(APIFunction.class).getStoreReportData(reportStoreModel.getStoreReportPara())
                .compose(this.<BaseEntity<List<StoreReportData>>>setThread())
                .subscribe(new BaseObserver<List<StoreReportData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<StoreReportData>> response) throws Exception {
                        getView().getStoreReportResult(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    /**
     * 员工统计报表
     */
    @Override
    public void getShopReportDg() {
        // Same endpoint and reply type as getShopReport. Only the parameters from
        // getShopReportDgPara differ, and the result goes to getShopReportDgResult.
        RxService.createApi(APIFunction.class).getStoreStaticReportData(reportStoreModel.getShopReportDgPara())
                .compose(this.<BaseEntity<List<ShopStaticReportData>>>setThread())
                .subscribe(new BaseObserver<List<ShopStaticReportData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<ShopStaticReportData>> response) throws Exception {
                        getView().getShopReportDgResult(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    @Override
    public void getGuideList() {
        // This endpoint's reply is a bare List<GuideData>, not wrapped in BaseEntity. There is no
        // code or message to inspect, so a plain Observer is used.
        RxService.createApi(APIFunction.class).getGuideList(reportStoreModel.getGuidePara())
                .compose(this.<List<GuideData>>setThread())
                .subscribe(new Observer<List<GuideData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<GuideData> guideData) {
                        // The list goes to setGuideList as received; errors leave the view
                        // unchanged.
                        getView().setGuideList(guideData);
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
