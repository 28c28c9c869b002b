// Stand-in for Alivc live push's TaoFaceFilter (com.alivc.live.detect): the app only declares a
// field of this type.
package com.alivc.live.detect;

public class TaoFaceFilter {
}
