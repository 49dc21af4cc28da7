/*
 * Extends RecyclerView so that an upward fling (negative vertical velocity) which reaches the edge
 * is offered to nested-scrolling parents before any edge glow is drawn. It also lets a single
 * optional listener hear about every fling before the normal fling handling runs. The class sits
 * in RecyclerView's own package because absorbGlows has no access modifier, and a package-private
 * method can only be overridden from the same package.
 */
package android.support.v7.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;

public class GeniusRecyclerView extends RecyclerView
{
	/**
	 * Optional single listener; null means fling() skips the callback.
	 */
	private OnFlingListener onFlingListener;

    public GeniusRecyclerView(final Context context)
	{
		super(context);
	}
	
	public GeniusRecyclerView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public GeniusRecyclerView(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	@Override
	void absorbGlows(final int velocityX, final int velocityY)
	{
		// Only negative vertical velocity does anything here. Zero or positive velocities produce
		// neither a nested fling nor a glow, and velocityX is used only in the fallback call.
		if(velocityY < 0)
		{
			// First try to dispatch the fling as a nested scroll
			if(startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL))
			{
				// A parent that consumes the pre-fling ends the handling there; otherwise the
				// fling is dispatched with consumed=false so the parent may still act on it.
				if(!dispatchNestedPreFling(0F, velocityY))
				{
					dispatchNestedFling(0F, velocityY, false);
				}
			}
			// Otherwise fall back to the default edge glow
			else
			{
				super.absorbGlows(velocityX, velocityY);
			}
		}
	}

    public static interface OnFlingListener {
        void onFling();
    }

	@Override
	public boolean fling(final int velocityX, final int velocityY) {
        // The listener runs before super.fling, so it is notified even when the fling itself is
        // then rejected, for example for a velocity below the minimum.
        if (onFlingListener != null) {
            onFlingListener.onFling();
        }
		return super.fling(velocityX, velocityY);
	}

    public void setOnFlingListener(final OnFlingListener onFlingListener) {
        this.onFlingListener = onFlingListener;
    }
}
