// Stand-in for ArtPlayer's player base (org.salient.artplayer.AbsMediaPlayer): the type of the
// engine the app hands to MediaPlayerManager; no media is decoded here.
package org.salient.artplayer;

public abstract class AbsMediaPlayer {
}
