// Stand-in for Alivc live push's AliLiveBeautyManager (com.alivc.live): keeps the beauty mode and
// parameters the pusher would apply to the camera picture.
package com.alivc.live;

import java.util.EnumMap;
import java.util.Map;

public class AliLiveBeautyManager {
    private EnableType mEnableType = EnableType.Off;
    private final Map<BeautyParam, Float> mParams = new EnumMap<>(BeautyParam.class);

    AliLiveBeautyManager() {
    }

    public void enable(EnableType type) {
        mEnableType = type;
    }

    public void setBeautyParam(BeautyParam param, float value) {
        mParams.put(param, Math.max(0f, Math.min(1f, value)));
    }

    public EnableType getEnableType() {
        return mEnableType;
    }

    public Float getBeautyParam(BeautyParam param) {
        return mParams.get(param);
    }

    public enum EnableType {
        Off, Basic
    }

    public enum BeautyParam {
        SkinWhiting_SkinWhiting, SkinBuffing_SkinBuffing
    }
}
