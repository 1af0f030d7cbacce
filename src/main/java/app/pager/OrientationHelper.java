/*
 * Lets paging code measure along one axis without branching on orientation. HorizontalHelper and
 * VerticalHelper each bind these five measurements to one axis of the same layout manager.
 */
package app.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OrientationHelper {

    public final RecyclerView.LayoutManager layoutManager;

    public OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract int getStartAfterPadding();
    public abstract int getDecoratedMeasurement(View view);
    public abstract int getTotalSpace();
    public abstract int getDecoratedMeasurementInOther(View view);
    public abstract int getEndAfterPadding();
}
