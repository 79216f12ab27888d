/*
 * Drives the on-screen countdown of a reward video. After the media player is attached, every
 * second it reads the playback position, works out whole seconds left and pushes them to the view,
 * or shows a skip control for a full-screen video once the skip time has passed. When the position
 * reaches the effective end, it finishes once: it shows zero, shows the close button after the
 * plan's close delay, and can show a result view. Call setData before setMediaPlayer or
 * startCountDown, because refreshCountdown reads the plan without a null check.
 */
package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.view.reward_video;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.AdPlanDto;

import unnamed.ThreadUtils;

public class RewardVideoCountdown implements RewardVideoPresenter {

    private static final int MILLIS_PER_SECOND = 1000;

    private RewardVideoView view;

    /** 激励视频广告结束 */
    private boolean finished;

    private AdPlanDto adPlan;

    private MediaPlayer mediaPlayer;

    /** 播放了多少秒 */
    private int playedSeconds;

    protected RewardVideoCountdown(RewardVideoView view) {
        this.view = view;
    }

    @Override
    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        refreshCountdown();
    }

    @Override
    public void videoCompletion() {
        if (finished || adPlan == null) {
            return;
        }
        finished = true;
        view.updateCountdown(0);

        // 延迟一定的时间以后显示可关闭按钮
        long delayTime = Math.max(adPlan.getCloseDelayTime(), 0) * MILLIS_PER_SECOND;
        // A negative close delay is clamped to 0. A delay of 3 seconds posts the close button
        // after 3000 ms.
        ThreadUtils.runInUIThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    view.showCloseBtn();
                }
            }
        }, delayTime);

        if (adPlan.isShowResultView()) {
            view.showResultView();
        }
    }

    private void refreshCountdown() {
        if (mediaPlayer == null) {
            return;
        }
        int duration = mediaPlayer.getDuration();
        // 视频时长不能超过100秒，也不能小于等于0
        if (mediaPlayer.getDuration() <= 0 || mediaPlayer.getDuration() > 100 * MILLIS_PER_SECOND) {
            return;
        }
        // Without a result view, the countdown ends closeDelay seconds before the real end. For
        // example, a 30000 ms video with a delay of 5 counts down to 25000 ms.
        if(!adPlan.isShowResultView()){
            duration = duration - adPlan.getCloseDelayTime() * MILLIS_PER_SECOND;
        }
        int currentPosition = mediaPlayer.getCurrentPosition();
        playedSeconds = currentPosition / MILLIS_PER_SECOND;
        // Integer division truncates. With an effective end of 25000 and a position of 12400, the
        // result is 12600 / 1000 = 12 seconds.
        int remainingTime = (duration - currentPosition) / MILLIS_PER_SECOND;
        // videoCompletion runs its body once, because it sets finished and later calls return
        // early.
        if (currentPosition >= duration) {
            videoCompletion();
        } else {
            if (TextUtils.equals(adPlan.getUseWith(), "全屏视频")) {
                if (currentPosition > adPlan.getSkipTime() * MILLIS_PER_SECOND) {
                    view.showSkipView();
                } else {
                    view.updateCountdown(remainingTime);
                }
            } else {
                view.updateCountdown(remainingTime);
            }
        }
    }

    /** 每秒刷新一次倒计时 */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (isDestroyed || finished) {
                return;
            }
            // The task reposts itself before refreshing, so it ticks every second until it is
            // destroyed or finished.
            ThreadUtils.runInUIThreadDelayed(this, MILLIS_PER_SECOND);
            refreshCountdown();
        }
    };

    @Override
    public void startCountDown() {
        if (finished) {
            return;
        }
        ThreadUtils.runInUIThreadDelayed(countdownTask, MILLIS_PER_SECOND);
    }

    @Override
    public void setData(AdPlanDto adPlan) {
        this.adPlan = adPlan;
    }

    private boolean isDestroyed;

    @Override
    public void destroy() {
        isDestroyed = true;
        if (view != null) {
            view = null;
        }
        mediaPlayer = null;
    }

    @Override
    public void pauseCountdown() {
        // Removes only the pending tick. startCountDown resumes it after a one-second delay.
        ThreadUtils.removeFromUiThread(countdownTask);
    }

    @Override
    public int getPlayEdTime() {
        return playedSeconds;
    }

    @Override
    public void finishCountDown() {
        finished=true;
    }
}
