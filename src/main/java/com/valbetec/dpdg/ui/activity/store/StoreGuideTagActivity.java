/*
 * Shows guide tag groups in one list and the tags of the selected group in a second list, with
 * data loaded through a StoreGuideTagPresenter. initView requests the groups. setGroupDatas then
 * checks one group, copies its level and name into storeGuideTagModel, passes that model to the
 * presenter and requests its tags; setTagDatas fills the tag list and its count text. Tapping a
 * group moves the check mark and reloads the tags. The top-right button opens
 * StoreGuideTagEditActivity for the current group, and the groups are reloaded when that screen
 * returns issave "1". lastGroupPosition and the model are the shared state that keeps the
 * selection consistent across reloads.
 */
package com.valbetec.dpdg.ui.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.bean.GuideTagData;
import com.valbetec.dpdg.bean.GuideTagGroupData;
import com.valbetec.dpdg.mvp.contract.StoreGuideTagContract;
import com.valbetec.dpdg.mvp.model.StoreGuideTagModel;
import com.valbetec.dpdg.mvp.presenter.StoreGuideTagPresenter;
import com.valbetec.dpdg.ui.Adapter.StoreGuideTagAdapter;
import com.valbetec.dpdg.ui.Adapter.StoreGuideTagGroupAdapter;

import java.util.List;

public class StoreGuideTagActivity extends BaseActivity<StoreGuideTagPresenter> implements StoreGuideTagContract.View{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_view_group)
    RecyclerView rlViewGroup;
    @BindView(R.id.tv_tag_tip)
    TextView tvTagTip;
    @BindView(R.id.ll_tag_tip)
    LinearLayout llTagTip;
    @BindView(R.id.rl_view_tags)
    RecyclerView rlViewTags;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_editgroup)
    TextView tvEditgroup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_guide_tag;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("导购评价设置");
        toolbar.setNavigationOnClickListener(view -> finish());

        tvTopRightBtn.setText("修改标签");
        tvTopRightBtn.setVisibility(View.VISIBLE);

        LinearLayoutManager groupLayoutManager=new LinearLayoutManager(this);
        rlViewGroup.setLayoutManager(groupLayoutManager);
        storeGuideTagGroupAdapter=new StoreGuideTagGroupAdapter(rlViewGroup);
        rlViewGroup.setAdapter(storeGuideTagGroupAdapter);

        LinearLayoutManager tagsLayoutManager=new LinearLayoutManager(this);
        rlViewTags.setLayoutManager(tagsLayoutManager);
        storeGuideTagAdapter=new StoreGuideTagAdapter(rlViewTags);
        rlViewTags.setAdapter(storeGuideTagAdapter);

        // Only the group fetch starts here; tags are requested once setGroupDatas has chosen a
        // group.
        storeGuideTagPresenter.getTagGroupList();

        // Unchecks the item at lastGroupPosition, checks the tapped one, records the new index,
        // then updates the model and reloads the tags. This relies on lastGroupPosition being a
        // valid index into the adapter's current list.
        storeGuideTagGroupAdapter.setOnRVItemClickListener((parent, view1, position) -> {
            GuideTagGroupData lastData=storeGuideTagGroupAdapter.getItem(lastGroupPosition);
            lastData.setIschecked(false);
            GuideTagGroupData data=storeGuideTagGroupAdapter.getItem(position);
            data.setIschecked(true);
            lastGroupPosition=position;
            // A full refresh is used because two rows change state, the old selection and the new
            // one.
            storeGuideTagGroupAdapter.notifyDataSetChanged();
            storeGuideTagModel.setVgt_level(data.getLevel());
            storeGuideTagModel.setVgt_level_name(data.getName());
            // The model is handed to the presenter again before each tag request, in the same
            // order used in setGroupDatas.
            storeGuideTagPresenter.setModel(storeGuideTagModel);
            storeGuideTagPresenter.getTagList();
        });
    }

    StoreGuideTagGroupAdapter storeGuideTagGroupAdapter;
    StoreGuideTagAdapter storeGuideTagAdapter;
    /**
     * Holds the selected group's level and name. An empty level means nothing has been selected
     * yet, which setGroupDatas uses to detect the first load.
     */
    StoreGuideTagModel storeGuideTagModel=new StoreGuideTagModel();
    StoreGuideTagPresenter storeGuideTagPresenter;

    /**
     * Created in the constructor, so the presenter already exists when initView calls it.
     */
    public StoreGuideTagActivity() {
        storeGuideTagPresenter =new StoreGuideTagPresenter(this);
    }

    @OnClick(R.id.tv_top_right_btn)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_top_right_btn:
                //修改标签
                Intent intent=new Intent(this,StoreGuideTagEditActivity.class);
                // Passes the current group's level and name. The request code 1002 is not checked
                // in onActivityResult.
                intent.putExtra("level",storeGuideTagModel.getVgt_level());
                intent.putExtra("name",storeGuideTagModel.getVgt_level_name());
                startActivityForResult(intent,1002);
                break;
        }
    }

    @Override
    public void submitGroupTagsResult(int code, String msg, Object body) {

    }

    /**
     * Index of the checked group. It starts at 0 and survives group reloads.
     */
    int lastGroupPosition=0;
    @Override
    public void setGroupDatas(List<GuideTagGroupData> datas) {
        if(datas.size()>0) {
            // On the first load no level is stored yet, so the first group becomes the selection.
            if(storeGuideTagModel.getVgt_level().equals("")) {
                datas.get(0).setIschecked(true);
                storeGuideTagModel.setVgt_level(datas.get(0).getLevel());
                storeGuideTagModel.setVgt_level_name(datas.get(0).getName());
                storeGuideTagPresenter.setModel(storeGuideTagModel);
                storeGuideTagPresenter.getTagList();
            }else{
                // On a reload, the previous index is kept while it is still in range. For example,
                // with index 2 and 3 groups, 3<=3 keeps index 2; with only 2 groups, 3>2 resets it
                // to 0.
                if(lastGroupPosition+1<=datas.size()){
                    datas.get(lastGroupPosition).setIschecked(true);
                    storeGuideTagModel.setVgt_level(datas.get(lastGroupPosition).getLevel());
                    storeGuideTagModel.setVgt_level_name(datas.get(lastGroupPosition).getName());
                }else{
                    lastGroupPosition=0;
                    datas.get(0).setIschecked(true);
                    storeGuideTagModel.setVgt_level(datas.get(0).getLevel());
                    storeGuideTagModel.setVgt_level_name(datas.get(0).getName());
                }
                storeGuideTagPresenter.setModel(storeGuideTagModel);
                storeGuideTagPresenter.getTagList();
            }
        }
        // Runs even for an empty list, which clears the group list. In that case no tag request is
        // made, so the tag list keeps its old contents.
        storeGuideTagGroupAdapter.setData(datas);
    }

    @Override
    public void setTagDatas(List<GuideTagData> datas) {
        storeGuideTagAdapter.setData(datas);
        // For example, 5 tags produce "共5个标签".
        tvTip.setText("共"+datas.size()+"个标签");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a returned Intent with issave "1" triggers a reload. Leaving without a result gives
        // null data, and resultCode is not consulted.
        if (data != null)
            if (data.getStringExtra("issave").equals("1")) {
                storeGuideTagPresenter.getTagGroupList();
            }
    }
}
