/*
 * Declares the contract for saving the user's criteria: the presenter accepts a
 * SaveCriteriaRequest and the view is told when the save succeeded.
 */
package com.android.youth.main.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.SaveCriteriaRequest;

public interface SaveCriteriaContract {

    interface View extends BaseView {

        void saveSuccess();
    }

    abstract class Presenter extends BasePresenter<View, SaveCriteriaModel> {

        public Presenter(View view, SaveCriteriaModel model) {
            super(view, model);
        }

        public abstract void saveCriteria(SaveCriteriaRequest request);

    }

}
