package com.android.youth.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * A timer of its own, unlike RxTimerUtil's single shared one: several can run at once, and each
 * is stopped with destoryTimer.
 */
public class RxTimer {

    private final long mPeriod;
    private final long mTotal;
    private final TimerCall mTimerCall;
    private Disposable mDisposable;

    /**
     * @param period    间隔时间，单位秒
     * @param total     总时长，单位秒，到时回调onFinish
     * @param timerCall 回调接口
     */
    public RxTimer(long period, long total, TimerCall timerCall) {
        mPeriod = period;
        mTotal = total;
        mTimerCall = timerCall;
    }

    /**
     * Ticks at once and then every period, total / period times in all. onTick gets the tick
     * number, 0 first.
     */
    public void start() {
        cancel();
        long count = Math.max(1, mTotal / mPeriod);
        mDisposable = Observable.intervalRange(0, count + 1, 0, mPeriod, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (mTimerCall != null && number < count) mTimerCall.onTick(number);
                }, Throwable::printStackTrace, () -> {
                    if (mTimerCall != null) mTimerCall.onFinish();
                });
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * 销毁计时器，不再回调
     */
    public static void destoryTimer(RxTimer timer) {
        if (timer != null) timer.cancel();
    }

    public interface TimerCall {
        void onTick(long number);

        void onFinish();
    }
}
