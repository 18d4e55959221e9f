/*
 * Declares the search-result presenter and view pair. The presenter takes a list of key/value
 * search parameters and a page number, and the view receives each page of users with a flag
 * marking the last page.
 */
package com.android.youth.home.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.SearchParamBean;
import com.android.youth.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public interface SearchResultContract {
    abstract class Presenter extends BasePresenter<View, SearchResultModel> {
        public Presenter(View view, SearchResultModel model) {
            super(view, model);
        }

        public abstract void searchUser(ArrayList<SearchParamBean> params, int page);

    }

    interface View extends BaseView {
        void setUserList(List<UserInfoBean> userInfoBeans, int page, boolean isLast);
    }
}
