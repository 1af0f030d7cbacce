package app.pager;

import android.graphics.Rect;
import android.view.View;

import b.q.a.D;

public abstract class OrientationHelper {

    public final D.i layoutManager;

    public OrientationHelper(D.i layoutManager, HorizontalHelper helper) {
        new Rect();
        this.layoutManager = layoutManager;
    }

    public abstract int getStartAfterPadding();
    public abstract int getDecoratedMeasurement(View view);
    public abstract int getTotalSpace();
    public abstract int getDecoratedMeasurementInOther(View view);
    public abstract int getEndAfterPadding();
}
