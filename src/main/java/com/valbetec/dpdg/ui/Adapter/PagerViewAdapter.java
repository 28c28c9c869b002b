/*
 * Feeds a ViewPager from a fixed list of ImageViews, one page per view. Each page object is the
 * view itself, added to the container when instantiated and removed when destroyed.
 */
package com.valbetec.dpdg.ui.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class PagerViewAdapter extends PagerAdapter {

    private ArrayList<ImageView> viewLists;

    /**
     * Leaves viewLists null, so getCount and instantiateItem need the list constructor.
     */
    public PagerViewAdapter(){}

    public PagerViewAdapter(ArrayList<ImageView> lists) {
        viewLists = lists;
    }

    @Override
    public int getCount() {
        return viewLists.size(); // 返回 item 的总个数
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // 判断 instantiateItem 方法返回的对象和 view 是否相等
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // 创建 viewPageItem 并且加入到 container 中.
        container.addView(viewLists.get(position));
        // Returning the view itself lets isViewFromObject match pages by identity.
        return viewLists.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 从 container 中移除对应的 view.
        container.removeView(viewLists.get(position));
    }
}
