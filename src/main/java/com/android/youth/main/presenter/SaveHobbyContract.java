/*
 * Declares the hobby screen's contract: the presenter loads the list of hobbies to choose from and
 * saves the chosen value, and the view gets the list and a save confirmation.
 */
package com.android.youth.main.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.HobbyItemBean;

import java.util.List;

public interface SaveHobbyContract {

    interface View extends BaseView {

        void setHobbyList(List<HobbyItemBean> data);

        void saveSuccess();
    }

    abstract class Presenter extends BasePresenter<View, SaveHobbyModel> {

        public Presenter(View view, SaveHobbyModel model) {
            super(view, model);
        }

        public abstract void getHobbyList();

        /**
         * The selection arrives as a single string; the presenter only checks that it is
         * non-empty.
         */
        public abstract void saveHobby(String hobby);
    }

}
