// Stand-in for Alivc live push's AliLiveConfig (com.alivc.live): the pusher's settings.
package com.alivc.live;

public class AliLiveConfig {
    public final AliLiveRTMPConfig rtmpConfig;
    public AliLiveConstants.AliLiveVideoPushProfile videoPushProfile = AliLiveConstants.AliLiveVideoPushProfile.AliLiveVideoProfile_540P;
    public boolean flash;
    public boolean autoFocus;

    public AliLiveConfig(AliLiveRTMPConfig rtmpConfig) {
        this.rtmpConfig = rtmpConfig;
    }
}
