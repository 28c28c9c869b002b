/*
 * Serves a fixed list of Fragments to a ViewPager, one page per element, in list order.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页 ViewPager 的页面适配器：按列表顺序显示各个 Fragment。
 */
public class MainFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MainFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the setUserVisibleHint callbacks, so the pages
        // learn that they became visible through that callback.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        // The list is kept by reference, so changing it requires a call to notifyDataSetChanged on
        // this adapter.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
