/*
 * Shows the templates of one SMS class and lets the user pick exactly one, whose text is kept in
 * smscon. The class id arrives in the smsclassid extra and goes onto a SmsTemplateListModel; the
 * presenter then fills the list through updateView. The top-right button either returns the text
 * as a result, when frompage is "templatelist", or opens SendSmsActivity with it. Selection state
 * lives both in the adapter's SmsTemplateData items and in lastSelectPosition. The two must stay
 * in step so the old check can be cleared.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.bean.SmsTemplateData;
import com.valbetec.dpdg.mvp.contract.SmsTemplateListContract;
import com.valbetec.dpdg.mvp.model.SmsTemplateListModel;
import com.valbetec.dpdg.mvp.presenter.SmsTemplateListPresenter;
import com.valbetec.dpdg.ui.Adapter.SmsTemplateListAdapter;

import java.util.List;

public class SmsTemplateListActivity extends BaseActivity<SmsTemplateListPresenter> implements SmsTemplateListContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_template_recycler)
    RecyclerView rvTemplateRecycler;

    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;

    SmsTemplateListModel smsTemplateListModel;
    SmsTemplateListPresenter smsTemplateListPresenter;
    SmsTemplateListAdapter smsTemplatelistdapter;
    /**
     * -1 means nothing is selected yet. Otherwise it indexes the adapter's current data.
     */
    int lastSelectPosition = -1;
    /**
     * Empty until a template is tapped. The send path refuses to continue while it is empty.
     */
    String smscon = "";
    String frompage="";

    @Override
    public void updateView(List<SmsTemplateData> phonebooksData) {
        smsTemplatelistdapter.setData(phonebooksData);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        final Intent intent = getIntent();
        // Null when the starter sets no frompage; the checks below test for null first.
        frompage = intent.getStringExtra("frompage");
        tvTitle.setText("短信模板");
        tvTopRightBtn.setText("完成");
        tvTopRightBtn.setVisibility(View.VISIBLE);
        toolbar.setOnClickListener(v -> {
            finish();
        });
        smsTemplateListModel = new SmsTemplateListModel();
        smsTemplateListPresenter = new SmsTemplateListPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvTemplateRecycler.setLayoutManager(linearLayoutManager);
        smsTemplatelistdapter = new SmsTemplateListAdapter(rvTemplateRecycler);
        rvTemplateRecycler.setAdapter(smsTemplatelistdapter);
        // The extra is passed on as given, so a missing smsclassid hands null to the model.
        smsTemplateListModel.setSmsclassid(intent.getStringExtra("smsclassid"));
        smsTemplateListPresenter.setModel(smsTemplateListModel);
        smsTemplateListPresenter.getTemplateList();


        // Single selection: uncheck the previous item and check the tapped one
        smsTemplatelistdapter.setOnRVItemClickListener((parent, view, position) -> {
            if(lastSelectPosition >= 0) {
                smsTemplatelistdapter.getItem(lastSelectPosition).setIschecked(false);
            }
            SmsTemplateData smsTemplateData = smsTemplatelistdapter.getItem(position);
            smsTemplateData.setIschecked(true);
            // Example: tapping row 2 and then row 5 clears row 2's flag and sets row 5's. smscon
            // then holds row 5's dast_con, and lastSelectPosition is 5.
            smscon = smsTemplateData.getDast_con();

            lastSelectPosition = position;
            // Redraws every row, since two rows changed state.
            smsTemplatelistdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_template_list;
    }



    @OnClick({R.id.tv_top_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_right_btn:
                // In this mode smscon is returned as is, so an empty string goes back when nothing
                // was picked.
                if(frompage != null && frompage.equals("templatelist")){
                    Intent intent = new Intent();
                    Bundle bun = new Bundle();
                    bun.putString("smscontent", smscon);
                    intent.putExtras(bun);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }else {
                    // Only this path requires content, because SendSmsActivity is started with it
                    // in the smscontent extra.
                    if (smscon.equals("")) {
                        showToast("请选择要发送的短信内容!");
                        return;
                    }
                    Intent intent = new Intent(SmsTemplateListActivity.this, SendSmsActivity.class);
                    intent.putExtra("frompage", "smscode");
                    intent.putExtra("smscontent", smscon);
                    // Request code 1000 differs from the 1001 used by the template screens that
                    // start this one.
                    startActivityForResult(intent, 1000);
                }
                break;
        }
    }
}
