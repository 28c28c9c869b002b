// Stand-in for Alivc live push's AliLiveEngine (com.alivc.live), a camera pusher (device and
// renderer) with no camera or network: it keeps the publishing state and refuses use after
// destroy; the camera, flash, preview and mute calls change nothing.
package com.alivc.live;

import android.content.Context;

public class AliLiveEngine {
    private final Context mContext;
    private final AliLiveBeautyManager mBeautyManager = new AliLiveBeautyManager();
    private boolean mPublishing;
    private boolean mDestroyed;

    private AliLiveEngine(Context context) {
        mContext = context;
    }

    public static AliLiveEngine create(Context context, AliLiveConfig config) {
        return new AliLiveEngine(context);
    }

    public AliLiveRenderView createRenderView(boolean overlay) {
        return new AliLiveRenderView(mContext);
    }

    public void setPreviewMode(AliLiveConstants.AliLiveRenderMode renderMode,
                               AliLiveConstants.AliLiveRenderMirrorMode mirrorMode) {
    }

    public void startPreview(AliLiveRenderView view) {
        checkAlive();
    }

    public void stopPreview() {
    }

    public AliLiveBeautyManager getBeautyManager() {
        return mBeautyManager;
    }

    public boolean isPublishing() {
        return mPublishing;
    }

    public int startPush(String url) {
        checkAlive();
        mPublishing = true;
        return 0;
    }

    public void stopPush() {
        mPublishing = false;
    }

    public void switchCamera() {
    }

    public void setMute(boolean mute) {
    }

    public void setCameraFlash(boolean flash) {
    }

    public void destroy() {
        stopPush();
        stopPreview();
        mDestroyed = true;
    }

    private void checkAlive() {
        if (mDestroyed) throw new IllegalStateException("AliLiveEngine was destroyed");
    }
}
