/*
 * Lets the user set the title, cover, background and reminder flag for a new room of the type
 * given in the launch intent, then asks the presenter to open it. On create it shows the user's
 * avatar as the cover. It then requests the user's saved settings for this type and the live
 * rules. setDefaultInfo may replace the title, cover and background, and setLiveRules renders the
 * rules. After a successful open it launches the host screen for the room and closes itself.
 */
package com.android.youth.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.GlideUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zzhoujay.richtext.RichText;

import io.agora.rtc.Constants;

/**
 * 创建直播
 * type 1 聊天室, 2 语音直播, 3 视频直播. The form is prefilled from the user's room of that type;
 * a created room opens in the host's screen.
 */
public class CreateLiveActivity extends BaseActivity<CreateLiveContact.Presenter> implements CreateLiveContact.View {
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.ivBgImage)
    ImageView ivBgImage;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.cbRemind)
    CheckBox cbRemind;
    @BindView(R.id.tvRules)
    TextView tvRules;

    /**
     * mImg starts as the user's avatar and mBgImg as empty. Both are sent exactly as they stand
     * unless setDefaultInfo replaces them.
     */
    private int mType;
    private String mImg = "";
    private String mBgImg = "";

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, CreateLiveActivity.class);
        intent.putExtra("type", type);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type extra gives 1; any value other than 2 or 3 is titled as a chat room and,
        // on success, opens the chat room screen.
        mType = getIntent().getIntExtra("type", 1);
        setActivityTitle(mType == 3 ? "视频直播" : mType == 2 ? "语音直播" : "聊天室");
        mImg = AppUtils.getUAvatar();
        GlideUtils.loadImage(this, mImg, ivCover);
        // The type is sent as a string here but as an int to OpenChatRoom.
        mPresenter.getDefaultInfo(mType + "");
        mPresenter.getLiveRules();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_create_live;
    }

    @Override
    protected CreateLiveContact.Presenter createPresenter() {
        return new CreateLivePresenter(this, new CreateLiveModel());
    }

    @OnClick(R.id.btnConfirm)
    public void onViewClicked() {
        String title = AppUtils.getText(etTitle);
        // An empty title stops the request with a toast, and nothing is sent.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        // The reminder box is sent as 1 or 0. For example, a user with no saved room who types a
        // title sends the avatar as the cover and an empty background.
        mPresenter.OpenChatRoom(mImg, title, mType, cbRemind.isChecked() ? 1 : 0, mBgImg);
    }

    @Override
    public void OpenChatRoomSuccess(CreateChatRoom chatRoom) {
        // The chat room reads type as text; the audio/video room reads it as int with the RTC token.
        if (mType == 1) {
            bundle.putString("id", "" + chatRoom.getId());
            bundle.putString("type", "" + mType);
            ActivityUtils.startActivity(bundle, AnchorChatRoomActivity.class);
        } else {
            // The broadcaster role makes the live screen open this user as the room's host rather
            // than as a viewer.
            bundle.putInt("key_client_role", Constants.CLIENT_ROLE_BROADCASTER);
            bundle.putString("id", "" + chatRoom.getId());
            bundle.putInt("type", mType);
            bundle.putString("token", chatRoom.getRtc_token());
            ActivityUtils.startActivity(bundle, AnchorVideoLiveActivity.class);
        }
        // finish removes the form, so going back from the host screen does not return to it.
        finish();
    }

    @Override
    public void setLiveRules(String rules) {
        if (!TextUtils.isEmpty(rules)) {
            RichText.from(rules).into(tvRules);
        }
    }

    @Override
    public void setDefaultInfo(ChatRoomDataBean dataBean) {
        // No room of this type yet: the form keeps its own defaults.
        if (dataBean == null) return;
        // Each saved value replaces the form's value only when it is non-empty; for example, an
        // empty saved cover leaves the avatar in place and in mImg.
        if (!TextUtils.isEmpty(dataBean.getTitle())) {
            etTitle.setText(dataBean.getTitle());
        }
        if (!TextUtils.isEmpty(dataBean.getImg())) {
            mImg = dataBean.getImg();
            GlideUtils.loadImage(this, mImg, ivCover);
        }
        if (!TextUtils.isEmpty(dataBean.getBag_img())) {
            mBgImg = dataBean.getBag_img();
            GlideUtils.loadImage(this, mBgImg, ivBgImage);
        }
    }
}
