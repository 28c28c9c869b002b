// Stand-in for ArtPlayer's VideoView (org.salient.artplayer): a black player surface that keeps
// its source and plays it through MediaPlayerManager's engine (which decodes nothing here).
package org.salient.artplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    private String mDataSource;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setUp(String dataSource) {
        mDataSource = dataSource;
    }

    public String getDataSource() {
        return mDataSource;
    }

    /** Makes this the playing view and starts its source on the manager's engine. */
    public void start() {
        MediaPlayerManager manager = MediaPlayerManager.instance();
        AbsMediaPlayer player = manager.getMediaPlayer();
        if (player == null) return;
        manager.setCurrentVideoView(this);
        player.setDataSource(mDataSource);
        player.start();
    }

    public void pause() {
        MediaPlayerManager manager = MediaPlayerManager.instance();
        if (manager.getCurrentVideoView() == this && manager.getMediaPlayer() != null) {
            manager.getMediaPlayer().pause();
        }
    }

    public boolean isPlaying() {
        MediaPlayerManager manager = MediaPlayerManager.instance();
        return manager.getCurrentVideoView() == this && manager.getMediaPlayer() != null
                && manager.getMediaPlayer().isPlaying();
    }
}
