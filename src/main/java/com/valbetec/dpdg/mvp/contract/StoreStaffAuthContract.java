/*
 * Links the staff menu permission screen to its presenter, which loads menu permissions and
 * submits changes; the view receives permissions as a MenuAuthData list through setDatas.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.MenuAuthData;
import com.valbetec.dpdg.mvp.model.StoreStaffAuthModel;
import java.util.List;

public interface StoreStaffAuthContract {
    interface View extends BaseContract.View {
        void setDatas(List<MenuAuthData> menuAuthList);
    }

    interface Presenter {
        void getMenuAuthList();
        void submitMenuAuth();
        void setModel(StoreStaffAuthModel storeStaffAuthModel);
    }
}
