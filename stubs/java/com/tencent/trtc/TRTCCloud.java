// Stand-in for LiteAV's TRTCCloud (com.tencent.trtc), an audio/video room engine (a device) whose
// native code cannot run here: it checks the room parameters, keeps the room, and answers
// enterRoom/exitRoom on the main thread through the listener set at the time of the call
// (onEnterRoom with the elapsed ms, or onError and a negative onEnterRoom; onExitRoom). With no
// microphone or speaker, the audio calls change nothing.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

public class TRTCCloud {
    private static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;
    private static TRTCCloud sInstance;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener mListener;
    private TRTCCloudDef.TRTCParams mRoom;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) sInstance = new TRTCCloud();
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.mMainHandler.removeCallbacksAndMessages(null);
            sInstance = null;
        }
    }

    public void setListener(TRTCCloudListener listener) {
        mListener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        final TRTCCloudListener listener = mListener;
        if (params == null || params.sdkAppId == 0 || TextUtils.isEmpty(params.userId)
                || TextUtils.isEmpty(params.userSig) || params.roomId <= 0) {
            if (listener != null) {
                mMainHandler.post(() -> {
                    listener.onError(ERR_ENTER_ROOM_PARAM_NULL, "enterRoom: invalid room parameters", null);
                    listener.onEnterRoom(ERR_ENTER_ROOM_PARAM_NULL);
                });
            }
            return;
        }
        mRoom = params;
        if (listener != null) {
            mMainHandler.post(() -> listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
        }
    }

    public void exitRoom() {
        if (mRoom == null) return;
        mRoom = null;
        final TRTCCloudListener listener = mListener;
        if (listener != null) mMainHandler.post(() -> listener.onExitRoom(0));
    }

    public void startLocalAudio() {
    }

    public void stopLocalAudio() {
    }

    /** There is no camera preview in an audio call; nothing to stop. */
    public void stopLocalPreview() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void setAudioRoute(int route) {
    }

    public void setSystemVolumeType(int type) {
    }
}
