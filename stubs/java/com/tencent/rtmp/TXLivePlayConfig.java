// Stand-in for LiteAV's TXLivePlayConfig (com.tencent.rtmp): the player's cache and audio settings;
// nothing is played here, so they change nothing.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    public void setAutoAdjustCacheTime(boolean auto) {
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
    }

    public void setEnableMessage(boolean enable) {
    }

    public void enableAEC(boolean enable) {
    }
}
