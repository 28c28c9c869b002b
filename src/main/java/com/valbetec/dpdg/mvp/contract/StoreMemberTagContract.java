/*
 * Connects the member tag screen to its presenter, which loads tag groups and tags, submits group
 * tags and can delete a group. Groups and tags arrive through separate setters, and the submit
 * reply as code, message and data.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;
import com.valbetec.dpdg.bean.TagData;
import com.valbetec.dpdg.bean.TagGroupData;
import com.valbetec.dpdg.mvp.model.StoreMemberTagModel;
import java.util.List;

public interface StoreMemberTagContract {
    interface View extends BaseContract.View {
        void setGroupDatas(List<TagGroupData> tagGroupList);
        void setTagDatas(List<TagData> tagList);
        void submitGroupTagsResult(int code, String message, Object data);
    }

    interface Presenter {
        void getTagGroupList();
        void getTagList();
        void setModel(StoreMemberTagModel storeMemberTagModel);
        void submitGroupTags();
        void deleteGroup();
    }
}
