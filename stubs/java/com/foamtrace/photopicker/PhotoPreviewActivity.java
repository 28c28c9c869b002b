// Stand-in for PhotoPicker's preview screen (com.foamtrace.photopicker): pages through the given
// pictures (file paths or URLs, loaded with Glide) starting at the given one, with "n/total" in
// the title bar.
package com.foamtrace.photopicker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builds its screen in code as a title bar over a ViewPager and only displays pictures. It never
 * calls setResult, so the caller always gets RESULT_CANCELED back and nothing the user does here
 * reaches it.
 */
public class PhotoPreviewActivity extends Activity {
    public static final String EXTRA_PHOTOS = "photo_paths";
    public static final String EXTRA_CURRENT_ITEM = "current_item";

    /** Glide's loader for this screen (made directly, so no support-library Glide.with is needed). */
    private RequestManager mGlide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGlide = new RequestManager(this, listener -> { }, Collections::emptySet);
        ArrayList<String> extra = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        final ArrayList<String> photos = extra == null ? new ArrayList<String>() : extra;

        final TextView title = new TextView(this);
        title.setId(android.R.id.title);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        title.setBackgroundColor(0xFF333333);

        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoPreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(image);
                mGlide.load(photos.get(position)).into(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                title.setText((position + 1) + "/" + photos.size());
            }
        });
        int current = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0), photos.size() - 1));
        pager.setCurrentItem(current);
        title.setText(photos.isEmpty() ? "" : (current + 1) + "/" + photos.size());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        mGlide.onDestroy();
        super.onDestroy();
    }
}
