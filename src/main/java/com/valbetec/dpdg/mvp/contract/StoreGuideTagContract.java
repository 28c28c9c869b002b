/*
 * Connects the guide tag screen to its presenter, which loads tag groups and tags and submits
 * group tags; groups and tags arrive through separate setters, and the submit reply as code,
 * message and data.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.GuideTagData;
import com.valbetec.dpdg.bean.GuideTagGroupData;
import com.valbetec.dpdg.mvp.model.StoreGuideTagModel;
import java.util.List;

public interface StoreGuideTagContract {
    interface View extends BaseContract.View {
        void submitGroupTagsResult(int code, String message, Object data);
        void setGroupDatas(List<GuideTagGroupData> guideTagGroupList);
        void setTagDatas(List<GuideTagData> guideTagList);
    }

    interface Presenter {
        void getTagGroupList();
        void getTagList();
        void setModel(StoreGuideTagModel storeGuideTagModel);
        void submitGroupTags();
    }
}
