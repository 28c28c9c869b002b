/*
 * Lists the child classes of template class "1" under a header showing today's date, weekday, and
 * the month-day text of a Lunar built from the current Calendar. The presenter is given a model
 * whose classpid is fixed to "1" and fills the list through updateView. What a tap does depends on
 * the frompage extra. With "templatelist", it opens SmsTemplateListActivity for a result and
 * forwards the chosen smscontent back to its own caller, like SmsTemplateClassActivity. Otherwise
 * it only opens the list and leaves the rest to it.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.bean.SmsTemplateClassData;
import com.valbetec.dpdg.mvp.contract.SmsTemplatejieriContract;
import com.valbetec.dpdg.mvp.model.SmsTemplatejieriModel;
import com.valbetec.dpdg.mvp.presenter.SmsTemplatejieriPresenter;
import com.valbetec.dpdg.ui.Adapter.SmsTemplateJieriAdapter;
import com.valbetec.dpdg.util.DateUtil;
import com.valbetec.dpdg.util.Lunar;

import java.util.Calendar;
import java.util.List;

public class SmsTemplateJieriActivity extends BaseActivity<SmsTemplatejieriPresenter> implements SmsTemplatejieriContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_jieri_recycler)
    RecyclerView rvJieriRecycler;
    @BindView(R.id.tv_todayday)
    TextView tvTodayday;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_today_nl)
    TextView tvTodayNl;
    @BindView(R.id.tv_today_jieri)
    TextView tvTodayJieri;

    SmsTemplatejieriModel smsTemplatejieriModel;
    SmsTemplatejieriPresenter smsTemplatejieriPresenter;

    SmsTemplateJieriAdapter smsTemplateJieriAdapter;
    /**
     * This field is null when the starter sets no frompage extra, because initView overwrites the
     * default with getStringExtra. Every check below tests for null first.
     */
    String frompage = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        frompage = getIntent().getStringExtra("frompage");
        tvTitle.setText("节日祝福");
        tvTodayday.setText(DateUtil.getDay(""));
        tvToday.setText(DateUtil.formatDatetime("", 1) + " " + DateUtil.getWeek());
        // Today is read once here, so the header does not change if the screen stays open past
        // midnight.
        Calendar today = Calendar.getInstance();
        Lunar t = new Lunar(today);
        tvTodayNl.setText(t.toMonthDayString());
        // Only the navigation icon closes this screen, not the whole toolbar as on the other
        // template screens.
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        smsTemplatejieriModel = new SmsTemplatejieriModel();
        smsTemplatejieriPresenter = new SmsTemplatejieriPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvJieriRecycler.setLayoutManager(linearLayoutManager);
        smsTemplateJieriAdapter = new SmsTemplateJieriAdapter(rvJieriRecycler);
        rvJieriRecycler.setAdapter(smsTemplateJieriAdapter);
        // Fixed parent id: this screen always asks for the children of class "1", the same id
        // SmsTemplateClassActivity routes here.
        smsTemplatejieriModel.setClasspid("1");
        smsTemplatejieriPresenter.setModel(smsTemplatejieriModel);
        smsTemplatejieriPresenter.getTemplateClasslist();


        smsTemplateJieriAdapter.setOnRVItemClickListener((parent, view, position) -> {
            SmsTemplateClassData smsTemplateClassData = smsTemplateJieriAdapter.getItem(position);
            // Example: reached from SmsTemplateClassActivity, frompage is "templatelist". A tapped
            // child with dasc_id "12" then opens the list with request 1001, and the picked text
            // comes back through onActivityResult below.
            if(frompage != null && frompage.equals("templatelist")){
                Intent intent = new Intent(SmsTemplateJieriActivity.this,SmsTemplateListActivity.class);
                intent.putExtra("frompage","templatelist");
                intent.putExtra("smsclassid", smsTemplateClassData.getDasc_id());
                startActivityForResult(intent,1001);
            }else {
                // Any other entry starts the list without frompage and without a result. The list
                // then goes on to SendSmsActivity itself, and this screen never receives the text.
                Intent intent = new Intent(SmsTemplateJieriActivity.this, SmsTemplateListActivity.class);
                intent.putExtra("smsclassid", smsTemplateClassData.getDasc_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void updateView(List<SmsTemplateClassData> phonebooksData) {
        smsTemplateJieriAdapter.setData(phonebooksData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // No Intent comes back when the list is closed without a pick, and this screen then stays
        // open.
        if (data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        switch (requestCode) {
            case 1001:
                // Pass the chosen template content back to the caller
                String smscon = bundle.getString("smscontent");
                Intent intent = new Intent();
                Bundle bun = new Bundle();
                bun.putString("smscontent", smscon);
                intent.putExtras(bun);
                // Finishing right away passes the text to this screen's caller, which can forward
                // it again in the same way.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_template_jieri;
    }
}
