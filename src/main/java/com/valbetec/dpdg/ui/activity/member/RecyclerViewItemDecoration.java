/*
 * Adds spacing around the items of a two-column RecyclerView: each item gets the full space on top
 * and on its outer side and half the space on its inner side. Two neighbouring items together
 * therefore leave one full space between the columns.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义的itemdecoration
 */

public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Overwritten on every call and read only within that call.
     */
    private int pos;
    private int space = 0;

    public RecyclerViewItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
        pos = parent.getChildAdapterPosition(view);
        // With space 20, position 0 gets left 20 and right 10, and position 1 gets left 10 and
        // right 20, leaving a gap of 20 between them. A position of -1 gives -1 % 2 == -1, so
        // neither branch runs and only the top offset is set.
        if (pos % 2 == 0) {
            outRect.left = space;
            outRect.right = space / 2;
        }
        if (pos % 2 == 1) {
            outRect.left = space / 2;
            outRect.right = space;
        }
    }
}
