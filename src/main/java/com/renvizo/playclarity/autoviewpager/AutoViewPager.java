package com.renvizo.playclarity.autoviewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.renvizo.playclarity.R;

import app.main.FragmentUtils;
import app.pager2.PagerResetRunnable;

/**
 * The pager is its own Runnable, reposted every duration milliseconds. It moves one page forward
 * each time and wraps to page 0 after the last one.
 */
public final class AutoViewPager extends ViewPager implements Runnable {
   public float downX;
   public int duration;
   public boolean autoScroll;
   public boolean indeterminate;

   public boolean getAutoScroll() {
      return this.autoScroll;
   }

   public int getDuration() {
      return this.duration;
   }

   public boolean getIndeterminate() {
      return this.indeterminate;
   }

   /**
    * Pending callbacks are removed first, so only one scroll stays queued. The next scroll is
    * posted only while autoScroll is on.
    */
   public final void restartAutoScroll() {
      this.stopAutoScroll();
      if (this.autoScroll) {
         this.postNextScroll();
      }
   }

   public void setAutoScroll(boolean value) {
      this.autoScroll = value;
      if (this.autoScroll) {
         this.postNextScroll();
      } else {
         this.stopAutoScroll();
      }

   }

   public void setDuration(int duration) {
      this.duration = duration;
   }

   public void setIndeterminate(boolean indeterminate) {
      this.indeterminate = indeterminate;
   }

   public final boolean postNextScroll() {
      return this.postDelayed(this, this.duration);
   }

   public final boolean stopAutoScroll() {
      return this.removeCallbacks(this);
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent event) {
      Integer actionType = null;
      // downX is recorded only when indeterminate or autoScroll is set. onTouchEvent compares
      // against that value.
      if (event != null && (indeterminate || autoScroll)) {
         actionType = event.getActionMasked();
      }

      // on ACTION_DOWN remember where the touch started and restart the scroll delay, if it scrolls
      if (actionType != null && actionType.intValue() == MotionEvent.ACTION_DOWN) {
         this.downX = event.getX();
         this.restartAutoScroll();
      }

      return super.onInterceptTouchEvent(event);
   }

   @Override
   public void onScrollChanged(int l, int t, int oldl, int oldt) {
      super.onScrollChanged(l, t, oldl, oldt);
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public boolean onTouchEvent(MotionEvent event) {
      Integer actionType = null;
      // ACTION_UP is checked only when indeterminate is set. An x below downX means the finger
      // moved left.
      if (event != null && indeterminate) {
         actionType = event.getActionMasked();
      }

      // on ACTION_UP after a swipe to the left while the last page is shown
      if (actionType != null && actionType.intValue() == MotionEvent.ACTION_UP) {
         float x = event.getX();
         boolean atLastPage = false;
         if (x < this.downX) {
            int currentItem = this.getCurrentItem();
            Integer lastIndex = FragmentUtils.getLastIndex(this);
            if (lastIndex != null && currentItem == lastIndex.intValue()) {
               atLastPage = true;
            }
         }

         if (atLastPage) {
            // The reset is posted so it runs after the superclass has handled this event.
            this.post(new PagerResetRunnable(this, event));
         }
      }

      return super.onTouchEvent(event);
   }

   @Override
   public void run() {
      // A hidden pager returns without reposting, so scrolling stops until setAutoScroll(true), or
      // restartAutoScroll while autoScroll is on, is called.
      if (!this.isShown()) {
         return;
      }

      int currentItem = this.getCurrentItem();
      Integer lastIndex = FragmentUtils.getLastIndex(this);
      // With lastIndex 2 the pages go 0→1→2→0. When getLastIndex gives null, the pager only ever
      // increments.
      this.setCurrentItem(lastIndex != null && currentItem == lastIndex.intValue() ? 0 : this.getCurrentItem() + 1);
      this.postNextScroll();
   }

   public AutoViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.duration = 100;
      if (attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AutoViewPager);
         // setAutoScroll runs before setDuration, so the first post waits the default 100 ms.
         this.setIndeterminate(array.getBoolean(R.styleable.AutoViewPager_indeterminate, false));
         this.setAutoScroll(array.getBoolean(R.styleable.AutoViewPager_autoScroll, false));
         this.setDuration(array.getInt(R.styleable.AutoViewPager_duration, 100));
         array.recycle();
      }

   }

   public AutoViewPager(Context context) {
      super(context);
      this.duration = 100;
   }
}
