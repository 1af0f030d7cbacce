/*
 * Declares a background layout field and an AutoViewPager field but no lifecycle methods, so
 * nothing here assigns either field.
 */
package com.renvizo.playclarity.fragments;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.renvizo.playclarity.autoviewpager.AutoViewPager;

public class SixCardFragment extends Fragment {
    public ConstraintLayout bg;
    public AutoViewPager mViewPager;

    public SixCardFragment() {
        // Required empty public constructor
    }

}
