/*
 * Drives a stored card screen: it loads the rule list and rule detail, the give price, pay ways,
 * card type and member info, submits a charge, and checks whether an order is paid. Every request
 * reads its parameters from the model when it starts, so the view must fill the model first; the
 * constructor creates it and setModel can replace it. Each response goes to its own view callback.
 * Only submit runs a loading indicator, and only getMemberInfo reports failure, by passing an
 * empty list; other failures produce no view callback.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.MemberInfoData;
import com.valbetec.dpdg.bean.PayWayData;
import com.valbetec.dpdg.bean.StoredCardData;
import com.valbetec.dpdg.bean.StoredCardDetailData;
import com.valbetec.dpdg.bean.StoredCardRechargeData;
import com.valbetec.dpdg.bean.StoredCardTypeData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.StoredCardContract;
import com.valbetec.dpdg.mvp.model.StoredCardModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class StoredCardPresenter extends BasePresenter<StoredCardContract.View> implements StoredCardContract.Presenter {

    /**
     * Shared by every request; each request reads one of this model's parameter getters when it
     * starts.
     */
    StoredCardModel storedCardModel;

    public StoredCardPresenter(StoredCardContract.View view) {
        attachView(view);
        storedCardModel = new StoredCardModel();

    }

    @Override
    public void getRuleList() {
        // The endpoint responds with a bare list, not a BaseEntity, so the view receives the rule
        // list without a code or message.
        RxService.createApi(APIFunction.class)
                .getRuleActivityList(storedCardModel.getRuleListParam())
                .compose(setThread())
                .subscribe(new Observer<List<StoredCardData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<StoredCardData> list) {
                        // There is no empty check; an empty list is passed to the view like any
                        // other.
                        getView().getRuleListResult(list);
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
    public void getGivePrice() {
        // Here the response is a BaseEntity, so the view gets code, message and result and must
        // check the code itself.
        RxService.createApi(APIFunction.class)
                .getStoredCardGive(storedCardModel.getGetGivePriceParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        getView().getGivePriceResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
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
    public void getPayWay() {
        // The bare list response is passed straight to getPayWayResult.
        RxService.createApi(APIFunction.class)
                .getPayWayList(storedCardModel.getPayWayParam())
                .compose(setThread())
                .subscribe(new Observer<List<PayWayData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<PayWayData> payWayData) {
                        getView().getPayWayResult(payWayData);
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
     * Replacing the model affects later requests only, since each call reads its parameters when
     * it starts.
     */
    @Override
    public void setModel(StoredCardModel storedCardModel) {
        this.storedCardModel = storedCardModel;
    }

    @Override
    public void submit() {
        // Shown with a null second argument, unlike the 0 the other presenters pass. It is cleared
        // on onComplete or onError, and onComplete follows onNext, so submitResult runs while the
        // indicator is still visible.
        getView().showLoading("二维码生成中...", null);
        RxService.createApi(APIFunction.class)
                .submitChuZhi(storedCardModel.getSubmitParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // The view decides from the code whether the submit succeeded; this
                        // presenter does not inspect it.
                        getView().submitResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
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
    public void checkOrderIsPay() {
        // Runs one request per call; any repeated checking has to be driven by the caller.
        RxService.createApi(APIFunction.class)
                .checkStoredCardState(storedCardModel.getIsPayParam())
                .compose(setThread())
                .subscribe(new Observer<List<StoredCardRechargeData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<StoredCardRechargeData> list) {
                        // The list is passed unchanged; reading the paid state from it is up to
                        // the view.
                        getView().checkOrderIsPayResult(list);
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
    public void getRuleDetail() {
        // Same bare list pattern as getRuleList, delivered to getRuleDetailResult.
        RxService.createApi(APIFunction.class)
                .getRuleDetail(storedCardModel.getRuleDetailParam())
                .compose(setThread())
                .subscribe(new Observer<List<StoredCardDetailData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<StoredCardDetailData> list) {
                        getView().getRuleDetailResult(list);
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
    public void getMemberInfo() {
        // Parameters come from getMemberInfoParam, and a new request is made on each call with
        // nothing kept from earlier lookups.
        RxService.createApi(APIFunction.class)
                .getMemberInfoForCode(storedCardModel.getMemberInfoParam())
                .compose(setThread())
                .subscribe(new Observer<List<MemberInfoData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MemberInfoData> list) {
                        getView().getMemberInfoResult(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are turned into an empty list, so the view gets
                        // getMemberInfoResult in both cases and can treat no entries and failure
                        // alike.
                        getView().getMemberInfoResult(new ArrayList<MemberInfoData>());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getStoredCardType() {
        // The response is a single StoredCardTypeData object, not a list, and is passed on as is.
        RxService.createApi(APIFunction.class)
                .getStoredCardType(storedCardModel.getStoredCardTypeParam())
                .compose(setThread())
                .subscribe(new Observer<StoredCardTypeData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StoredCardTypeData storedCardTypeData) {
                        getView().getStoredCardTypeResult(storedCardTypeData);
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
