// Stand-in for LiteAV's TXLivePlayer (com.tencent.rtmp), a live stream player (a device) whose
// native code cannot run here: startPlay checks the URL, and while playing the listener gets, on
// the main thread, the play-begin event (2004) and then a progress event (2005) at once and every
// second until stopPlay. No stream is fetched or decoded.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener mListener;
    private boolean mPlaying;
    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            event(PLAY_EVT_PLAY_PROGRESS, "播放进度");
            mMainHandler.postDelayed(this, 1000);
        }
    };

    public TXLivePlayer(Context context) {
    }

    /** Nothing is decoded, so the config and the view are not used. */
    public void setConfig(TXLivePlayConfig config) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        mListener = listener;
    }

    /** 0 when playback starts; -2 when the URL does not fit the play type. */
    public int startPlay(String playUrl, int playType) {
        if (playUrl == null || (playType == PLAY_TYPE_LIVE_RTMP && !playUrl.startsWith("rtmp://"))) {
            return -2;
        }
        stopPlay(false);
        mPlaying = true;
        mMainHandler.post(() -> event(PLAY_EVT_PLAY_BEGIN, "视频播放开始"));
        mMainHandler.post(mProgress);
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        mPlaying = false;
        mMainHandler.removeCallbacksAndMessages(null);
        return 0;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    private void event(int event, String message) {
        if (mListener == null) return;
        Bundle param = new Bundle();
        param.putString("EVT_MSG", message);
        mListener.onPlayEvent(event, param);
    }
}
