/*
 * Item decoration that pads every side of each item by one fixed pixel amount.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view) {
        // Two neighbours each add spacing, so the gap between them is twice spacing.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
