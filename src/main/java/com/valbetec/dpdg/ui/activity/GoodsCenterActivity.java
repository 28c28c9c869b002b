/*
 * Shows a goods management menu of four rows. Each row maps to the same server page with a
 * different refType value: goods list, SKU, freight or category. A click picks the URL for the
 * tapped row and opens it in WebViewActivity under the "basebean" extra. ButterKnife injects the
 * fields and the click handler, and initView sets the title and lets the toolbar navigation icon
 * close the screen.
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

public class GoodsCenterActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.ll_sku)
    LinearLayout llSku;
    @BindView(R.id.ll_yunfei)
    LinearLayout llYunfei;
    @BindView(R.id.ll_class)
    LinearLayout llClass;

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("商品管理");
        toolbar.setNavigationOnClickListener(v -> GoodsCenterActivity.this.finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_goods, R.id.ll_sku, R.id.ll_yunfei, R.id.ll_class})
    public void onViewClicked(View view) {
        // url stays empty for any id outside the four cases, and the check below then skips
        // starting the web view.
        String url = "";
        switch (view.getId()) {
            case R.id.ll_goods:
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=goodslist";
                break;
            case R.id.ll_sku:
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=goodssku";
                break;
            case R.id.ll_yunfei:
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=goodsfreight";
                break;
            case R.id.ll_class:
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=goodsclass";
                break;
        }
        if(url !=""){
            Intent intent = new Intent(GoodsCenterActivity.this,WebViewActivity.class);
            Bundle bundle = new Bundle();
            // The receiving activity must read the same "basebean" key to get the address.
            bundle.putString("basebean", url);
            intent.putExtras(bundle);
            // Started with startActivity, so no result comes back to this screen.
            startActivity(intent);
        }
    }
}
