/*
 * Shows a menu screen with two rows, ll_dpxq and ll_yyht. Each row maps to the same server page,
 * and only the refType query value differs between them. A click resolves the row's URL and opens
 * WebViewActivity with it in the "basebean" extra. ButterKnife injects the views and the click
 * handler, and initView sets the title and makes the toolbar's navigation icon close the screen.
 */
package com.valbetec.dpdg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;

public class CouponThrowInActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_dpxq)
    LinearLayout llDpxq;
    @BindView(R.id.ll_yyht)
    LinearLayout llYyht;

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("异业互投");
        toolbar.setNavigationOnClickListener(v -> CouponThrowInActivity.this.finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_throw_in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_dpxq, R.id.ll_yyht})
    public void onViewClicked(View view) {
        // url stays empty for any view id other than the two rows, and the check below then skips
        // building an intent.
        String url = "";
        switch (view.getId()) {
            case R.id.ll_dpxq:
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=dpxqcouponlist";
                break;
            case R.id.ll_yyht:
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=couponadlist";
                break;
        }
        if(url !=""){
            Intent intent = new Intent(CouponThrowInActivity.this,WebViewActivity.class);
            Bundle bundle = new Bundle();
            // The page address travels under the "basebean" key, so the receiving activity must
            // read that same key.
            bundle.putString("basebean", url);
            intent.putExtras(bundle);
            switch (view.getId()) {
                case R.id.iv_kefu:
                case R.id.rl_kefu_icon:
                    startActivityForResult(intent,1002);
                    break;
                default:
                    startActivity(intent);
                    break;
            }
        }
    }
}
