/*
 * Overlay that counts down seconds as hours, minutes and seconds, one digit per text view.
 * startCountdown sets the remaining seconds and schedules a runnable on the UI thread, which
 * redraws and reschedules itself each second until it shows zero. Detaching pauses it, and
 * reattaching resumes from the stored value.
 */
package com.android.youth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.utils.UiThreadUtils;

public class LiveCountdownView extends FrameLayout {
    @BindView(R.id.tvHourTen)
    TextView tvHourTen;
    @BindView(R.id.tvHourBits)
    TextView tvHourBits;
    @BindView(R.id.tvMinTen)
    TextView tvMinTen;
    @BindView(R.id.tvMinBits)
    TextView tvMinBits;
    @BindView(R.id.tvSecondsTen)
    TextView tvSecondsTen;
    @BindView(R.id.tvSecondsBits)
    TextView tvSecondsBits;

    private long mCountdown;
    private boolean mRunning;

    public LiveCountdownView(Context context) {
        this(context, null);
    }

    public LiveCountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = View.inflate(context, R.layout.layout_live_countdown, this);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Removing pending callbacks first keeps a single tick chain, so restarting does not make the
     * digits drop twice per second.
     */
    public void startCountdown(long countdown){
        mCountdown = countdown;
        mRunning = true;
        UiThreadUtils.removeCallbacks(countdownRunnable);
        UiThreadUtils.postDelayed(countdownRunnable, 0);
    }

    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // For example, 3725 s gives hour 1, minute 2 and second 5, shown as 01:02:05; hours of
            // 100 or more put several digits in tvHourTen.
            long hour = mCountdown/3600;
            long minute = (mCountdown % 3600) /60;
            long second = mCountdown - (hour * 3600) - (minute * 60);

            tvHourTen.setText(String.format("%s", hour < 10 ? 0 : hour/10));
            tvHourBits.setText(String.format("%s", hour >= 10 ? hour%10 : hour));
            tvMinTen.setText(String.format("%s", minute < 10 ? 0 : minute/10));
            tvMinBits.setText(String.format("%s", minute >= 10 ? minute%10 : minute));
            tvSecondsTen.setText(String.format("%s", second < 10 ? 0 : second/10));
            tvSecondsBits.setText(String.format("%s", second >= 10 ? second%10 : second));

            // The tick that shows 0 clears mRunning and posts nothing more, so a later reattach
            // does not restart it.
            mRunning = mCountdown > 0;
            if (mCountdown > 0){
                mCountdown -= 1;
                UiThreadUtils.postDelayed(countdownRunnable, 1000);
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Time spent detached is not counted, because mCountdown only drops when a tick runs.
        if (mRunning) {
            UiThreadUtils.removeCallbacks(countdownRunnable);
            UiThreadUtils.postDelayed(countdownRunnable, 0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        UiThreadUtils.removeCallbacks(countdownRunnable);
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.ivClose)
    public void onViewClicked() {
        // Only hides the view; ticks continue while it stays attached.
        setVisibility(GONE);
    }
}
