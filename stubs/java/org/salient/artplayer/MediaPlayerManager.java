// Stand-in for ArtPlayer's MediaPlayerManager (org.salient.artplayer): the one player engine's
// manager; with no media decoded, the engine, looping and release change nothing.
package org.salient.artplayer;

import android.content.Context;

public class MediaPlayerManager {
    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    private MediaPlayerManager() {
    }

    public static MediaPlayerManager instance() {
        return INSTANCE;
    }

    public void setMediaPlayer(AbsMediaPlayer player) {
    }

    public void setLooping(boolean looping) {
    }

    public void releasePlayerAndView(Context context) {
    }

    /** True when the press left a full-screen player; this stand-in has no full-screen mode. */
    public boolean backPress() {
        return false;
    }
}
