// Stand-in for MPAndroidChart 3.0.x, written for this project from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A bar chart lying on its side: x runs up the left side (XAxisPosition.BOTTOM; TOP puts its
 * labels on the right), bars grow to the right, the left axis's labels are along the top.
 */
public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHorizontal = true;
    }
}
