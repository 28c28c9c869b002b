/*
 * Ties the stored-card recharge screen to its presenter, which loads rules, rule detail, card
 * type, member info, pay ways and the getGivePrice amount, submits the purchase and checks whether
 * the order was paid.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.MemberInfoData;
import com.valbetec.dpdg.bean.PayWayData;
import com.valbetec.dpdg.bean.StoredCardData;
import com.valbetec.dpdg.bean.StoredCardDetailData;
import com.valbetec.dpdg.bean.StoredCardRechargeData;
import com.valbetec.dpdg.bean.StoredCardTypeData;
import com.valbetec.dpdg.mvp.model.StoredCardModel;
import java.util.List;

public interface StoredCardContract {
    interface View extends BaseContract.View {
        /**
         * The paid check returns StoredCardRechargeData records, while getGivePriceResult and
         * submitResult carry raw code, message and data.
         */
        void checkOrderIsPayResult(List<StoredCardRechargeData> storedCardRechargeList);
        void getGivePriceResult(int code, String message, Object data);
        void getMemberInfoResult(List<MemberInfoData> memberInfoList);
        void getPayWayResult(List<PayWayData> payWayList);
        void getRuleDetailResult(List<StoredCardDetailData> storedCardDetailList);
        void getRuleListResult(List<StoredCardData> storedCardList);
        void getStoredCardTypeResult(StoredCardTypeData storedCardTypeData);
        void submitResult(int code, String message, Object data);
    }

    /**
     * Presenter methods take no arguments, so rule, amount, member and pay way have to come from
     * state such as the StoredCardModel set through setModel.
     */
    interface Presenter {
        void getRuleList();
        void getGivePrice();
        void getPayWay();
        void setModel(StoredCardModel storedCardModel);
        void submit();
        void checkOrderIsPay();
        void getRuleDetail();
        void getMemberInfo();
        void getStoredCardType();
    }
}
