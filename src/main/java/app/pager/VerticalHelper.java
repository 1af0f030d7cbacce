package app.pager;

import android.view.View;

import b.q.a.D;

public final class VerticalHelper extends OrientationHelper {

    public VerticalHelper(D.i layoutManager) {
        super(layoutManager, null);
    }

    @Override
    public int getStartAfterPadding() {
        return layoutManager.q();
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        D.j params =
                (D.j) view.getLayoutParams();
        return layoutManager.g(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public int getTotalSpace() {
        return layoutManager.h() - layoutManager.q() -
                layoutManager.n();
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        D.j params =
                (D.j) view.getLayoutParams();
        return layoutManager.h(view) + params.leftMargin + params.rightMargin;
    }

    @Override
    public int getEndAfterPadding() {
        return layoutManager.r() - layoutManager.o() - layoutManager.p();
    }
}
