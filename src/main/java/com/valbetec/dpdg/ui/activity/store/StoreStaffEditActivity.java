/*
 * Form for adding or editing one store staff member. An ssuid extra in the launching intent
 * selects edit mode; that mode loads the member's info through the presenter into the form and
 * shows a leave action. Without the extra, the model's ssuid is "0". Saving validates the three
 * fields, copies them into the shared model together with the store id and name from the logininfo
 * preferences, and submits them. A successful submit or removal returns result code 1001 and
 * closes the screen, which the staff list uses as its cue to reload.
 */
package com.valbetec.dpdg.ui.activity.store;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.bean.StaffInfoData;
import com.valbetec.dpdg.mvp.contract.StoreStaffEditContract;
import com.valbetec.dpdg.mvp.model.StoreStaffEditModel;
import com.valbetec.dpdg.mvp.presenter.StoreStaffEditPresenter;
import com.valbetec.dpdg.util.DialogUtil;

public class StoreStaffEditActivity extends BaseActivity<StoreStaffEditPresenter> implements StoreStaffEditContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.bt_save)
    Button btSave;

    /**
     * One model is shared by the info request, the submit and the removal. The ssuid set in
     * initView is therefore what both later calls send.
     */
    StoreStaffEditModel storeStaffEditModel = new StoreStaffEditModel();
    StoreStaffEditPresenter storeStaffEditPresenter = new StoreStaffEditPresenter(this);

    /**
     * These stay empty strings when logininfo has no entry, and are sent that way on save.
     */
    String store_id = "";
    String store_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("添加员工");
        toolbar.setNavigationOnClickListener(v -> finish());

        Intent intent = getIntent();
        if (intent != null && intent.getStringExtra("ssuid") != null) {
            String ssuid = intent.getStringExtra("ssuid");
            tvTitle.setText("编辑员工信息");
            storeStaffEditModel.setSsuid(ssuid);
            storeStaffEditPresenter.setModel(storeStaffEditModel);
            storeStaffEditPresenter.getStaffInfo();
            // The leave button is made visible only in edit mode, where the model holds a real
            // ssuid.
            tvTopRightBtn.setText("离职");
            tvTopRightBtn.setVisibility(View.VISIBLE);
        } else {
            storeStaffEditModel.setSsuid("0");
        }
        SharedPreferences sharedPreferences = getSharedPreferences("logininfo", MODE_PRIVATE);
        store_id = sharedPreferences.getString("store_id", "");
        store_name = sharedPreferences.getString("store_name", "");
    }

    @Override
    public void setDatas(StaffInfoData staffInfoData) {
        etName.setText(staffInfoData.getSsu_name());
        etUsername.setText(staffInfoData.getSsu_phone());
        etPwd.setText(staffInfoData.getSsu_password());
    }

    @Override
    public void removeStaffInfoResult(int result, String message, Object object) {
        // A result of 0 means failure: the message is shown and the form stays open for another
        // try. Any other value closes the screen with result code 1001.
        if (result == 0) {
            showToast(message);
        } else {
            showToast(message);
            setResult(1001, new Intent());
            finish();
        }
    }

    @Override
    public void submitStaffInfoResult(int result, String message, Object object) {
        if (result == 0) {
            showToast(message);
        } else {
            showToast(message);
            setResult(1001, new Intent());
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_staff_edit;
    }

    @OnClick({R.id.tv_top_right_btn, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_right_btn:
                DialogUtil.showDialogMessage(StoreStaffEditActivity.this, "提示", "是否将该员工标记为离职?",
                        new String[] {"取消", "确定"}, ((dialogInterface, i) -> {
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                storeStaffEditPresenter.setModel(storeStaffEditModel);
                                storeStaffEditPresenter.removeStaffInfo();
                            }
                        }
                )).show();

                break;
            case R.id.bt_save:
                String name = etName.getText().toString();
                String username = etUsername.getText().toString();
                String pwd = etPwd.getText().toString();
                
                // The checks run in order and stop at the first failure. The phone check is only a
                // length minimum: "1380013800" has 10 characters and is rejected, while 11 or more
                // pass. A 5-character password is rejected and a 6-character one passes.
                if (name.equals("")) { showToast("请填写导购姓名!"); return; }
                if (username.length() < 11) { showToast("请填写导购手机号!"); return; }
                if (pwd.length() < 6) { showToast("密码不能少于6位数!"); return; }

                storeStaffEditModel.setUser(name);
                storeStaffEditModel.setUsername(username);
                // The phone number entered is used both as the login name and as the telephone
                // number.
                storeStaffEditModel.setTel(username);
                storeStaffEditModel.setPwd(pwd);
                storeStaffEditModel.setStore_id(store_id);
                storeStaffEditModel.setStore_name(store_name);
                storeStaffEditPresenter.setModel(storeStaffEditModel);
                storeStaffEditPresenter.submitStaffInfo();

                // Hides the keyboard after submitting, using etName's window token, which belongs
                // to the same window as the other fields.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etName.getWindowToken(), 0);
                break;
        }
    }
}
