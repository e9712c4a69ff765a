/*
 * Shows one set of pages in a swipe pager. The isKubro intent extra picks the full (43 pages) or
 * short (32 pages) set, and the stored lang, translit and translat settings shape each page. The
 * inner SectionsPagerAdapter reads those activity fields and the shared Data instance to build one
 * HTML document per position. PlaceholderFragment then renders that document in a WebView whose
 * base is the asset folder. A banner ad is loaded at start, rebuilt each time
 * onConfigurationChanged runs, and destroyed in onDestroy.
 */
package com.p2k.almathuratkubra;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class SlideActivity extends AppCompatActivity {

    public static final String PREFS_NAME = "MyPrefsFile";

    boolean isKubro;
    int page;
    AdView adView;
    AdRequest adRequest;
    boolean translat;
    boolean translit;
    int lang;

    private Data myData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slide);

        // A missing extra means the full set.
        isKubro = getIntent().getBooleanExtra("isKubro",true);

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        lang = settings.getInt("lang", 0);
        translit = settings.getBoolean("translit", true);
        translat = settings.getBoolean("translat", true);

        myData = new Data();
        myData.SetLanguage(lang);
        myData.IsKubro(isKubro);

        // The page count must not exceed what Data can map; in the short set arr_sughro has 32
        // entries, so 32 is the upper bound.
        if (isKubro) {
            page = 43;
            setTitle("Al Ma'tsurat Kubro");
        } else {
            page = 32;
            setTitle("Al Ma'tsurat Sughro");
        }

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // setCount must come before setAdapter, or the pager would read the default count of 0
        // when it first populates.
        mSectionsPagerAdapter.setCount(page);
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        
        //ADS
        adView = this.findViewById(R.id.adView);
        // The request is kept in a field so the replacement ad view in onConfigurationChanged can
        // reuse it.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void CloseActivity(){
        finish();
    }

    // newConfig is the new configuration
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Tells the pager its data changed so it refreshes its pages after the configuration
        // change.
        mSectionsPagerAdapter.notifyDataSetChanged();

        // Get the view
        View myView = findViewById(R.id.adView);
        // Get the layout params
        RelativeLayout.LayoutParams lp;
        // The old layout params are kept so the new ad view takes the same place in the
        // RelativeLayout.
        lp = (RelativeLayout.LayoutParams)myView.getLayoutParams();
        // Get the parent view
        ViewGroup parent = (ViewGroup)myView.getParent();
        // Remove myView from container
        parent.removeView(myView);
        // The removed ad view is destroyed, and the field follows the new one for onDestroy
        adView.destroy();
        // Instantiate a new ad view
        adView = new AdView(this);
        // Reusing the same id keeps findViewById(R.id.adView) above working on the next
        // configuration change.
        adView.setId(R.id.adView);
        // Ad size and unit id are set before loadAd, as the ads library requires; SMART_BANNER
        // sizes the ad to the current screen width.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.admob_publisher_id));
        adView.setLayoutParams(lp);
        // Add the new ad view to the parent view
        parent.addView(adView);
        // Request an ad
        adView.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        // Destroys whichever ad view is current: the original or the latest replacement.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The html that should be loaded in the WebView
         */
        private static final String ARG_HTML = "";

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber, String html_code) {
            // The HTML travels in the arguments bundle, which the framework keeps when it
            // recreates the fragment, so onCreateView reads it from there.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putString(ARG_HTML, html_code);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_main, container, false);

            WebView myweb=rootView.findViewById(R.id.web_view);
            // With the asset folder as base URL, the page's relative style.css link resolves
            // inside the assets; image tags already use absolute asset paths.
            myweb.loadDataWithBaseURL("file:///android_asset/", getArguments().getString(ARG_HTML), "text/html", "UTF-8", null);

            return rootView;
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Stays 0, and so shows no pages, until setCount is called.
         */
        private int count = 0;
        private int lebar = 0;

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Position 0 is a cover page holding only the set's logo; every other position asks myData
         * for its title, Arabic, translation and transliteration HTML. The body runs title,
         * Arabic, then transliteration and translation, each of the last two only if its setting
         * is on. Example: short set, position 1, both settings off gives only the title and Arabic
         * images of page 1.
         */
        public String createHtml(int position){
            String html_arabic = "";
            String html_translation = "";
            String html_translit = "";
            String html_title;
            if (position == 0) {
                String logo;
                if (isKubro) {
                    logo = "logo_kubro.png";
                } else {
                    logo = "logo_sughro.png";
                }
                html_title = "<p><br /><br /><br /><img src=\"file:///android_asset/" + logo + "\" width=\"50%\"></p>";
            }else{
                // lebar is passed as the screen width and stays 0 unless setScrWidth is called.
                html_title = myData.GetTitle(position,lebar);
                html_arabic = myData.GetArabic(position,lebar);
                html_translation = myData.GetTranslation(position,lebar);
                html_translit = myData.GetTransliteration(position,lebar);
            }

            String html_code = "";
            //Include CSS file for styles
            html_code = html_code + "<html><head><link rel=" + "\"" + "stylesheet" + "\"" + " type=" + "\"" + "text/css" + "\"" + " href=" + "\"" + "style.css" + "\"" + " />";
            //Viewport matches the device width
            html_code = html_code + "<meta name=" + "\"viewport\"" + " content=" + "\"target-densitydpi=device-dpi,width=device-width\"" + ">";
            html_code = html_code + "</head><body>";
            html_code = html_code + html_title + html_arabic;
            if (translit) {
                html_code = html_code + html_translit;
            }
            if (translat) {
                html_code = html_code + html_translation;
            }
            html_code = html_code +  "</body></html>";

            return html_code;
        }

        @Override
        public Fragment getItem(int position) {
            // The HTML is built when the adapter creates a fragment, so it reflects translit,
            // translat and myData's language at that moment.
            return PlaceholderFragment.newInstance(position,createHtml(position));
        }

        public void setCount(int _count) {
            count = _count;
        }

        @Override
        public int getCount() {
            // Show the total pages.
            return count;
        }

        public void setScrWidth(int _lebar) {
            lebar = _lebar;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Only the first three positions have titles; every other position returns null.
            switch (position) {
                case 0:
                    return "SATU";
                case 1:
                    return "DUA";
                case 2:
                    return "TIGA";
            }
            return null;
        }
    }

    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * fragments for each of the sections.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;
}
