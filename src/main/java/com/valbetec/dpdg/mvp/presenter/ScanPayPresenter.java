/*
 * Issues the server requests behind a payment view and forwards each reply to the attached
 * ScanPayContract view. Every request method reads its parameters from scanPayModel at the moment
 * it is called, gets an APIFunction proxy from RxService, applies the base class's setThread
 * transformer and subscribes an anonymous Observer. Payment runs as a chain: submitPay raises a
 * loading overlay, and if its request fails it falls through to checkOrderIsPay. checkOrderIsPay
 * answers through the same submitPayResult callback, using the server's reply or code -1 when the
 * check fails too.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.ActivityListData;
import com.valbetec.dpdg.bean.CouponData;
import com.valbetec.dpdg.bean.GuideData;
import com.valbetec.dpdg.bean.MemberInfoData;
import com.valbetec.dpdg.bean.PayWayData;
import com.valbetec.dpdg.bean.SiData;
import com.valbetec.dpdg.bean.StoreSetData;
import com.valbetec.dpdg.bean.YouHaoYouQiangData;
import com.valbetec.dpdg.bean.YouhaoActivityData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.ScanPayContract;
import com.valbetec.dpdg.mvp.model.MainModel;
import com.valbetec.dpdg.mvp.model.ScanPayModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Each request method builds its parameters from scanPayModel when it is called and passes the
 * parsed reply to the attached view. Only a reply that reaches onNext gets to the view, except in
 * cancleOrder, getPayWay, submitOrder, submitPay and checkOrderIsPay, which also handle errors.
 */
public class ScanPayPresenter extends BasePresenter<ScanPayContract.View> implements ScanPayContract.Presenter{

    /**
     * Public and replaceable through setModel. Each request reads this field only when it starts,
     * so a swap changes requests started afterwards and leaves those already in flight with the
     * parameters they were built from.
     */
    public ScanPayModel scanPayModel;
    MainModel mainModel;
    /**
     * Attaches the view and creates fresh models. No request is sent here; the caller starts each
     * one explicitly after construction.
     */
    public ScanPayPresenter(ScanPayContract.View view){
        attachView(view);
        scanPayModel = new ScanPayModel();
        mainModel = new MainModel();

    }
    @Override
    public void setModel(ScanPayModel model) {
        // Replaces the parameter source for every later request, including the status check that
        // submitPay falls back to on failure.
        this.scanPayModel = model;
    }

