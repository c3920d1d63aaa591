// Stand-in for the AndroidX RecyclerView: at layout time it shows every item its adapter holds,
// each created and bound once until the data changes, laid out in the layout manager's columns and
// inset by its decorations' offsets and the items' margins. It recycles nothing; a vertical drag past
// the touch slop scrolls the items with the finger, within the content's height.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public Adapter adapter;
    public LinearLayoutManager layoutManager;
    public final List<ItemDecoration> decorations = new ArrayList<>();
    public final List<Rect> offsets = new ArrayList<>();
    public boolean dataChanged;
    /** The height of all rows with the paddings; the list scrolls by what exceeds its own height. */
    public int contentHeight;
    public float lastY;
    public boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.attachedTo = this;
        dataChanged = true;
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    /**
     * The flag is ignored in this stub; the library keeps it to skip remeasuring the list itself
     * when only the adapter's items change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (dataChanged || getChildCount() != count) {
            removeAllViewsInLayout();
            for (int position = 0; position < count; position++) {
                ViewHolder holder = adapter.onCreateViewHolder(this, 0);
                adapter.onBindViewHolder(holder, position);
                LayoutParams params = holder.itemView.getLayoutParams();
                addViewInLayout(holder.itemView, -1, params != null ? params : generateDefaultLayoutParams(), true);
            }
            dataChanged = false;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no layout manager this stub still lays the items out in one column, while the
        // library lays out nothing and logs that it skipped layout.
        int columns = layoutManager == null ? 1 : layoutManager.spanCount;
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
        int height = getPaddingTop();
        int rowHeight = 0;
        offsets.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect offset = new Rect();
            for (ItemDecoration decoration : decorations) {
                Rect itemOffset = new Rect();
                decoration.getItemOffsets(itemOffset, child);
                offset.left += itemOffset.left;
                offset.top += itemOffset.top;
                offset.right += itemOffset.right;
                offset.bottom += itemOffset.bottom;
            }
            if (child.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) child.getLayoutParams();
                offset.left += margins.leftMargin;
                offset.top += margins.topMargin;
                offset.right += margins.rightMargin;
                offset.bottom += margins.bottomMargin;
            }
            offsets.add(offset);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth - offset.left - offset.right), MeasureSpec.EXACTLY),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, child.getLayoutParams().height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + offset.top + offset.bottom);
            if (i % columns == columns - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        height += getPaddingBottom();
        contentHeight = height;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = layoutManager == null ? 1 : layoutManager.spanCount;
        int cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount() && i < offsets.size(); i++) {
            View child = getChildAt(i);
            Rect offset = offsets.get(i);
            int left = getPaddingLeft() + (i % columns) * cellWidth + offset.left;
            child.layout(left, top + offset.top, left + child.getMeasuredWidth(), top + offset.top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + offset.top + offset.bottom);
            if (i % columns == columns - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
        scrollTo(0, getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        // Unlike the library, whose scrollTo only logs that absolute scrolling is unsupported,
        // this stub scrolls, clamped between 0 and the content height less the view height.
        super.scrollTo(0, Math.max(0, Math.min(y, contentHeight - getHeight())));
    }

    /** Takes the gesture from the rows once it moves past the touch slop; a tap still reaches them. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    /** Follows a vertical drag, and tells whether the gesture is one. */
    public boolean drag(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging |= Math.abs(event.getY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dragging) {
                scrollBy(0, (int) (lastY - event.getY()));
                lastY = event.getY();
            }
        }
        return dragging;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public abstract static class Adapter {
        public RecyclerView attachedTo;

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            if (attachedTo != null) {
                attachedTo.dataChanged = true;
                attachedTo.requestLayout();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** An item decoration: getItemOffsets() gives the offsets around an item. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view) {
        }
    }
}
