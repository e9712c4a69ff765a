/*
 * Start screen: it reads the stored settings into fields and a Data instance, then wires buttons
 * that open SlideActivity for the full or short set, open a settings dialog, or open an external
 * page via ACTION_VIEW. Settings live in the preferences file PREFS_NAME under lang, translit and
 * translat, and SlideActivity reads the same keys itself. So only values saved by the dialog's Yes
 * button reach the pages. While the dialog is open, the spinner updates lang and myData at once.
 * Yes saves them, and any cancel reloads lang from storage.
 */
package com.p2k.almathuratkubra;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {

    /**
     * SlideActivity opens a file with the same name, so both screens share one set of settings.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    ImageButton btnkubro;
    ImageButton btnsughro;
    ImageButton btnsetting;
    ImageButton btnnoads;
    ImageView banner;
    RadioGroup radioGroup;
    RadioButton radioKubra;
    RadioButton radioSughra;
    Spinner spinnerLanguage;
    boolean isKubro;
    int pos;
    int page;
    CheckBox chk_translit;
    CheckBox chk_translat;
    boolean translat;
    boolean translit;
    int radiochecked=-1;
    /**
     * A spinner index is the lang value that is stored and passed to Data.SetLanguage, so this
     * order must stay 0 English, 1 Indonesian, 2 Malay.
     */
    static final String[] language = {"English", "Indonesia", "Malaysia"};
    int lang;

    private Data myData;

    TextView txtlng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // On first run the defaults apply: full set, English (0), and both transliteration and
        // translation shown.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        isKubro = settings.getBoolean("isKubro", true);
        lang = settings.getInt("lang", 0);
        translit = settings.getBoolean("translit", true);
        translat = settings.getBoolean("translat", true);

        myData = new Data();
        myData.SetLanguage(lang);
        myData.IsKubro(isKubro);


        // 43 and 32 are the page counts of the full and short sets; 32 equals the length of Data's
        // arr_sughro.
        if (isKubro) {
            page = 43;
        } else {
            page = 32;
        }


        btnkubro = findViewById(R.id.imageButton_kubro);
        btnsughro = findViewById(R.id.imageButton_sughro);
        btnsetting = findViewById(R.id.imageButton_setting);
        btnnoads = findViewById(R.id.imageButton_noads);
        banner = findViewById(R.id.ivgrid);

        btnkubro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentbody = new Intent(getApplicationContext(), SlideActivity.class);
                // Any activities above an existing SlideActivity in the task are cleared rather
                // than having another copy stacked on top.
                intentbody.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // This extra decides which set the slides show; SlideActivity falls back to the
                // full set if it is missing.
                intentbody.putExtra("isKubro",true);
                MainActivity.this.startActivity(intentbody);
            }
        });

        btnsughro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentbody = new Intent(getApplicationContext(), SlideActivity.class);
                intentbody.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentbody.putExtra("isKubro",false);
                MainActivity.this.startActivity(intentbody);
            }
        });

        btnsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomDialog();
            }
        });

        btnnoads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.p2k.almathuratpro")));
            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void CloseActivity(){
        finish();
    }

    protected void showCustomDialog(){
        // The container only supplies layout parameters. With attachToRoot false the view is not
        // added to it, because the dialog hosts the view.
        ViewGroup parent = findViewById(R.id.container);
        View inflatedView = (
                (LayoutInflater) getBaseContext()
                        .getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.setting, parent, false);

        //Menambahkan spinner bahasa
        spinnerLanguage=inflatedView.findViewById(R.id.spinner_language);
        txtlng=inflatedView.findViewById(R.id.txt_language);
        // The adapter is backed by the static language array, so a spinner position equals a lang
        // value.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, language);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerLanguage.setAdapter(adapter);
        spinnerLanguage.setSelection(lang);
        spinnerLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // A pick changes lang and myData immediately, before Yes is pressed; the cancel
                // listener below undoes this.
                lang = position;
                myData.SetLanguage(lang);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        chk_translit = inflatedView.findViewById(R.id.chk_translit);
        chk_translat = inflatedView.findViewById(R.id.chk_translat);

        // The checkboxes start from the fields rather than from storage. The two always agree,
        // because the fields change only where Yes also saves them.
        chk_translit.setChecked(translit);
        chk_translat.setChecked(translat);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflatedView);
        builder.setCancelable(true);
        // Labels follow the language chosen when the dialog opened: Indonesian and Malay (1, 2)
        // share the same words, and 0 gets English. Changing the spinner does not relabel an open
        // dialog.
        if (lang == 1 || lang == 2) {
            builder.setTitle("Pengaturan");
            chk_translit.setText("Transliterasi");
            chk_translat.setText("Terjemahan");
            txtlng.setText("Bahasa");
        } else {
            builder.setTitle("Setting");
            chk_translit.setText("Transliteration");
            chk_translat.setText("Translation");
            txtlng.setText("Language");
        }
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Checkbox states are copied to the fields only here, so closing the
                        // dialog any other way discards checkbox changes.
                        if (chk_translit.isChecked()){
                            translit =  true;
                        }else{
                            translit = false;
                        }
                        if (chk_translat.isChecked()){
                            translat =  true;
                        }else{
                            translat = false;
                        }
                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("lang", lang);
                        editor.putBoolean("translit", translit);
                        editor.putBoolean("translat", translat);
                        // commit writes synchronously, so the values are stored before the dialog
                        // closes and before a later SlideActivity reads them.
                        editor.commit();
                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box; the cancel listener below keeps the stored language
                        dialog.cancel();
                    }
                });

        // Cancelling, by No or otherwise, puts back the stored language that the spinner changed.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                // Example: stored lang is 0, the spinner is moved to Malaysia (2), then back is
                // pressed. lang returns to 0 and myData to en.
                lang = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getInt("lang", 0);
                myData.SetLanguage(lang);
            }
        });


        // create dialog box
        builder.create();
        // show alert dialog
        builder.show();

    }

}
