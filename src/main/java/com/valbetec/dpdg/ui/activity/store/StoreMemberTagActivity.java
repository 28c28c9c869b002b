/*
 * Shows tag groups in one list and the tags of the selected group in a second list, with a tab
 * that switches between member and guide tags. initView builds both adapters and asks the
 * presenter for groups. The presenter answers through setGroupDatas, which selects a group, copies
 * it into the shared model and requests that group's tags. Those tags arrive in setTagDatas. Group
 * clicks and tab switches also rewrite the model, pass it with setModel and refetch tags. Adding
 * or editing opens StoreTagEditActivity, and a saved result reloads the groups.
 */
package com.valbetec.dpdg.ui.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.bean.TagData;
import com.valbetec.dpdg.bean.TagGroupData;
import com.valbetec.dpdg.mvp.contract.StoreMemberTagContract;
import com.valbetec.dpdg.mvp.model.StoreMemberTagModel;
import com.valbetec.dpdg.mvp.presenter.StoreMemberTagPresenter;
import com.valbetec.dpdg.ui.Adapter.StoreMemberTagAdapter;
import com.valbetec.dpdg.ui.Adapter.StoreMemberTagGroupAdapter;
import com.valbetec.dpdg.util.DialogUtil;

import java.util.List;

public class StoreMemberTagActivity extends BaseActivity<StoreMemberTagPresenter>
    implements StoreMemberTagContract.View {
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_top_right_btn)
  TextView tvTopRightBtn;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.rl_tabbar)
  RelativeLayout rlTabbar;
  @BindView(R.id.rb_member)
  RadioButton rbMember;
  @BindView(R.id.ve_member)
  View veMember;
  @BindView(R.id.fl_member)
  FrameLayout flMember;
  @BindView(R.id.rb_guide)
  RadioButton rbGuide;
  @BindView(R.id.ve_guide)
  View veGuide;
  @BindView(R.id.fl_guide)
  FrameLayout flGuide;
  @BindView(R.id.ll_tab)
  LinearLayout llTab;
  @BindView(R.id.rl_view_group)
  RecyclerView rlViewGroup;
  @BindView(R.id.ll_group_add)
  LinearLayout llGroupAdd;
  @BindView(R.id.tv_tip)
  TextView tvTip;
  @BindView(R.id.tv_editgroup)
  TextView tvEditgroup;
  @BindView(R.id.rl_view_tags)
  RecyclerView rlViewTags;
  @BindView(R.id.ll_tag_tip)
  LinearLayout llTagTip;
  @BindView(R.id.tv_tag_tip)
  TextView tvTagTip;
  StoreMemberTagAdapter storeMemberTagAdapter;
  /**
   * Shared query state: the selected group's id, name and sort, plus the display mode. An mtg_id
   * of "0" is taken to mean that no group has been chosen yet.
   */
  StoreMemberTagModel storeMemberTagModel = new StoreMemberTagModel();
  StoreMemberTagGroupAdapter storeMemberTagGroupAdapter;
  /**
   * Built during field initialisation with this activity as its view, before any views are bound.
   */
  StoreMemberTagPresenter storeMemberTagPresenter = new StoreMemberTagPresenter(this);

  /**
   * Adapter index of the group currently checked, used to uncheck it when another group is picked
   * or the list reloads.
   */
  int lastGroupPosition = 0;
  /**
   * Taken from the selected group. A value of "" or "0" blocks the edit-tags option in the dialog.
   */
  String mtg_mid = "0";

  @Override
  public int getLayoutId() {
    return R.layout.activity_store_member_tag;
  }

  @Override
  public void setGroupDatas(List<TagGroupData> groupDatas) {
    // With an empty list nothing is selected and no tag fetch starts; the adapter simply receives
    // the empty list.
    if (groupDatas.size() > 0) {
      // On the first load, the first group becomes the selection.
      if (storeMemberTagModel.getMtg_id().equals("0")) {
        groupDatas.get(0).setIschecked(true);
        mtg_mid = groupDatas.get(0).getMtg_mid();
        storeMemberTagModel.setMtg_id(groupDatas.get(0).getMtg_id());
        storeMemberTagModel.setMtg_name(groupDatas.get(0).getMtg_name());
        storeMemberTagModel.setMtg_sort(groupDatas.get(0).getMtg_sort());
        storeMemberTagPresenter.setModel(storeMemberTagModel);
        storeMemberTagPresenter.getTagList();
        lastGroupPosition = 0;
      } else {  // re-select the previously chosen group, or the first one if it no longer exists
        // For example, lastGroupPosition 3 with three groups gives 3 + 1 > 3, so index 0 is used.
        // With five groups, index 3 is kept.
        int position = lastGroupPosition + 1 > groupDatas.size() ? 0 : lastGroupPosition;
        mtg_mid = groupDatas.get(position).getMtg_mid();
        groupDatas.get(position).setIschecked(true);
        storeMemberTagModel.setMtg_id(groupDatas.get(position).getMtg_id());
        storeMemberTagModel.setMtg_name(groupDatas.get(position).getMtg_name());
        storeMemberTagModel.setMtg_sort(groupDatas.get(position).getMtg_sort());
        storeMemberTagPresenter.setModel(storeMemberTagModel);
        storeMemberTagPresenter.getTagList();
        lastGroupPosition = position;
      }
    }
    // Set after marking the checked item, so the adapter draws the selection on its first render.
    storeMemberTagGroupAdapter.setData(groupDatas);
  }

  @Override
  public void setTagDatas(List<TagData> tagDatas) {
    storeMemberTagAdapter.setData(tagDatas);
    // The count label always reflects the list just received, even when that list is empty.
    tvTip.setText("共" + tagDatas.size() + "个标签");
    if (tagDatas.size() > 0) {
      llTagTip.setVisibility(View.GONE);
    } else {
      // A display mode of "2" picks the guide wording. Any other value picks the member wording.
      tvTagTip.setText("此分组还未添加" + (storeMemberTagModel.getMta_display().equals("2") ? "导购" : "会员") +
          "标签哦~");
      llTagTip.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    tvTitle.setText("标签管理");
    toolbar.setNavigationOnClickListener(v -> finish());
    tvTopRightBtn.setText("新增/编辑");
    tvTopRightBtn.setVisibility(View.VISIBLE);

    //分组
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    rlViewGroup.setLayoutManager(layoutManager);
    storeMemberTagGroupAdapter = new StoreMemberTagGroupAdapter(rlViewGroup);
    rlViewGroup.setAdapter(storeMemberTagGroupAdapter);
    //标签列表
    rlViewTags.setLayoutManager(new LinearLayoutManager(this));
    storeMemberTagAdapter = new StoreMemberTagAdapter(rlViewTags);
    rlViewTags.setAdapter(storeMemberTagAdapter);

    // Only groups are requested here; the tag request follows from setGroupDatas once a group is
    // chosen.
    storeMemberTagPresenter.getTagGroupList();

    storeMemberTagGroupAdapter.setOnRVItemClickListener(((viewType, data, position) -> {
      // Clears the old check by index first; setGroupDatas keeps lastGroupPosition inside the
      // current list.
      storeMemberTagGroupAdapter.getItem(lastGroupPosition).setIschecked(false);
      TagGroupData group = storeMemberTagGroupAdapter.getItem(position);
      group.setIschecked(true);
      lastGroupPosition = position;
      mtg_mid = group.getMtg_mid();
      // A full refresh redraws both the old and the new checked rows.
      storeMemberTagGroupAdapter.notifyDataSetChanged();
      storeMemberTagModel.setMtg_id(group.getMtg_id());
      storeMemberTagModel.setMtg_name(group.getMtg_name());
      storeMemberTagModel.setMtg_sort(group.getMtg_sort());
      storeMemberTagPresenter.setModel(storeMemberTagModel);
      storeMemberTagPresenter.getTagList();
    }));
  }

  @Override
  public void submitGroupTagsResult(int status, String message, Object data) {

  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (data != null) {
      // Both request codes, 1001 and 1002, are handled alike. Groups reload only when the edit
      // screen reports "1" for issave, and setGroupDatas then reselects by lastGroupPosition.
      if (data.getStringExtra("issave").equals("1")) {
        storeMemberTagPresenter.getTagGroupList();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields and wires the @OnClick handler below.
    ButterKnife.bind(this);
  }

  @OnClick({R.id.ll_group_add, R.id.tv_editgroup, R.id.fl_guide, R.id.fl_member, R.id.tv_top_right_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Switching tabs keeps the current group and changes only the display mode: "2" for guide,
      // "1" for member. The tags are then refetched.
      case R.id.fl_guide:
        rbGuide.setChecked(true);
        rbMember.setChecked(false);
        veGuide.setVisibility(View.VISIBLE);
        veMember.setVisibility(View.GONE);
        storeMemberTagModel.setMta_display("2");
        storeMemberTagPresenter.setModel(storeMemberTagModel);
        storeMemberTagPresenter.getTagList();
        break;
      case R.id.fl_member:
        rbGuide.setChecked(false);
        rbMember.setChecked(true);
        veGuide.setVisibility(View.GONE);
        veMember.setVisibility(View.VISIBLE);
        storeMemberTagModel.setMta_display("1");
        storeMemberTagPresenter.setModel(storeMemberTagModel);
        storeMemberTagPresenter.getTagList();
        break;
      case R.id.tv_top_right_btn:
        DialogUtil.showDialogList(StoreMemberTagActivity.this, new String[]{"新增分组", "新增/修改标签"}, (dialog,
                                                                                       which) -> {
          switch (which) {
            case 0://新增分组
              // A new group is sent as mtg_id "0" with empty name and sort rather than the
              // selected group's values. Only the current display mode is carried over.
              Intent intent = new Intent(StoreMemberTagActivity.this, StoreTagEditActivity.class);
              intent.putExtra("mtg_id", "0");
              intent.putExtra("mtg_name", "");
              intent.putExtra("mtg_sort", "");
              intent.putExtra("mta_display", storeMemberTagModel.getMta_display());
              startActivityForResult(intent, 1001);
              break;
            case 1://新增/修改标签
              // Editing tags is allowed only for a group whose mtg_mid is neither "" nor "0".
              // Otherwise a message dialog is shown and nothing is opened.
              if (!mtg_mid.equals("") && !mtg_mid.equals("0")) {
                intent = new Intent(StoreMemberTagActivity.this, StoreTagEditActivity.class);
                intent.putExtra("mtg_id", storeMemberTagModel.getMtg_id());
                intent.putExtra("mtg_name", storeMemberTagModel.getMtg_name());
                intent.putExtra("mtg_sort", storeMemberTagModel.getMtg_sort());
                intent.putExtra("mta_display", storeMemberTagModel.getMta_display());
                startActivityForResult(intent, 1002);
              } else {
                //不能更改
                DialogUtil.showDialogMessage(StoreMemberTagActivity.this, null, "系统默认标签组不允许修改," +
                    "请创建新标签分组进行管理。",
                    new String[]{" 确定"}, (dialog2, which2) -> {
                }).show();
              }
              break;
          }
        }).show();
        break;
    }
  }
}
