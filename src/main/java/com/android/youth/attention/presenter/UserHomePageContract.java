/*
 * Defines the user home page contract. The presenter loads a user's details, adds or cancels
 * attention, checks a photo password, blacklists the user, and joins or creates a chat room. The
 * view gets one callback per action, plus onDisabled for a refused profile load.
 */
package com.android.youth.attention.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.UserDetailsBean;

public interface UserHomePageContract {
    abstract class Presenter extends BasePresenter<View, UserHomePageModel> {

        public Presenter(View view, UserHomePageModel model) {
            super(view, model);
        }

        public abstract void getUserInfo(int id);

        public abstract void addAttention(int id);

        public abstract void cancelAttention(int id);

        public abstract void validPhotoPwd(int id, String password);

        public abstract void addBlackLst(int id);

        /**
         * The three strings are carried through so that joinChatRoomSuccess receives the same
         * values back once the server accepts the join.
         */
        public abstract void joinChatRoom(String id, String type, String rtcType);

        public abstract void addChatRoom(String name);
    }

    interface View extends BaseView {

        void setUserInfo(UserDetailsBean info);

        void attentionSuccess();

        void cancelAttentionSuccess();

        void validSuccess();

        void onDisabled();

        /**
         * The String parameter carries the server's message from a successful blacklist response.
         */
        void addBlackLstSuccess(String msg);

        void joinChatRoomSuccess(String id, String type, String rtcType);

        void addChatRoomSuccess();
    }
}
