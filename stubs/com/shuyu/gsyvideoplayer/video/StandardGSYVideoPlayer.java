/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer), which no
 * registry here serves; its own renderer is replaced by the platform's VideoView. A plain player
 * view: a top bar with a back button and the title, the video, and a bottom bar with a start/pause
 * button and a fullscreen button (which does nothing here: the one caller hides it).
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final TextView backButton;
    private final TextView titleView;
    private final TextView startButton;
    private final TextView fullscreenButton;
    private boolean prepared;
    private boolean pausedByLifecycle;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout topBar = new LinearLayout(context);
        backButton = barText(context, "返回");
        titleView = barText(context, "");
        topBar.addView(backButton);
        topBar.addView(titleView);
        addView(topBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout bottomBar = new LinearLayout(context);
        startButton = barText(context, "播放");
        fullscreenButton = barText(context, "全屏");
        bottomBar.addView(startButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bottomBar.addView(fullscreenButton);
        addView(bottomBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        startButton.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else if (prepared) {
                videoView.start();
            }
            showState();
        });
    }

    private static TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /**
     * Sets the video to play and its title. cacheWithPlay (keep a copy while playing) has no
     * effect here.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        titleView.setText(title);
        GSYVideoManager.register(this);
        prepared = url != null && !url.isEmpty();
        if (prepared) {
            videoView.setVideoURI(Uri.parse(url));
        }
        return prepared;
    }

    public View getStartButton() {
        return startButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    public View getBackButton() {
        return backButton;
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) {
            videoView.pause();
            pausedByLifecycle = true;
        }
        showState();
    }

    public void onVideoResume() {
        if (pausedByLifecycle && prepared) {
            videoView.start();
        }
        pausedByLifecycle = false;
        showState();
    }

    /** Stops playback and lets go of the video. */
    public void release() {
        videoView.stopPlayback();
        prepared = false;
        pausedByLifecycle = false;
        showState();
    }

    private void showState() {
        startButton.setText(videoView.isPlaying() ? "暂停" : "播放");
    }
}
