/*
 * Joins the staff edit screen to its presenter, which loads one staff record, submits edits and
 * removes the staff member; setDatas takes a single StaffInfoData and the two writes reply with
 * code, message and data.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.StaffInfoData;
import com.valbetec.dpdg.mvp.model.StoreStaffEditModel;

public interface StoreStaffEditContract {
    interface View extends BaseContract.View {
        void setDatas(StaffInfoData staffInfoData);
        void removeStaffInfoResult(int code, String message, Object data);
        void submitStaffInfoResult(int code, String message, Object data);
    }

    interface Presenter {
        void getStaffInfo();
        void submitStaffInfo();
        void removeStaffInfo();
        void setModel(StoreStaffEditModel storeStaffEditModel);
    }
}
