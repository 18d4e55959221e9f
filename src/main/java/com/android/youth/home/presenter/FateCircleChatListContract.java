/*
 * Contract for the chat list. The presenter loads a page of FateCircleBean rows and asks to join a
 * chat room. The view receives the page with a last-page flag, or a join success that carries back
 * the id, type and RTC token.
 */
package com.android.youth.home.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.FateCircleBean;

import java.util.List;

public interface FateCircleChatListContract {

    public abstract class Presenter extends BasePresenter<View, FateCircleChatListModel> {

        public Presenter(View view, FateCircleChatListModel model) {
            super(view, model);
        }

        public abstract void getFateCircleList(int page);

        public abstract void joinChatRoom(String id, String type, String rtcToken);
    }

    public interface View extends BaseView {

        void setFateCircleList(List<FateCircleBean> rows, int page, boolean isLastData);

        void joinChatRoomSuccess(String id, String type, String rtcToken);
    }
}
