/*
 * Edits one guide-tag group: the level and group name arrive as intent extras, the presenter loads
 * that group's tags into an editable list, and saving sends the group name plus a JSON array of
 * tag changes. Rows can be added blank or removed, and removed rows are kept in delTagList so the
 * save can report them. The shared model is filled and handed to the presenter before each call.
 * Results come back through setTagDatas and submitGroupTagsResult.
 */
package com.valbetec.dpdg.ui.activity.store;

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
import com.valbetec.dpdg.bean.GuideTagData;
import com.valbetec.dpdg.bean.GuideTagGroupData;
import com.valbetec.dpdg.mvp.contract.StoreGuideTagContract;
import com.valbetec.dpdg.mvp.model.StoreGuideTagModel;
import com.valbetec.dpdg.mvp.presenter.StoreGuideTagPresenter;
import com.valbetec.dpdg.ui.Adapter.StoreGuideTagEditAdapter;
import com.valbetec.dpdg.util.DialogUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class StoreGuideTagEditActivity extends BaseActivity<StoreGuideTagPresenter> implements StoreGuideTagContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.et_groupname)
    EditText etGroupname;
    @BindView(R.id.iv_tag_add)
    ImageView ivTagAdd;
    @BindView(R.id.rl_view_tags)
    RecyclerView rlViewTags;
    @BindView(R.id.ll_tags_list)
    LinearLayout llTagsList;
    @BindView(R.id.bt_save)
    Button btSave;
    /**
     * One model instance serves both the load and the save, so fields set in initView, such as
     * type "edit", are still set at save time.
     */
    StoreGuideTagModel storeGuideTagModel = new StoreGuideTagModel();
    StoreGuideTagPresenter storeGuideTagPresenter = new StoreGuideTagPresenter(this);
    StoreGuideTagEditAdapter storeGuideTagEditAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_guide_tag_edit;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(this);
    }

    /**
     * These defaults are replaced in initView by the "level" and "name" extras, and getStringExtra
     * returns null for a missing extra.
     */
    String level = "0", level_name = "";
    /**
     * Tags the user removed, turned into "del" entries on save; the list is never cleared, so
     * removing two rows yields two entries.
     */
    List<GuideTagData> delTagList = new ArrayList<>();
    /**
     * Holds the list last passed to the adapter by setTagDatas; the save loop writes edited names
     * into it by row index.
     */
    List<GuideTagData> tagList = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {

        Intent intent = getIntent();
        level = intent.getStringExtra("level");
        level_name = intent.getStringExtra("name");
        etGroupname.setText(level_name);

        tvTitle.setText("编辑标签");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlViewTags.setLayoutManager(new LinearLayoutManager(this));
        storeGuideTagEditAdapter = new StoreGuideTagEditAdapter(rlViewTags);
        rlViewTags.setAdapter(storeGuideTagEditAdapter);

        // getTagList takes no arguments, so the level, name and type must be on the model and the
        // model given to the presenter before the call.
        storeGuideTagModel.setVgt_level(level);
        storeGuideTagModel.setVgt_level_name(level_name);
        storeGuideTagModel.setType("edit");
        storeGuideTagPresenter.setModel(storeGuideTagModel);
        storeGuideTagPresenter.getTagList();

        // Removing a tag marks it for deletion on save
        storeGuideTagEditAdapter.setOnItemChildClickListener((parent, childView, position) -> {
            // The item is read before removeItem, so the removed entry, now flagged with isdel,
            // stays in delTagList after the row disappears.
            GuideTagData guideTagData = storeGuideTagEditAdapter.getItem(position);
            guideTagData.setIsdel(true);
            delTagList.add(guideTagData);
            storeGuideTagEditAdapter.removeItem(position);
        });
    }


    @OnClick({R.id.iv_tag_add, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tag_add: {
                // New rows use id "0", the same id setTagDatas gives its placeholder row, and
                // start with an empty name that the save check rejects until it is filled.
                GuideTagData guideTagData = new GuideTagData();
                guideTagData.setVgt_id("0");
                guideTagData.setVgt_name("");

                List<GuideTagData> guideTagDatas = new ArrayList<>();
                guideTagDatas.add(guideTagData);
                storeGuideTagEditAdapter.addMoreData(guideTagDatas);
            }
            break;
            case R.id.bt_save: {

                // An empty group name stops the save and focuses the field, so no request is sent.
                if (etGroupname.getText().toString().equals("")) {
                    showToast("请输入标签分组名称!");
                    etGroupname.setFocusable(true);
                    etGroupname.setFocusableInTouchMode(true);
                    etGroupname.requestFocus();
                    return;
                }

                RecyclerView recyclerView = findViewById(R.id.rl_view_tags);

                String value = "";
                boolean tag = true;
                {
                    // Only rows currently attached to the RecyclerView are read, and child i is
                    // matched to tagList.get(i). The first empty name shows a toast, focuses that
                    // field and clears tag, so nothing is submitted.
                    for (int i = 0; i < recyclerView.getChildCount(); i++) {
                        LinearLayout linearLayout = (LinearLayout) recyclerView.getChildAt(i);
                        EditText editText = (EditText) linearLayout.findViewById(R.id.et_tagname);
                        String item_valus = editText.getText().toString();
                        if (!item_valus.equals("")) {
                            GuideTagData guideTagData = tagList.get(i);
                            guideTagData.setVgt_name(item_valus);
                            // JSONObject.quote escapes and quotes the name, while the id is placed
                            // inside plain quotes; a tag with id 5 named A gives
                            // {"vgt_id":"5","vgt_name":"A","type":"update"}, followed by a comma.
                            value = value + "{\"vgt_id\":\"" + guideTagData.getVgt_id() + "\",\"vgt_name\":" + JSONObject.quote(guideTagData.getVgt_name()) + ",\"type\":\"update\"},";
                        } else {
                            showToast("请输入标签名称");
                            editText.setFocusable(true);
                            editText.setFocusableInTouchMode(true);
                            editText.requestFocus();
                            tag = false;
                            break;
                        }
                    }
                }
                if (tag == true) {
                    for (int i = 0; i < delTagList.size(); i++) {
                        value = value + "{\"vgt_id\":\"" + delTagList.get(i).getVgt_id() + "\",\"vgt_name\":" + JSONObject.quote(delTagList.get(i).getVgt_name()) + ",\"type\":\"del\"},";
                    }

                    // The trailing comma is cut and the entries are wrapped in brackets: two
                    // entries give [{...},{...}], and with no rows and no deletions the result is
                    // [].
                    value = "[" + (value.length() > 0 ? value.substring(0, value.length() - 1) : "") + "]";
                    storeGuideTagModel.setVgt_level(level);
                    // The group name is read from the field at save time, so a renamed group is
                    // sent under its new name.
                    storeGuideTagModel.setVgt_level_name(etGroupname.getText().toString());
                    storeGuideTagModel.setVgt_json(value);
                    storeGuideTagPresenter.setModel(storeGuideTagModel);
                    storeGuideTagPresenter.submitGroupTags();
                }

            }
            break;
        }
    }


    @Override
    public void setTagDatas(List<GuideTagData> guideTagDatas) {
        // An empty result still gets one blank row with id "0", so the list always has at least
        // one field to type into.
        if (guideTagDatas.size() == 0) {
            GuideTagData guideTagData = new GuideTagData();
            guideTagData.setVgt_id("0");
            guideTagDatas.add(guideTagData);
        }
        tagList = guideTagDatas;
        storeGuideTagEditAdapter.setData(guideTagDatas);
    }

    @Override
    public void setGroupDatas(List<GuideTagGroupData> guideTagGroupDatas) {

    }

    @Override
    public void submitGroupTagsResult(int resultCode, String message, Object resultData) {
        // On code 1 the caller gets RESULT_OK with "issave" set to "1" and the screen closes; any
        // other code shows a dialog and keeps the user's edits on screen.
        if (resultCode == 1) {
            showToast(message);
            Intent intent = new Intent();
            intent.putExtra("issave", "1");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            DialogUtil.showDialogMessage(this, null, "数据保存失败,请重试！", new String[]{"确定"}, null).show();
        }
    }
}
