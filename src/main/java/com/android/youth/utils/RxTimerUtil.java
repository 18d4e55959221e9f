/*
 * Runs one delayed or repeating callback on the Android main thread with RxJava, tracking the
 * active subscription in a single static Disposable. Starting either kind first cancels whatever
 * was running, so only the latest timer or interval stays live across all callers, and cancel
 * stops it early.
 */
package com.android.youth.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxTimerUtil {
    /**
     * Holds the subscription of the most recent timer or interval; both share it and every start
     * replaces it.
     */
    private static Disposable mDisposable;

    /**
     * RxJava实现的定时器
     *
     * @param milliseconds 延迟时间，单位毫秒
     * @param next         回调接口
     */
    public static void timer(long milliseconds, final IRxNext next) {
        cancel();
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // onSubscribe runs during subscribe, so mDisposable points at this timer
                        // before timer returns.
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (next != null) {
                            // Observable.timer emits a single 0, so doNext receives 0 once after
                            // the delay.
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        // Completion follows that single emission, so the subscription is disposed
                        // right after doNext.
                        cancel();
                    }
                });
    }


    /**
     * RxJava实现的Interval
     *
     * @param milliseconds 间隔时间，单位毫秒
     * @param next         回调接口
     */
    public static Disposable interval(long milliseconds, final IRxNext next) {
        // Uses the period as the first delay too, so with 1000 ms the callbacks arrive at about 1,
        // 2 and 3 seconds with values 0, 1 and 2.
        return interval(milliseconds,milliseconds,next);
    }

    /**
     * RxJava实现的Interval
     *
     * @param initialDelay    第一次延迟时间
     * @param intervalPeriods 间隔时间
     * @param next            回调接口
     */
    public static Disposable interval(long initialDelay, long intervalPeriods, final IRxNext next) {
        cancel();
        Observable.interval(initialDelay, intervalPeriods, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Returns the disposable that onSubscribe stored during subscribe, letting a caller stop
        // this particular interval.
        return mDisposable;
    }

    /**
     * 取消订阅
     */
    public static void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * 回调接口
     */
    public interface IRxNext {
        void doNext(long number);
    }
}
