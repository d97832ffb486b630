/*
 * Builds the call screen entirely from shared state in Constant; nothing is fetched here. Whatever
 * Constant.registerModel holds when onCreate runs (UserDataCallback fills it) decides between
 * playing video and showing a message. The speaker mode, emoji count and emoji file names also
 * come from Constant, and the end-call button only finishes this screen.
 */
package com.dorvelix.randomvideocall.livetalk;

import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import b.b.k.h_2;

import com.dorvelix.randomvideocall.livetalk.retromodel.VideoCallUserModel;

import java.io.InputStream;

/**
 * Call screen: plays the partner's video from the server's answer, with the speaker as set in
 * the settings and a row of random emojis.
 */
public class LiveVideoVCActivity extends h_2 {
    public VideoView videoView;
    public TextView message;
    public LinearLayout emojiRow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_video_vc);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The speakerphone state is set once, on open, from Constant.isAudioMode, and nothing here
        // sets it back when the screen ends.
        audioManager.setSpeakerphoneOn(Constant.isAudioMode(this));

        videoView = findViewById(R.id.videoView);
        message = findViewById(R.id.message);
        VideoCallUserModel model = Constant.registerModel;
        // Video plays only when there is a model, its status is true and it carries a link. A
        // model with status false shows its block message, and no model at all shows the fixed
        // text.
        if (model != null && model.isStatus() && model.getVideo_link() != null) {
            videoView.setVideoURI(Uri.parse(model.getVideo_link()));
            videoView.start();
        } else {
            message.setText(model == null ? "No user found" : model.getBlock_message());
        }

        emojiRow = findViewById(R.id.emojiRow);
        // Re-checking isEmpty in the loop condition means an empty Constant.entries adds no emoji,
        // whatever count is stored.
        for (int i = 0; i < Constant.getEmojiCount(this) && !Constant.entries.isEmpty(); i++) {
            String name = Constant.entries.get(Constant.randomBetween(0, Constant.entries.size()));
            // Each emoji is read from assets/emojis/ by file name, and the stream closes after
            // decoding. A file that fails to open or decode skips only that emoji. The name
            // becomes the content description.
            try (InputStream in = getAssets().open("emojis/" + name)) {
                ImageView emoji = new ImageView(this);
                emoji.setImageBitmap(BitmapFactory.decodeStream(in));
                emoji.setContentDescription(name);
                emojiRow.addView(emoji);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        findViewById(R.id.endCall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
