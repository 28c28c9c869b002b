// Stand-in for ArtPlayer's MediaPlayerManager (org.salient.artplayer): holds the one player engine
// and the VideoView playing through it.
package org.salient.artplayer;

import android.content.Context;

public class MediaPlayerManager {
    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();
    private AbsMediaPlayer mMediaPlayer;
    private VideoView mCurrentVideoView;
    private boolean mLooping;

    private MediaPlayerManager() {
    }

    public static MediaPlayerManager instance() {
        return INSTANCE;
    }

    /** Swaps the engine; the previous one is released. */
    public void setMediaPlayer(AbsMediaPlayer player) {
        if (mMediaPlayer != null && mMediaPlayer != player) mMediaPlayer.release();
        mMediaPlayer = player;
        player.setLooping(mLooping);
    }

    public AbsMediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null) mMediaPlayer.setLooping(looping);
    }

    public void releasePlayerAndView(Context context) {
        if (mMediaPlayer != null) mMediaPlayer.release();
        mCurrentVideoView = null;
    }

    /** True when the press left a full-screen player; this stand-in has no full-screen mode. */
    public boolean backPress() {
        return false;
    }

    void setCurrentVideoView(VideoView view) {
        mCurrentVideoView = view;
    }

    VideoView getCurrentVideoView() {
        return mCurrentVideoView;
    }
}
