/*
 * Pager screen that shows one WebView page per position. onCreate takes the mode from the intent
 * extra, loads the language and display toggles from shared preferences, configures a Data
 * instance and sets the adapter's page count. For each page, the adapter asks Data for HTML
 * pieces, wraps them in a full document and hands the string to a fragment through its arguments.
 * The fragment loads that string with the asset root as base URL, so relative references resolve
 * inside the assets.
 */
package com.p2k.almathuratpro;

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

public class SlideActivity extends AppCompatActivity {
	public static final String PREFS_NAME = "MyPrefsFile";
	private SectionsPagerAdapter mSectionsPagerAdapter;
	private Data myData;
	
	 int lang;
	 boolean translit, translat;

	private ViewPager mViewPager;
	boolean isKubro;
	int page;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_slide);


        // Falls back to kubro when launched without the extra.
        isKubro = getIntent().getBooleanExtra("isKubro", true);

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		lang = settings.getInt("lang", 0);
		translit = settings.getBoolean("translit", true);
		translat = settings.getBoolean("translat", true);
		
		myData = new Data();
		myData.SetLanguage(lang);
	    myData.IsKubro(isKubro);

        // The sughro count of 32 equals the length of Data's sughro table, so every sughro
        // position passed to Data stays inside that table.
        if(isKubro){page = 43;setTitle("Al Ma'tsurat Kubro");} else {page = 32; setTitle("Al Ma'tsurat Sughro");}

		// Create the adapter that will return a fragment for each page.
		mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
		// The count is set before setAdapter, because the pager reads getCount when the adapter is
		// attached.
		mSectionsPagerAdapter.setCount(page);

		// Set up the ViewPager with the sections adapter.
		mViewPager = findViewById(R.id.container);
		mViewPager.setAdapter(mSectionsPagerAdapter);
		
	  }
	
	@Override
    public void onBackPressed() {
    		CloseActivity();
    	}
		
		/**
		 * Method to close this activity
		 */
		private void CloseActivity() { 
			this.finish();
		}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	    mSectionsPagerAdapter.notifyDataSetChanged();
	}

	
	public class SectionsPagerAdapter extends FragmentPagerAdapter {
		private int count  = 0 ;
		/**
		 * Passed to Data as the screen width argument; it stays 0 unless setScrWidth is called.
		 */
		private int lebar = 0 ;

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		

		
		//method to create html Page
		public String createHtml(int position) {
			String html_title, html_arabic, html_translat, html_translit ;
			html_arabic = "";
            html_translat = "";
            html_translit = "";
			
			
			// Position 0 is a cover page holding only a logo, and Data is not consulted for it.
			// Data therefore receives positions 1 to count-1, for example 1 to 31 in sughro mode.
			if (position == 0) {
				if (isKubro) {
				html_title = "<p><br /><br /><br /><img src=\"file:///android_asset/logo_kubro.png\" width=\"50%\"></p>";
				} else {
				html_title = "<p><br /><br /><br /><img src=\"file:///android_asset/logo_sughro.png\" width=\"50%\"></p>";	
				}
			} else {
				html_title = myData.GetTitle(position, lebar);
			
				html_arabic = myData.GetArabic(position, lebar);
			
			    html_translat = myData.GetTranslation(position, lebar);
			
			    html_translit = myData.GetTransliteration(position, lebar);
			}
			
			
			// The parts go in a fixed order: title, then the GetArabic output, then
			// transliteration and translation only if their flags are set. Those flags are read
			// once in onCreate.
			String html_code = "";
			// The relative style.css link resolves against the base URL that PlaceholderFragment
			// passes to the WebView.
			html_code += "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />";
			html_code += "<meta name=\"viewport\" content=\"target-densitydpi=device-dpi,width=device-width\">";
			html_code += "</head><body>";
			html_code += html_title + html_arabic;
			if (translit) { html_code += html_translit;}
			if (translat) { html_code += html_translat; }
			html_code += "</body></html>";
			return html_code;
		}
		
		
		@Override
		public Fragment getItem(int position) {
			// getItem is called to instantiate the fragment for the given page.
			// The HTML is built once here and handed to the fragment through its arguments.
			return PlaceholderFragment.newInstance(position, createHtml(position));
			
			
		}
		
		/**
		 * Must be called before the adapter is attached; otherwise getCount returns 0.
		 */
		public void setCount(int _count) {
			count = _count;
		}

		@Override
		public int getCount() {
			return count;
		}
		
		public void setScrWidth(int _lebar){
			lebar = _lebar;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Titles exist only for the first three positions; every other position gets null.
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
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {
		private static final String ARG_HTML = "";

		/**
		 * Returns a new instance of this fragment for the given section
		 * number.
		 */
		public static PlaceholderFragment newInstance(int sectionNumber,
				String html_code) {
			PlaceholderFragment fragment = new PlaceholderFragment();
			Bundle args = new Bundle();

			// The HTML is carried in the arguments Bundle, which the framework keeps when it
			// recreates the fragment.
			args.putString(ARG_HTML, html_code);
			fragment.setArguments(args);
			return fragment;
		}

		/**
		 * The framework needs this public no-argument constructor to recreate the fragment, which
		 * is why the data goes through newInstance and arguments.
		 */
		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			
              
			
			View rootView = inflater.inflate(R.layout.fragment_main,
					container, false);
			WebView myweb = rootView.findViewById(R.id.web_view);

			// Using the asset root as base URL lets the relative stylesheet load from the assets.
			myweb.loadDataWithBaseURL("file:///android_asset/", getArguments().getString(ARG_HTML),
					"text/html", "UTF-8", null);
			
			return rootView;
		}
	}

}
