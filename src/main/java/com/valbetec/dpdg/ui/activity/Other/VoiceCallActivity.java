/*
 * Shows one voice call full screen and keeps it in step with the call's state string. onCreate
 * renders MainFragment.voiceCallDataPub, then a Timer re-renders
 * MiniActivity.miniActivity.voiceCallData every 2 seconds on the UI thread through setVoiceData.
 * State "0" shows the answer bar and "1" the in-call bar, while "2", "3", "4", "-1" or a null
 * record stop the call via MainActivity and MainFragment and close the screen. Taps report 1, 2 or
 * 3 to MainFragment.updateVoiceCallState and forward the mute and speaker toggles.
 * MainFragment.mainFragment and MainActivity.mainActivity must already be set.
 */
package com.valbetec.dpdg.ui.activity.Other;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.VoiceCallData;
import com.valbetec.dpdg.ui.activity.MiniActivity;
import com.valbetec.dpdg.ui.fragment.MainFragment;
import com.valbetec.dpdg.util.DialogUtil;

import java.util.Timer;
import java.util.TimerTask;

public class VoiceCallActivity extends AppCompatActivity {

    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_yaoqingtip)
    TextView tvYaoqingtip;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.ll_guaduan)
    LinearLayout llGuaduan;
    @BindView(R.id.ll_jieting)
    LinearLayout llJieting;
    @BindView(R.id.ll_jietingbar)
    LinearLayout llJietingbar;
    @BindView(R.id.iv_jingyin)
    ImageView ivJingyin;
    @BindView(R.id.ll_jingyin)
    LinearLayout llJingyin;
    @BindView(R.id.ll_over)
    LinearLayout llOver;
    @BindView(R.id.iv_yangshengqi)
    ImageView ivYangshengqi;
    @BindView(R.id.ll_mianti)
    LinearLayout llMianti;
    @BindView(R.id.ll_jietingbar_success)
    LinearLayout llJietingbarSuccess;

    /**
     * Static, so it outlives this instance and is shared with any later one; setVoiceData
     * overwrites it on each non-null render, and the button and back handlers read the call id and
     * state from it.
     */
    static VoiceCallData voiceCallData;

    /**
     * Set in onCreate so other code can reach the open call screen; MainFragment gets the same
     * reference.
     */
    public static VoiceCallActivity voiceCallActivity;

    /**
     * Toggle flags, false at creation; each tap flips one and sends the new value to MainFragment,
     * so they record only what this screen last sent.
     */
    boolean ismute = false;
    boolean ismianti = false;

    /**
     * Poll timer created in onCreate. Every closing path purges, cancels and nulls it before
     * calling finish, so finish's own cancel then finds null.
     */
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainFragment.mainFragment.voicecall_isopen=true;
        voiceCallActivity=this;
        MainFragment.mainFragment.voiceCallActivity=this;
        //设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title request above has to come before setContentView, which Android requires for
        // window features.
        setContentView(R.layout.activity_all_voice_call);
        //设置全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Builds VoiceCallActivity_ViewBinding over the decor view, filling the @BindView fields
        // and routing the five @OnClick ids to onViewClicked. It must follow setContentView, and
        // setVoiceData below needs these fields. The returned Unbinder is not kept.
        ButterKnife.bind(this);

        // The first render reads MainFragment's static record, while later ticks read
        // MiniActivity's.
        voiceCallData = MainFragment.voiceCallDataPub;
        //设置来电显示
        setVoiceData(voiceCallData);
        //申请录音权限
        PackageManager   pm        = getPackageManager();
        // The grant is read through PackageManager by permission name. On API 23 and up a missing
        // grant triggers a runtime request with code 10001, the same code the answer button uses;
        // older versions grant at install.
        boolean          permission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission("android.permission.RECORD_AUDIO", getPackageName()));
        //无权限，需要授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!permission) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        10001
                );
            }
        }

        //每2秒执行一次刷新来电状态
        timer=new Timer();
        // Delay 0 and period 2000 ms: the first tick runs at once on the Timer thread, then every
        // 2 s. Rendering is posted with runOnUiThread because it touches views, and is skipped
        // once finish has been called. Any exception is swallowed, so e.g. a null
        // MiniActivity.miniActivity just skips that tick.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    runOnUiThread(() -> {
                        try {
                            if (!isFinishing()) {
                                setVoiceData(MiniActivity.miniActivity.voiceCallData);
                            }
                        } catch (Exception e) {
                        }
                    });
                } catch (Exception e) {
                }
            }
        }, 0, 2000);

    }

    /** A finished screen stops its poll, whoever finishes it (MainFragment does when another device answers). */
    @Override
    public void finish() {
        super.finish();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Cancels again in case the screen is destroyed without passing through finish; Timer.cancel
     * on an already cancelled timer has no effect.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public void showLoading(String title, Integer message) {
        DialogUtil.showLoading(this, title, message).show();
    }

    public void closeLoading() {
        DialogUtil.closeLoading();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Either volume key calls MainActivity.stopvoicecall; the event is still passed to super,
        // so default key handling runs as well.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                MainActivity.mainActivity.stopvoicecall();
                break;
            }
            case KeyEvent.KEYCODE_VOLUME_UP: {
                MainActivity.mainActivity.stopvoicecall();
                break;
            }
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /* *********************************   事件监听器   *************************************** */

    @OnClick({R.id.ll_guaduan, R.id.ll_jieting, R.id.ll_jingyin, R.id.ll_over,R.id.ll_mianti})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_guaduan: {
                // Hang-up reports state 2 for this call id, then clears the open flag and stops
                // the poll before finish.
                MainFragment.mainFragment.updateVoiceCallState(2, voiceCallData.getLvc_id());
                MainFragment.mainFragment.setvoicecall_isopen();
                timer.purge();
                timer.cancel();
                timer=null;
                finish();
                break;
            }

            case R.id.ll_jieting: {
                // The permission is checked again at tap time. If it is missing, a request is made
                // and nothing else happens, so the user has to tap again after granting.
                boolean     permissionAudio = (PackageManager.PERMISSION_GRANTED == getPackageManager().checkPermission("android.permission.RECORD_AUDIO", getPackageName()));
                //无权限，需要授权
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!permissionAudio) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.RECORD_AUDIO},
                                10001
                        );
                    }
                }

                // Only with the grant in hand is state 1 sent and the answer bar swapped for the
                // in-call bar; the visible in-call bar then keeps later "0" polls from showing the
                // answer bar again.
                if (permissionAudio) {
                    MainFragment.mainFragment.updateVoiceCallState(1, voiceCallData.getLvc_id());
                    llJietingbar.setVisibility(View.GONE);
                    llJietingbarSuccess.setVisibility(View.VISIBLE);
                }
                break;
            }

            case R.id.ll_jingyin: {
                // Mute toggle: the first tap sets ismute true, sends true and shows the
                // btn_jingyin_k icon; the next tap reverses all three.
                if(!ismute)
                {
                    ismute=true;
                    MainFragment.mainFragment.setVoiceCallMute(true);
                    ivJingyin.setImageResource(R.mipmap.btn_jingyin_k);
                }
                else
                {
                    ismute=false;
                    MainFragment.mainFragment.setVoiceCallMute(false);
                    ivJingyin.setImageResource(R.mipmap.btn_jingyin);
                }
                break;
            }

            case R.id.ll_mianti: {
                // Works like the mute toggle but also sets the tip text; the state "1" render
                // replaces only the invitation text, so this text survives later polls.
                if(!ismianti)
                {
                    ismianti=true;
                    MainFragment.mainFragment.setVoiceCallMianti(true);
                    ivYangshengqi.setImageResource(R.mipmap.btn_yanshengqi_k);
                    tvYaoqingtip.setText("扬声器模式");
                    tvYaoqingtip.setVisibility(View.VISIBLE);
                }
                else
                {
                    ismianti=false;
                    MainFragment.mainFragment.setVoiceCallMianti(false);
                    ivYangshengqi.setImageResource(R.mipmap.btn_yanshengqi);
                    tvYaoqingtip.setText("听筒模式(请将手机靠近耳朵)");
                    tvYaoqingtip.setVisibility(View.VISIBLE);
                }
                break;
            }

            case R.id.ll_over: {
                // Same teardown as hang-up, but reports state 3.
                MainFragment.mainFragment.updateVoiceCallState(3, voiceCallData.getLvc_id());
                MainFragment.mainFragment.setvoicecall_isopen();
                timer.purge();
                timer.cancel();
                timer=null;
                finish();
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly, because super is not called; a confirmation
        // dialog decides. The state is captured when the dialog opens, so if it opens while
        // ringing ("0") and the call turns "1" before confirming, state 2 is still sent.
        String            crmsp_callstate = voiceCallData.getLvc_state();
        DialogInterface.OnClickListener onclick         = (DialogInterface dialog, int which) -> {
            // Only the positive button acts; any other choice leaves the call and the poll
            // running.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                if (crmsp_callstate.equals("0")) {
                    //拒接
                    MainFragment.mainFragment.updateVoiceCallState(2,voiceCallData.getLvc_id());
                } else {
                    //结束
                    MainFragment.mainFragment.updateVoiceCallState(3,voiceCallData.getLvc_id());
                }

                MainFragment.mainFragment.setvoicecall_isopen();
                timer.purge();
                timer.cancel();
                timer=null;
                finish();
            }
        };
        String title="";
        // The question matches the state the confirm action will report: decline for "0", end
        // otherwise.
        if(crmsp_callstate.equals("0")) {
            title="是否拒接该通话?";
        }
        else{
            title="是否结束通话?";
        }
        DialogUtil.showDialogMessage(VoiceCallActivity.this, "提示", title, new String[]{"取消", "确定"}, onclick).show();
    }

    /* *********************************   方法   *************************************** */

    public void setVoiceData(VoiceCallData data) {
        //通话已结束
        if(data==null){
            // Teardown order: stop on MainActivity and MainFragment, clear the open flag, stop the
            // poll, then finish; the return skips the rendering below.
            MainActivity.mainActivity.stopvoicecall();
            MainFragment.mainFragment.stopVoiceCall();
            MainFragment.mainFragment.setvoicecall_isopen();
            timer.purge();
            timer.cancel();
            timer=null;
            finish();
            return;
        }
        voiceCallData = data;
        MainFragment.mainFragment.voicecall_isopen=true;
        //设置来电显示
        if(!data.getMi_userheader().isEmpty()){
            Glide.with(this).load(data.getMi_userheader()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivTouxiang);
        }else{
            ivTouxiang.setImageResource(R.mipmap.defaultimg);
        }
        tvNickname.setText(voiceCallData.getMi_name());
        // Hides the tip for any state other than "0"; case "1" shows it again, so an unlisted
        // state such as "5" ends with the tip hidden and nothing else changed.
        if (!voiceCallData.getLvc_state().equals("0")) {
            tvYaoqingtip.setVisibility(View.INVISIBLE);
        }
        switch (voiceCallData.getLvc_state()) {
            case "0": {
                // The answer bar returns only while the in-call bar is still GONE, so after a
                // local answer a lagging "0" from the poll does not undo it.
                if(llJietingbarSuccess.getVisibility()==View.GONE) {
                    tvYaoqingtip.setVisibility(View.VISIBLE);
                    llJietingbar.setVisibility(View.VISIBLE);
                    tvYaoqingtip.setText("邀请你进行语音通话");
                }
                break;
            }

            case "1": {
                llJietingbar.setVisibility(View.GONE);
                // Replaces the tip only if it still holds the invitation, so a speaker or earpiece
                // hint set by the toggle is kept.
                if(tvYaoqingtip.getText().equals("邀请你进行语音通话")){
                    tvYaoqingtip.setText("听筒模式(请将手机靠近耳朵)");
                }

                tvYaoqingtip.setVisibility(View.VISIBLE);
                llJietingbarSuccess.setVisibility(View.VISIBLE);
                break;
            }

            // States "2", "3", "4" and "-1" run the same teardown as a null record.
            case "2": {
                MainActivity.mainActivity.stopvoicecall();
                MainFragment.mainFragment.stopVoiceCall();
                MainFragment.mainFragment.setvoicecall_isopen();
                timer.purge();
                timer.cancel();
                timer=null;
                finish();
                break;
            }

            case "3": {
                MainActivity.mainActivity.stopvoicecall();
                MainFragment.mainFragment.stopVoiceCall();
                MainFragment.mainFragment.setvoicecall_isopen();
                timer.purge();
                timer.cancel();
                timer=null;
                finish();
                break;
            }

            case "4": {
                MainActivity.mainActivity.stopvoicecall();
                MainFragment.mainFragment.stopVoiceCall();
                MainFragment.mainFragment.setvoicecall_isopen();
                timer.purge();
                timer.cancel();
                timer=null;
                finish();
                break;
            }

            case "-1": {
                MainActivity.mainActivity.stopvoicecall();
                MainFragment.mainFragment.stopVoiceCall();
                MainFragment.mainFragment.setvoicecall_isopen();
                timer.purge();
                timer.cancel();
                timer=null;
                finish();
                break;
            }


        }
    }
}
