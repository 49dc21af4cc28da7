/*
 * Stand-in for DotsIndicator (com.tbuonomo:dotsindicator): not the real library.
 * A row of round dots, one per page of the attached ViewPager; the current page's dot is opaque,
 * the others faded. It follows page changes and adapter changes.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class DotsIndicator extends LinearLayout {
    private static final float UNSELECTED_ALPHA = 0.3f;

    private ViewPager pager;

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void attachTo(ViewPager viewPager) {
        pager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        viewPager.addOnAdapterChangeListener((vp, oldAdapter, newAdapter) -> refreshDots());
        refreshDots();
    }

    private void refreshDots() {
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // Dots here are fixed 8dp black ovals with margins of half that, and custom XML attributes
        // are ignored; the library sizes and colours its dots from attributes.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(0xFF000000);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == position ? 1f : UNSELECTED_ALPHA);
        }
    }
}
