/*
 * Turns view requests into HTTP calls. Each public method builds its request parameters from the
 * shared FragmentModel, sends them through an APIFunction proxy created by RxService, and applies
 * the base presenter's setThread() transformer. It then hands the decoded result back to the
 * attached FragmentContract.View through a matching callback. The view is attached in the
 * constructor, and setModel can swap the model, so each later request reads parameters from
 * whichever model is current. The four date-preset analysis methods write a start and end date
 * into that model before sending, while the custom analysis method sends whatever dates the model
 * already holds.
 */
package com.valbetec.dpdg.mvp.presenter;

import android.app.AlertDialog;

import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BaseNObserver;
import com.valbetec.dpdg.base.BaseObserver;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.CharScaleData;
import com.valbetec.dpdg.bean.GuideData;
import com.valbetec.dpdg.bean.HelpListData;
import com.valbetec.dpdg.bean.MemberAnalysisData;
import com.valbetec.dpdg.bean.MemberVipData;
import com.valbetec.dpdg.bean.MenuAuthData;
import com.valbetec.dpdg.bean.ShopStaticReportData;
import com.valbetec.dpdg.bean.StoreConfigData;
import com.valbetec.dpdg.bean.StoreListData;
import com.valbetec.dpdg.bean.StoreShopStoredData;
import com.valbetec.dpdg.bean.StoreStaticData;
import com.valbetec.dpdg.bean.YungYingAnalysisData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.FragmentContract;
import com.valbetec.dpdg.mvp.model.FragmentModel;
import com.valbetec.dpdg.util.DialogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Presenter for FragmentContract.View. Every callback reaches the view through getView(), so the
 * view must stay attached for as long as requests can still answer.
 */
public class FragmentPresenter extends BasePresenter<FragmentContract.View> implements FragmentContract.Presenter{

    /**
     * Supplies every request's parameters and also stores the analysis start and end dates. The
     * date-preset methods overwrite those dates, so their values depend on which method ran last.
     */
    FragmentModel fragmentModel;
    /**
     * Attaches the view before the model is created. Any request issued afterwards can then call
     * getView() in its callbacks.
     */
    public FragmentPresenter(FragmentContract.View view) {
        attachView(view);
        fragmentModel = new FragmentModel();
    }

    /**
     * Redeems a coupon through the generic submitBaseEntity endpoint. The view receives the raw
     * code, message and result and decides for itself whether the call succeeded. A transport
     * error only triggers the second showLoading call, and no result callback runs.
     */
    @Override
    public void submitUseCoupon() {
        // Paired with showLoading(null, 0) in onNext and onError.
        getView().showLoading("核销中...", 0);
        RxService.createApi(APIFunction.class).submitBaseEntity(fragmentModel.getSubmitUseCouponParam())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        getView().showLoading(null, 0);
                        // The whole response is forwarded unchanged, so the view must read the
                        // code to tell success from a rejection.
                        getView().submitUseCouponResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());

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

