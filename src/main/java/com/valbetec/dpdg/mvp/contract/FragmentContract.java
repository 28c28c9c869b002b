/*
 * Joins a main fragment's view to its presenter, which loads store, staff, report, stored-card,
 * notice, configuration and member data and submits coupon use and a store payment. YingYe
 * analysis results come in five callbacks, for today, month, year, total and a custom range, plus
 * a chart-scale list for the custom range. Writes and several status checks return the raw code,
 * message and data.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.CharScaleData;
import com.valbetec.dpdg.bean.GuideData;
import com.valbetec.dpdg.bean.HelpListData;
import com.valbetec.dpdg.bean.MemberAnalysisData;
import com.valbetec.dpdg.bean.MemberVipData;
import com.valbetec.dpdg.bean.ShopStaticReportData;
import com.valbetec.dpdg.bean.StoreConfigData;
import com.valbetec.dpdg.bean.StoreListData;
import com.valbetec.dpdg.bean.StoreShopStoredData;
import com.valbetec.dpdg.bean.StoreStaticData;
import com.valbetec.dpdg.bean.YungYingAnalysisData;
import com.valbetec.dpdg.mvp.model.FragmentModel;
import java.util.List;

public interface FragmentContract {
    interface View extends BaseContract.View {
        void setGuideList(List<GuideData> guideList);
        void getStoreNameResult(StoreListData storeListData);
        /**
         * This callback, getShopStoreStateResult and getIndustryShopMallResult hand over the raw
         * reply, so the view reads code before using data.
         */
        void getStoreOrderDataResult(int code, String message, Object data);
        void getShopReportResult(List<ShopStaticReportData> shopStaticReportList);
        void getShopReportDgResult(List<ShopStaticReportData> shopStaticReportList);
        void getShopDataResult(List<StoreStaticData> storeStaticList);
        /**
         * The view method and the presenter method share the name SubmitStoreRzPay; the view one
         * receives the reply as code, message and data.
         */
        void SubmitStoreRzPay(int code, String message, Object data);
        void getStoreShopStoredCardResult(List<StoreShopStoredData> storeShopStoredList);
        void getTodayYingYeAnalysisList(List<YungYingAnalysisData> yungYingAnalysisList);
        void getMonthYingYeAnalysisList(List<YungYingAnalysisData> yungYingAnalysisList);
        void getYearYingYeAnalysisList(List<YungYingAnalysisData> yungYingAnalysisList);
        void getTotalYingYeAnalysisList(List<YungYingAnalysisData> yungYingAnalysisList);
        void getCustomYingYeAnalysisList(List<YungYingAnalysisData> yungYingAnalysisList);
        void getCustomYingYeCharScaleList(List<CharScaleData> charScaleList);
        void getMemberAnalysisList(List<MemberAnalysisData> memberAnalysisList);
        /**
         * Takes a single member, unlike the list-based callbacks around it.
         */
        void getMemberInfoResult(MemberVipData memberVipData);
        void getNoticeListResult(List<HelpListData> helpListList);
        void getStoreConfigResult(List<StoreConfigData> storeConfigList);
        void getShopStoreStateResult(int code, String message, Object data);
        void getIndustryShopMallResult(int code, String message, Object data);
        void submitUseCouponResult(int code, String message, Object data);
    }

    /**
     * Every presenter method takes no arguments; request inputs come from outside the call, such
     * as the FragmentModel passed to setModel.
     */
    interface Presenter {
        void submitUseCoupon();
        void getShopData();
        void getGuideList();
        void getShopReport();
        void getShopReportDg();
        void getStoreShopStoredCard();
        void setModel(FragmentModel model);
        void getMemberInfo();
        void getMenuAuthInfo();
        void getStoreOrderData();
        void getIndustryShopMall();
        void getShopStoreState();
        void SubmitStoreRzPay();
        void getNoticeList();
        void getStoreConfig();
        void getCustomYingYeAnalysisList();
        void getCustomYingYeCharScaleList();
        void getMemberAnalysis();
    }
}
