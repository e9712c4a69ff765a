package ${app.package};

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Drives the app as a user does, for the tests: the launcher, the buttons and the reader's pages. */
final class Screens {

    private static final Pattern ASSET = Pattern.compile("file:///android_asset/([^\"]+)\"");

    private Screens() {
    }

    /** Starts the activity that the manifest names MAIN/LAUNCHER, as a launcher does. */
    static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Clicks a start-screen button and starts the reader that it asks for. */
    static ActivityController<SlideActivity> open(MainActivity main, int button) {
        main.findViewById(button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SlideActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SlideActivity.class, intent).setup();
    }

    /** Swipes the reader to a page and gives the assets, in order, that its WebView loaded. */
    static List<String> page(SlideActivity reader, int position) {
        ViewPager pager = reader.findViewById(R.id.container);
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = reader.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + position);
        WebView web = fragment.getView().findViewById(R.id.web_view);
        return assets(shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    /** The asset paths that a page's HTML names, in order. */
    static List<String> assets(String html) {
        List<String> found = new ArrayList<>();
        Matcher matcher = ASSET.matcher(html);
        while (matcher.find()) {
            found.add(matcher.group(1));
        }
        return found;
    }
}
