// Stand-in for Alivc live push's AliLiveConstants (com.alivc.live): the push profiles and preview
// render/mirror modes.
package com.alivc.live;

public class AliLiveConstants {
    public enum AliLiveVideoPushProfile {
        AliLiveVideoProfile_540P, AliLiveVideoProfile_720P, AliLiveVideoProfile_1080P
    }

    public enum AliLiveRenderMode {
        AliLiveRenderModeAuto
    }

    public enum AliLiveRenderMirrorMode {
        AliLiveRenderMirrorModeOnlyFront, AliLiveRenderMirrorModeAllEnabled, AliLiveRenderMirrorModeAllDisable
    }
}
