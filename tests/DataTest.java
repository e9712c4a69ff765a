/*
 * Checks Data on its own, without any activity, by listing the asset paths that its HTML snippets
 * name. Each test pins one rule: which pages get a language-specific title, which get an extra d
 * image for language 1, how sughro positions map onto kubro pages, and what unknown language codes
 * do.
 */
package ${app.package};

import static ${app.package}.Screens.assets;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rules by which Data names a reader page's images. */
public class DataTest {

    /**
     * Sets language and then mode, in the same order that SlideActivity.onCreate uses.
     */
    static Data data(int language, boolean kubro) {
        Data data = new Data();
        data.SetLanguage(language);
        data.IsKubro(kubro);
        return data;
    }

    @Test
    public void onlyTheListedPagesHaveALanguageTitle() {
        // Page 21 has an English title but page 20 has none; language 2 has one for 28 but not for
        // 21, and language 1 has none for 21.
        assertEquals(asList("a/21en.png"), assets(data(0, true).GetTitle(21, 0)));
        assertEquals(asList("a/20.png"), assets(data(0, true).GetTitle(20, 0)));
        assertEquals(asList("a/28my.png"), assets(data(2, true).GetTitle(28, 0)));
        assertEquals(asList("a/21.png"), assets(data(2, true).GetTitle(21, 0)));
        assertEquals(asList("a/21.png"), assets(data(1, true).GetTitle(21, 0)));
        // Sughro page 10 is Kubro page 21.
        assertEquals(asList("a/21en.png"), assets(data(0, false).GetTitle(10, 0)));
    }

    @Test
    public void onlyIndonesianAddsTheDImageBesideTheListedPages() {
        assertEquals(asList("line.png", "id/1.png", "line.png", "d/1.png"), assets(data(1, true).GetTranslation(1, 0)));
        assertEquals(asList("line.png", "id/4.png"), assets(data(1, true).GetTranslation(4, 0)));
        assertEquals(asList("line.png", "my/1.png"), assets(data(2, true).GetTranslation(1, 0)));
        // In Sughro mode the list is read against the mapped page: 8 is 19, left out; 19 is 30.
        assertEquals(asList("line.png", "id/19.png"), assets(data(1, false).GetTranslation(8, 0)));
        // Sughro 19 maps to kubro 30 (19 + 11), which is on the list, so d/30.png follows.
        assertEquals(asList("line.png", "id/30.png", "line.png", "d/30.png"), assets(data(1, false).GetTranslation(19, 0)));
    }

    @Test
    public void sughroSkipsKubroPagesSevenToSeventeen() {
        Data sughro = data(0, false);
        assertEquals(asList("b/6.png"), assets(sughro.GetArabic(6, 0)));
        assertEquals(asList("b/18.png"), assets(sughro.GetArabic(7, 0)));
        // The last sughro position, 31, maps to the last kubro page, 42.
        assertEquals(asList("c/42.png"), assets(sughro.GetTransliteration(31, 0)));
        assertEquals(asList("line.png", "en/42.png"), assets(sughro.GetTranslation(31, 0)));
    }

    @Test
    public void otherLanguageCodesLeaveTheLanguageAlone() {
        // A fresh Data given code 3 keeps its starting language, which names id/ images, and -1
        // after 2 keeps the my/ images.
        assertEquals(asList("line.png", "id/4.png"), assets(data(3, true).GetTranslation(4, 0)));
        Data data = data(2, true);
        data.SetLanguage(-1);
        assertEquals(asList("line.png", "my/4.png"), assets(data.GetTranslation(4, 0)));
    }
}
