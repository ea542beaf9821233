package com.brisavia.msi.ui.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Fast scroller for a RecyclerView: a handle that follows the list's scroll position and can be
 * dragged to jump through the list, and a bubble that shows the adapter's text for the position
 * while dragging.
 */
public class RecyclerViewFastScroller extends LinearLayout {

    /**
     * Adapters that implement this give the bubble its text for a position.
     */
    public interface BubbleTextProvider {
        String getBubbleText(int position);
    }

    /**
     * A handle this close to the bottom, in pixels, scrolls to the last item.
     */
    private static final int TRACK_SNAP_RANGE = 5;

    private TextView bubble;
    private View handle;
    private RecyclerView recyclerView;
    private int height;

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            updateBubbleAndHandlePosition();
        }
    };

    public RecyclerViewFastScroller(Context context) {
        super(context);
        init();
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setClipChildren(false);
    }

    /**
     * Inflates the scroller layout into this view, replacing what an earlier call inflated. The
     * bubble stays hidden until the handle is dragged.
     */
    public void setViewIds(int layoutResId, int bubbleResId, int handleResId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
        bubble = findViewById(bubbleResId);
        if (bubble != null) {
            bubble.setVisibility(INVISIBLE);
        }
        handle = findViewById(handleResId);
    }

    /**
     * Follows the scrolling of the given list; the list set before is no longer followed.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(onScrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        updateBubbleAndHandlePosition();
    }

    /**
     * Only touches that start on the handle's column are taken; the others pass through to the
     * views below.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (handle == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < handle.getX()) {
                    return false;
                }
                handle.setSelected(true);
                if (bubble != null) {
                    bubble.setVisibility(VISIBLE);
                }
                // Falls through so the first touch already moves the list.
            case MotionEvent.ACTION_MOVE:
                final float y = event.getY();
                setBubbleAndHandlePosition(y);
                setRecyclerViewPosition(y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handle.setSelected(false);
                if (bubble != null) {
                    bubble.setVisibility(INVISIBLE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Scrolls the list to the item at the same proportion of its length as y is of this view's
     * height, and puts that item's text in the bubble.
     */
    private void setRecyclerViewPosition(float y) {
        if (recyclerView == null || recyclerView.getAdapter() == null || height == 0) {
            return;
        }
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        final int itemCount = adapter.getItemCount();
        if (itemCount == 0) {
            return;
        }
        final float proportion;
        if (handle.getY() == 0) {
            proportion = 0f;
        } else if (handle.getY() + handle.getHeight() >= height - TRACK_SNAP_RANGE) {
            proportion = 1f;
        } else {
            proportion = y / (float) height;
        }
        final int targetPosition = clamp(0, itemCount - 1, (int) (proportion * (float) itemCount));
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(targetPosition, 0);
        } else {
            recyclerView.scrollToPosition(targetPosition);
        }
        if (bubble != null && adapter instanceof BubbleTextProvider) {
            bubble.setText(((BubbleTextProvider) adapter).getBubbleText(targetPosition));
        }
    }

    /**
     * Puts the handle at the list's scroll proportion; does nothing while the handle is dragged.
     */
    private void updateBubbleAndHandlePosition() {
        if (handle == null || handle.isSelected() || recyclerView == null) {
            return;
        }
        final int offset = recyclerView.computeVerticalScrollOffset();
        final int extent = recyclerView.computeVerticalScrollExtent();
        final int range = recyclerView.computeVerticalScrollRange();
        final float proportion = range > extent ? (float) offset / (float) (range - extent) : 0f;
        setBubbleAndHandlePosition(height * proportion);
    }

    /**
     * Centres the handle on y and puts the bubble's bottom at y, both kept inside this view.
     */
    private void setBubbleAndHandlePosition(float y) {
        final int handleHeight = handle.getHeight();
        handle.setY(clamp(0, height - handleHeight, (int) (y - handleHeight / 2)));
        if (bubble != null) {
            final int bubbleHeight = bubble.getHeight();
            bubble.setY(clamp(0, height - bubbleHeight - handleHeight / 2, (int) (y - bubbleHeight)));
        }
    }

    private static int clamp(int min, int max, int value) {
        return Math.min(Math.max(min, value), max);
    }
}
