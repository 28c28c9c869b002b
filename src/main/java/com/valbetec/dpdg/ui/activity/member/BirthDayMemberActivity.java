package com.valbetec.dpdg.ui.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.base.SerializableMap;
import com.valbetec.dpdg.bean.MemberVipData;
import com.valbetec.dpdg.mvp.contract.BirthdayMemberContract;
import com.valbetec.dpdg.mvp.model.BirthdayMemberModel;
import com.valbetec.dpdg.mvp.presenter.BirthdayMemberPresenter;
import com.valbetec.dpdg.ui.Adapter.BirthDayMemberAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员生日 / 选择会员
 * frompage "member" (or none): today's and upcoming birthdays, the picked members go to SendSmsActivity.
 * frompage "sendsms": pick members from all members and return them. frompage "scanpay": pick one member and return it.
 * The picked members travel as "sendSmsMemberList": mi_id -> member JSON (mi_phone, mi_name, mi_respectfully_name, mi_sex).
 */
public class BirthDayMemberActivity extends BaseActivity<BirthdayMemberPresenter> implements BirthdayMemberContract.View {

    private static final int SENDSMSRESULTCODE = 1002;
    private static final int TAGFILTERRESULTCODE = 1001;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_today)
    FrameLayout flToday;
    @BindView(R.id.fl_jinqi)
    FrameLayout flJinqi;
    @BindView(R.id.rl_tabbar)
    RelativeLayout rlTabbar;
    @BindView(R.id.rl_birth_toolbar)
    RelativeLayout rlBirthToolbar;
    @BindView(R.id.main_id_recview)
    RecyclerView mainIdRecview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.et_searchkey)
    EditText etSearchkey;
    @BindView(R.id.rl_searchbar)
    RelativeLayout rlSearchbar;
    @BindView(R.id.ve_today)
    View veToday;
    @BindView(R.id.ve_jinqi)
    View veJinqi;
    @BindView(R.id.rb_today)
    RadioButton rbToday;
    @BindView(R.id.rb_jinqi)
    RadioButton rbJinqi;
    @BindView(R.id.cb_allcheck)
    CheckBox cbAllcheck;
    @BindView(R.id.bt_sendsms)
    Button btSendsms;
    @BindView(R.id.ll_icon_search)
    LinearLayout llIconSearch;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;

    BirthdayMemberPresenter birthdayMemberPresenter;
    BirthdayMemberModel birthdayMemberModel;
    BirthDayMemberAdapter birthDayMemberAdapter;

    String frompage = "";
    int page = 1;
    /**
     * Picked members, mi_id -> member JSON.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Tags chosen in MemberTagFilterActivity, mta_id -> mta_name.
     */
    Map<String, Object> tagMap = new HashMap<>();
    /**
     * The SMS text SendSmsActivity hands back, offered again on the next send.
     */
    String smscontent = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_birth_day_member;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        birthdayMemberPresenter = new BirthdayMemberPresenter(this);
        birthdayMemberModel = new BirthdayMemberModel();

        Intent intent = getIntent();
        frompage = intent.getStringExtra("frompage");
        if (frompage == null) {
            frompage = "member";
        }
        SerializableMap serializableMap = (SerializableMap) intent.getSerializableExtra("sendSmsMemberList");
        if (serializableMap != null && serializableMap.getMap() != null) {
            map = new HashMap<>(serializableMap.getMap());
        }

        toolbar.setNavigationOnClickListener(v -> finish());
        tvTopRightBtn.setText("标签筛选");
        tvTopRightBtn.setVisibility(View.VISIBLE);

        mainIdRecview.setLayoutManager(new LinearLayoutManager(this));
        birthDayMemberAdapter = new BirthDayMemberAdapter(mainIdRecview);
        mainIdRecview.setAdapter(birthDayMemberAdapter);
        birthDayMemberAdapter.setOnClickListener((view, helper, model, position) -> {
            if (frompage.equals("scanpay")) {
                //收款页面只选择一个会员
                Map<String, Object> one = new HashMap<>();
                one.put(model.getMi_id(), memberJson(model));
                returnMembers(one);
                return;
            }
            model.setIscheck(!model.isIscheck());
            helper.setChecked(R.id.cb_check, model.isIscheck());
            if (model.isIscheck()) {
                map.put(model.getMi_id(), memberJson(model));
            } else {
                map.remove(model.getMi_id());
                cbAllcheck.setChecked(false);
            }
            showSelectCount();
        });

        if (frompage.equals("sendsms") || frompage.equals("scanpay")) {
            tvTitle.setText("选择会员");
            rlTabbar.setVisibility(View.GONE);
            birthDayMemberAdapter.setShowBirthDay(false);
            birthdayMemberModel.setBirthtype("all");
            if (frompage.equals("scanpay")) {
                cbAllcheck.setVisibility(View.GONE);
                btSendsms.setVisibility(View.GONE);
            }
        } else {
            tvTitle.setText("会员生日");
            rlTabbar.setVisibility(View.VISIBLE);
            birthDayMemberAdapter.setShowBirthDay(true);
            changeTab(true);
        }

        etSearchkey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search();
                return true;
            }
            return false;
        });

        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            loadData();
        });
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            page++;
            loadData();
        });

        showSelectCount();
        loadData();
    }

    private void loadData() {
        birthdayMemberModel.setPage(page);
        birthdayMemberPresenter.setModel(birthdayMemberModel);
        birthdayMemberPresenter.getMemberList();
    }

    private void reload() {
        page = 1;
        cbAllcheck.setChecked(false);
        loadData();
    }

    private void changeTab(boolean today) {
        rbToday.setChecked(today);
        rbJinqi.setChecked(!today);
        veToday.setVisibility(today ? View.VISIBLE : View.INVISIBLE);
        veJinqi.setVisibility(today ? View.INVISIBLE : View.VISIBLE);
        birthdayMemberModel.setBirthtype(today ? "today" : "jinqi");
    }

    private void search() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearchkey.getWindowToken(), 0);
        birthdayMemberModel.setSearchkey(etSearchkey.getText().toString().trim());
        reload();
    }

    private void showSelectCount() {
        String count = map.size() > 0 ? "(" + map.size() + ")" : "";
        btSendsms.setText((frompage.equals("member") ? "发送短信" : "确定") + count);
    }

    private String nz(String s) {
        return s == null ? "" : s;
    }

    private String memberJson(MemberVipData model) {
        JSONObject json = new JSONObject();
        try {
            json.put("mi_id", nz(model.getMi_id()));
            json.put("mi_phone", nz(model.getMi_phone()));
            json.put("mi_name", nz(model.getMi_name()));
            json.put("mi_respectfully_name", nz(model.getMi_respectfully_name()));
            json.put("mi_sex", nz(model.getMi_sex()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    private void returnMembers(Map<String, Object> members) {
        SerializableMap sendSmsMemberList = new SerializableMap();
        sendSmsMemberList.setMap(members);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("sendSmsMemberList", sendSmsMemberList);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Marks the rows whose member is already picked.
     */
    private void markChecked(List<MemberVipData> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIscheck(map.containsKey(list.get(i).getMi_id()));
        }
    }

    @OnClick({R.id.rb_today, R.id.rb_jinqi, R.id.cb_allcheck, R.id.bt_sendsms, R.id.ll_icon_search, R.id.tv_top_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_today:
                changeTab(true);
                reload();
                break;
            case R.id.rb_jinqi:
                changeTab(false);
                reload();
                break;
            case R.id.cb_allcheck:
                if (cbAllcheck.isChecked()) {
                    //全选当前条件下的所有会员
                    birthdayMemberPresenter.setModel(birthdayMemberModel);
                    birthdayMemberPresenter.getAllMemberList();
                } else {
                    map.clear();
                    List<MemberVipData> data = birthDayMemberAdapter.getData();
                    markChecked(data);
                    birthDayMemberAdapter.notifyDataSetChanged();
                    showSelectCount();
                }
                break;
            case R.id.bt_sendsms:
                if (map.size() <= 0) {
                    showToast("请选择会员!");
                    return;
                }
                if (frompage.equals("member")) {
                    SerializableMap smap = new SerializableMap();
                    smap.setMap(map);
                    Intent intent = new Intent(this, SendSmsActivity.class);
                    intent.putExtra("frompage", "birthday");
                    intent.putExtra("sendSmsMemberList", smap);
                    if (smscontent != null) {
                        intent.putExtra("smscontent", smscontent);
                    }
                    startActivityForResult(intent, SENDSMSRESULTCODE);
                } else {
                    returnMembers(map);
                }
                break;
            case R.id.ll_icon_search:
                search();
                break;
            case R.id.tv_top_right_btn:
                SerializableMap taglist = new SerializableMap();
                taglist.setMap(tagMap);
                Intent intent = new Intent(this, MemberTagFilterActivity.class);
                intent.putExtra("taglist", taglist);
                startActivityForResult(intent, TAGFILTERRESULTCODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (requestCode == TAGFILTERRESULTCODE && resultCode == 1001) {
            //标签筛选返回 tagsList(mta_id->mta_name) 和 tagstr(以逗号分隔的mta_id)
            SerializableMap tagsList = (SerializableMap) bundle.getSerializable("tagsList");
            tagMap = tagsList != null && tagsList.getMap() != null ? tagsList.getMap() : new HashMap<String, Object>();
            String tagstr = bundle.getString("tagstr");
            birthdayMemberModel.setMta_ids(tagstr == null ? "" : tagstr);
            tvTopRightBtn.setText(tagMap.size() > 0 ? "标签筛选(" + tagMap.size() + ")" : "标签筛选");
            reload();
        }
        if (requestCode == SENDSMSRESULTCODE) {
            smscontent = bundle.getString("smscontent");
        }
    }

    @Override
    public void updateView(List<MemberVipData> list, String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        if (list == null) {
            if (page > 1) {
                page--;
            }
            return;
        }
        markChecked(list);
        if (page == 1) {
            birthDayMemberAdapter.setData(list);
        } else if (list.size() > 0) {
            birthDayMemberAdapter.addMoreData(list);
        } else {
            page--;
            showToast("没有更多数据了");
        }
        if (birthDayMemberAdapter.getItemCount() > 0) {
            llTip.setVisibility(View.GONE);
        } else {
            tvTip.setText("暂无会员数据");
            llTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAllMemberListResult(List<MemberVipData> list, String msg) {
        if (list == null || !cbAllcheck.isChecked()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            map.put(list.get(i).getMi_id(), memberJson(list.get(i)));
        }
        markChecked(birthDayMemberAdapter.getData());
        birthDayMemberAdapter.notifyDataSetChanged();
        showSelectCount();
    }
}
