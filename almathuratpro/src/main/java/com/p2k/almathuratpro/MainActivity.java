/*
 * Start screen that reads stored settings, opens SlideActivity in kubro or sughro mode from two
 * buttons, and offers a settings dialog. In the dialog, a language change is applied to the local
 * Data instance as soon as the spinner moves. All three settings are written to preferences only
 * when Yes is pressed, and cancelling reloads the stored language. SlideActivity reads the same
 * preference keys in its own onCreate, so saved settings take effect in the next slide screen
 * opened.
 */
package com.p2k.almathuratpro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class MainActivity extends AppCompatActivity  {

    int radiochecked = -1;
    ImageButton btnkubro, btnsughro, btnsetting;
	RadioButton radioKubra, radioSughra;
	RadioGroup radioGroup;
	ImageView banner;
	Spinner spinnerLanguage;
	int page, lang;
    TextView txtlng;
	CheckBox chk_translit, chk_translat;
	private Data myData;
	/**
	 * Must match SlideActivity.PREFS_NAME, because both activities read the keys "lang",
	 * "translit" and "translat" from this file.
	 */
	public static final String PREFS_NAME = "MyPrefsFile";
	boolean translit, translat;
	
	 /**
	  * The order matters: a spinner position is used directly as the lang code, which is passed to
	  * Data.SetLanguage and stored.
	  */
	 static final String[] language = new String[] { "English", "Indonesia", "Malaysia"}; 
	
	 boolean isKubro;
	 int pos;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		this.isKubro = settings.getBoolean("isKubro", true);
		// The defaults are English (0) with both transliteration and translation shown;
		// SlideActivity uses the same defaults.
		this.lang = settings.getInt("lang", 0);
		this.translit = settings.getBoolean("translit", true);
		this.translat = settings.getBoolean("translat", true);
		
		
		myData = new Data();
		myData.SetLanguage(lang);
        myData.IsKubro(isKubro);

       // Same page counts that SlideActivity gives its adapter; 32 matches the length of Data's
       // sughro table.
       if(isKubro){page = 43;} else {page = 32;}

		
		btnkubro = findViewById(R.id.imageButton_kubro);
		btnsughro = findViewById(R.id.imageButton_sughro);
		btnsetting = findViewById(R.id.imageButton_setting);
		banner = findViewById(R.id.ivgrid);
		
		btnkubro.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
			        Intent intentbody = new Intent(getApplicationContext(),  SlideActivity.class);
		        	// With this flag, an existing SlideActivity in the task is resumed, and any
		        	// activities above it are closed, rather than another copy being stacked.
		        	intentbody.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        	// Selects which set SlideActivity shows; that activity falls back to true if
		        	// the extra is absent.
		        	intentbody.putExtra("isKubro", true);

			        startActivity(intentbody);		       
		    }
		});

		btnsughro.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
			        Intent intentbody = new Intent(getApplicationContext(),  SlideActivity.class);
		        	intentbody.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        	intentbody.putExtra("isKubro", false);

			        startActivity(intentbody);		       
		    }
		});
		
		
		btnsetting.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
			         showCustomDialog();
		    }
		});
		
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
		
		
		
		/**
		 * Inflates a new settings view on each call and reassigns the spinner and checkbox fields,
		 * so the Yes handler reads the widgets of the dialog currently shown.
		 */
		protected void showCustomDialog() {
		//poperties for alert dialog
        ViewGroup parent = findViewById(R.id.container);
        LayoutInflater inflater = (LayoutInflater)this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflatedView = inflater.inflate(R.layout.setting,
           parent, false);
        
        spinnerLanguage = inflatedView.findViewById(R.id.spinner_language);
        txtlng = inflatedView.findViewById(R.id.txt_language);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>( this, android.R.layout.simple_spinner_item,  language);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerLanguage.setAdapter(adapter);
        // Preselects the current language code, which is valid as an index only because codes and
        // array order line up.
        spinnerLanguage.setSelection(lang);
        
        
        spinnerLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	@Override
        	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        		// Changes lang and Data right away, before Yes is pressed; this is why the cancel
        		// listener has to reload the stored value.
        		lang = position;
        		myData.SetLanguage(lang);
        		
        	}
        	@Override
        	public void onNothingSelected(AdapterView<?> parent) {
        	}
        });
        
   
        chk_translit = inflatedView.findViewById(R.id.chk_translit);
        chk_translat = inflatedView.findViewById(R.id.chk_translat);
        
        // The checkboxes start from the in-memory flags, which hold the last saved or loaded
        // values.
        chk_translit.setChecked(translit);
        chk_translat.setChecked(translat);
        		
         
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(inflatedView);
		builder.setCancelable(true);
		
		// Codes 1 and 2 share the same labels; code 0 and anything else get English labels.
		if (lang == 1 || lang == 2){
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
    
        
		
	    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {

        	// The checkbox states are copied into the fields only on Yes, so No leaves the earlier
        	// flags untouched.
        	if (chk_translit.isChecked() == true) {
      		  translit = true;
        	} else {translit = false;}
          
        	if (chk_translat.isChecked() == true) {
          		  translat = true;
            	} else {translat = false;}
            
         // commit() writes synchronously; lang here is whatever the spinner last selected in this
         // dialog.
         SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		 SharedPreferences.Editor editor = settings.edit();
		 editor.putInt("lang", lang);
		 editor.putBoolean("translit", translit);
		 editor.putBoolean("translat", translat);	
		 //Commit the edits!
		 editor.commit();
        
          dialog.dismiss();
          
          }
      });
		
	    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            // cancel() is used rather than dismiss() so that No also reaches the OnCancelListener.
            dialog.cancel();
          }
      });

	    // Cancelling, by No or otherwise, puts back the stored language that the spinner changed.
	    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
          public void onCancel(DialogInterface dialog) {
            // The default 0 matches onCreate, so an empty preference file restores English.
            lang = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getInt("lang", 0);
            myData.SetLanguage(lang);
          }
      });
	    
	    
	   builder.create();
	   builder.show();
		
		
	}

    
}
