// Stand-in for BGAAdapter's (cn.bingoogolapple.androidcommon.adapter) item child click callback.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnItemChildClickListener {
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
