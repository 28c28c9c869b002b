// Stand-in for AutoScalingLayout's ASRelativeLayout (me.dreamheart.autoscalinglayout): used as a
// layout root; lays its children out as a plain RelativeLayout, without design-size scaling.
package me.dreamheart.autoscalinglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ASRelativeLayout extends RelativeLayout {
    public ASRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ASRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
