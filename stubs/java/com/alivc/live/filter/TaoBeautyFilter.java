// Stand-in for Alivc live push's TaoBeautyFilter (com.alivc.live.filter): the app only declares a
// field of this type.
package com.alivc.live.filter;

public class TaoBeautyFilter {
}
