package com.renvizo.animateviewpager;

import android.content.Context;
import android.view.View;

/** A horizontal pager whose side cards stand smaller than the centred one. */
public class CarouselLayoutManager extends ViewPagerLayoutManager {
    public static final float MIN_SCALE = 0.8f;

    public CarouselLayoutManager(Context context, int itemSpace) {
        super(context, HORIZONTAL, false, itemSpace);
    }

    @Override
    public void setItemViewProperty(View view, float distance) {
        float scale = 1 - (1 - MIN_SCALE) * Math.min(1, Math.abs(distance) / interval);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
