/*
 * Builds HTML snippets, each an img tag that points into the app's assets, for one page of the
 * text: its title, Arabic, transliteration and translation images. Two fields control every
 * builder. kubro decides whether a position is used as is or first mapped through arr_sughro.
 * language picks the translation folder and which title images have a localized variant. Callers
 * set both with SetLanguage and IsKubro before they ask for HTML.
 */
package com.p2k.almathuratkubra;

public class Data {

    private String language = "id";
    private boolean kubro = true;
    /**
     * Maps a position in the short set to its page number. Its 32 entries keep 0–6, skip 7–17 and
     * then run 18–42, so position 7 gives page 18. While kubro is false, any position from 32 up
     * throws an index exception.
     */
    private int[] arr_sughro = {0,1,2,3,4,5,6,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42};

    /**
     * Picks the title image a/<page>.png. The English or Malay variant is used only for the pages
     * listed below. Example: in the short set with English, position 10 maps to page 21, which is
     * listed, so the result is a/21en.png; page 34 is not listed and stays a/34.png.
     */
    public String GetTitle(int pos, int screen_width){
        String pic = Integer.toString(pos);
        int p = pos;
        if (kubro == false)
            p = arr_sughro[pos];
        if (language == "en") {
            if (p == 21 || p == 22 || p == 23 || p == 24 || p == 25 ||
                    p == 26 || p == 27 || p == 28 || p == 29 || p == 30 ||
                    p == 31 || p == 32 || p == 33 || p == 35 || p == 38 ||
                    p == 39
                    ) {
                pic = Integer.toString(p) + "en";
            } else {
                pic = Integer.toString(p);
            }
        } else if (language == "my"){
            if (p == 28 || p == 29 || p == 30 || p == 31 || p == 32 ||
                    p == 35 || p == 39
                    ) {
                pic = Integer.toString(p) + "my";
            } else {
                pic = Integer.toString(p);
            }
        } else if (language == "id"){
            pic = Integer.toString(p);
        }

        return "<p><img src=\"file:///android_asset/" + "a/" + pic + ".png\" width=\"100%\"></p>";
    }

    /**
     * Returns an empty paragraph followed by the folder c image for the position, or for its
     * mapped page in the short set.
     */
    public String GetTransliteration(int pos, int screen_width){
        String trans;
        if(kubro) {
            trans = "<p></p>" + "<p><img src=\"file:///android_asset/" + "c/" + Integer.toString(pos) + ".png\" width=\"100%\"></p>";
        }else{
            trans = "<p></p>" + "<p><img src=\"file:///android_asset/" + "c/" + Integer.toString(arr_sughro[pos]) + ".png\" width=\"100%\"></p>";
        }
        return  trans;
    }

    /**
     * Starts with a separator line and the page image from the folder named after the language.
     * Only for Indonesian, it then adds a second separator and a d/ image, unless the page is 4,
     * 5, 6, 8, 19, 20, 40, 41 or 42. Example: Indonesian, full set, position 7 gives line.png,
     * id/7.png, line.png, d/7.png, while position 8 stops after id/8.png.
     */
    public String GetTranslation(int pos, int screen_width){
        String translation;
        if(kubro) {
            translation = "<p><img src=\"file:///android_asset/" + "line.png\" width=\"100%\"></p>";
            translation = translation + "<p><img src=\"file:///android_asset/" + language + "/" + Integer.toString(pos) + ".png\" width=\"100%\"></p>";
            if (language == "id") {
                if (pos != 4 && pos != 5 && pos != 6 && pos != 8 && pos != 19
                        && pos != 20&& pos != 40 && pos != 41 && pos != 42) {
                    translation = translation + "<p><img src=\"file:///android_asset/" + "line.png\" width=\"100%\"></p>";
                    translation = translation + "<p><img src=\"file:///android_asset/" + "d/" + Integer.toString(pos) + ".png\" width=\"100%\"></p>";
                }
            }
        }else{
            translation = "<p><img src=\"file:///android_asset/" + "line.png\" width=\"100%\"></p>";
            translation = translation + "<p><img src=\"file:///android_asset/" + language + "/" + Integer.toString(arr_sughro[pos]) + ".png\" width=\"100%\"></p>";
            if (language == "id") {
                // In the short set the exclusion test uses the mapped page. Position 2 (page 2)
                // gets the d/ image, but position 8 (page 19) does not.
                int p = arr_sughro[pos];
                if (p != 4 && p != 5 && p != 6 && p != 8 && p != 19
                        && p != 20&& p != 40 && p != 41 && p != 42) {
                    translation = translation + "<p><img src=\"file:///android_asset/" + "line.png\" width=\"100%\"></p>";
                    translation = translation + "<p><img src=\"file:///android_asset/" + "d/" + Integer.toString(arr_sughro[pos]) + ".png\" width=\"100%\"></p>";
                }
            }
        }
        return  translation;
    }

    public String GetArabic(int pos, int screen_width){
        String arabic;
        if(kubro) {
            arabic = "<p><img src=\"file:///android_asset/" + "b/" + Integer.toString(pos) + ".png\" width=\"100%\"></p>";
        }else{
            arabic = "<p><img src=\"file:///android_asset/" + "b/" + Integer.toString(arr_sughro[pos]) + ".png\" width=\"100%\"></p>";
        }
        return arabic;
    }

    /**
     * Maps the spinner index 0, 1, 2 to en, id, my. Any other value keeps the current language,
     * which starts as id.
     */
    public void SetLanguage(int lng){
        if (lng == 0)
            language = "en";
        else if (lng == 1)
            language = "id";
        else if (lng == 2)
            language = "my";
    }

    public void IsKubro(boolean kubro){
        this.kubro = kubro;
    }

}
