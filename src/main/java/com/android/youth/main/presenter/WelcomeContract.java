/*
 * Pairs the welcome screen's single callback, setSplashImage, with an abstract presenter whose
 * getSplashImage fetches the image URL to show.
 */
package com.android.youth.main.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;

public interface WelcomeContract {
    interface View extends BaseView{
        void setSplashImage(String url);
    }
    abstract class Presenter extends BasePresenter<View,WelcomeModel>{

        public Presenter(View view, WelcomeModel model) {
            super(view, model);
        }

        public abstract void getSplashImage();
    }
}
