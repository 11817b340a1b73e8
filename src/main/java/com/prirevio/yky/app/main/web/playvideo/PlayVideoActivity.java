/*
 * Video playback screen: open starts it with a Bundle, initView reads the "path" extra and starts
 * playback at once with the fullscreen button hidden, and the lifecycle methods pause, resume and
 * finally release the player.
 */
package com.prirevio.yky.app.main.web.playvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.prirevio.yky.R;
import com.prirevio.yky.base.BaseActivity;
import com.prirevio.yky.base.BasePresenter;

public class PlayVideoActivity extends BaseActivity {

	@BindView(R.id.standardGSYVideoPlayer)
	StandardGSYVideoPlayer gsyVideoPlayer;

	@BindView(R.id.status_bar)
	View statusBar;
	@BindView(R.id.rl_back)
	RelativeLayout rlBack;

	private String sourceUrl = "";

	/**
	 * Copies every extra in bundle onto the intent; no new-task flag is set, so context should be
	 * an Activity.
	 */
	public static void open(Context context, Bundle bundle){
		Intent intent = new Intent(context, PlayVideoActivity.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_play_video;
	}

	@Override
	protected boolean getData(Intent intent) {
		return true;
	}

	@Override
	protected void initView() {
		Bundle bundle = getIntent().getExtras();
		if(bundle != null){
			// A missing "path" key yields null here, and with no extras at all the player is never
			// set up.
			sourceUrl = bundle.getString("path");

			//非全屏播放配置
			gsyVideoPlayer.setUp(sourceUrl,true,"视频");
			// Clicking the start button in code starts playback as soon as the screen opens.
			gsyVideoPlayer.getStartButton().performClick();
			gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
			// The player's own back button and rl_back both end the screen.
			gsyVideoPlayer.getBackButton().setOnClickListener(view -> finish());
		}
	}

	@Override
	protected void execute() {

	}

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	@OnClick({R.id.rl_back})
	public void onClickView(View view) {
		switch (view.getId()) {
			case R.id.rl_back:
				finish();
				break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		gsyVideoPlayer.onVideoPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		gsyVideoPlayer.onVideoResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//释放所有
		GSYVideoManager.releaseAllVideos();
	}

}
