// Stand-in for ArtPlayer's player base (org.salient.artplayer.AbsMediaPlayer): a player engine
// that keeps its source and its playing state.
package org.salient.artplayer;

public abstract class AbsMediaPlayer {
    private String mDataSource;
    private boolean mPlaying;
    private boolean mLooping;

    void setDataSource(String dataSource) {
        mDataSource = dataSource;
        mPlaying = false;
    }

    public String getDataSource() {
        return mDataSource;
    }

    /** Playback starts only with a source to play. */
    void start() {
        mPlaying = mDataSource != null && !mDataSource.isEmpty();
    }

    void pause() {
        mPlaying = false;
    }

    void release() {
        mDataSource = null;
        mPlaying = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    void setLooping(boolean looping) {
        mLooping = looping;
    }

    public boolean isLooping() {
        return mLooping;
    }
}
