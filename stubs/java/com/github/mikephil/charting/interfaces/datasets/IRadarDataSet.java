// Stand-in for MPAndroidChart 3.0.x, written for this project from the app's calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

/** A data set a RadarChart draws. */
public interface IRadarDataSet extends IDataSet<RadarEntry> {
}
