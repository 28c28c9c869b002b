// Stand-in for MPAndroidChart 3.0.x, written for this project from the app's calls.
package com.github.mikephil.charting.components;

/** The value axis; leaves a tenth of the data's range free below and above it. */
public class YAxis extends AxisBase {
    public YAxis() {
        spaceBottom = 0.1f;
        spaceTop = 0.1f;
    }
}
