/*
 * Reads and saves a store's print settings. GetPrintSet fetches StoreSetData and gives it to the
 * view. SubmitPrintSet sends the settings built by PrintSmallModel. Both take their parameters
 * from the current model, which setModel can replace.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.StoreSetData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.PrintSmallContract;
import com.valbetec.dpdg.mvp.model.PrintSmallModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PrintSmallPresenter extends BasePresenter<PrintSmallContract.View> implements PrintSmallContract.Presenter
{
    /**
     * Builds the parameters for both the read and the save request.
     */
    PrintSmallModel model;


    public PrintSmallPresenter(PrintSmallContract.View view) {
        this.attachView(view);
        model=new PrintSmallModel();
    }

    @Override
    public void setModel(PrintSmallModel model) {
        this.model=model;
    }

    @Override
    public void SubmitPrintSet() {
        // The view is told only when saving failed: a refusal shows the server's message, a
        // network error a retry hint.
        RxService.createApi(APIFunction.class).submitBaseEntity(model.getSubmitPrintSetPara())
                .compose(this.<BaseEntity>setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // A code of zero or below counts as a refusal. For example, code 0 shows
                        // the server message, while code 1 shows nothing.
                        if (baseEntity.getCode() <= 0) {
                            getView().showToast(baseEntity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast("提交失败,请稍候重试!");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void GetPrintSet() {
        RxService.createApi(APIFunction.class).getStoreSetData(model.getStoreSetPara())
                .compose(this.<BaseEntity<StoreSetData>>setThread())
                .subscribe(new Observer<BaseEntity<StoreSetData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<StoreSetData> storeSetDataBaseEntity) {
                        // The settings are passed on without checking the reply code. Errors are
                        // ignored, so the view keeps whatever it showed before.
                        getView().getStoreSetResult(storeSetDataBaseEntity.getResult());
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
