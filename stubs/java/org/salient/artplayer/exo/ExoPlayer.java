// Stand-in for ArtPlayer's ExoPlayer engine (org.salient.artplayer.exo): a plain player; no media
// is decoded.
package org.salient.artplayer.exo;

import android.content.Context;

import org.salient.artplayer.AbsMediaPlayer;

public class ExoPlayer extends AbsMediaPlayer {
    public ExoPlayer(Context context) {
    }
}
