// Stand-in for ArtPlayer's VideoView (org.salient.artplayer): a black player surface; no media is
// decoded here, so setting the source, starting and pausing change nothing.
package org.salient.artplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setUp(String dataSource) {
    }

    public void start() {
    }

    public void pause() {
    }
}
