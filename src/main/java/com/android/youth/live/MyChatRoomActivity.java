package com.android.youth.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.bean.CreateChatRoom;
import com.android.youth.live.presenter.CreateLiveContact;
import com.android.youth.live.presenter.CreateLiveModel;
import com.android.youth.live.presenter.CreateLivePresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.zzhoujay.richtext.RichText;

import io.agora.rtc.Constants;

/**
 * 我的聊天室
 * One entry per room type, shown by the live and chat switches. An entry opens the user's own room
 * of that type as its host, or the create screen when the user has none.
 */
public class MyChatRoomActivity extends BaseActivity<CreateLiveContact.Presenter> implements CreateLiveContact.View {
    @BindView(R.id.tvVideoLive)
    TextView tvVideoLive;
    @BindView(R.id.tvAudioLive)
    TextView tvAudioLive;
    @BindView(R.id.tvChatLive)
    TextView tvChatLive;
    @BindView(R.id.tvRules)
    TextView tvRules;

    private int mType;

    /**
     * activateStatus controls the video and audio entries, canLiveStatus the chat entry.
     */
    public static void start(Context context, boolean activateStatus, boolean canLiveStatus) {
        Intent intent = new Intent(context, MyChatRoomActivity.class);
        intent.putExtra("activateStatus", activateStatus);
        intent.putExtra("canLiveStatus", canLiveStatus);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("我的聊天室");
        boolean isOpenLive = getIntent().getBooleanExtra("activateStatus", true);
        boolean isOpenChat = getIntent().getBooleanExtra("canLiveStatus", true);
        tvVideoLive.setVisibility(isOpenLive ? View.VISIBLE : View.GONE);
        tvAudioLive.setVisibility(isOpenLive ? View.VISIBLE : View.GONE);
        tvChatLive.setVisibility(isOpenChat ? View.VISIBLE : View.GONE);
        mPresenter.getLiveRules();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_chat_room;
    }

    @Override
    protected CreateLiveContact.Presenter createPresenter() {
        return new CreateLivePresenter(this, new CreateLiveModel());
    }

    @OnClick({R.id.tvVideoLive, R.id.tvAudioLive, R.id.tvChatLive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvVideoLive:
                mType = 3;
                break;
            case R.id.tvAudioLive:
                mType = 2;
                break;
            case R.id.tvChatLive:
                mType = 1;
                break;
        }
        // The answer is the user's room of this type, see setDefaultInfo.
        mPresenter.getDefaultInfo(mType + "");
    }

    /**
     * Opens the room as its host: the chat room reads type as text, the audio/video room as int
     * with the RTC token and the broadcaster role.
     */
    private void enterRoom(String id, String token) {
        if (mType == 1) {
            bundle.putString("id", id);
            bundle.putString("type", "" + mType);
            ActivityUtils.startActivity(bundle, AnchorChatRoomActivity.class);
        } else {
            bundle.putInt("key_client_role", Constants.CLIENT_ROLE_BROADCASTER);
            bundle.putString("id", id);
            bundle.putInt("type", mType);
            bundle.putString("token", token);
            ActivityUtils.startActivity(bundle, AnchorVideoLiveActivity.class);
        }
    }

    @Override
    public void OpenChatRoomSuccess(CreateChatRoom chatRoom) {
        enterRoom("" + chatRoom.getId(), chatRoom.getRtc_token());
    }

    @Override
    public void setLiveRules(String rules) {
        if (!TextUtils.isEmpty(rules)) {
            RichText.from(rules).into(tvRules);
        }
    }

    @Override
    public void setDefaultInfo(ChatRoomDataBean dataBean) {
        if (dataBean == null) {
            CreateLiveActivity.start(this, mType);
        } else {
            enterRoom("" + dataBean.getId(), dataBean.getRtc_token());
        }
    }
}
