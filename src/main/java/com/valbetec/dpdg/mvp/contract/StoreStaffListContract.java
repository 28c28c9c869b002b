/*
 * Joins the staff list screen to its presenter; its setModel takes a LoginModel, not a model of
 * its own, and setDatas receives GuideData entries.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.GuideData;
import com.valbetec.dpdg.mvp.model.LoginModel;
import java.util.List;

public interface StoreStaffListContract {
    interface View extends BaseContract.View {
        void setDatas(List<GuideData> guideList);
    }

    interface Presenter {
        void getStaffList();
        void setModel(LoginModel loginModel);
    }
}
