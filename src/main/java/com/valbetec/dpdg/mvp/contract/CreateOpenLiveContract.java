/*
 * Connects the screen that sets up and opens a live room with its presenter, which loads room and
 * member info, submits the opening, changes room state and fetches a share image.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.AliveRoomInfoData;
import com.valbetec.dpdg.bean.LeiBieData;
import com.valbetec.dpdg.bean.MemberVipData;
import com.valbetec.dpdg.bean.TuiSongData;
import com.valbetec.dpdg.mvp.model.CreateOpenLiveModel;
import java.util.List;

public interface CreateOpenLiveContract {
    interface View extends BaseContract.View {
        void getOpenLiveInfoResult(List<AliveRoomInfoData> aliveRoomInfoList);
        /**
         * Write-type replies here pass the raw code, message and data; loads arrive as typed lists
         * of room info, members, push targets or categories.
         */
        void submitOpenLiveResult(int code, String message, Object data);
        void updateRoomStateResult(int code, String message, Object data);
        void liveSheZhiGuanLiResult(List<MemberVipData> memberVipList);
        void setLiveManagerParaResult(int code, String message, Object data);
        void getTuiSongResult(List<TuiSongData> tuiSongList);
        void getLeiBieResult(List<LeiBieData> leiBieList);
        void updateRoomSetResult(int code, String message, Object data);
        void createLiveRoomResult(int code, String message, Object data);
        void setMemberInfo(List<MemberVipData> memberVipList);
        void getShareImgResult(int code, String message, Object data);
    }

    /**
     * Presenter methods take no arguments, so their inputs have to come from state such as the
     * model given to setModel.
     */
    interface Presenter {
        void getOpenLiveInfo();
        void submitOpenLive();
        void updateRoomState();
        void setModel(CreateOpenLiveModel createOpenLiveModel);
        void getMemberInfo();
        void getShareImg();
    }
}
