/*
 * Shows the store settings menu: each of eight entries is made visible only when the menu
 * permission map held by MainActivity has "1" for its key, and a dialog closes the screen when
 * none of them is granted. A tap either starts a native screen or sets a web address that is then
 * opened in WebViewActivity. The map is read through the static MainActivity.mainActivity, so that
 * activity must already exist.
 */
package com.valbetec.dpdg.ui.activity.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
import com.valbetec.dpdg.util.DialogUtil;

import java.util.Map;

public class StoreManageActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.ll_storeinfo)
    LinearLayout llStoreinfo;
    @BindView(R.id.ll_stafflist)
    LinearLayout llStafflist;
    @BindView(R.id.ll_memberlist)
    LinearLayout llMemberlist;
    @BindView(R.id.ll_tagmanage)
    LinearLayout llTagmanage;
    @BindView(R.id.ll_guidetagmanage)
    LinearLayout llGuidetagmanage;
    @BindView(R.id.ll_canying)
    LinearLayout llCanying;
    @BindView(R.id.ll_payset)
    LinearLayout llPayset;
    @BindView(R.id.ll_gasset)
    LinearLayout llGasset;

    @BindView(R.id.ll_chuzhika)
    LinearLayout llChuzhika;
    @BindView(R.id.ll_payqrcode)
    LinearLayout llPayqrcode;
    @BindView(R.id.ll_ordermanage)
    LinearLayout llOrdermanage;
    @BindView(R.id.ll_orderaftermanage)
    LinearLayout llOrderaftermanage;
    @BindView(R.id.ll_jifen)
    LinearLayout llJifen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("门店设置");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }); // 通过 MainActivity 传递过来的权限设置相应的 功能入口 是否显示

        // This is set only by the eight checked entries; ll_chuzhika, ll_payqrcode,
        // ll_ordermanage, ll_orderaftermanage and ll_jifen are not checked here and do not count
        // toward it.
        boolean auth = false;

        // A key that is absent or holds any value other than "1" leaves its entry as the layout
        // defines it.
        Map<String, String> menuAuthMap = MainActivity.mainActivity.getMenuAuthMap();

        // For example, a map of {staffmanage=1, payset=0} shows only the staff list entry and sets
        // auth, so no dialog appears.
        if (menuAuthMap.containsKey("storeinfo") && menuAuthMap.get("storeinfo").equals("1")) {
            llStoreinfo.setVisibility(View.VISIBLE);
            auth = true;
        }
        if (menuAuthMap.containsKey("staffmanage") && menuAuthMap.get("staffmanage").equals("1")) {
            llStafflist.setVisibility(View.VISIBLE);
            auth = true;
        }
        if (menuAuthMap.containsKey("membermanage") && menuAuthMap.get("membermanage").equals("1")) {
            llMemberlist.setVisibility(View.VISIBLE);
            auth = true;
        }
        if (menuAuthMap.containsKey("membertagmanage") && menuAuthMap.get("membertagmanage").equals("1")) {
            llTagmanage.setVisibility(View.VISIBLE);
            auth = true;
        }
        if (menuAuthMap.containsKey("guidetagmanage") && menuAuthMap.get("guidetagmanage").equals("1")) {
            llGuidetagmanage.setVisibility(View.VISIBLE);
            auth = true;
        }
        if (menuAuthMap.containsKey("caterset") && menuAuthMap.get("caterset").equals("1")) {
            llCanying.setVisibility(View.VISIBLE);
            auth = true;
        }
        if (menuAuthMap.containsKey("payset") && menuAuthMap.get("payset").equals("1")) {
            llPayset.setVisibility(View.VISIBLE);
            auth = true;
        }
        if (menuAuthMap.containsKey("gasset") && menuAuthMap.get("gasset").equals("1")) {
            llGasset.setVisibility(View.VISIBLE);
            auth = true;
        }

        // 没有'门店设置'权限 返回
        if (auth == false) {
            // The dialog's only button finishes the activity, and the menu stays behind the dialog
            // until it is pressed.
            DialogUtil.showDialogMessage(this, "提示", "您没有该门店的操作权限哦!", new String[]{"确定"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            }).show();
        }
    }


    /**
     * Web address chosen by the last tap; it stays empty when the tap started a native screen or
     * matched no case.
     */
    String boeBeanStr = "";

    @OnClick({R.id.ll_storeinfo, R.id.ll_stafflist, R.id.ll_memberlist, R.id.ll_tagmanage, R.id.ll_guidetagmanage, R.id.ll_canying, R.id.ll_payset, R.id.ll_gasset, R.id.ll_chuzhika, R.id.ll_payqrcode, R.id.ll_ordermanage, R.id.ll_orderaftermanage, R.id.ll_jifen})
    public void onViewClicked(View view) {
        // Entries that have a native screen start it here and leave boeBeanStr empty; every other
        // entry only sets the address used below.
        switch (view.getId()) {
            case R.id.ll_storeinfo:
                boeBeanStr = "https://store.example/mobile/dgAppCarousel.ashx?refType=storeinfo";
                break;
            case R.id.ll_stafflist: {
                Intent intent = new Intent(this, StoreStaffListActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.ll_memberlist:

                boeBeanStr = "https://store.example/mobile/dgAppCarousel.ashx?refType=memberlist";
                break; // 注意  原生标签管理 不用 webview

            case R.id.ll_tagmanage: {
                Intent intent = new Intent(this, StoreMemberTagActivity.class);
                startActivity(intent);
            }
            break;
            

            case R.id.ll_chuzhika:
                boeBeanStr = "https://store.example/mobile/dgAppCarousel.ashx?refType=chuzhika";
                break;
            case R.id.ll_payqrcode:
                boeBeanStr = "https://store.example/mobile/dgAppCarousel.ashx?refType=payqrcode";
                break;
            case R.id.ll_ordermanage:
                boeBeanStr = "https://store.example/mobile/dgAppCarousel.ashx?refType=ordermanage";
                break;
            case R.id.ll_orderaftermanage:
                boeBeanStr = "https://store.example/mobile/dgAppCarousel.ashx?refType=orderaftermanage";
                break;
            case R.id.ll_jifen:
                boeBeanStr = "https://store.example/mobile/dgAppCarousel.ashx?refType=jifen";
                break;
            case R.id.ll_guidetagmanage:

                // This case has no braces, so intent is declared in the switch's shared scope, and
                // a later case cannot declare another variable with that name.
                Intent intent = new Intent(this, StoreGuideTagActivity.class);
                startActivity(intent);

                break; //注意 原生标签管理 不用 webview

            case R.id.ll_canying:
                boeBeanStr = "https://store.example/mobile/dgAppCarousel.ashx?refType=caterset";
                break;
            case R.id.ll_payset: boeBeanStr= "https://store.example/mobile/dgAppCarousel.ashx?refType=storepayset";
                break;
            case R.id.ll_gasset:
                boeBeanStr = "https://store.example/mobile/dgAppCarousel.ashx?refType=gascenter";
                break;
        }

        // Only taps that set an address reach the web view. Clearing the field afterwards keeps a
        // later tap on a native entry from reopening the previous page.
        if (boeBeanStr != "") {
            Intent it_webview = new Intent(this, WebViewActivity.class);
            Bundle bundle = new Bundle();
            // WebViewActivity receives the address under the key "basebean".
            bundle.putString("basebean", boeBeanStr);
            it_webview.putExtras(bundle);
            startActivity(it_webview);

            boeBeanStr = "";
        }
    }
}
