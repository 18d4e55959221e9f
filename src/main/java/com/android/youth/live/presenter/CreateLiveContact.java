/*
 * Defines the contract between the live-room creation screen and its presenter. Each abstract
 * Presenter method starts a request through CreateLiveModel, and the View methods declared here
 * receive the successful results.
 */
package com.android.youth.live.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.bean.CreateChatRoom;

public interface CreateLiveContact {

    interface View extends BaseView {

        void OpenChatRoomSuccess(CreateChatRoom chatRoom);

        void setLiveRules(String rules);

        void setDefaultInfo(ChatRoomDataBean dataBean);
    }

    abstract class Presenter extends BasePresenter<View, CreateLiveModel> {

        public Presenter(View view, CreateLiveModel model) {
            super(view, model);
        }

        /**
         * The implementation receives these two ints as city and status.
         */
        public abstract void OpenChatRoom(String token, String title, int type, int option, String file);

        public abstract void getLiveRules();

        public abstract void getDefaultInfo(String session);
    }

}
