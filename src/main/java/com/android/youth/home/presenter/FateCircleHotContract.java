/*
 * Contract for the hot list. The presenter loads pages and joins either a chat room or a waiting
 * online room. The view gets rows typed as Object, so one list can mix bean types, plus a success
 * callback for each kind of join that echoes the id, type and RTC token.
 */
package com.android.youth.home.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;

import java.util.List;

public interface FateCircleHotContract {

    public abstract class Presenter extends BasePresenter<View, FateCircleHotModel> {

        public Presenter(View view, FateCircleHotModel model) {
            super(view, model);
        }

        public abstract void getFateCircleList(int page);

        public abstract void joinChatRoom(String id, String type, String rtcToken);

        public abstract void joinWaitOnLineRoom(String id, String type, String rtcToken);
    }

    public interface View extends BaseView {

        void setFateCircleList(List<Object> rows, int page, boolean isLastData);

        void joinChatRoomSuccess(String id, String type, String rtcToken);

        void joinWaitOnLineRoomSuccess(String id, String type, String rtcToken);
    }
}
