/*
 * Manages member tags for a store: it loads tag groups and tags, saves the chosen tags, and
 * deletes a group. Every request takes its parameters from the model when it starts, so the model
 * must hold the right values first; the constructor creates it and setModel can replace it. The
 * two loads hand only the result list to the view. The save and delete calls show a loading
 * indicator, hide it on a response or error, and report code, message and result through the same
 * view callback.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BaseObserver;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.TagData;
import com.valbetec.dpdg.bean.TagGroupData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.StoreMemberTagContract;
import com.valbetec.dpdg.mvp.model.StoreMemberTagModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 标签管理
 */

public class StoreMemberTagPresenter extends BasePresenter<StoreMemberTagContract.View>
        implements StoreMemberTagContract.Presenter {

    StoreMemberTagModel storeMemberTagModel;

    public StoreMemberTagPresenter(StoreMemberTagContract.View view) {
        attachView(view);
        storeMemberTagModel = new StoreMemberTagModel();
    }

    @Override
    public void getTagGroupList() {
        // Only getResult() is passed on; onFailure is left empty here, so the view gets no
        // callback when loading fails.
        RxService.createApi(APIFunction.class)
                .getTagGroupList(storeMemberTagModel.getTagGroupParam())
                .compose(setThread())
                .subscribe(new BaseObserver<List<TagGroupData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<TagGroupData>> baseEntity) throws Exception {
                        getView().setGroupDatas(baseEntity.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    @Override
    public void getTagList() {
        // Mirrors getTagGroupList with the tag parameters and setTagDatas.
        RxService.createApi(APIFunction.class)
                .getGroupTagList(storeMemberTagModel.getTagParam())
                .compose(setThread())
                .subscribe(new BaseObserver<List<TagData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<TagData>> baseEntity) throws Exception {
                        getView().setTagDatas(baseEntity.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    @Override
    public void setModel(StoreMemberTagModel storeMemberTagModel) {
        this.storeMemberTagModel = storeMemberTagModel;
    }

    @Override
    public void submitGroupTags() {
        // Shown before the request starts and cleared in onNext or onError.
        getView().showLoading("提交中...", 0);
        RxService.createApi(APIFunction.class)
                .submitBaseEntity(storeMemberTagModel.getSaveTagsParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Hide first, then deliver, so the indicator is gone before the view acts
                        // on the code and message.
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

    @Override
    public void deleteGroup() {
        // Follows the same sequence as submitGroupTags, with the delete parameters and a different
        // loading message.
        getView().showLoading("删除中...", 0);
        RxService.createApi(APIFunction.class)
                .submitBaseEntity(storeMemberTagModel.getDelGroupParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        getView().showLoading(null, 0);
                        // Deletion is reported through submitGroupTagsResult, the same callback
                        // used for saving, so the view has to know which of the two requests it
                        // started.
                        getView().submitGroupTagsResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the indicator is cleared and no result callback is made.
                        getView().showLoading(null, 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
