// Stand-in for Alivc live push's AliLiveBeautyManager (com.alivc.live): the beauty mode and
// parameters the pusher would apply to the camera picture; with no picture they change nothing.
package com.alivc.live;

public class AliLiveBeautyManager {
    AliLiveBeautyManager() {
    }

    public void enable(EnableType type) {
    }

    public void setBeautyParam(BeautyParam param, float value) {
    }

    public enum EnableType {
        Off, Basic
    }

    public enum BeautyParam {
        SkinWhiting_SkinWhiting, SkinBuffing_SkinBuffing
    }
}