    /**
     * Fetches store statistics through BaseObserver and passes the result list straight to the
     * view. The failure hook is empty, so a failed request produces no view callback at all.
     */
    @Override
    public void getShopData() {
        RxService.createApi(APIFunction.class).getStoreStaticData(fragmentModel.getShopDataParam())
                .compose(setThread())
                .subscribe(new BaseObserver<List<StoreStaticData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<StoreStaticData>> baseEntity) throws Exception {
                        getView().showLoading(null, 0);
                        getView().getShopDataResult(baseEntity.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    /**
     * This endpoint's response is decoded directly as a List<GuideData> rather than wrapped in
     * BaseEntity, so there is no code or message to check. Errors are dropped and the view gets
     * nothing.
     */
    @Override
    public void getGuideList() {
        RxService.createApi(APIFunction.class).getGuideList(fragmentModel.getGuidePara())
                .compose(setThread())
                .subscribe(new Observer<List<GuideData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<GuideData> guideDataList) {
                        getView().setGuideList(guideDataList);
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
     * Uses the same report endpoint as getShopReportDg. Only the parameter builder and the view
     * callback differ, which keeps the two report results apart in the view.
     */
    @Override
    public void getShopReport() {
        RxService.createApi(APIFunction.class).getStoreStaticReportData(fragmentModel.getShopReportPara())
                .compose(setThread())
                .subscribe(new BaseObserver<List<ShopStaticReportData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<ShopStaticReportData>> baseEntity) throws Exception {
                        getView().getShopReportResult(baseEntity.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }
    /**
     * Shares getStoreStaticReportData with getShopReport but builds its parameters from
     * getShopReportDgPara. Its result goes to getShopReportDgResult, so the two responses never
     * overwrite each other in the view.
     */
    @Override
    public void getShopReportDg() {
        RxService.createApi(APIFunction.class).getStoreStaticReportData(fragmentModel.getShopReportDgPara())
                .compose(setThread())
                .subscribe(new BaseObserver< List<ShopStaticReportData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<ShopStaticReportData>>  baseEntity) throws Exception {
                        getView().getShopReportDgResult(baseEntity.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    /**
     * Requests the stored-card report with a loading indicator. Both the success and failure hooks
     * call showLoading(null, 0), so the indicator step runs whichever way the call ends.
     */
    @Override
    public void getStoreShopStoredCard() {
        // Paired with showLoading(null, 0) in onSuccess and onFailure.
        getView().showLoading("请稍候...", 0);
        RxService.createApi(APIFunction.class).getStoreShopStoredReport(fragmentModel.getStoreShopStoredCardPara())
                .compose(setThread())
                .subscribe(new BaseObserver<List<StoreShopStoredData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<StoreShopStoredData>> baseEntity) throws Exception {
                        getView().showLoading(null, 0);
                        getView().getStoreShopStoredCardResult(baseEntity.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().showLoading(null, 0);
                    }
                });
    }

    /**
     * Replaces the parameter source for every later request, including the date fields the
     * analysis methods write. A request already in flight keeps the parameters it was built with.
     */
    @Override
    public void setModel(FragmentModel model) {
        this.fragmentModel = model;
    }
    /**
     * Fetches a single MemberVipData object rather than a list. The result is passed to the view
     * as decoded, even if it is null.
     */
    @Override
    public void getMemberInfo() {
        RxService.createApi(APIFunction.class).getMemberInfo(fragmentModel.getMemberInfoPara())
                .compose(setThread())
                .subscribe(new BaseObserver<MemberVipData>() {
                    @Override
                    protected void onSuccess(BaseEntity<MemberVipData> baseEntity) throws Exception {
                        MemberVipData memberVipData = baseEntity.getResult();
                        getView().getMemberInfoResult(memberVipData);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }
    /**
     * Loads menu permissions and stores them on the static MainActivity.mainActivity instance
     * instead of the attached view. That instance must exist whenever this request answers.
     */
    @Override
    public void getMenuAuthInfo() {
        RxService.createApi(APIFunction.class).getMenuAuth(fragmentModel.getMenuAuthParam())
                .compose(setThread())
                .subscribe(new BaseObserver< List<MenuAuthData>>() {
                    @Override
                    protected void onSuccess(BaseEntity< List<MenuAuthData>>  baseEntity) throws Exception {
                        // Goes to the activity rather than getView(), so the permission data is
                        // shared app-wide through that static field.
                        MainActivity.mainActivity.setMenuAuthData(baseEntity.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // On failure, shows a dialog on the main activity whose only button
                        // re-runs getMenuAuthInfo. Every retry builds a fresh request and, if that
                        // one also fails, a fresh dialog.
                        AlertDialog dialog = DialogUtil.showDialogMessage(MainActivity.mainActivity, "提示", "数据请求失败,请检查网络是否正常?", new String[]{"重试"}, (dialog1, which) -> getMenuAuthInfo());
                        // Cancelling the dialog, for example with the back button, also re-runs
                        // the request. No path out of the failure dialog skips the retry.
                        dialog.setOnCancelListener(dialog1 -> getMenuAuthInfo());
                        dialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Uses the untyped BaseNObserver, so the result arrives as a plain object. It is forwarded
     * with its code and message for the view to interpret.
     */
    @Override
    public void getStoreOrderData() {
        RxService.createApi(APIFunction.class).submitBaseEntity(fragmentModel.getStoreOrderDataParam())
                .compose(setThread())
                .subscribe(new BaseNObserver() {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) throws Exception {
                        getView().getStoreOrderDataResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });

    }

    /**
     * Same untyped pattern as getStoreOrderData, with parameters from getIndustryShopMallPara. The
     * failure hook is empty.
     */
    @Override
    public void getIndustryShopMall() {
        RxService.createApi(APIFunction.class).submitBaseEntity(fragmentModel.getIndustryShopMallPara())
                .compose(setThread())
                .subscribe(new BaseNObserver() {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) throws Exception {
                        getView().getIndustryShopMallResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    /**
     * Sends the store-state parameters through submitBaseEntity and forwards code, message and raw
     * result. A failure produces no view callback.
     */
    @Override
    public void getShopStoreState() {
        RxService.createApi(APIFunction.class).submitBaseEntity(fragmentModel.getShopStoreStatePara())
                .compose(setThread())
                .subscribe(new BaseNObserver() {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) throws Exception {
                        getView().getShopStoreStateResult(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    /**
     * Submits a payment with a loading indicator that is cleared in both hooks. The outcome goes
     * to the view's SubmitStoreRzPay method, which shares this method's name but belongs to the
     * view.
     */
    @Override
    public void SubmitStoreRzPay() {
        // Paired with showLoading(null, 0) in onSuccess and onFailure.
        getView().showLoading("请稍候...", 0);
        RxService.createApi(APIFunction.class).submitBaseEntity(fragmentModel.getSubmitStoreRzPayPara())
                .compose(setThread())
                .subscribe(new BaseNObserver() {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) throws Exception {
                        getView().showLoading(null, 0);
                        getView().SubmitStoreRzPay(baseEntity.getCode(), baseEntity.getMessage(), baseEntity.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().showLoading(null, 0);
                    }
                });
    }

    /**
     * Notices are loaded through the getHelpList endpoint, and only the notice parameter builder
     * marks them as notices. Errors are ignored.
     */
    @Override
    public void getNoticeList() {
        RxService.createApi(APIFunction.class).getHelpList(fragmentModel.getNoticeListPara())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<HelpListData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<HelpListData>> baseEntity) {
                        getView().getNoticeListResult(baseEntity.getResult());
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
     * The store configuration arrives as a list inside BaseEntity, and only the result field is
     * passed on. Errors are dropped.
     */
    @Override
    public void getStoreConfig() {
        RxService.createApi(APIFunction.class).getStoreConfig(fragmentModel.getStoreConfigPara())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<StoreConfigData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<StoreConfigData>> baseEntity) {
                        getView().getStoreConfigResult(baseEntity.getResult());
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
     * Sets the analysis range to today, from midnight to 23:59, then requests it. Not part of the
     * presenter contract, so it is called on this class directly.
     */
    public void getTodayYingYeAnalysisList() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date date = calendar.getTime();
        // Only yyyy, MM and dd are pattern letters; " 00:00" and " 23:59" are copied literally.
        // For day D of month M in year Y, the range becomes "Y-M-D 00:00" to "Y-M-D 23:59".
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd 00:00");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd 23:59");
        String time1 = simpleDateFormat1.format(date);
        String time2 = simpleDateFormat2.format(date);

        // Must run before getYunyingAnalysisPara, because that call builds the request from the
        // dates stored on the model.
        fragmentModel.setSdate(time1);
        fragmentModel.setEdate(time2);

        RxService.createApi(APIFunction.class).getYingYeAnalysisList(fragmentModel.getYunyingAnalysisPara())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<YungYingAnalysisData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<YungYingAnalysisData>> baseEntity) {
                        // Analysis responses are read through getData, not getResult like most
                        // other calls here, so the payload must be in that field.
                        getView().getTodayYingYeAnalysisList(baseEntity.getData());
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
     * Sends whatever start and end dates the model currently holds. If the caller has not set its
     * own dates, it repeats the range left by the last today, month, year or total call.
     */
    @Override
    public void getCustomYingYeAnalysisList() {
        RxService.createApi(APIFunction.class).getYingYeAnalysisList(fragmentModel.getYunyingAnalysisPara())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<YungYingAnalysisData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<YungYingAnalysisData>> baseEntity) {
                        getView().getCustomYingYeAnalysisList(baseEntity.getData());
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
     * Uses its own parameter builder and endpoint, and it does not read the analysis dates set by
     * the preset methods. The chart list comes from getResult.
     */
    @Override
    public void getCustomYingYeCharScaleList() {
        RxService.createApi(APIFunction.class).getCustomYingYeCharScaleList(fragmentModel.getCustomCharScalePara())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<CharScaleData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<CharScaleData>> baseEntity) {
                        getView().getCustomYingYeCharScaleList(baseEntity.getResult());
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
     * Sets the range from the first day of the current month to the end of today. The "01" in the
     * start pattern is a literal, so in month M of year Y the start is always "Y-M-01 00:00".
     */
    public void getMonthYingYeAnalysisList() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date date = calendar.getTime();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-01 00:00");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd 23:59");
        String time1 = simpleDateFormat1.format(date);
        String time2 = simpleDateFormat2.format(date);

        fragmentModel.setSdate(time1);
        fragmentModel.setEdate(time2);

        RxService.createApi(APIFunction.class).getYingYeAnalysisList(fragmentModel.getYunyingAnalysisPara())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<YungYingAnalysisData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<YungYingAnalysisData>> baseEntity) {
                        getView().getMonthYingYeAnalysisList(baseEntity.getData());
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
     * The start pattern fixes month and day as literals, giving "Y-01-01 00:00" for the current
     * year Y. The end stays today at 23:59.
     */
    public void getYearYingYeAnalysisList() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date date = calendar.getTime();
        // Only "yyyy" is a pattern letter here; "-01-01 00:00" is copied as written.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-01-01 00:00");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd 23:59");
        String time1 = simpleDateFormat1.format(date);
        String time2 = simpleDateFormat2.format(date);

        fragmentModel.setSdate(time1);
        fragmentModel.setEdate(time2);

        RxService.createApi(APIFunction.class).getYingYeAnalysisList(fragmentModel.getYunyingAnalysisPara())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<YungYingAnalysisData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<YungYingAnalysisData>> baseEntity) {
                        getView().getYearYingYeAnalysisList(baseEntity.getData());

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
     * The start pattern contains no pattern letters, so formatting any date yields exactly
     * "2013-01-01 00:00". The range therefore always runs from that fixed start to today at 23:59.
     */
    public void getTotalYingYeAnalysisList() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date date = calendar.getTime();
        // Digits, dashes, spaces and colons are all literals for SimpleDateFormat, so the date
        // passed in has no effect on time1.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("2013-01-01 00:00");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd 23:59");
        String time1 = simpleDateFormat1.format(date);
        String time2 = simpleDateFormat2.format(date);

        fragmentModel.setSdate(time1);
        fragmentModel.setEdate(time2);

        RxService.createApi(APIFunction.class).getYingYeAnalysisList(fragmentModel.getYunyingAnalysisPara())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<YungYingAnalysisData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<YungYingAnalysisData>> baseEntity) {
                        getView().getTotalYingYeAnalysisList(baseEntity.getData());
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
     * Loads member analysis with a loading indicator cleared in onNext and onError. As with the
     * other analysis calls, the payload comes from getData.
     */
    @Override
    public void getMemberAnalysis() {
        // Paired with showLoading(null, 0) in onNext and onError.
        getView().showLoading("请稍候...", 0);
        RxService.createApi(APIFunction.class).getMemberAnalysisList(fragmentModel.getMemberAnalysisPara())
                .compose(setThread())
                .subscribe(new Observer<BaseEntity<List<MemberAnalysisData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<MemberAnalysisData>> baseEntity) {
                        getView().showLoading(null, 0);
                        getView().getMemberAnalysisList(baseEntity.getData());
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


    /**
     * Not part of the presenter contract. The untyped result is cast to StoreListData, so a
     * response that decodes to another type throws inside onSuccess instead of reaching the view.
     */
    public void getStoreName() {
        RxService.createApi(APIFunction.class).getStoreName(fragmentModel.getStoreNamePara())
                .compose(setThread())
                .subscribe(new BaseNObserver() {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) throws Exception {
                        getView().getStoreNameResult((StoreListData) baseEntity.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

}
