/*
 * Runs the password recovery screen. The user enters an 11-character phone number and requests an
 * SMS code, then submits a 4-character code with a new password typed twice. Each action validates
 * the input, copies it into the shared forgetPwdModel, hands that to forgetPwdPresenter and
 * triggers the request, and the results come back through getSmsCodeResult and
 * submitForgetPwdResult. A successful code request starts a one-second countdown that keeps
 * btnGetsmscode disabled. A successful reset returns the phone number to the caller with
 * RESULT_OK.
 */
package com.valbetec.dpdg.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.AndroidBug5497Workaround;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.mvp.contract.ForgetPwdContract;
import com.valbetec.dpdg.mvp.model.ForgetPwdModel;
import com.valbetec.dpdg.mvp.presenter.ForgetPwdPresenter;
import com.valbetec.dpdg.util.DialogUtil;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_smscode)
    EditText loginSmscode;
    @BindView(R.id.btn_getsmscode)
    Button btnGetsmscode;
    @BindView(R.id.login_pwd)
    EditText loginPwd;
    @BindView(R.id.login_pwd1)
    EditText loginPwd1;
    @BindView(R.id.login_OK)
    Button loginOK;

    /**
     * One model instance serves both requests: the code request sets only the phone, and the
     * submit path overwrites all four fields before its call.
     */
    ForgetPwdModel forgetPwdModel =  new ForgetPwdModel();
    /**
     * Created with this activity as its view, and all requests in this class go through this
     * instance.
     */
    ForgetPwdPresenter forgetPwdPresenter = new ForgetPwdPresenter(this);

    /**
     * Seconds left in the countdown. 60 is both the start value and the value restored when the
     * countdown ends or a reset is confirmed.
     */
    int time = 60;
    /**
     * Also cancelled in onDestroy, so no tick touches the views after the activity is gone.
     */
    private Timer timer = new Timer();
    TimerTask task;

    /**
     * The timer runs each task on its background thread, and the task posts its work to the UI
     * thread because the button may only be changed there. Example: starting at 60, the first tick
     * shows 59 S. On the 60th tick time reaches 0, is put back to 60, the button is re-enabled
     * with its original label, and the timer is cancelled.
     */
    private TimerTask newCountdownTask() {
        return new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        time--;
                        btnGetsmscode.setText("已发送("+String.valueOf(time)+"S)");
                        // Disabling on every tick keeps the button locked for the whole countdown,
                        // so no second code request can be sent before it ends.
                        btnGetsmscode.setEnabled(false);
                        if(time<=0){
                            time = 60;
                            btnGetsmscode.setEnabled(true);
                            btnGetsmscode.setText("获取验证码");
                            timer.cancel();
                        }
                        Log.e("倒计时",time+"S");
                    }
                });
            }
        };
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);
        toolbar.setNavigationOnClickListener(v -> ForgetPwdActivity.this.finish());
        tvTitle.setText("找回密码");
        Bundle bundle = getIntent().getExtras();
        // The caller may pass a number under "phone". When it is present and non-empty, it
        // pre-fills the phone field.
        if (bundle.get(  "phone") != null && !bundle.get("phone").equals("")) {
            ((EditText)loginPhone).setText(bundle.get("phone").toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here drops any pending ticks, which would otherwise keep posting updates to
        // the button after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.btn_getsmscode, R.id.login_OK})
    public void onViewClicked(View view) {
        int vid = view.getId();
        switch (vid){
            case R.id.btn_getsmscode:
                //获取短信验证码
                String phone = loginPhone.getText().toString();
                // Only the length is checked, so any 11-character entry passes. The button is not
                // disabled until the presenter reports success.
                if (phone.length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }
                forgetPwdModel.setPhone(phone);
                forgetPwdPresenter.setModel(forgetPwdModel);
                forgetPwdPresenter.getSmsCode();
                break;
            case R.id.login_OK:
                //修改密码
                phone = loginPhone.getText().toString();
                String smscode = loginSmscode.getText().toString();
                String pwd = loginPwd.getText().toString();
                String pwd1 = loginPwd1.getText().toString();
                if (phone.length() != 11) {
                    showToast("请输入正确的手机号!");
                    return;
                }
                // The checks run in order and stop at the first failure with a toast, so only one
                // problem is reported at a time. For example, a 3-character code with matching
                // passwords stops here.
                if (smscode.length() != 4) {
                    showToast("请输入正确的验证码!");
                    return;
                }
                if (pwd.length() < 6) {
                    showToast("密码至少6位数!");
                    return;
                }
                if (!pwd.equals(pwd1)) {
                    showToast("前后两次密码输入不一致!");
                    return;
                }
                // pwd1 is stored in the model too, so the confirmation travels with the request as
                // well as being compared above.
                forgetPwdModel.setPhone(phone);
                forgetPwdModel.setSmscode(smscode);
                forgetPwdModel.setPwd(pwd);
                forgetPwdModel.setPwd1(pwd1);
                forgetPwdPresenter.setModel(forgetPwdModel);
                forgetPwdPresenter.submitForgetPwd();
                break;
        }
    }

    @Override
    public void getSmsCodeResult(int code, String message, Object data) {
        // The server message is shown whatever the outcome. Only a code of zero or more starts the
        // countdown.
        DialogUtil.showDialogMessage(ForgetPwdActivity.this, "提示", message, new String[]{"确定"}, null).show();
        if(code>=0){
            // A cancelled Timer or an already scheduled TimerTask can't be reused
            timer.cancel();
            timer = new Timer();
            task = newCountdownTask();
            // The task then repeats every 1000 ms until it cancels the timer itself when time
            // reaches zero.
            timer.schedule(task,time,1000);
        }


    }

    @Override
    public void submitForgetPwdResult(int code, String message, Object data) {
        // The follow-up runs only when the user presses the dialog button. It stops any countdown
        // and restores the button in every case, and only when code is zero or more does it return
        // the phone to the caller and close the screen.
        DialogUtil.showDialogMessage(ForgetPwdActivity.this, "提示", message, new String[]{"确定"},
                (dialog, which) -> {
                    timer.cancel();
                    time = 60;
                    btnGetsmscode.setEnabled(true);
                    btnGetsmscode.setText("获取验证码");
                    if(code>=0){
                        Intent bundleIntent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("result", forgetPwdModel.getPhone());
                        bundleIntent.putExtras(bundle);
                        setResult(Activity.RESULT_OK, bundleIntent);//返回并传递数据
                        ForgetPwdActivity.this.finish();
                    }
                }).show();

    }
}
