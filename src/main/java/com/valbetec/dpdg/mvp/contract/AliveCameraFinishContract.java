/*
 * Pairs the view and presenter for the screen shown after a live stream ends: the presenter
 * fetches room info and a share image, and the view receives each reply through its own callback.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.AliveRoomInfoData;
import com.valbetec.dpdg.mvp.model.AliveCameraFinishModel;
import java.util.List;

public interface AliveCameraFinishContract {
    interface View extends BaseContract.View {
        void getAliveRoomInfoResult(List<AliveRoomInfoData> aliveRoomInfoList);
        void getShareImgResult(int code, String message, Object data);
    }

    interface Presenter {
        void setModel(AliveCameraFinishModel aliveCameraFinishModel);
        void getAliveRoomInfo();
        void getShareImg();
    }
}
