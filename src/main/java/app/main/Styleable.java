package app.main;

import com.renvizo.playclarity.R;

public class Styleable {
    /** AutoViewPager's attributes: 0 autoScroll, 1 duration, 2 indeterminate. */
    public static final int[] AutoViewPager = R.styleable.AutoViewPager;
}
