/*
 * Connects a member tag filter screen to its presenter: getTagList loads shop tags and the view
 * receives them through setDatas.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.ShopTagData;
import com.valbetec.dpdg.mvp.model.MemberTagFilterModel;
import java.util.List;

public interface MemberTagFilterContract {
    interface View extends BaseContract.View {
        void setDatas(List<ShopTagData> shopTagList);
    }

    interface Presenter {
        void setModel(MemberTagFilterModel model);
        void getTagList();
    }
}
