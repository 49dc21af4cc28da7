/*
 * Builds a transition set that animates a view's bounds, transform and image matrix together over
 * 300 milliseconds.
 */
package com.jaldarix.android.view.transition;

import android.transition.ArcMotion;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

public class DetailsTransition extends TransitionSet {

    public DetailsTransition() {
        setOrdering(ORDERING_TOGETHER);
        setDuration(300);

        ChangeBounds changeBounds = new ChangeBounds();
        // ArcMotion moves the changing bounds along a curved path instead of a straight line.
        changeBounds.setPathMotion(new ArcMotion());

        addTransition(changeBounds)
                .addTransition(new ChangeTransform())
                .addTransition(new ChangeImageTransform());
    }

}
