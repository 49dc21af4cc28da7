/*
 * Checks TextUtil's time and number formatting against the app's string resources, under
 * Robolectric with a plain Application in place of the app's own one. Each test calls a static
 * formatter and compares its string output.
 */
package com.jaldarix.android.core.util;

import com.jaldarix.android.AppHost;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextUtilTest extends AppHost {
    /**
     * The Robolectric application supplies the resources the formatters read their strings from.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void relativeTimeReadsTheAppStringForNowAndTheFuture() {
        // The formatter takes seconds, so wall-clock millis are divided by 1000; a time an hour
        // ahead still reads as the present.
        long inAnHour = System.currentTimeMillis() / 1000 + 3600;
        assertEquals("moments ago", TextUtil.formatAsRelativeTime(inAnHour, context).toString());
        // 2 × 24 × 3600 = 172800 seconds back.
        long twoDaysAgo = System.currentTimeMillis() / 1000 - 2 * 24 * 3600;
        assertEquals("2 days ago", TextUtil.formatAsRelativeTime(twoDaysAgo, context).toString());
    }

    /** Home's chart rows show pageviews this way: rounded down to one decimal, exact tenths kept. */
    @Test
    public void largeNumbersRoundDownToOneDecimal() {
        assertEquals("2.6K", TextUtil.formatLargeNumber(2600));
        // 1999 / 1000 = 1.999, cut to 1.9 rather than rounded up to 2.0.
        assertEquals("1.9K", TextUtil.formatLargeNumber(1999));
        assertEquals("24.5M", TextUtil.formatLargeNumber(24_500_000));
    }
}
