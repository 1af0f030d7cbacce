package app.pager;

import android.view.View;

import b.q.a.D;

public final class HorizontalHelper extends OrientationHelper {

    public HorizontalHelper(D.i layoutManager) {
        super(layoutManager, null);
    }

    @Override
    public int getStartAfterPadding() {
        return this.layoutManager.o();
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        D.j params =
                (D.j) view.getLayoutParams();
        return layoutManager.h(view) + params.leftMargin + params.rightMargin;
    }

    @Override
    public int getTotalSpace() {
        return layoutManager.r() - layoutManager.o() -
                layoutManager.p();
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        D.j params =
                (D.j) view.getLayoutParams();
        return layoutManager.g(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public int getEndAfterPadding() {
        return layoutManager.h() - layoutManager.q() - layoutManager.n();
    }
}
