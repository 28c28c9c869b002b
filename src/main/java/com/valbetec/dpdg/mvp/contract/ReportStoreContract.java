/*
 * Connects a store report screen to its presenter, which loads shop figures, the store list, the
 * shop report, a separate Dg variant of that report, the store report and the guide list. Both
 * shop report callbacks take the same ShopStaticReportData list, so the view tells them apart only
 * by which callback runs. Every result arrives as a typed list.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.GuideData;
import com.valbetec.dpdg.bean.ShopStaticReportData;
import com.valbetec.dpdg.bean.StoreListData;
import com.valbetec.dpdg.bean.StoreReportData;
import com.valbetec.dpdg.bean.StoreStaticData;
import com.valbetec.dpdg.mvp.model.ReportStoreModel;
import java.util.List;

public interface ReportStoreContract {
    interface View extends BaseContract.View {
        void getShopDataResult(List<StoreStaticData> storeStaticList);
        void getShopReportDgResult(List<ShopStaticReportData> shopStaticReportList);
        void setGuideList(List<GuideData> guideList);
        void getShopReportResult(List<ShopStaticReportData> shopStaticReportList);
        void getStoreReportResult(List<StoreReportData> storeReportList);
        void getStoreListResult(List<StoreListData> storeListList);
    }

    interface Presenter {
        void setModel(ReportStoreModel reportStoreModel);
        void getShopData();
        void getStoreList();
        void getShopReport();
        void getStoreReport();
        void getShopReportDg();
        void getGuideList();
    }
}
