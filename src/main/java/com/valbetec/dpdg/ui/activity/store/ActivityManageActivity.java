/*
 * Shows a menu of store activity types and routes every tap through one handler. A tap either
 * shows or hides an in-page dialog, or picks a web page address and opens it in WebViewActivity.
 * Two entries are gated by flags read from MainActivity's menu-auth map; when a flag is missing or
 * not "1", a toast is shown instead. Fields and the click handler are wired by ButterKnife in
 * onCreate, using the companion binding class, whose id set must match the ids listed in @OnClick.
 */
package com.valbetec.dpdg.ui.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.ui.activity.WebViewActivity;

import java.util.Map;

/**
 * 活动管理
 */
public class ActivityManageActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_mansong)
    LinearLayout llMansong;
    @BindView(R.id.ll_jifen)
    LinearLayout llJifen;
    @BindView(R.id.ll_czk)
    LinearLayout llCzk;
    @BindView(R.id.ll_xfdlb)
    LinearLayout llXfdlb;
    @BindView(R.id.ll_dlb)
    LinearLayout llDlb;
    @BindView(R.id.ll_seckill)
    LinearLayout llSeckill;
    @BindView(R.id.ll_coupon_manage)
    LinearLayout llCouponManage;
    @BindView(R.id.ll_lmhd)
    LinearLayout llLmhd;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.rl_dialog)
    RelativeLayout rlDialog;
    @BindView(R.id.ll_lianmeng)
    LinearLayout llLianmeng;
    @BindView(R.id.line_lianmeng)
    View lineLianmeng;
    @BindView(R.id.ll_storedcard_md)
    LinearLayout llStoredcardMd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("活动管理");
        toolbar.setNavigationOnClickListener(view -> finish());

        // Forces the ll_lianmeng row and its divider line visible each time the view is
        // initialised, whatever visibility the layout declares.
        llLianmeng.setVisibility(View.VISIBLE);
        lineLianmeng.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. The binding looks views up in the window's decor view, so the
        // content must already be in place when this call happens.
        ButterKnife.bind(this);
    }


    /**
     * ll_alive has no bound field in this class, but it still routes here because the binding
     * class attaches a listener to it by id.
     */
    @OnClick({R.id.ll_mansong, R.id.ll_xfdlb, R.id.ll_jifen, R.id.ll_czk, R.id.ll_seckill, R.id.rl_close,R.id.ll_lianmeng,R.id.ll_lmhd,R.id.ll_coupon_manage,R.id.ll_storedcard_md,R.id.ll_alive,R.id.ll_dlb})
    public void onViewClicked(View view) {
        // The empty string is the "nothing to open" marker. The permission-denied cases and the
        // dialog show/hide cases leave it empty, so no page is launched for them.
        String url = "";
        // Read fresh from the static MainActivity.mainActivity on every click, so changes to that
        // map take effect on the next tap.
        Map<String,String> mMenuAuthMap= MainActivity.mainActivity.getMenuAuthMap();
        switch (view.getId()) {

            case R.id.ll_mansong:
                //满送
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=activitylist";
                break;
            case R.id.ll_xfdlb:
                //消费得礼包
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=activitylistdlb";
                break;
            case R.id.ll_dlb:
                //得礼包
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=gift";
                break;
            case R.id.ll_jifen:
                // Access needs the key to be present and its value to be exactly "1". For example,
                // {"interrule":"0"} or a map without the key shows the toast and leaves url empty.
                if (mMenuAuthMap.containsKey("interrule") && mMenuAuthMap.get("interrule").equals("1"))
                    url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=jifen";
                else {
                    showToast("您还没有权限哦!");
                }
                break;
            case R.id.ll_czk:
                // Same rule as the entry above, keyed on "storedcardrule": any value other than
                // "1", or no key at all, shows the toast and opens nothing.
                if (mMenuAuthMap.containsKey("storedcardrule") && mMenuAuthMap.get("storedcardrule").equals("1"))
                    url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=chuzhika";
                else {
                    showToast("您还没有权限哦!");
                }
                break;
            case R.id.ll_seckill:
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=seckillmanage";
                break;
            case R.id.ll_coupon_manage:
                //优惠券管理
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=couponmanage";
                break;
            // This entry opens the overlay inside this screen instead of navigating, and rl_close
            // hides it again. Both cases keep url empty.
            case R.id.ll_lmhd:
                rlDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_close:
                rlDialog.setVisibility(View.GONE);
                break;
            case R.id.ll_lianmeng:
                //联盟活动
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=activitylistlmrule";
                break;
            case R.id.ll_storedcard_md:
                //储值卡礼包
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=activitylist&activitytype=4";
                break;
            case R.id.ll_alive:
                //直播管理
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=livelist";
                break;
        }
        // Only a case that set an address gets this far with a non-empty url.
        if (!url.equals("")) {
            Intent intent8 = new Intent(this, WebViewActivity.class);
            Bundle bundle8 = new Bundle();
            // The address travels in a Bundle under the key "basebean", and the receiving activity
            // has to read that same key.
            bundle8.putString("basebean", url);
            intent8.putExtras(bundle8);
            startActivity(intent8);
        }
    }
}
