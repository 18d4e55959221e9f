/*
 * Declares the contract for a paged blacklist screen: the presenter loads pages and removes
 * entries, and the view receives each page with its number and an end flag, or the entry that was
 * removed.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.BlacklistBean;

import java.util.List;

public interface BlacklistContract {
    interface View extends BaseView {
        void setBlacklist(List<BlacklistBean> list, int page, boolean isEnd);

        void removeSuccess(BlacklistBean blacklistBean);
    }

    abstract class Presenter extends BasePresenter<BlacklistContract.View, BlacklistModel> {
        public Presenter(BlacklistContract.View view, BlacklistModel model) {
            super(view, model);
        }

        public abstract void getBlacklist(int page);

        public abstract void remove(BlacklistBean blacklistBean);
    }
}
