/*
 * Declares the inbox screen's contract: the Presenter loads pages of conversations and pins,
 * deletes or blacklists entries, and the View hears back through the matching success callbacks.
 * deleteItems and addBlackLst take both a user id string and an int id, and their callbacks report
 * an int id.
 */
package com.android.youth.message.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.DirectMessageBean;

public interface DirectMessageContract {
    interface View extends BaseView {
        void getDirectMessageLstSuccess(DirectMessageBean data, int requestPage, boolean isRefresh);

        void setOrCancelTopSuccess();

        void deleteItemsSuccess(int ids);

        void addBlackLstSuccess(int ids, String msg);
    }

    abstract class Presenter extends BasePresenter<View, DirectMessageModel> {
        public Presenter(View view, DirectMessageModel directMessageModel) {
            super(view, directMessageModel);
        }

        public abstract void getDirectMessageLst(int page);

        public abstract void setOrCancelTop(String userIds);

        public abstract void deleteItems(String userIds, int id);

        public abstract void addBlackLst(String userId, int id);
    }
}
