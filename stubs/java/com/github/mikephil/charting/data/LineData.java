// Stand-in for MPAndroidChart 3.0.x, written for this project from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** The lines of a LineChart, added one by one. */
public class LineData extends ChartData<ILineDataSet> {
    public LineData() {
        super();
    }
}
