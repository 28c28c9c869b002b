// Stand-in for LiteAV's TRTCCloudDef (com.tencent.trtc): room parameters and the constants the app
// passes to TRTCCloud.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTC_APP_SCENE_AUDIOCALL = 2;
    public static final int TRTC_AUDIO_ROUTE_SPEAKER = 0;
    public static final int TRTC_AUDIO_ROUTE_EARPIECE = 1;
    public static final int TRTC_SYSTEM_VOLUME_TYPE_MEDIA = 1;
    public static final int TRTC_SYSTEM_VOLUME_TYPE_VOIP = 2;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public int role;
    }
}
