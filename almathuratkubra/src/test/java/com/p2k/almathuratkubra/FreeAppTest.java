/*
 * Drives the free app's screens under Robolectric and checks its ad behaviour. The no-ads button
 * must fire a view intent for the paid app's store page. The reader's banner must start loading on
 * creation and stop on destroy, and on rotation it must be swapped for a new one.
 */
package com.p2k.almathuratkubra;

import static com.p2k.almathuratkubra.Screens.open;
import static com.p2k.almathuratkubra.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** What only the free app does: the no-ads button and the reader's ad banner. */
@RunWith(RobolectricTestRunner.class)
public class FreeAppTest {

    @Test
    public void noAdsOpensThePaidAppsStorePage() {
        MainActivity main = start();
        main.findViewById(R.id.imageButton_noads).performClick();
        // The shadow records the started intent instead of launching it, so its action and data
        // can be checked.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.p2k.almathuratpro"), intent.getData());
    }

    @Test
    public void readerLoadsItsBannerAndDestroysIt() {
        ActivityController<SlideActivity> reader = open(start(), R.id.imageButton_kubro);
        AdView banner = reader.get().findViewById(R.id.adView);
        assertTrue(banner.isLoading());
        // The controller steps through pause and stop before destroy, in lifecycle order.
        // SlideActivity.onDestroy then destroys the banner.
        reader.pause().stop().destroy();
        assertFalse(banner.isLoading());
    }

    @Test
    public void rotationSwapsTheBannerForANewSmartBanner() {
        ActivityController<SlideActivity> reader = open(start(), R.id.imageButton_kubro);
        SlideActivity activity = reader.get();
        AdView old = activity.findViewById(R.id.adView);
        ViewGroup.LayoutParams params = old.getLayoutParams();

        Configuration rotated = new Configuration(activity.getResources().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Width and height are swapped. The old width is read from the unchanged current
        // configuration, because rotated's width has already been overwritten.
        rotated.screenWidthDp = rotated.screenHeightDp;
        rotated.screenHeightDp = activity.getResources().getConfiguration().screenWidthDp;
        reader.configurationChange(rotated);

        // The same instance shows the change reached onConfigurationChanged rather than recreating
        // the activity.
        assertSame(activity, reader.get());
        AdView banner = activity.findViewById(R.id.adView);
        assertNotSame(old, banner);
        assertNull(old.getParent());
        assertSame(AdSize.SMART_BANNER, banner.getAdSize());
        assertEquals(activity.getString(R.string.admob_publisher_id), banner.getAdUnitId());
        // The new banner must reuse the exact layout params object, so its place in the parent
        // layout stays the same.
        assertSame(params, banner.getLayoutParams());
        assertTrue(banner.isLoading());
    }
}
