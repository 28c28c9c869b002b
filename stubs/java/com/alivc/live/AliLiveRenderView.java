// Stand-in for Alivc live push's AliLiveRenderView (com.alivc.live): the camera preview surface; a
// plain black view here, as there is no camera.
package com.alivc.live;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AliLiveRenderView extends View {
    AliLiveRenderView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }
}
