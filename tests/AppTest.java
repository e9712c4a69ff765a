/*
 * Checks the app end to end under Robolectric. Each test starts from the launcher activity and
 * reaches the reader through the start screen's buttons, using the Screens helpers. Reader pages
 * are compared by the ordered list of asset paths their HTML names, so a test pins which images a
 * page shows and in what order, not how they look. Settings tests open the dialog, change its
 * spinner and checkboxes, press a button, then check both the stored preferences and a freshly
 * opened reader. The tests rely on preferences being empty when each test begins.
 */
package ${app.package};

import static ${app.package}.Screens.assets;
import static ${app.package}.Screens.open;
import static ${app.package}.Screens.page;
import static ${app.package}.Screens.start;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What both apps do, each part started from MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Reads the same preferences file that SlideActivity reads in onCreate, so what a test asserts
     * here is what the reader will load.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Test
    public void startScreenShowsItsButtonsAndBanner() {
        MainActivity main = start();
        // All three start-screen buttons must be on screen, not merely present in the layout.
        for (int id : new int[] {R.id.imageButton_kubro, R.id.imageButton_sughro, R.id.imageButton_setting}) {
            assertTrue(main.findViewById(id).isShown());
        }
        assertNotNull(((ImageView) main.findViewById(R.id.ivgrid)).getDrawable());
    }

    @Test
    public void kubroReaderShowsLogoThenFortyTwoPagesInEnglish() {
        SlideActivity reader = open(start(), R.id.imageButton_kubro).get();
        assertEquals("Al Ma'tsurat Kubro", reader.getTitle().toString());
        // 43 positions: position 0 is the logo cover and 1 to 42 are content pages, so the last
        // index is 42.
        assertEquals(43, ((ViewPager) reader.findViewById(R.id.container)).getAdapter().getCount());
        assertEquals(asList("logo_kubro.png"), page(reader, 0));
        // With no stored settings the defaults are language 0 with transliteration and translation
        // on, so a page reads title, Arabic, transliteration, then a separator line and the
        // English image.
        assertEquals(asList("a/42.png", "b/42.png", "c/42.png", "line.png", "en/42.png"), page(reader, 42));
    }

    @Test
    public void sughroReaderMapsItsPagesOntoKubroImages() {
        SlideActivity reader = open(start(), R.id.imageButton_sughro).get();
        assertEquals("Al Ma'tsurat Sughro", reader.getTitle().toString());
        assertEquals(32, ((ViewPager) reader.findViewById(R.id.container)).getAdapter().getCount());
        assertEquals(asList("logo_sughro.png"), page(reader, 0));
        // Sughro position 7 lands on kubro page 18, because sughro skips kubro pages 7 to 17 (7 +
        // 11 = 18).
        assertEquals(asList("a/18.png", "b/18.png", "c/18.png", "line.png", "en/18.png"), page(reader, 7));
    }

    /** Opens the settings dialog from the start screen. */
    private static AlertDialog settings(MainActivity main) {
        main.findViewById(R.id.imageButton_setting).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void choose(AlertDialog dialog, int language, boolean translit, boolean translat) {
        ((Spinner) dialog.findViewById(R.id.spinner_language)).setSelection(language);
        // Lets any selection callback that the spinner posts run before the checkboxes change.
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) dialog.findViewById(R.id.chk_translit)).setChecked(translit);
        ((CheckBox) dialog.findViewById(R.id.chk_translat)).setChecked(translat);
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // The dialog delivers a button click through a posted message, so the looper must run
        // before the listener has stored anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsYesStoresThemAndTheReaderFollows() {
        MainActivity main = start();
        AlertDialog dialog = settings(main);
        assertEquals("Setting", shadowOf(dialog).getTitle().toString());
        assertEquals("Language", ((TextView) dialog.findViewById(R.id.txt_language)).getText().toString());
        assertEquals(0, ((Spinner) dialog.findViewById(R.id.spinner_language)).getSelectedItemPosition());
        assertTrue(((CheckBox) dialog.findViewById(R.id.chk_translit)).isChecked());

        // Language 1, transliteration off, translation on.
        choose(dialog, 1, false, true);
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals(1, prefs().getInt("lang", -1));
        assertFalse(prefs().getBoolean("translit", true));
        assertTrue(prefs().getBoolean("translat", false));
        SlideActivity reader = open(main, R.id.imageButton_kubro).get();
        // Transliteration off drops c/1.png; language 1 names id/ images, and page 1 also gets the
        // extra d/1.png.
        assertEquals(asList("a/1.png", "b/1.png", "line.png", "id/1.png", "line.png", "d/1.png"), page(reader, 1));
    }

    @Test
    public void settingsNoStoresNothing() {
        MainActivity main = start();
        AlertDialog dialog = settings(main);
        choose(dialog, 2, false, false);
        press(dialog, DialogInterface.BUTTON_NEGATIVE);

        // Choices are thrown away, so the reader falls back to the defaults and page 1 still shows
        // c/1.png and en/1.png.
        assertTrue(prefs().getAll().isEmpty());
        SlideActivity reader = open(main, R.id.imageButton_kubro).get();
        assertEquals(asList("a/1.png", "b/1.png", "c/1.png", "line.png", "en/1.png"), page(reader, 1));
    }

    @Test
    public void settingsOpenOnTheStoredLanguageWithIndonesianLabels() {
        // commit writes synchronously, so the dialog built right after sees these values.
        prefs().edit().putInt("lang", 2).putBoolean("translat", false).commit();
        AlertDialog dialog = settings(start());
        assertEquals(2, ((Spinner) dialog.findViewById(R.id.spinner_language)).getSelectedItemPosition());
        assertFalse(((CheckBox) dialog.findViewById(R.id.chk_translat)).isChecked());
        // These labels differ from the English ones that language 0 shows in the test above.
        assertEquals("Pengaturan", shadowOf(dialog).getTitle().toString());
        assertEquals("Transliterasi", ((CheckBox) dialog.findViewById(R.id.chk_translit)).getText().toString());
        assertEquals("Terjemahan", ((CheckBox) dialog.findViewById(R.id.chk_translat)).getText().toString());
        assertEquals("Bahasa", ((TextView) dialog.findViewById(R.id.txt_language)).getText().toString());
    }

    @Test
    public void everyAssetThatAPageNamesShips() throws IOException {
        AssetManager shipped = RuntimeEnvironment.getApplication().getAssets();
        List<String> named = new ArrayList<>(asList("style.css", "logo_kubro.png", "logo_sughro.png"));
        for (boolean kubro : new boolean[] {true, false}) {
            for (int language = 0; language < 3; language++) {
                // Gathers every asset that any page names, in both modes and all three languages.
                // Position 0 is skipped because SlideActivity builds it without Data; its logos
                // and the stylesheet are listed up front.
                Data data = DataTest.data(language, kubro);
                for (int pos = 1; pos < (kubro ? 43 : 32); pos++) {
                    named.addAll(assets(data.GetTitle(pos, 0) + data.GetArabic(pos, 0)
                            + data.GetTransliteration(pos, 0) + data.GetTranslation(pos, 0)));
                }
            }
        }
        for (String asset : named) {
            // open throws IOException for a missing asset, which fails the test.
            shipped.open(asset).close();
        }
    }

    @Test
    public void backClosesTheStartScreenAndTheReader() {
        MainActivity main = start();
        SlideActivity reader = open(main, R.id.imageButton_kubro).get();
        // Both activities finish on back rather than leaving anything on screen.
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
