/*
 * Checks that CommentLoadItem, used as a Section footer in a Groupie GroupAdapter, shows its
 * remaining count and rebinds after updateRemainingComments. The list is measured and laid out by
 * hand on each read, so the RecyclerView binds its row without a running frame.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.AppHost;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.jaldarix.android.R;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommentLoadItemTest extends AppHost {

    @Test
    public void showsTheRemainingCountAndRebindsWhenItChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme is set before any row is bound, so the item's layout can resolve the app's
        // theme attributes.
        activity.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        GroupAdapter adapter = new GroupAdapter();
        // A count of 3 gives "Show 3 comments"; the two booleans and the empty click listener are
        // not checked here.
        CommentLoadItem item = new CommentLoadItem(3, true, false, v -> { });
        Section section = new Section();
        section.setFooter(item);
        adapter.add(section);
        list.setAdapter(adapter);
        activity.setContentView(list);

        assertEquals("Show 3 comments", rowText(list));

        // Changing the count alone does not update the view; notifyItemChanged at the item's
        // adapter position makes the next layout rebind it, and a count of 1 then gives the
        // singular "Show 1 more comment".
        item.updateRemainingComments(1);
        adapter.notifyItemChanged(adapter.getAdapterPosition(item));
        assertEquals("Show 1 more comment", rowText(list));
    }

    private static String rowText(RecyclerView list) {
        // An explicit measure and layout at 1080 by 1920 makes the RecyclerView create and bind
        // its row; getChildAt(0) works because the footer is the only row and its root view is a
        // TextView.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(0)).getText().toString();
    }
}
