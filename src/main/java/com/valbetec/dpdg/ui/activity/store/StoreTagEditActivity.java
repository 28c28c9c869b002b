/*
 * Screen for creating or editing one member tag group and its tags. initView reads the group id,
 * name, sort value and a display flag from the launching Intent. It then loads the group's tags
 * through the presenter, which calls back setTagDatas to fill the list. The user can add blank
 * rows or remove rows, and removed tags are kept aside in delTagList. Saving reads each visible
 * row's text field and builds a JSON array of update entries for the remaining rows and del
 * entries for removed ones. It submits this with the group fields through the shared model, and
 * submitGroupTagsResult returns RESULT_OK with an issave extra on success.
 */
package com.valbetec.dpdg.ui.activity.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.AndroidBug5497Workaround;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.bean.TagData;
import com.valbetec.dpdg.bean.TagGroupData;
import com.valbetec.dpdg.mvp.contract.StoreMemberTagContract;
import com.valbetec.dpdg.mvp.model.StoreMemberTagModel;
import com.valbetec.dpdg.mvp.presenter.StoreMemberTagPresenter;
import com.valbetec.dpdg.ui.Adapter.StoreTagEditAdapter;
import com.valbetec.dpdg.util.DialogUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class StoreTagEditActivity extends BaseActivity<StoreMemberTagPresenter>
        implements StoreMemberTagContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_tag_add)
    ImageView ivTagAdd;
    @BindView(R.id.rl_view_tags)
    RecyclerView rlViewTags;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.et_groupname)
    EditText etGroupname;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.ll_tags_list)
    LinearLayout llTagsList;
    @BindView(R.id.et_groupsort)
    EditText etGroupsort;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * Request parameters shared with the presenter. setModel is called again before each request
     * so the presenter gets the current values.
     */
    StoreMemberTagModel storeMemberTagModel = new StoreMemberTagModel();
    StoreMemberTagPresenter storeMemberTagPresenter = new StoreMemberTagPresenter(this);
    /**
     * Tag rows shown in the list; save pairs this list by index with the row views on screen.
     */
    List<TagData> tagList = new ArrayList<>();
    /**
     * Tags removed on this screen, flagged with isdel and sent as del entries on save. It is never
     * cleared here, so every removal made while the screen is open is reported.
     */
    List<TagData> delTagList = new ArrayList<>();
    StoreTagEditAdapter storeTagEditAdapter;

    /**
     * Group id from the Intent; "0" marks a group not yet saved, which picks the title and is sent
     * as-is on save.
     */
    String mtg_id = "0";
    String mtg_name = "";

    @Override
    public void setGroupDatas(List<TagGroupData> datas) {
        //无需实现
    }

    /**
     * Presenter callback with the group's tags. An empty result gets one placeholder tag with id
     * "0", so the screen shows a single blank row to type into.
     */
    @Override
    public void setTagDatas(List<TagData> datas) {
        if (datas.size() == 0) {
            TagData td = new TagData();
            td.setMta_id("0");
            datas.add(td);
        }
        tagList = datas;
        storeTagEditAdapter.setData(tagList);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra yields null, and mtg_id is compared with equals below, so the caller
        // must pass it.
        mtg_id = intent.getStringExtra("mtg_id");
        mtg_name = intent.getStringExtra("mtg_name");
        String mta_display = intent.getStringExtra("mta_display");
        etGroupname.setText(mtg_name);
        etGroupsort.setText(intent.getStringExtra("mtg_sort"));
        if (mtg_id.equals("0")) {
//            新增分组标签
            tvTitle.setText("新增分组标签");
        } else {
            tvTitle.setText("修改标签");
        }
        toolbar.setNavigationOnClickListener(view -> finish());

        // Turns off vertical scrolling for the tag list itself; save walks the RecyclerView's
        // child views by index and pairs each with the same index in tagList.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rlViewTags.setLayoutManager(linearLayoutManager);

        storeTagEditAdapter = new StoreTagEditAdapter(rlViewTags);
        rlViewTags.setAdapter(storeTagEditAdapter);

        // The group id and display flag are put on the model before getTagList runs; the tags come
        // back through setTagDatas.
        storeMemberTagModel.setMtg_id(mtg_id);
        storeMemberTagModel.setMta_display(mta_display);
        storeMemberTagPresenter.setModel(storeMemberTagModel);
        storeMemberTagPresenter.getTagList();

        // Any child click on a row is treated as its delete action. The tag is flagged and queued
        // as a del entry, then taken off the list.
        storeTagEditAdapter.setOnItemChildClickListener((recyclerView, view, position) -> {
            //添加到临时删除的黑名单
            TagData deltag = storeTagEditAdapter.getItem(position);
            deltag.setIsdel(true);
            delTagList.add(deltag);
            //将标签从列表中去掉
            if (storeTagEditAdapter.getItemCount() == 1) {
                storeTagEditAdapter.setData(null);
            } else {
                storeTagEditAdapter.removeItem(position);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_tag_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(this);
    }

    @OnClick({R.id.bt_save, R.id.iv_tag_add, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_del:
                DialogUtil.showDialogMessage(this, "警告", "确定将删除该分组?将同步删除分组下的标签，是否继续?"
                        , new String[]{"取消", "删除"}
                        , (dialog, which) -> {
                            // Only BUTTON_POSITIVE triggers deleteGroup; any other choice does
                            // nothing.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                storeMemberTagPresenter.deleteGroup();
                            }
                        }).show();
                break;
            case R.id.iv_tag_add:
                // New rows carry id "0" and an empty name, and on save they are sent as update
                // entries with that id.
                TagData td = new TagData();
                td.setMta_id("0");
                td.setMta_name("");
                List<TagData> list = new ArrayList<>();
                list.add(td);
                storeTagEditAdapter.addMoreData(list);
                break;
            case R.id.bt_save:
                String mtg_name = etGroupname.getText().toString();
                // An empty group name stops the save and moves focus to its field, so nothing is
                // sent.
                if (mtg_name.equals("")) {
                    showToast("请输入标签分组名称!");
                    etGroupname.setFocusable(true);
                    etGroupname.setFocusableInTouchMode(true);
                    etGroupname.requestFocus();
                    return;
                }

                RecyclerView rv = (RecyclerView) findViewById(R.id.rl_view_tags);
                boolean valid = true;
                String mtajson = "";
                // Walks the row views in order. The first empty tag name aborts the whole save
                // with focus on that field, so no partial JSON is submitted.
                for (int i = 0; i < rv.getChildCount(); i++) {
                    LinearLayout lay = (LinearLayout) rv.getChildAt(i);
                    EditText et_tagname = (EditText) lay.findViewById(R.id.et_tagname);
                    String tagname = et_tagname.getText().toString();
                    if (tagname.equals("")) {
                        showToast("请输入标签名称");
                        et_tagname.setFocusable(true);
                        et_tagname.setFocusableInTouchMode(true);
                        et_tagname.requestFocus();
                        valid = false;
                        break;
                    } else {
                        TagData tp = tagList.get(i);
                        tp.setMta_name(tagname);
                        // Each kept row becomes {"mta_id":"5","mta_name":"A","type":"update"}
                        // followed by a comma; JSONObject.quote escapes the name and adds its
                        // quotes.
                        mtajson += "{\"mta_id\":\"" + tp.getMta_id() + "\",\"mta_name\":" + JSONObject.quote(tp.getMta_name())
                                + ",\"type\":\"update\"},";
                    }
                }
                if (!valid) {
                    return;
                }

                //处理删除的标签
                for (int i = 0; i < delTagList.size(); i++) {
                    // Removed tags follow the update entries as type del, for example
                    // {"mta_id":"7","mta_name":"old","type":"del"}, with a trailing comma.
                    mtajson += "{\"mta_id\":\"" + delTagList.get(i).getMta_id() + "\",\"mta_name\":\"" + delTagList.get(i).getMta_name()
                            + "\",\"type\":\"del\"},";
                }
                // Strips the trailing comma and wraps the result in brackets. Two entries give
                // [{...},{...}], and with no rows and no deletions the result is [].
                mtajson = "[" + (mtajson.length() > 0 ? mtajson.substring(0, mtajson.length() - 1) : "") + "]";

                // The local mtg_name here is the text field's value, which hides the field read
                // from the Intent.
                storeMemberTagModel.setMtg_id(mtg_id);
                storeMemberTagModel.setMtg_name(mtg_name);
                storeMemberTagModel.setMtg_sort(etGroupsort.getText().toString());
                storeMemberTagModel.setMtg_json(mtajson);
                storeMemberTagPresenter.setModel(storeMemberTagModel);
                storeMemberTagPresenter.submitGroupTags();
                break;
            default:
                break;
        }
    }

    @Override
    public void submitGroupTagsResult(int ret, String msg, Object data) {
        // ret 1 means success: msg is shown and the caller gets RESULT_OK with issave "1". Any
        // other ret keeps the screen open with a retry message.
        if (ret == 1) {
            showToast(msg);
            Intent mIntent = new Intent();
            mIntent.putExtra("issave", "1");
            setResult(RESULT_OK, mIntent);
            finish();
        } else {
            DialogUtil.showDialogMessage(this, null, "数据保存失败,请重试！", new String[]{"确定"}, null).show();
        }
    }
}
