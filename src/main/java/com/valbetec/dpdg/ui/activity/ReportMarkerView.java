/*
 * Chart marker that shows one line of text for the highlighted entry and sits centred just above
 * the touch point. The text is taken from one of three sources: a candle's x and high value, a
 * caller-supplied tip list indexed by x, or the x-axis formatter's label followed by the y value.
 */
package com.valbetec.dpdg.ui.activity;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.valbetec.dpdg.R;

import java.util.List;

public class ReportMarkerView extends MarkerView {

    private TextView tvContent;
    private IAxisValueFormatter xAxisValueFormatter;

    public List<String> markTipArray = null;

    public ReportMarkerView(Context context, int layoutResource, IAxisValueFormatter xAxisValueFormatter) {
        super(context, layoutResource);
        // this markerview only displays a textview
        this.xAxisValueFormatter = xAxisValueFormatter;

        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    public void setMarkTipArray(List<String> tips) {
        this.markTipArray = tips;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            tvContent.setText(ce.getX() + "" + Utils.formatNumber(ce.getHigh(), 0, true));

        } else {

            if(markTipArray !=null && markTipArray.size()>0) {

                // The tip index is the integer part of x: 3.0 becomes "3,0", splits to "3" and
                // picks element 3. A backslash standing right before a line break is removed, so
                // the tip keeps only the line break.
                tvContent.setText("" + markTipArray.get(Integer.valueOf((String.valueOf(e.getX())).replace(".", ",").split(",")[0])).replace("\\\n", "\n"));
            } else {

                tvContent.setText(xAxisValueFormatter.getFormattedValue(e.getX(),null) + ":"+ Utils.formatNumber(e.getY(), 0, true));
            }
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A negative half width and a negative full height place the marker centred horizontally
        // just above the point; a 121-pixel width gives -60 by integer division.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
