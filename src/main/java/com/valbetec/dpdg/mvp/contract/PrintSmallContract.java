/*
 * Links the print settings screen to its presenter, which reads and submits print settings; the
 * view receives store settings as one StoreSetData.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.StoreSetData;
import com.valbetec.dpdg.mvp.model.PrintSmallModel;

public interface PrintSmallContract {
    interface View extends BaseContract.View {
        void getStoreSetResult(StoreSetData storeSetData);
    }

    interface Presenter {
        void setModel(PrintSmallModel model);
        void SubmitPrintSet();
        void GetPrintSet();
    }
}
