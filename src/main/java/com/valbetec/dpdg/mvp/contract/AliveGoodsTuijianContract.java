/*
 * Ties a goods recommendation screen to its presenter, which loads goods classes, goods and the
 * current recommended list, and updates or deletes recommendations.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.GoodsClassData;
import com.valbetec.dpdg.bean.GoodsListData;
import com.valbetec.dpdg.mvp.model.AliveGoodsTuijianModel;
import java.util.List;

public interface AliveGoodsTuijianContract {
    interface View extends BaseContract.View {
        /**
         * Update and delete replies come back raw as code, message and data, while the three loads
         * arrive as typed lists.
         */
        void delGoodsTjResult(int code, String message, Object data);
        void getGoodsClassListResult(List<GoodsClassData> goodsClassList);
        void getGoodsListResult(List<GoodsListData> goodsListList);
        void getMyTjGoodsListResult(List<GoodsListData> goodsListList);
        void updateGoodsTjResult(int code, String message, Object data);
    }

    interface Presenter {
        void setModel(AliveGoodsTuijianModel aliveGoodsTuijianModel);
        void getGoodsClassList();
        void getGoodsList();
        void updateGoodsTj();
        void delGoodsTj();
        void getMyTjGoodsList();
    }
}
