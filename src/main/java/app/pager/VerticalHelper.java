/*
 * The vertical OrientationHelper. Main-axis values use the layout manager's height with top and
 * bottom padding and margins, and the cross-axis measurement uses width with left and right
 * margins. Decorated sizes include item decorations, plus the view's own margins.
 */
package app.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalHelper extends OrientationHelper {

    public VerticalHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public int getStartAfterPadding() {
        return layoutManager.getPaddingTop();
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams params =
                (RecyclerView.LayoutParams) view.getLayoutParams();
        // The cast requires a RecyclerView child. For example, a decorated height of 200 with
        // margins of 10 top and bottom measures 220.
        return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public int getTotalSpace() {
        // Padding at both ends is subtracted. For example, height 1920 with padding of 40 on each
        // end leaves 1840.
        return layoutManager.getHeight() - layoutManager.getPaddingTop() -
                layoutManager.getPaddingBottom();
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams params =
                (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    @Override
    public int getEndAfterPadding() {
        return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
    }
}
