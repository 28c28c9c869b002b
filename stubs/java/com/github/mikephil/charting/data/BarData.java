// Stand-in for MPAndroidChart 3.0.x, written for this project from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * The bar sets of a BarChart and the bar width in x units (0.85 unless set). Sets that are not
 * grouped draw their bars centred on each entry's x, so two sets overlap.
 */
public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Places the i-th entries of all sets side by side as group i. Group i spans
     * [fromX + i * w, fromX + (i + 1) * w) with w = sets * (barWidth + barSpace) + groupSpace: half
     * the group space, then one slot of barWidth + barSpace per set with its bar centred in it, then
     * the other half. The entries' x values are moved to their bars' centres.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        List<IBarDataSet> sets = getDataSets();
        float slot = barWidth + barSpace;
        float groupWidth = sets.size() * slot + groupSpace;
        int groups = 0;
        for (IBarDataSet set : sets) groups = Math.max(groups, set.getEntryCount());
        for (int i = 0; i < groups; i++) {
            float start = fromX + i * groupWidth + groupSpace / 2f;
            for (int j = 0; j < sets.size(); j++) {
                if (i < sets.get(j).getEntryCount()) {
                    sets.get(j).getEntryForIndex(i).setX(start + j * slot + slot / 2f);
                }
            }
        }
    }
}
