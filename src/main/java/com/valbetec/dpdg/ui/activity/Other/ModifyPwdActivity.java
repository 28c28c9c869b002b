/*
 * Lets a logged-in user change their password. The stored username becomes the model's phone. The
 * submit handler checks the three inputs, writes the old and new passwords into the same model,
 * and hands it to the presenter before asking it to submit. The presenter answers through
 * submitUpdatePwdResult, which toasts the message; on status 1 it returns result code 1001 with
 * extra "result"="1" and closes. The same result is sent when no username is stored, once the user
 * confirms the prompt to log in again.
 */
package com.valbetec.dpdg.ui.activity.Other;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.mvp.contract.ModifyPwdContract;
import com.valbetec.dpdg.mvp.model.ModifyPwdModel;
import com.valbetec.dpdg.mvp.presenter.ModifyPwdPresenter;
import com.valbetec.dpdg.util.DialogUtil;

public class ModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_oldpwd)
    EditText etOldpwd;
    @BindView(R.id.et_newpwd)
    EditText etNewpwd;
    @BindView(R.id.et_newpwd1)
    EditText etNewpwd1;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    /**
     * One model instance lives for the whole screen: initView sets its phone, and each valid
     * submit overwrites the passwords on it.
     */
    ModifyPwdModel modifyPwdModel;
    ModifyPwdPresenter modifyPwdPresenter;

    public ModifyPwdActivity() {
        modifyPwdModel = new ModifyPwdModel();
        // The presenter is built with this activity as its view, and submitUpdatePwdResult is the
        // method through which results are shown.
        modifyPwdPresenter = new ModifyPwdPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //设置标题
        tvTitle.setText("修改密码");
        //设置导航返回事件
        toolbar.setNavigationOnClickListener((View.OnClickListener) view -> finish());

        //取用户名
        SharedPreferences sp=getSharedPreferences("logininfo",0);
        // Mode 0 is Context.MODE_PRIVATE. A missing key yields "", which is still written into the
        // model and then treated below as not logged in.
        String username = sp.getString("username", "");
        modifyPwdModel.setPhone(username);

        //如果为空提示用户重新登录
        if (username.equals("")){

            // The screen stays open behind the dialog. Only BUTTON_POSITIVE sets the result and
            // finishes; any other button value is ignored.
            DialogUtil.showDialogMessage(this, null, "请重新登录后再进行账号密码修改!", new String[]{"确定"}, (dialog, which) -> {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE://确定
                        Intent intent=new Intent();
                        intent.putExtra("result","1");
                        setResult(1001, intent);
                        finish();
                        break;
                    default:
                        break;
                }
            });

        }
    }

    @Override
    public void submitUpdatePwdResult(int statusCode, String desc, Object obj) {
        showLoading(null, null);
        showToast(desc);
        // Any status other than 1 leaves the screen open so the user can correct the input and
        // retry, while desc is toasted in every case.
        if (statusCode == 1) {
            Intent intent=new Intent();
            intent.putExtra("result","1");
            setResult(1001, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding goes through ModifyPwdActivity_ViewBinding, which fills the @BindView fields and
        // attaches the debounced submit listener.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit://提交修改
                String oldpwd = etOldpwd.getText().toString();
                String newpwd = etNewpwd.getText().toString();
                String newpwd1 = etNewpwd1.getText().toString();

                // Checks run in order and stop at the first failure. For example, old "a", new
                // "abc" and confirm "abd" pass both length checks, stop at the mismatch toast, and
                // never reach the presenter. An empty confirm field is caught by the mismatch
                // check.
                if (oldpwd.length() <= 0) {
                    showToast("请输入您当前登录的密码!");
                    return;
                }
                if (newpwd.length() <= 0) {
                    showToast("请输入新密码!");
                    return;
                }
                if (!newpwd.equals(newpwd1)) {
                    showToast("前后两次输入的密码不一致,请重新输入!");
                    return;
                }

                modifyPwdModel.setOldpwd(oldpwd);
                modifyPwdModel.setNewpwd(newpwd);
                // setModel comes before submitUpdatePwd so the submit call runs with the values
                // just entered.
                modifyPwdPresenter.setModel(modifyPwdModel);
                //loading等待...
                showLoading("提交中...", 0);
                modifyPwdPresenter.submitUpdatePwd();
                break;
        }
    }
}
