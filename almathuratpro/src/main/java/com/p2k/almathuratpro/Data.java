/*
 * Builds HTML fragments for one page of content, each an img tag pointing at a PNG in the app's
 * assets. The file chosen depends on the page position, a language code and a kubro flag. When
 * kubro is false, the position is first mapped through arr_sughro, so the shorter set reuses the
 * same image files. SlideActivity's adapter calls the four Get methods for each page and joins
 * their output, so SetLanguage and IsKubro must be called before those methods for their choices
 * to apply.
 */
package com.p2k.almathuratpro;

public class Data {

	/**
	 * Serves as a subfolder name in GetTranslation and picks suffixed title images in GetTitle; it
	 * stays "id" until SetLanguage changes it.
	 */
	private String language = "id";
	private boolean kubro = true;
	 
	/**
	 * Maps a sughro position (0 to 31) to the index used in asset file names. For example,
	 * position 7 maps to 18, so full-set indexes 7 to 17 are skipped. A position of 32 or more
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private int [] arr_sughro = {
			0,1,2,3,4,5,6,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42
			};
	
	public String GetTitle(int pos, int screen_width)
	{
		int p;
		p = pos;
		String pic;
		
		pic = Integer.toString(pos);
		// Only the sughro mode remaps pos. Each language branch below rebuilds pic from p, so the
		// value built from pos survives only if language matches none of the three codes.
		if (!kubro) 
		{
			p = arr_sughro[pos];
		} 
		
			if (language == "en") 
			{
				// Only these indexes have an English title image, named with an "en" suffix; for
				// example, p 21 gives "21en.png". Other indexes use the shared image.
				if (p == 21 || p == 22 || p == 23 || p == 24 ||
					p == 25 || p == 26 || p == 27 || p == 28 || p == 29 || p == 30 || p == 31 ||
					p == 32 || p == 33 ||p == 35 ||p == 38 || p == 39
					) 
					{
					pic = Integer.toString(p) + "en";
					} 
				else 
				{
					pic = Integer.toString(p);
				}
			} 
			else if (language == "my") 
			{
					// Same scheme for "my", but with a smaller set of indexes that have their own
					// image.
					if (p == 28 || p == 29 || p == 30 || p == 31 ||
					p == 32 ||p == 35 ||p == 39
					) 
					{
					pic = Integer.toString(p) + "my";
					} 
					else 
					{
					pic = Integer.toString(p);
					}
			} 
			else if (language == "id")
			{
					pic = Integer.toString(p);
			}
		
	   return  "<p><img src=\"file:///android_asset/a/" + pic + ".png\" width=\"100%\"></p>";
	}
	
	public String  GetTransliteration(int pos, int screen_width){
	String trans;
	if (kubro) {
		trans = "<p></p><p><img src=\"file:///android_asset/c/" + Integer.toString(pos) + ".png\" width=\"100%\"></p>";
		} else {
			trans = "<p></p><p><img src=\"file:///android_asset/c/" + Integer.toString(arr_sughro[pos]) + ".png\" width=\"100%\"></p>";
		}
	return trans;
	}
	
	public String GetTranslation(int pos, int screen_width)
	{
		String translation;
		// Both branches add a divider and an image from the language folder. For "id", they add a
		// second divider and an image from folder d, except at the listed indexes. In sughro mode
		// the check uses the mapped index: position 5 maps to 5 and gets no d image, while
		// position 7 maps to 18 and gets one.
		if (kubro) {
			translation = "<p><img src=\"file:///android_asset/line.png\" width=\"100%\"></p>";
			translation += "<p><img src=\"file:///android_asset/" + language + "/" + Integer.toString(pos) + ".png\" width=\"100%\"></p>";
			if (language == "id") {
				if (pos != 4 && pos != 5 && pos != 6 && pos != 8 && 
						pos != 19 && pos != 20 &&  pos != 40 &&  pos != 41 &&  pos != 42) {
					translation += "<p><img src=\"file:///android_asset/line.png\" width=\"100%\"></p>";
					translation += "<p><img src=\"file:///android_asset/d/" + Integer.toString(pos) + ".png\" width=\"100%\"></p>";
				}
			}
		} else {
			translation = "<p><img src=\"file:///android_asset/line.png\" width=\"100%\"></p>";
			translation += "<p><img src=\"file:///android_asset/" + language + "/" +  Integer.toString(arr_sughro[pos]) + ".png\" width=\"100%\"></p>";
			if (language == "id") {
				int p;
				p = arr_sughro[pos];
				if (p != 4 && p != 5 && p != 6 && p != 8 && 
						p != 19 && p != 20 &&  p != 40 &&  p != 41 &&  p != 42) {
					translation += "<p><img src=\"file:///android_asset/line.png\" width=\"100%\"></p>";
					translation += "<p><img src=\"file:///android_asset/d/" + Integer.toString(arr_sughro[pos]) + ".png\" width=\"100%\"></p>";
				}
			}
		}
		return translation;
	}
	
	public String GetArabic(int pos, int screen_width)
	{
		String arabic;
        if (kubro) {
		arabic = "<p><img src=\"file:///android_asset/b/" + Integer.toString(pos) + ".png\" width=\"100%\"></p>";
		} else {
		arabic = "<p><img src=\"file:///android_asset/b/" + Integer.toString(arr_sughro[pos]) + ".png\" width=\"100%\"></p>";
		}
		return arabic;
	}
	
	public void SetLanguage( int lng)
	{
		
		// Codes 0, 1 and 2 follow the order of MainActivity's spinner entries; any other value
		// leaves the current language unchanged.
		if (lng == 0 ) {
		   language = "en";
		}
        else if (lng == 1) {
			language = "id";
		}
        else if (lng == 2) {
			language = "my";
		   }
	}
	
	public void IsKubro(boolean kubro)
	{
		
		this.kubro = kubro;
	}
	
}
