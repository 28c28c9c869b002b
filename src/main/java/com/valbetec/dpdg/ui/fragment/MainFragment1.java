/*
 * Hosts a four-page ViewPager with a row of four tab cells, a title, and a sliding indicator bar
 * one quarter of the screen wide. finishCreateView sizes the indicator, builds the pages and adds
 * a page-change listener. When the user swipes, onPageScrolled moves the indicator, and
 * onPageSelected updates the tabs and asks pages 1 to 3 to load their trip lists. A tab click goes
 * through toggleTab, which sets the checked tab and the title and then moves the pager, so the
 * listener still does the loading. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.valbetec.dpdg.ui.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseFragment;
import com.valbetec.dpdg.ui.Adapter.MainFragmentAdapter;

import java.util.ArrayList;

public class MainFragment1 extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.vp_main_pager)
    ViewPager vpMainPager;
    @BindView(R.id.rb_index)
    RadioButton rbIndex;
    @BindView(R.id.ve_index)
    View veIndex;
    @BindView(R.id.fl_index)
    FrameLayout flIndex;
    @BindView(R.id.rb_sj)
    RadioButton rbSj;
    @BindView(R.id.ve_sj)
    View veSj;
    @BindView(R.id.fl_sj)
    FrameLayout flSj;
    @BindView(R.id.rb_ck)
    RadioButton rbCk;
    @BindView(R.id.ve_ck)
    View veCk;
    @BindView(R.id.fl_ck)
    FrameLayout flCk;
    @BindView(R.id.rb_sh)
    RadioButton rbSh;
    @BindView(R.id.ve_sh)
    View veSh;
    @BindView(R.id.fl_sh)
    FrameLayout flSh;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ve_index_f)
    View veIndexF;
    /**
     * Pages in pager order. onPageSelected casts entries 1, 2 and 3 to concrete fragment types, so
     * the order built in finishCreateView must not change.
     */
    private ArrayList<Fragment> fragmentList;
    /**
     * Width of one tab in pixels, the screen width divided by 4 with integer division; a 1080 px
     * screen gives 270. It sets both the indicator's width and the step of its left margin.
     */
    private int mScreen1_4;
    /**
     * The page the indicator is anchored to. Only onPageSelected updates it, and onPageScrolled
     * measures its offsets from it.
     */
    int mCurrentPageIndex = 0;

    public MainFragment1() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main1;
    }

    @Override
    public void finishCreateView(Bundle state) {

        // 获取屏幕的宽度
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Integer division drops the remainder, so four indicator widths can fall up to 3 px short
        // of the full screen width.
        mScreen1_4 = outMetrics.widthPixels / 4;
        ViewGroup.LayoutParams layoutParams = veIndexF.getLayoutParams();
        // The indicator takes exactly one tab's width, so a left margin of index × width lines it
        // up under a tab.
        layoutParams.width = mScreen1_4;
        veIndexF.setLayoutParams(layoutParams);


        fragmentList = new ArrayList<>();

        MainFragmentIndex fragmentIndex = new MainFragmentIndex();
        MainFragmentCz fragmentSj = new MainFragmentCz();
        MainFragmentCk fragmentCk = new MainFragmentCk();
        MainFragmentSh fragmentSh = new MainFragmentSh();

        fragmentList.add(fragmentIndex);
        fragmentList.add(fragmentSj);
        fragmentList.add(fragmentCk);
        fragmentList.add(fragmentSh);

        MainFragmentAdapter adapter = new MainFragmentAdapter(getChildFragmentManager(), fragmentList);
        vpMainPager.setAdapter(adapter);
        // A limit of 4 covers the 3 neighbours a four-page pager can have, so once built, every
        // page stays created. loadList depends on fields that are set in each page's
        // finishCreateView.
        vpMainPager.setOffscreenPageLimit(4);
        vpMainPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The cast requires the indicator's parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) veIndexF.getLayoutParams();
                // Dragging toward the next page reports position equal to the current page. With
                // current 1, width 270 and offset 0.5, the margin is 270 + 135 = 405 px.
                if (mCurrentPageIndex == position)
                    layoutParams.leftMargin = (int) (mCurrentPageIndex * mScreen1_4 + positionOffset * mScreen1_4);
                else if (mCurrentPageIndex > position) {
                    layoutParams.leftMargin = (int) (mCurrentPageIndex * mScreen1_4 - (1 - positionOffset) * mScreen1_4);
                }
                // In any other case the margin is left as it was and the params are simply applied
                // again.
                veIndexF.setLayoutParams(layoutParams);


            }

            @Override
            public void onPageSelected(int position) {
                // Updated before the tabs change, so later scroll callbacks measure from the new
                // page.
                mCurrentPageIndex = position;
                switch (position) {
                    // The first page has no list to load here.
                    case 0:
                        toggleTab(true,false,false,false);
                        break;
                    case 1:
                        // Pages 1 to 3 each fetch their trip list through loadList, which only
                        // sends a request on its first call.
                        toggleTab(false,true,false,false);

                        ((MainFragmentCz) fragmentList.get(1)).loadList();
                        break;

                    case 2:
                        toggleTab(false,false,true,false);

                        ((MainFragmentCk) fragmentList.get(2)).loadList();
                        break;
                    case 3:
                        toggleTab(false,false,false,true);

                        ((MainFragmentSh) fragmentList.get(3)).loadList();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * A click only sets the tab state and moves the pager. Loading is left to onPageSelected,
     * which fires when the page changes.
     */
    @OnClick({R.id.fl_index, R.id.fl_sj, R.id.fl_ck,R.id.fl_sh})
    public void onViewClicked(View vid) {
        switch (vid.getId()) {
            case R.id.fl_index:
                toggleTab(true,false,false,false);
                break;
            case R.id.fl_sj:
                toggleTab(false,true,false,false);
                break;
            case R.id.fl_ck:
                toggleTab(false,false,true,false);
                break;
            case R.id.fl_sh:
                toggleTab(false,false,false,true);
                break;
        }
    }


    /**
     * Exactly one flag is expected to be true. The position and title come from the last true flag
     * checked; if all flags are false, the position is 0 and the title is left unchanged.
     */
    private void toggleTab(boolean index, boolean sj, boolean ck, boolean sh) {
        rbIndex.setChecked(index);
        rbSj.setChecked(sj);
        rbCk.setChecked(ck);
        rbSh.setChecked(sh);
        Integer pos = 0;
        if (index == true) {
            tvTitle.setText("快滴拼车");
        }
        if (sj == true) {
            pos = 1;
            tvTitle.setText("车主信息");
        }
        if (ck == true) {
            pos = 2;
            tvTitle.setText("乘客信息");
        }
        if (sh == true) {
            pos = 3;
            tvTitle.setText("捎货");
        }
        // The pager moves last, after the tab and title state are set. Changing the page makes
        // onPageScrolled slide the indicator and onPageSelected fire.
        vpMainPager.setCurrentItem(pos);
    }
}
