/*
 * Shows one level of SMS template classes in a list and lets the user drill down until a template
 * text is chosen. The parent class id comes from the smsclassid extra, with "0" used when it is
 * absent. It is stored on a SmsTemplateClassModel handed to the presenter, which fetches the list
 * and pushes it back through updateView. Tapping a class opens a template list,
 * SmsTemplateJieriActivity, or another instance of this same activity one level deeper, always
 * with request code 1001. Each level forwards the smscontent result it receives to its own caller
 * and finishes, so the chain of screens closes once a template is picked.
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
import com.valbetec.dpdg.mvp.contract.SmsTemplateClassContract;
import com.valbetec.dpdg.mvp.model.SmsTemplateClassModel;
import com.valbetec.dpdg.mvp.presenter.SmsTemplateClassPresenter;
import com.valbetec.dpdg.ui.Adapter.SmsTemplateClassAdapter;

import java.util.List;

public class SmsTemplateClassActivity extends BaseActivity<SmsTemplateClassPresenter> implements SmsTemplateClassContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_template_recycler)
    RecyclerView rvTemplateRecycler;

    /**
     * Model, presenter and adapter are created in initView. The model must be set on the presenter
     * before getTemplateList is called, because it holds the classpid chosen just before.
     */
    SmsTemplateClassModel smsTemplateClassModel;
    SmsTemplateClassPresenter smsTemplateClassPresenter;
    SmsTemplateClassAdapter smsTemplateClassAdapter;

    @Override
    public void updateView(List<SmsTemplateClassData> phonebooksData) {
        smsTemplateClassAdapter.setData(phonebooksData);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("请选择模板");

        // A click anywhere on the toolbar closes this level without setting a result. A caller of
        // the same kind then receives no Intent and returns early.
        toolbar.setOnClickListener(v -> {
            finish();
        });
        smsTemplateClassModel = new SmsTemplateClassModel();
        smsTemplateClassPresenter = new SmsTemplateClassPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvTemplateRecycler.setLayoutManager(linearLayoutManager);
        smsTemplateClassAdapter = new SmsTemplateClassAdapter(rvTemplateRecycler);
        rvTemplateRecycler.setAdapter(smsTemplateClassAdapter);

        // The top-level entry passes no extra, so "0" is used as the root parent id. Nested levels
        // pass the tapped class's dasc_id.
        String smsclassid = getIntent().getStringExtra("smsclassid");
        if (smsclassid != null) {
            smsTemplateClassModel.setClasspid(smsclassid);
        } else {
            smsTemplateClassModel.setClasspid("0");
        }

        smsTemplateClassPresenter.setModel(smsTemplateClassModel);
        smsTemplateClassPresenter.getTemplateList();

        // Routes by the tapped item: a subCount of "" or "0" means it has no child classes, so its
        // templates are listed. Example: an item with subCount "3" and dasc_id "7" reopens this
        // activity with smsclassid "7", which then sets classpid "7" on its model.
        smsTemplateClassAdapter.setOnRVItemClickListener((parent, view, position) -> {
            Intent intent;
            SmsTemplateClassData item = smsTemplateClassAdapter.getItem(position);
            if (item.getSubCount().equals("") || item.getSubCount().equals("0")) {
                intent = new Intent(SmsTemplateClassActivity.this, SmsTemplateListActivity.class);
                // frompage "templatelist" makes the list return the chosen text as a result
                // instead of going on to the sending screen.
                intent.putExtra("frompage", "templatelist");
                intent.putExtra("smsclassid", item.getDasc_id());
                startActivityForResult(intent, 1001);
            } else {
                // Class id "1" with children goes to SmsTemplateJieriActivity. That screen fixes
                // classpid "1" itself, so no id extra is passed.
                if (item.getDasc_id().equals("1")) {
                    intent = new Intent(SmsTemplateClassActivity.this, SmsTemplateJieriActivity.class);
                    intent.putExtra("frompage", "templatelist");
                    startActivityForResult(intent, 1001);
                } else {
                    intent = new Intent(SmsTemplateClassActivity.this, SmsTemplateClassActivity.class);
                    intent.putExtra("smsclassid", item.getDasc_id());
                    startActivityForResult(intent, 1001);
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Backing out of a child screen without a pick delivers no Intent, so nothing is forwarded
        // and this level stays open.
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
                // Finishing right after setResult hands the same text to the previous level, which
                // does the same, until the first caller gets it.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind looks the @BindView views up in the window's decor view, so it must run
        // after the content view exists. The fields stay null until it has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_template_class;
    }
}
