/*
 * A single float, offset, in pixels, is the whole scroll state, and interval converts between
 * pixels and pages. onLayoutChildren measures item 0 to set interval, turns any restored page into
 * an offset and clamps it. scrollBy moves and clamps offset. Both then rebuild the visible
 * children through layoutItems, which gives each child's signed distance from the centre to
 * setItemViewProperty so a subclass can style it.
 */
package com.renvizo.animateviewpager;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.pager.HorizontalHelper;
import app.pager.OrientationHelper;
import app.pager.ParcelCreator;
import app.pager.VerticalHelper;

import java.util.List;

/**
 * Lays the items out one page each along one axis, the current page centred. The scroll offset
 * is page position times interval (item size plus itemSpace); a reversed layout runs the other
 * way.
 */
public class ViewPagerLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public static class SavedState implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ParcelCreator();

        /**
         * Only the page index is saved, not the pixel offset, so a restore always lands on a page
         * boundary.
         */
        public int position;

        public SavedState(int position) {
            this.position = position;
        }

        /**
         * Reads back the single int that writeToParcel writes, so any new field must be written
         * and read in the same order.
         */
        public SavedState(Parcel in) {
            position = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(position);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public final int orientation;
    public final boolean reverseLayout;
    public final int itemSpace;
    public final OrientationHelper orientationHelper;
    /**
     * Scroll position along the axis in pixels, kept between 0 and getMaxOffset after every layout
     * and scroll.
     */
    public float offset;
    /**
     * Stays 0 until a layout with at least one item measures item 0.
     */
    public int interval;
    /**
     * Page to apply at the next layout, set by onRestoreInstanceState; NO_POSITION means there is
     * none.
     */
    public int pendingPosition = RecyclerView.NO_POSITION;

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout, int itemSpace) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        this.itemSpace = itemSpace;
        orientationHelper = orientation == VERTICAL ? new VerticalHelper(this) : new HorizontalHelper(this);
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isReversed() {
        return reverseLayout;
    }

    /** The page nearest the centre, signed: negative in a reversed layout. */
    public int getCurrentPositionOffset() {
        // Before any item has been measured, interval is 0, so this returns page 0 instead of
        // dividing by it.
        if (interval == 0) {
            return 0;
        }
        // Example: with interval 300 and offset 420, 420 / 300 = 1.4 rounds to page 1; in a
        // reversed layout the result is -1.
        return Math.round(offset / interval) * (reverseLayout ? -1 : 1);
    }

    public int getCurrentPosition() {
        return Math.abs(getCurrentPositionOffset());
    }

    /** The scroll, in pixels, that brings the page to the centre. */
    public int getOffsetToPosition(int position) {
        // Example: offset 420, interval 300, page 1 gives 300 - 420 = -120, and scrolling by -120
        // brings offset to 300. In a reversed layout the sign flips to match scrollBy's flipped
        // direction.
        return (int) (position * interval - offset) * (reverseLayout ? -1 : 1);
    }

    /**
     * Returns 0 only when the nearest page sits exactly in the centre.
     */
    public int getOffsetToCenter() {
        return getOffsetToPosition(getCurrentPosition());
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, every view is recycled and offset goes back to 0; this also keeps the
        // negative getMaxOffset from being used.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        // Item 0 is measured alone and its size spaces every page.
        View scrap = recycler.getViewForPosition(0);
        measureChildWithMargins(scrap, 0, 0);
        interval = orientationHelper.getDecoratedMeasurement(scrap) + itemSpace;
        recycler.recycleView(scrap);
        // A restored page becomes a pixel offset only here, because interval is known only after
        // the measurement above.
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = pendingPosition * interval;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        // Clamping keeps offset valid when the item count shrinks. Example: 5 items at interval
        // 300 give a maximum of 1200, so a saved page 7 (2100) lands on page 4.
        offset = Math.max(0, Math.min(offset, getMaxOffset()));
        layoutItems(recycler);
    }

    /**
     * Returns the offset of the last page; with no items the result would be negative.
     */
    public float getMaxOffset() {
        return (getItemCount() - 1) * interval;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    public int scrollBy(int delta, RecyclerView.Recycler recycler) {
        // With nothing laid out yet, or nothing to move, this reports 0 pixels consumed.
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        int direction = reverseLayout ? -1 : 1;
        // In a reversed layout a positive delta lowers offset; either way the target is clamped to
        // the first and last page.
        float target = Math.max(0, Math.min(offset + delta * direction, getMaxOffset()));
        // The consumed amount goes back to RecyclerView in its own direction and is smaller than
        // delta at an edge. Example: offset 1100, maximum 1200 and delta 300 give 100.
        int consumed = (int) (target - offset) * direction;
        offset = target;
        layoutItems(recycler);
        return consumed;
    }

    public void layoutItems(RecyclerView.Recycler recycler) {
        // Each pass detaches every child and re-adds only those in range, so child positions
        // always follow the current offset.
        detachAndScrapAttachedViews(recycler);
        int space = orientationHelper.getTotalSpace();
        for (int position = 0; position < getItemCount(); position++) {
            float distance = (position * interval - offset) * (reverseLayout ? -1 : 1);
            // Items farther from the centre than half the space plus one page are not added.
            // Example: with space 1080 and interval 810, items beyond 1350 pixels are skipped.
            if (Math.abs(distance) > space / 2f + interval) {
                continue;
            }
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            // Along the axis the item is centred in the space, then shifted by distance. Example:
            // space 1080, size 800 and distance 0 give a start of 140 plus the start padding.
            int size = orientationHelper.getDecoratedMeasurement(view);
            int otherSize = orientationHelper.getDecoratedMeasurementInOther(view);
            // getEndAfterPadding is the space across the scrolling axis
            int start = orientationHelper.getStartAfterPadding() + (space - size) / 2 + (int) distance;
            // Across the axis the item is centred, and the padding on that side is added below
            // according to the orientation.
            int otherStart = (orientationHelper.getEndAfterPadding() - otherSize) / 2;
            if (orientation == VERTICAL) {
                otherStart += getPaddingLeft();
                layoutDecoratedWithMargins(view, otherStart, start, otherStart + otherSize, start + size);
            } else {
                otherStart += getPaddingTop();
                layoutDecoratedWithMargins(view, start, otherStart, start + size, otherStart + otherSize);
            }
            // Styling runs after layout, so a subclass receives the item's final distance from the
            // centre.
            setItemViewProperty(view, distance);
        }
        // Views detached above and not re-added are still scrap. They are recycled from the end
        // because recycling a view removes it from this same list.
        List<RecyclerView.ViewHolder> scrapList = recycler.getScrapList();
        for (int i = scrapList.size() - 1; i >= 0; i--) {
            recycler.recycleView(scrapList.get(i).itemView);
        }
    }

    /** Dresses an item by its distance from the centre; a plain pager leaves it as it is. */
    public void setItemViewProperty(View view, float distance) {
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Saves the page nearest the centre, not its exact offset.
        return new SavedState(getCurrentPosition());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            // The page waits in pendingPosition because interval is unknown until the next layout
            // measures an item.
            pendingPosition = ((SavedState) state).position;
            requestLayout();
        }
    }
}
