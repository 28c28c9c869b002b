// Stand-in for LiteAV's TXLivePlayConfig (com.tencent.rtmp): the player's cache and audio settings.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    private boolean mAutoAdjustCacheTime = true;
    private float mMinAutoAdjustCacheTime = 1;
    private float mMaxAutoAdjustCacheTime = 5;
    private boolean mEnableMessage;
    private boolean mEnableAEC;

    public void setAutoAdjustCacheTime(boolean auto) {
        mAutoAdjustCacheTime = auto;
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
        mMinAutoAdjustCacheTime = seconds;
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
        mMaxAutoAdjustCacheTime = seconds;
    }

    public void setEnableMessage(boolean enable) {
        mEnableMessage = enable;
    }

    public void enableAEC(boolean enable) {
        mEnableAEC = enable;
    }
}
