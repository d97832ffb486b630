/*
 * Settings screen. It holds a speaker switch tied to the stored audio mode and a spinner of emoji
 * counts from 1 to 10 tied to the stored count. It also has links to the privacy screen, the about
 * screen, a share intent and the store page. Each control shows the stored value first and writes
 * through Constant when the user changes it. Share builds a send intent with the app name, a store
 * link and, when possible, a banner image, and starts it only if some activity can handle it.
 */
package com.dorvelix.randomvideocall.livetalk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.livetalk.shared.common.BaseActivity;

import java.util.ArrayList;

public class SettingsApp_Activity extends BaseActivity {


    public TextView privacy,share,about,version;
    public RelativeLayout reviewLayout;

    @Override
    public void onBackPressed() {

        // Back closes this screen with finish, without the default back handling in the super
        // class.
        super.finish();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature is requested before setContentView; Android refuses window features
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.settings_app_activity);


        SwitchCompat chkIsSpeakerOn = findViewById(R.id.chkIsSpeakerOn);
        // The stored mode is shown before the listener is attached, so showing it saves nothing.
        chkIsSpeakerOn.setChecked(Constant.isAudioMode(this));
        chkIsSpeakerOn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Constant.setAudioMode(SettingsApp_Activity.this, b);
            }
        });

        final ArrayList<String> options = new ArrayList<>();

        int selectedItem = Constant.getEmojiCount(this);
        // Entry "i" sits at index i-1, so a stored 7 selects index 6. Any stored value outside 1
        // to 10 leaves index 4, the "5" entry.
        int index = 4;
        for (int i=1;i<=10;i++) {
            options.add(String.valueOf(i));
            if (selectedItem == i) index = i-1;
        }

        Spinner spinnerCounter = findViewById(R.id.spinnerCounter);
        spinnerCounter.setAdapter(new ArrayAdapter<String>(this, R.layout.drop_down_list_item, options));

        spinnerCounter.setSelection(index);

        spinnerCounter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position maps back to its label, so index 6 saves 7 as the emoji count.
                Constant.setEmojiCount(SettingsApp_Activity.this, Integer.valueOf(options.get(i)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        privacy = findViewById(R.id.privacy);
        share = findViewById(R.id.share);
        about = findViewById(R.id.about);
        reviewLayout = findViewById(R.id.rl_setting_review);

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SettingsApp_Activity.this, PP_Activity.class);
                startActivity(i);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                // The banner drawable is decoded and put into the media store, which gives a
                // content URI string to attach.
                Bitmap icon = BitmapFactory.decodeResource(SettingsApp_Activity.this.getResources(), R.drawable.banner);
                String path = MediaStore.Images.Media.insertImage(SettingsApp_Activity.this.getContentResolver(), icon, null, null);
                // insertImage answers null when the store takes no image; the text is shared alone.
                if (path != null) {
                    Uri uri = Uri.parse(path);
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                }
                share.putExtra(android.content.Intent.EXTRA_TEXT, SettingsApp_Activity.this.getString(R.string.app_name) + " app install from this link https://play.google.com/store/apps/details?id=" + SettingsApp_Activity.this.getPackageName());
                // The type stays text/plain even when an image stream is attached.
                share.setType("text/plain");
                // Without a matching activity, nothing happens, so the click cannot throw
                // ActivityNotFoundException.
                if (Constant.canResolveIntent(share, SettingsApp_Activity.this))
                    SettingsApp_Activity.this.startActivity(share);
            }
        });

        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SettingsApp_Activity.this, AboutApp_Activity.class);
                startActivity(i);
            }
        });

        reviewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain ACTION_VIEW on the store page URL for this package; it is started
                // without the resolve check used for sharing.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        version = findViewById(R.id.version);
        // Same fixed string as in AboutApp_Activity.
        version.setText("1.0.6");
    }
}
