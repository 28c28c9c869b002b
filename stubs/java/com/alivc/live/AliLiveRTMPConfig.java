// Stand-in for Alivc live push's AliLiveRTMPConfig (com.alivc.live): RTMP bitrate and reconnect settings.
package com.alivc.live;

public class AliLiveRTMPConfig {
    public int videoInitBitrate;
    public int videoTargetBitrate;
    public int videoMinBitrate;
    public int autoReconnectRetryCount;
}
