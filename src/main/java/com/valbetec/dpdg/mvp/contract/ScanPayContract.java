/*
 * Ties the scan-to-pay checkout screen to its presenter, which loads guides, member, cash info,
 * pay ways, activities, coupons, YouHao offers, store settings and service items, submits the
 * order and its payment, and can check or cancel the order.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.ActivityListData;
import com.valbetec.dpdg.bean.CouponData;
import com.valbetec.dpdg.bean.GuideData;
import com.valbetec.dpdg.bean.MemberInfoData;
import com.valbetec.dpdg.bean.PayWayData;
import com.valbetec.dpdg.bean.SiData;
import com.valbetec.dpdg.bean.StoreSetData;
import com.valbetec.dpdg.bean.YouHaoData;
import com.valbetec.dpdg.bean.YouQiangData;
import com.valbetec.dpdg.bean.YouhaoActivityData;
import com.valbetec.dpdg.mvp.model.ScanPayModel;
import java.util.List;

public interface ScanPayContract {
    interface View extends BaseContract.View {
        void setPayWayInfo(List<PayWayData> payWayList);
        /**
         * Order and payment submits get the raw code, message and data, while cancleOrderResult
         * gets only a result string.
         */
        void submitOrderResult(int code, String message, Object data);
        void submitPayResult(int code, String message, Object data);
        void getActivityListResult(List<ActivityListData> activityListList);
        void getCouponListResult(List<CouponData> couponList);
        void cancleOrderResult(String result);
        /**
         * Delivers two lists in one call, the YouHao items and the YouQiang items.
         */
        void getYouHaoListResult(List<YouHaoData> youHaoList, List<YouQiangData> youQiangList);
        void getStoreSetResult(StoreSetData storeSetData);
        void getServiceItemResult(List<SiData> siList);
        void getYouHaoActivityResult(YouhaoActivityData youhaoActivityData);
        void setCashMoney(String cashMoney);
        void setGuideList(List<GuideData> guideList);
        void setMemberInfo(List<MemberInfoData> memberInfoList);
        /**
         * This showLoading takes a title, a delay and a canTop flag, all declared with boxed
         * types, which admit null.
         */
        void showLoading(String title, Integer delay, Boolean canTop);
    }

    /**
     * Presenter methods take no arguments, so order amounts, member and pay way have to come from
     * state such as the ScanPayModel set through setModel.
     */
    interface Presenter {
        void setModel(ScanPayModel model);
        void cancleOrder();
        void getGuideList();
        void getMemberInfo();
        void getCashInfo();
        void getPayWay();
        void submitOrder();
        void submitPay();
        void checkOrderIsPay();
        void getActivityList();
        void getCouponList();
        void getYouHaoList();
        void getStoreSetData();
        void getServiceItem();
        void getYouHaoActivity();
    }
}