    @Override
    public void cancleOrder() {
        // Posts the cancel parameters and hands the raw String reply to the view without parsing
        // it. A failed request shows a toast instead of reaching cancleOrderResult.
        RxService
                .createApi(APIFunction.class)
                .postData(scanPayModel.getCancleOrderPara())
                .compose(this.<String>setThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String result) {
                        getView().cancleOrderResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is the only feedback on failure; no callback tells the view
                        // that the order state is unchanged.
                        getView().showToast("取消订单失败,请稍候重试!");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getGuideList() {
        // Failures are ignored, so after an error the view keeps whatever guide list it already
        // shows.
        RxService
                .createApi(APIFunction.class)
                .getGuideList(scanPayModel.getGuidePara())
                .compose(this.<List<GuideData>>setThread())
                .subscribe(new Observer<List<GuideData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<GuideData> result) {
                        getView().setGuideList(result);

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
        // The request goes to getMemberInfoForCode with getMemberInfoPara. A failure is ignored,
        // so setMemberInfo is simply never called for that attempt.
        RxService
                .createApi(APIFunction.class)
                .getMemberInfoForCode(scanPayModel.getMemberInfoPara())
                .compose(this.<List<MemberInfoData>>setThread())
                .subscribe(new Observer<List<MemberInfoData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MemberInfoData> result) {
                        getView().setMemberInfo(result);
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
    public void getCashInfo() {
        // Sends the same request as getCouponList: the getCouponList endpoint with
        // scanPayModel.getCouponList() parameters. It delivers to the same getCouponListResult
        // callback, so the view cannot tell which of the two methods produced a given reply.
        RxService
                .createApi(APIFunction.class)
                .getCouponList(scanPayModel.getCouponList())
                .compose(this.<List<CouponData>>setThread())
                .subscribe(new Observer<List<CouponData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CouponData> result) {
                        getView().getCouponListResult(result);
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
        // Unlike the list loaders above, a failure here is reported to the user with a toast,
        // because the view has no pay ways to offer until this succeeds.
        RxService
                .createApi(APIFunction.class)
                .getPayWayList(scanPayModel.getPayWayPara())
                .compose(this.<List<PayWayData>>setThread())
                .subscribe(new Observer<List<PayWayData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<PayWayData> result) {
                        getView().setPayWayInfo(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast("获取支付方式失败,请稍候重试!");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void submitOrder() {
        // Feedback is given before subscribing, so the user sees it while the request is pending.
        // It is a toast, not the loading overlay, so neither callback has anything to clear.
        getView().showToast("订单提交中,请稍候...");
        // Uses the same submitPayOrder endpoint as submitPay but with getSubmitPayPara instead of
        // the WeChat parameters.
        RxService
                .createApi(APIFunction.class)
                .submitPayOrder(scanPayModel.getSubmitPayPara())
                .compose(this.<BaseEntity>setThread())
                .subscribe(new Observer<BaseEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {

                        // Code, message and result from the envelope are passed through unchanged;
                        // the view decides what each code means.
                        getView().submitOrderResult(entity.getCode(),entity.getMessage(),entity.getResult());;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed submission only produces a toast. No status check follows,
                        // unlike the failure path of submitPay.
                        getView().showToast("提交失败,请稍候重试!");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void submitPay() {
        // Raises the overlay through the three-argument overload. Both exits of this request clear
        // it with showLoading(null, 0) before anything else reaches the view.
        getView().showLoading("等待用户确认支付,请稍候...",0,false);
        RxService
                .createApi(APIFunction.class)
                .submitPayOrder(scanPayModel.getSubmitWechatPayPara())
                .compose(this.<BaseEntity>setThread())
                .subscribe(new Observer<BaseEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // The overlay is cleared before the result is delivered, so the view
                        // handles the payment result with nothing covering the screen.
                        getView().showLoading(null,0);
                        getView().submitPayResult(entity.getCode(),entity.getMessage(),entity.getResult());;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the overlay first. checkOrderIsPay does not raise a new one, so
                        // the view waits without an indicator until the check answers.
                        getView().showLoading(null,0);
                        // On failure, ask the server whether the order was paid anyway
                        checkOrderIsPay();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void checkOrderIsPay() {
        String type=scanPayModel.getPaytype();
        if (type.equals("qrcode")){

        }
        // Checks the order with getCheckOrderIsPayPara and reports through submitPayResult, the
        // same callback a direct payment reply uses. For example, if submitPay fails and the check
        // replies, the view gets the server's code and message. If the check fails as well, it
        // gets -1, an empty message and a null result.
        RxService
                .createApi(APIFunction.class)
                .submitBaseEntity(scanPayModel.getCheckOrderIsPayPara())
                .compose(this.<BaseEntity>setThread())
                .subscribe(new Observer<BaseEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // Exceptions thrown by the view while it handles the result are caught and
                        // discarded here and go no further.
                        try{
                            getView().submitPayResult(entity.getCode(),entity.getMessage(),entity.getResult());;
                        }catch (Exception e){

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        try{
                            // Clears any overlay before reporting the fallback result. The view
                            // calls are wrapped in the same kind of catch as onNext.
                            getView().showLoading(null,0);
                            getView().submitPayResult(-1,"",null);

                        }catch (Exception ex){

                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getActivityList() {
        // The reply comes wrapped in BaseEntity. Only its result reaches the view; the envelope's
        // code and message are dropped, and failures are ignored.
        RxService
                .createApi(APIFunction.class)
                .getActivityList(scanPayModel.getActivityList())
                .compose(this.<BaseEntity<List<ActivityListData>>>setThread())
                .subscribe(new Observer<BaseEntity<List<ActivityListData>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<ActivityListData>> response) {
                        getView().getActivityListResult(response.getResult());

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
    public void getCouponList() {
        // Identical request and view callback to getCashInfo. Errors are ignored, leaving the
        // view's current coupons in place.
        RxService
                .createApi(APIFunction.class)
                .getCouponList(scanPayModel.getCouponList())
                .compose(this.<List<CouponData>>setThread())
                .subscribe(new Observer<List<CouponData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CouponData> response) {
                        getView().getCouponListResult(response);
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
    public void getYouHaoList() {
        // One reply carries two values, and both go to the view in a single call: getYouhao first,
        // then getYouqiang.
        RxService
                .createApi(APIFunction.class)
                .getYouHao(scanPayModel.getYouhaoPara())
                .compose(this.<YouHaoYouQiangData>setThread())
                .subscribe(new Observer<YouHaoYouQiangData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YouHaoYouQiangData data) {

                        getView().getYouHaoListResult(data.getYouhao(),data.getYouqiang());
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
    public void getStoreSetData() {
        // Unwraps the BaseEntity envelope and passes only its result. Failures are ignored.
        RxService.createApi(APIFunction.class)
                .getStoreSetData(scanPayModel.getStoreSetPara())
                .compose(this.<BaseEntity<StoreSetData>>setThread())
                .subscribe(new Observer<BaseEntity<StoreSetData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<StoreSetData> response) {
                        getView().getStoreSetResult(response.getResult());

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
    public void getServiceItem() {
        // The reply list goes to the view as received, with no filtering or envelope handling
        // here.
        RxService
                .createApi(APIFunction.class)
                .getServiceItem(scanPayModel.getServiceItemPara())
                .compose(this.<List<SiData>>setThread())
                .subscribe(new Observer<List<SiData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SiData> response) {
                        getView().getServiceItemResult(response);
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
    public void getYouHaoActivity() {
        // Only the first element of the reply is used. A reply with two entries passes the first
        // one, and an empty reply passes null, so the view's callback has to accept null.
        RxService
                .createApi(APIFunction.class)
                .getYouHaoActivity(scanPayModel.getYouHaoActivityPara())
                .compose(this.<List<YouhaoActivityData>>setThread())
                .subscribe(new Observer<List<YouhaoActivityData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<YouhaoActivityData> response) {
                        if(response.size()>0){
                            getView().getYouHaoActivityResult(response.get(0));
                        }else {
                            getView().getYouHaoActivityResult(null);
                        }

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
