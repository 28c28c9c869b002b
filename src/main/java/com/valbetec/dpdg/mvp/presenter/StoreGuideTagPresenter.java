/*
 * Loads guide tag groups and tags for a store and saves the chosen tags. Each request asks the
 * model for its parameters, sends them through the shared API interface, and passes the response
 * to a view callback. The model is created in the constructor and can be swapped with setModel, so
 * it must hold the right values before a request method is called. The two loads report only their
 * result list, while submitGroupTags reports code, message and result and runs a loading indicator
 * around the request.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BaseObserver;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.GuideTagData;
import com.valbetec.dpdg.bean.GuideTagGroupData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.StoreGuideTagContract;
import com.valbetec.dpdg.mvp.model.StoreGuideTagModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 店铺导购标签
 */
public class StoreGuideTagPresenter extends BasePresenter<StoreGuideTagContract.View> implements StoreGuideTagContract.Presenter {

    StoreGuideTagModel storeGuideTagModel;

    public StoreGuideTagPresenter(StoreGuideTagContract.View view) {
        attachView(view);
        storeGuideTagModel = new StoreGuideTagModel();
    }


    @Override
    public void getTagGroupList() {
        // Only the entity's result list reaches setGroupDatas; this class adds nothing on failure.
        RxService.createApi(APIFunction.class)
                .getGuideTagGroupList(storeGuideTagModel.getTagGroupParam())
                .compose(setThread())
                .subscribe(new BaseObserver<List<GuideTagGroupData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<GuideTagGroupData>> baseEntity) throws Exception {
                        getView().setGroupDatas(baseEntity.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    @Override
    public void getTagList() {
        // Same flow as getTagGroupList, using the tag parameters and setTagDatas.
        RxService.createApi(APIFunction.class)
                .getGuideGroupTagList(storeGuideTagModel.getTagParam())
                .compose(setThread())
                .subscribe(new BaseObserver<List<GuideTagData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<GuideTagData>> baseEntity) throws Exception {
                        getView().setTagDatas(baseEntity.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    @Override
    public void setModel(StoreGuideTagModel storeGuideTagModel) {
        this.storeGuideTagModel = storeGuideTagModel;
    }

    @Override
    public void submitGroupTags() {
        // The indicator is shown before subscribing so it covers the whole request; it is hidden
        // again in onNext or onError.
        getView().showLoading("提交中...", 0);
        RxService.createApi(APIFunction.class)
                .submitBaseEntity(storeGuideTagModel.getSaveTagsParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // The indicator is hidden first, so it is already gone when the view
                        // handles the result.
                        getView().showLoading(null, 0);
                        getView().submitGroupTagsResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showLoading(null, 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
