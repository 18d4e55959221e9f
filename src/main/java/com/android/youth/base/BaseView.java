/*
 * Contract that presenters use to drive the screen: show and hide a loading dialog, report
 * failures, and bind Rx streams to the screen's lifecycle.
 */
package com.android.youth.base;

import com.trello.rxlifecycle3.LifecycleTransformer;

public interface BaseView {

    /**
     * 显示加载框
     *
     */
    void showLoading(String msg);

    void hideLoading();

    void onFailed(String msg);


    <T> LifecycleTransformer<T> bindLifecycle();
}
