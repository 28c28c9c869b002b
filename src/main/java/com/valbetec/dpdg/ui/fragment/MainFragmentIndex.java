/*
 * Shows a pager of remote images, two radio buttons that act as a single choice, and an address
 * field. finishCreateView fills the image array and turns on StrictMode. It then loads four images
 * through Glide into new ImageViews and hands them to a PagerViewAdapter on the bound ViewPager.
 * Views are bound in onCreateView and released in onDestroyView, so the bound fields are usable
 * only between those two calls.
 */
package com.valbetec.dpdg.ui.fragment;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseFragment;
import com.valbetec.dpdg.ui.Adapter.PagerViewAdapter;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropTransformation;

public class MainFragmentIndex extends BaseFragment {

    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    @BindView(R.id.rb_wsck)
    RadioButton rbWsck;
    @BindView(R.id.rb_wssj)
    RadioButton rbWssj;
    @BindView(R.id.edit_startaddr)
    EditText editStartaddr;
    Unbinder unbinder;

    /**
     * Has five slots, but only indices 0 to 3 are filled below.
     */
    String[] imgArr= new String[5];


    private ArrayList<ImageView> aList ;

    @Override
    public void finishCreateView(Bundle state) {
        // A new list is made on every call, so a recreated view never reuses ImageViews from an
        // earlier one.
        aList = new ArrayList<>();
        imgArr[0]="http://file.example/upload/ad/1.png";
        imgArr[1]="http://file.example/upload/ad/2.png";
        imgArr[2]="http://file.example/upload/ad/3.png";
        imgArr[3]="http://file.example/upload/ad/4.png";
        // The thread policy only logs disk and network access on this thread. The VM policy below
        // also kills the process once a leaked SQLite or closable object is detected.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()
                .penaltyLog()
                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()
                .detectLeakedClosableObjects()
                .penaltyLog()
                .penaltyDeath()
                .build());
        // The bound is length-1, so with five slots the loop runs for i = 0 to 3 and slot 4 is
        // never loaded.
        for (Integer i = 0; i < imgArr.length-1; i++) {
            ImageView imageView = new ImageView(getContext());
            String imgUrl=imgArr[i];
            // Glide loads asynchronously into the view, and DiskCacheStrategy.ALL keeps both the
            // source and the transformed image on disk.
            Glide.with(this).load(imgUrl).bitmapTransform(new CropTransformation(getContext())).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            imageView.setAdjustViewBounds(true);

            aList.add(imageView);
        }
        // 设置适配器
        PagerViewAdapter pagerAdapter = new PagerViewAdapter(aList);
        vpPager.setAdapter(pagerAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_index;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Keeps the two radio buttons mutually exclusive by setting both states by hand. A click on
     * the address field reaches this method but does nothing.
     */
    @OnClick({R.id.rb_wsck, R.id.rb_wssj, R.id.edit_startaddr})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.rb_wsck:
                rbWsck.setChecked(true);
                rbWssj.setChecked(false);
                break;
            case R.id.rb_wssj:
                rbWsck.setChecked(false);
                rbWssj.setChecked(true);
                break;
            case R.id.edit_startaddr:
                break;
        }
    }
}
