// Stand-in for Alivc live push's AliLiveEngine (com.alivc.live), a camera pusher (device and
// renderer) with no camera or network: it keeps the preview, camera, mute and publishing state.
package com.alivc.live;

import android.content.Context;

public class AliLiveEngine {
    private final Context mContext;
    private final AliLiveBeautyManager mBeautyManager = new AliLiveBeautyManager();
    private AliLiveRenderView mPreviewView;
    private AliLiveConstants.AliLiveRenderMirrorMode mMirrorMode;
    private boolean mFrontCamera = true;
    private boolean mMute;
    private String mPushUrl;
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
        mMirrorMode = mirrorMode;
    }

    public void startPreview(AliLiveRenderView view) {
        checkAlive();
        mPreviewView = view;
    }

    public void stopPreview() {
        mPreviewView = null;
    }

    public AliLiveBeautyManager getBeautyManager() {
        return mBeautyManager;
    }

    public boolean isPublishing() {
        return mPublishing;
    }

    public int startPush(String url) {
        checkAlive();
        mPushUrl = url;
        mPublishing = true;
        return 0;
    }

    public void stopPush() {
        mPublishing = false;
    }

    public void switchCamera() {
        mFrontCamera = !mFrontCamera;
    }

    public void setMute(boolean mute) {
        mMute = mute;
    }

    public void destroy() {
        stopPush();
        stopPreview();
        mDestroyed = true;
    }

    public AliLiveRenderView getPreviewView() {
        return mPreviewView;
    }

    public AliLiveConstants.AliLiveRenderMirrorMode getMirrorMode() {
        return mMirrorMode;
    }

    public boolean isFrontCamera() {
        return mFrontCamera;
    }

    public boolean isMute() {
        return mMute;
    }

    public String getPushUrl() {
        return mPushUrl;
    }

    private void checkAlive() {
        if (mDestroyed) throw new IllegalStateException("AliLiveEngine was destroyed");
    }
}
