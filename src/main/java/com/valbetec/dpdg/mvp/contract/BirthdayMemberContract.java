/*
 * Links a member list screen to its presenter, which loads either a member list or all members;
 * both view callbacks take the members together with a message string.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.MemberVipData;
import com.valbetec.dpdg.mvp.model.BirthdayMemberModel;
import java.util.List;

public interface BirthdayMemberContract {
    interface View extends BaseContract.View {
        void getAllMemberListResult(List<MemberVipData> memberVipList, String message);
        void updateView(List<MemberVipData> memberVipList, String message);
    }

    interface Presenter {
        void getMemberList();
        void getAllMemberList();
        void setModel(BirthdayMemberModel model);
    }
}
