/*
 * Composes an SMS for a set of selected members and sends it either through the device's SMS app
 * or through the presenter as a bulk send. Startup reads the send type from the "sendsmsinfo"
 * preferences and the store name from "logininfo", loads the member map from the intent, fills the
 * name summary through showMemberList and personalises any template text. The fields send_mi_ids,
 * send_mi_phones, mi_sex and mi_respectfully_name are shared state that showMemberList rebuilds
 * and that the send and personalisation code reads, so showMemberList has to run before them.
 * Child screens return through onActivityResult with request 1001 for text and 1002 for a new
 * member list, and presenter replies arrive through the contract callbacks.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import ch.ielse.view.SwitchView;

import com.google.gson.internal.LinkedTreeMap;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.base.SerializableMap;
import com.valbetec.dpdg.bean.SmsInfoData;
import com.valbetec.dpdg.bean.SmsLogData;
import com.valbetec.dpdg.mvp.contract.SendSmsContract;
import com.valbetec.dpdg.mvp.model.SendSmsModel;
import com.valbetec.dpdg.mvp.presenter.SendSmsPresenter;
import com.valbetec.dpdg.util.DialogUtil;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送短信
 */

public class SendSmsActivity extends BaseActivity<SendSmsPresenter> implements SendSmsContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_nicknames)
    TextView tvNicknames;
    @BindView(R.id.tv_usercount)
    TextView tvUsercount;
    @BindView(R.id.iv_adduser)
    ImageView ivAdduser;
    @BindView(R.id.et_smscontent)
    EditText etSmscontent;
    @BindView(R.id.tv_inputsize_tip)
    TextView tvInputsizeTip;
    @BindView(R.id.tv_total_tip)
    TextView tvTotalTip;
    @BindView(R.id.bt_sendsms)
    Button btSendsms;
    @BindView(R.id.tv_sel_template)
    TextView tvSelTemplate;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.switchView)
    SwitchView switchView;

    /**
     * Created in initView and handed a freshly filled sendSmsModel before each send.
     */
    SendSmsPresenter sendSmsPresenter;
    /**
     * Reused for every send; submitResult reads its sendtype to ignore replies to SMS-app sends
     * (type "3").
     */
    SendSmsModel sendSmsModel;

    /**
     * Keys are member ids; each value's toString is parsed as JSON holding mi_respectfully_name,
     * mi_sex, mi_name and mi_phone. Replaced from the intent at start and from a 1002 result.
     */
    Map<String, Object> map = new HashMap();
    /**
     * Comma-terminated lists rebuilt by showMemberList, e.g. "12,15,".
     */
    String send_mi_ids = "";
    String send_mi_phones = "";
    /**
     * A value of "birthday" makes the add-user button hand the text back and close instead of
     * opening the member selector.
     */
    String frompage = "";

    /**
     * Total messages billed, equal to segments × members, recomputed by onTextChanges.
     */
    int sendnum = 0;
    /**
     * "system" or "platform"; any other value leaves the screen in its layout defaults.
     */
    String sendType = "";
    /**
     * Raw template text before personalisation, kept so a changed member list can re-personalise
     * from the original rather than from already substituted text.
     */
    String sendSmsContent = "";
    /**
     * Holds the value from the last member iterated in showMemberList and decides which salutation
     * is substituted.
     */
    String mi_sex = "";
    String mi_respectfully_name = "";
    String store_name="";


    /**
     * Order matters: showMemberList must fill tvNicknames and the mi_* fields before the template
     * personalisation reads them, and onTextChanges runs last so the counters reflect the loaded
     * text and member count even when no text was passed.
     */
    @Override
    public void initView(Bundle savedInstanceState) {


        sendSmsModel = new SendSmsModel();
        sendSmsPresenter = new SendSmsPresenter(this);

        SharedPreferences mSharedPreferences2 = getSharedPreferences("sendsmsinfo",
                MODE_PRIVATE);
        sendType = mSharedPreferences2.getString("type", "");

        //获取当前登录的门店信息
        SharedPreferences logininfo = getSharedPreferences("logininfo",
                MODE_PRIVATE);
        store_name = logininfo.getString("store_name", "");

        // "system" turns the switch on (SMS-app mode) and hides the billing total; "platform"
        // shows the recharge button and asks for the remaining balance, which arrives in
        // getSmsInfoResult.
        switch (sendType) {
            case "system":
                tvTitle.setText("发送短信");
                switchView.setOpened(true);
                tvTotalTip.setVisibility(View.GONE);
                break;
            case "platform":
                switchView.setOpened(false);
                tvTitle.setText("发送短信");
                tvTopRightBtn.setText("去充值");
                tvTopRightBtn.setVisibility(View.VISIBLE);
                sendSmsPresenter.getSmsInfo();
                break;
        }


        // Back navigation returns the current text as the result before closing.
        toolbar.setNavigationOnClickListener((view) -> {
            SaveSmsContentToCache();
            finish();
        });


        Intent intent = getIntent();
        frompage = intent.getStringExtra("frompage");
        String smscontent = intent.getStringExtra("smscontent");

        // The map is replaced only when the extra is present; otherwise it stays empty.
        SerializableMap serializableMap = (SerializableMap) intent.getSerializableExtra("sendSmsMemberList");
        if (serializableMap != null)
            map = serializableMap.getMap();


        showMemberList();

        if (smscontent != null) {
            sendSmsContent = smscontent;
            // {姓名} receives the whole summary, e.g. "张三,李四等". With a template "尊敬的{姓名}先生/女士",
            // mi_sex "0" and a one-character respectful name, the result is "尊敬的张三女士【store】".
            if (sendType.equals("system") && !tvNicknames.getText().equals("")) {
                smscontent = sendSmsContent.replace("{姓名}", tvNicknames.getText());
                // A respectful name longer than one character already carries its own salutation,
                // so the generic words are stripped. An mi_sex that is empty or "2" leaves them
                // unchanged.
                if (mi_respectfully_name.length() > 1) {
                    smscontent = smscontent.replace("先生女士", "").replace("先生/女士", "").replace("先生", "").replace("女士", "");
                } else {
                    if (!mi_sex.equals("") && !mi_sex.equals("2")) {
                        String dftlval = mi_sex.equals("0") ? "女士" : "先生";
                        smscontent = smscontent.replace("先生女士", dftlval).replace("先生/女士", dftlval).replace("先生", dftlval).replace("女士", dftlval);
                    }
                }
                if (!smscontent.equals("") && !store_name.equals("")) {
                    smscontent += "【" + store_name + "】";
                }
            } else if (sendType.equals("system") && !smscontent.equals("") && !store_name.equals("")) {
                smscontent += "【" + store_name + "】";
            }
            etSmscontent.setText(smscontent);
        }

        // Recomputes the counters for the initial text and selection.
        onTextChanges();

    }

    /**
     * Runs on the UI thread from initView and on a worker thread after a 1002 result, which is why
     * the view updates are posted through runOnUiThread.
     */
    private void showMemberList() {

        send_mi_ids = "";
        send_mi_phones = "";
        //显示会员信息
        String show_mi_nickname = "";
        int i = 0;
        //显示前五个即可
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String objStr = entry.getValue().toString();

            JSONObject jsonCountent = null;
            try {
                // The id is appended before parsing, so an entry whose JSON fails still adds its
                // id but no phone and no name.
                send_mi_ids += entry.getKey() + ",";

                jsonCountent = new JSONObject(objStr);
                mi_respectfully_name = jsonCountent.getString("mi_respectfully_name").toString();
                mi_sex = jsonCountent.getString("mi_sex").toString();
                // Only the first five entries in HashMap iteration order are named. A respectful
                // name longer than one character is preferred over mi_name.
                if (i < 5) {
                    if (jsonCountent.getString("mi_respectfully_name").toString().length() > 1) {
                        show_mi_nickname += jsonCountent.getString("mi_respectfully_name").toString() + ",";
                    } else {
                        show_mi_nickname += jsonCountent.getString("mi_name").toString() + ",";
                    }
                }
                send_mi_phones += jsonCountent.getString("mi_phone").toString() + ",";
                i++;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Drops the trailing comma, e.g. "张三,李四," becomes "张三,李四".
        if (!show_mi_nickname.equals(""))
            if (show_mi_nickname.substring(show_mi_nickname.length()-1).equals(","))
                show_mi_nickname = show_mi_nickname.substring(0, show_mi_nickname.length()-1);

        String finalShow_mi_nickname = show_mi_nickname;
        this.runOnUiThread(() -> {
            // With 7 members this shows five names followed by "等", and "7人".
            tvNicknames.setText(finalShow_mi_nickname + (map.size() > 5 ? "等" : ""));
            tvUsercount.setText(map.size() + "人");
        });


    }

    /**
     * Only sets the result; callers call finish themselves.
     */
    private void SaveSmsContentToCache() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("smscontent", etSmscontent.getText().toString());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and listeners after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Segments are ceil(length / 63), and empty text counts as one. Example: 130 chars gives
     * 2.063, which "#" formats as "2"; since 2.063 > 2 that becomes 3, so 3 members give 9. 126
     * chars gives exactly 2.0, which stays 2.
     */
    @OnTextChanged(R.id.et_smscontent)
    public void onTextChanges() {
        String sendcontent = etSmscontent.getText().toString();
        tvInputsizeTip.setText("当前已输入" + sendcontent.length() + "个字");
        Double writesize = Double.valueOf(sendcontent.length() == 0 ? 1 : sendcontent.length()) / 63;
        DecimalFormat df = new DecimalFormat("#");//如果想保留小数点后两位就修改为 #.##
        String dfResult = df.format(writesize);
        int smscount = writesize > Double.valueOf(dfResult) ?
                Integer.valueOf(dfResult) + 1 :
                Integer.valueOf(dfResult);
        // Guards against a null map from a SerializableMap without contents.
        int selectedcount = map != null ? map.size() : 0;
        tvTotalTip.setText("按每人1条计费 合计发送" + smscount * selectedcount + "条");
        sendnum = smscount * selectedcount;
    }

    @OnClick({R.id.iv_adduser, R.id.bt_sendsms, R.id.tv_sel_template, R.id.tv_top_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_adduser:

                // When opened from the birthday screen, the text is handed back and this screen
                // closes, so no second selector is stacked.
                if (frompage != null && frompage.equals("birthday")) {
                    SaveSmsContentToCache();
                    finish();
                } else {
                    //选择会员列表
                    Intent intent = new Intent(this, BirthDayMemberActivity.class);

                    // Passes the current selection so the selector starts from it; the new list
                    // comes back under request 1002.
                    SerializableMap smap = new SerializableMap();
                    smap.setMap(map);
                    intent.putExtra("frompage", "sendsms");
                    intent.putExtra("sendSmsMemberList", smap);
                    startActivityForResult(intent, 1002);
                }
                break;

            case R.id.bt_sendsms://发送短信


                // Both checks must pass before either send mode runs.
                if (map.size() <= 0) {
                    showToast("请选择要发送的会员!");
                    return;
                }
                if (etSmscontent.getText().toString().equals("")) {
                    showToast("请输入要发送短信的内容!");
                    return;
                }

                //如果是1.0则直接转到短信应用程序中发送
                if (switchView.isOpened()) {
                    //切换1.0发送模式

                    if (send_mi_phones.substring(send_mi_phones.length() - 1).equals(","))
                        send_mi_phones = send_mi_phones.substring(0, send_mi_phones.length() - 1);


                    //点击按钮转到发信息界面
                    Intent intent = new Intent(Intent.ACTION_SENDTO,
                            Uri.parse("smsto:" + send_mi_phones.replace(",", ";")));
                    // The phones are joined with ';' in the smsto URI after the trailing comma is
                    // cut, e.g. "a,b," becomes "smsto:a;b", and the text is prefilled as sms_body.
                    intent.putExtra("sms_body", etSmscontent.getText().toString());

                    //保存发送记录.
                    sendSmsModel.setSendnum(sendnum);
                    // Records the send as type "3" through the presenter before the SMS app opens;
                    // submitResult ignores the reply for this type.
                    sendSmsModel.setMi_ids(send_mi_ids);
                    sendSmsModel.setSmsmcontent(etSmscontent.getText().toString());
                    sendSmsModel.setSendtype("3");//1.0
                    sendSmsPresenter.setModel(sendSmsModel);
                    sendSmsPresenter.sendSms();

                    startActivity(intent);


                } else {
                    //切换2.0发送模式
                    Map<String, String> allLimitsMap = MainActivity.mainActivity.getMenuAuthMap();
                    // Requires a non-empty permission map from MainActivity with "sendsms" equal
                    // to "1". The type "2" submission replies through submitResult.
                    if (allLimitsMap != null && allLimitsMap.size() > 0 && allLimitsMap.get("sendsms").equals("1")) {
                        sendSmsModel.setSendnum(sendnum);
                        sendSmsModel.setMi_ids(send_mi_ids);
                        sendSmsModel.setSmsmcontent(etSmscontent.getText().toString());
                        sendSmsModel.setSendtype("2");
                        sendSmsPresenter.setModel(sendSmsModel);
                        sendSmsPresenter.sendSms();
                    } else {
                        showToast("您无权限进行群发短信!");
                    }
                }
                break;
            case R.id.tv_sel_template://选择短信模板
                // The template picker and the recharge screen share request code 1001, so either
                // one's "smscontent" extra is treated as new text.
                startActivityForResult(new Intent(this, SmsTemplateClassActivity.class), 1001);
                break;
            case R.id.tv_top_right_btn://去充值
                // Results from the recharge screen go through the same 1001 branch of
                // onActivityResult.
                startActivityForResult(new Intent(this, SmsRechargeActivity.class), 1001);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; only a missing intent or missing extras stops processing.
        if (data == null)
            return;
        Bundle receivedbundle = data.getExtras();
        if (receivedbundle == null)
            return;

        // Personalises the same way initView does, but the store suffix is added only when the
        // name summary is non-empty.
        if (requestCode == 1001) {
            //替换姓名和店名
            String smscontent = receivedbundle.getString("smscontent");
            sendSmsContent = smscontent;
            if (sendType.equals("system") && !tvNicknames.getText().equals("")) {
                smscontent = sendSmsContent.replace("{姓名}", tvNicknames.getText());
                if (mi_respectfully_name.length() > 1) {
                    smscontent = smscontent.replace("先生女士", "").replace("先生/女士", "").replace("先生", "").replace("女士", "");
                } else {
                    if (!mi_sex.equals("") && !mi_sex.equals("2")) {
                        String dftlval = mi_sex.equals("0") ? "女士" : "先生";
                        smscontent = smscontent.replace("先生女士", dftlval).replace("先生/女士", dftlval).replace("先生", dftlval).replace("女士", dftlval);
                    }
                }
                if (!smscontent.equals("") && !store_name.equals("")) {
                    smscontent += "【" + store_name + "】";
                }
            }
            etSmscontent.setText(smscontent);
            // Recounts explicitly after replacing the text.
            onTextChanges();
        }
        // Rebuilds the member state on a worker thread behind a loading dialog, then
        // re-personalises from sendSmsContent on the UI thread so earlier names are replaced, and
        // closes the dialog.
        if (requestCode == 1002) {
            SerializableMap serializableMap = (SerializableMap) receivedbundle.getSerializable("sendSmsMemberList");
            if (serializableMap != null)
                map = serializableMap.getMap();
            //把会员数据生成字符串显示在页面上

            DialogUtil.showLoading(SendSmsActivity.this, "请稍后...", 0).show();
            new Thread(() -> {

                showMemberList();

                this.runOnUiThread(() -> {

                    String smscontent = etSmscontent.getText().toString();
                    // Runs only when a template was loaded earlier; hand-typed text is left as it
                    // is and only recounted.
                    if (sendType.equals("system") && !tvNicknames.getText().equals("") && !sendSmsContent.equals("")) {
                        smscontent = sendSmsContent.replace("{姓名}", tvNicknames.getText());
                        if (mi_respectfully_name.length() > 1) {
                            smscontent = smscontent.replace("先生女士", "").replace("先生/女士", "").replace("先生", "").replace("女士", "");
                        } else {
                            if (!mi_sex.equals("") && !mi_sex.equals("2")) {
                                String dftlval = mi_sex.equals("0") ? "女士" : "先生";
                                smscontent = smscontent.replace("先生女士", dftlval).replace("先生/女士", dftlval).replace("先生", dftlval).replace("女士", dftlval);
                            }
                        }
                        if (!smscontent.equals("") && !store_name.equals("")) {
                            smscontent += "【" + store_name + "】";
                        }
                        etSmscontent.setText(smscontent);
                    }

                    onTextChanges();

                    DialogUtil.closeLoading();

                });


            }).start();

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_sms;
    }

    @Override
    public void submitResult(int code, String msg, Object ofsresponse) {
        // Replies to SMS-app sends need no feedback.
        if (sendSmsModel.getSendtype().equals("3")) return;

        if (code == 0) {
            // indexOf > 0 means the phrase must occur after the first character; a match at
            // position 0 falls through to the plain toast.
            if (msg.indexOf("前往充值") > 0) {
                DialogUtil.showDialogMessage(SendSmsActivity.this, null, msg,
                        new String[]{"取消", "确定"}, (dialogInterface, i) -> {
                            if (i == DialogInterface.BUTTON_POSITIVE)
                                startActivityForResult(new Intent(this, SmsRechargeActivity.class),
                                        1001);
                        }).show();

            } else
                showToast(msg);
        } else {
            // Any non-zero code is handled as success: ofsresponse is read as a Gson LinkedTreeMap
            // holding "dwns_id", and confirming the dialog opens that log with state "1" and
            // closes this screen.
            showToast(msg);
            String dwns_id = ((LinkedTreeMap) ofsresponse).get("dwns_id").toString();
            Intent intent = new Intent(SendSmsActivity.this, SendSmsLogActivity.class);
            intent.putExtra("dwns_id", dwns_id);
            intent.putExtra("dwns_state", "1");
            new AlertDialog.Builder(this)
                    //设置对话框显示内容
                    .setMessage("提交成功,稍后将自动发送,请耐心等待。")
                    //为“确定”按钮添加点击事件
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(intent);
                            finish();
                        }
                    })

                    //生成对话框
                    .create()
                    //显示对话框
                    .show();


        }


    }

    /**
     * No-op on this screen.
     */
    @Override
    public void setData(List<SmsLogData> logdata) {

    }

    @Override
    public void updateSmsStateResult(int code, String msg, Object ofsresponse) {
        // Only code 1 counts as success; the log opened is the one stored in sendSmsModel.
        if (code == 1) {
            Intent intent = new Intent(SendSmsActivity.this, SendSmsLogActivity.class);
            intent.putExtra("dwns_id", sendSmsModel.getDwns_id());
            intent.putExtra("dwns_state", "1");
            startActivity(intent);
            finish();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void getSmsInfoResult(SmsInfoData smsInfodata) {
        // Remaining = purchased minus held, e.g. 500 − 20 gives "发送短信(剩余480条)". Integer.valueOf
        // throws on non-numeric strings.
        Integer sms_count = Integer.valueOf(smsInfodata.getMs_sms_count())
                - Integer.valueOf(smsInfodata.getDj_sms_count());
        tvTitle.setText("发送短信(剩余" + sms_count + "条)");
    }
}
