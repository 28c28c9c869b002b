/*
 * Links the live-camera screen to its presenter, which loads room info, comments, members, entry
 * log and recommended goods, changes room and push state, and fetches a share image. Comment,
 * entry-log and member loads each have a Complete callback besides their result callback.
 */
package com.valbetec.dpdg.mvp.contract;

import com.google.gson.JsonObject;
import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.AliveRoomCommentData;
import com.valbetec.dpdg.bean.AliveRoomInLogData;
import com.valbetec.dpdg.bean.AliveRoomInfoData;
import com.valbetec.dpdg.bean.AliveRoomMemberData;
import com.valbetec.dpdg.bean.GoodsListData;
import com.valbetec.dpdg.mvp.model.LiveCameraModel;
import java.util.List;

public interface LiveCameraContract {
    interface View extends BaseContract.View {
        void getRoomCommentListComplete();
        void getRoomMemberInLogComplete();
        void getRoomMemberListComplete();
        void getAliveRoomInfoResult(List<AliveRoomInfoData> aliveRoomInfoList);
        void getRoomCommentListResult(List<AliveRoomCommentData> aliveRoomCommentList);
        /**
         * Unlike the other list callbacks here, the member list also carries the server message.
         */
        void getRoomMemberListResult(List<AliveRoomMemberData> aliveRoomMemberList, String message);
        void getRoomMemberInLogResult(List<AliveRoomInLogData> aliveRoomInLogList);
        void updateRoomStateResult(int code, String message, Object data);
        void getMyTjGoodsListResult(List<GoodsListData> goodsListList);
        void getShareImgResult(int code, String message, Object data);
        /**
         * Receives a raw Gson JsonObject rather than a typed bean, so the view reads fields by
         * name.
         */
        void setConfigSet(JsonObject jsonObject);
    }

    /**
     * All presenter methods take no arguments; inputs come from state such as the LiveCameraModel
     * set through setModel.
     */
    interface Presenter {
        void setModel(LiveCameraModel liveCameraModel);
        void getRoomCommentList();
        void getRoomMemberList();
        void getAliveRoomInfo();
        void getRoomMemberInLog();
        void updateRoomState();
        void getShareImg();
        void getMyTjGoodsList();
        void updatePushState();
        void CloseAliveChangeJiwei();
    }
}
