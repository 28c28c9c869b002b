// Stand-in for SmartRefreshLayout 1.0.x's RefreshLayout (com.scwang.smartrefresh.layout.api):
// the type the listeners are handed; the app calls the layout's own methods.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
