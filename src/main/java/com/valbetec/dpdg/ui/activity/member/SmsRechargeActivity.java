/*
 * Shows the SMS packages for sale, the SMS account balance and the recharge history, and buys a
 * package through WeChat Pay. initView sets up both lists and asks the presenter for packages,
 * account info and history, which come back through the View callbacks. Tapping a package copies
 * its id, price and count into the shared smsRechargeModel and submits a recharge. A successful
 * reply is turned into a PayReq and sent, with the order number saved on the model. payResult then
 * reuses that model to have the presenter check the payment, and a check result of 1 or more
 * refreshes balance and history.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.bean.SmsInfoData;
import com.valbetec.dpdg.bean.SmsPackAgeData;
import com.valbetec.dpdg.bean.SmsRechargeLogData;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.mvp.contract.SmsRechargeContract;
import com.valbetec.dpdg.mvp.model.SmsRechargeModel;
import com.valbetec.dpdg.mvp.presenter.SmsRechargePresenter;
import com.valbetec.dpdg.ui.Adapter.SmsPackAgeAdapter;
import com.valbetec.dpdg.ui.Adapter.SmsRechargeLogAdapter;

import java.util.List;

public class SmsRechargeActivity extends BaseActivity<SmsRechargePresenter> implements SmsRechargeContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_taocan_list)
    RecyclerView rlTaocanList;
    @BindView(R.id.tv_sms_user)
    TextView tvSmsUser;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.rl_recharge_log_list)
    RecyclerView rlRechargeLogList;
    @BindView(R.id.tv_sms_count_tip)
    TextView tvSmsCountTip;

    /**
     * Set in initView, and cleared in onDestroy if it still points to that instance. It always points
     * to the most recently initialised instance.
     */
    public static SmsRechargeActivity smsRechargeActivity;
    SmsPackAgeAdapter smsPackAgeAdapter;
    SmsRechargeLogAdapter smsRechargeLogAdapter;

    /**
     * One model instance is shared across taps: each package tap overwrites its id, price and
     * count, submitRechargeResult adds the order number, and payResult hands it back to the
     * presenter.
     */
    SmsRechargeModel smsRechargeModel = new SmsRechargeModel();
    /**
     * Built with this activity as its view, so its results come back through the callbacks below.
     */
    SmsRechargePresenter smsRechargePresenter = new SmsRechargePresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the decor view through SmsRechargeActivity_ViewBinding.
        ButterKnife.bind(SmsRechargeActivity.this);


    }

    @Override
    protected void onDestroy() {
        if (smsRechargeActivity == this) {
            smsRechargeActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_recharge;
    }

    @Override
    public void initView(Bundle bundle) {
        smsRechargeActivity = this;

        tvTitle.setText("短信充值");
        toolbar.setNavigationOnClickListener(v -> {
            finish();

        });
        // Packages are laid out three per row and scroll vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL);
        rlTaocanList.setLayoutManager(staggeredGridLayoutManager);
        rlTaocanList.setAdapter(smsPackAgeAdapter = new SmsPackAgeAdapter(rlTaocanList));


        // position indexes the adapter's current data; setModel is called before each submit, so
        // the presenter works with the fields just filled.
        smsPackAgeAdapter.setOnRVItemClickListener((holder, v, position) -> {
            SmsPackAgeData smsPackAgeData = smsPackAgeAdapter.getItem(position);
            smsRechargeModel.setDsp_id(smsPackAgeData.getDsp_id());
            smsRechargeModel.setDsp_money(smsPackAgeData.getDsp_money());
            smsRechargeModel.setDsp_smscount(smsPackAgeData.getDsp_smscount());
            smsRechargePresenter.setModel(smsRechargeModel);
            smsRechargePresenter.submitRecharge();
        });

        // Vertical scrolling is turned off for the history list, so it does not scroll on its own.
        LinearLayoutManager strLayoutManager = new LinearLayoutManager(SmsRechargeActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };


        rlRechargeLogList.setLayoutManager(strLayoutManager);
        rlRechargeLogList.setAdapter(smsRechargeLogAdapter = new SmsRechargeLogAdapter(rlRechargeLogList));

        // Three independent requests; their results arrive through setPackAgeData,
        // getSmsInfoResult and getRechargeLogResult in whatever order the presenter delivers them.
        smsRechargePresenter.getSmsPackage();
        smsRechargePresenter.getSmsInfo();
        smsRechargePresenter.getSmsRechargeLog();

    }

    @Override
    public void setPackAgeData(List<SmsPackAgeData> list) {
        smsPackAgeAdapter.setData(list);
    }

    @Override
    public void getRechargeLogResult(List<SmsRechargeLogData> list) {
        // An empty list shows the tip block and still passes the empty list to the adapter; a null
        // list would throw here.
        if (list.size() > 0) {
            llTip.setVisibility(View.GONE);
        } else {
            llTip.setVisibility(View.VISIBLE);
        }
        smsRechargeLogAdapter.setData(list);

    }

    @Override
    public void submitRechargeResult(int errorCode, String msg, Object data) {
        // Only errorCode 1 starts payment; any other code shows msg as a toast.
        if (errorCode == 1) {
            BaseConfig.setPaytype("smsrecharge");
            showLoading("正在启用微信支付", 5000);
            PayReq request = new PayReq();
            // data must be the Gson-parsed map of payment fields; each of the six keys read below
            // must be present, or toString on the missing value throws NullPointerException before
            // anything is sent.
            LinkedTreeMap map = (LinkedTreeMap) data;
            request.appId = (map.get("appid").toString());
            request.partnerId = (map.get("partnerid").toString());
            request.prepayId = (map.get("prepayid").toString());
            // packageValue is the fixed string used by WeChat app-pay requests, not a value from
            // the server.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = (map.get("noncestr").toString());
            request.timeStamp = (map.get("timestamp").toString());
            request.sign = (map.get("sign").toString());
            // On success msg carries the order number; it is saved on the model so the
            // checkWechatPay call in payResult can use it.
            smsRechargeModel.setOrderno(msg);
            ApiConstant.WX_API.sendReq(request);
        } else {
            showToast(msg);
        }

    }

    public void payResult(int errorCode, String msg) {
        showLoading(null, 0);
        switch (errorCode) {
            case 0:
                smsRechargePresenter.setModel(smsRechargeModel);
                smsRechargePresenter.checkWechatPay();

                Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
                break;
            case -1:
                Toast.makeText(this, "支付异常", Toast.LENGTH_LONG).show();
                break;
            case -2:
                Toast.makeText(this, "您取消了支付", Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void getSmsInfoResult(SmsInfoData smsInfoData) {
        tvSmsUser.setText("短信账户：" + smsInfoData.getMs_key());
        // For example, a count of 120 with a frozen count of "5" gives "(剩余120条,发送冻结5条)", and a
        // frozen count of "0" gives "(剩余120条)"; the frozen count is compared as the string "0".
        tvSmsCountTip.setText("(剩余" + smsInfoData.getMs_sms_count() + "条" + (!smsInfoData.getDj_sms_count().equals("0") ? ",发送冻结" + smsInfoData.getDj_sms_count() + "条" : "") + ")");
    }

    @Override
    public void checkWechatPayResult(int errorCode, String msg, Object data) {
        // A code of 1 or more refreshes balance and history; lower codes leave the screen
        // unchanged.
        if (errorCode >= 1) {
            smsRechargePresenter.getSmsInfo();
            smsRechargePresenter.getSmsRechargeLog();
        }
    }
}
