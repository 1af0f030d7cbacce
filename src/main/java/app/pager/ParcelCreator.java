/*
 * Rebuilds ViewPagerLayoutManager.SavedState from a Parcel and creates typed arrays of it, as
 * Parcelable.Creator requires.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvizo.animateviewpager.ViewPagerLayoutManager;

public final class ParcelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in){
        return new ViewPagerLayoutManager.SavedState(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new ViewPagerLayoutManager.SavedState[size];
    }
}
