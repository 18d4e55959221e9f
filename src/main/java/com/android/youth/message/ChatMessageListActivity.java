/*
 * Runs a one-to-one chat screen with the peer whose id arrives in the launching intent as send_id,
 * combining server-stored history with live Agora RTM peer text messages. Older history loads page
 * by page on pull-to-refresh, using the msg_id cursor the presenter returns, and each page is
 * inserted above the rows already shown. Sending goes through the presenter first. Its
 * sendMsgSuccess reply is serialized with Gson and pushed to the peer over RTM, the delivery
 * result is reported back through updateMsg, and the own row is appended only when
 * updateMsgSuccess arrives. Incoming RTM text from the same peer is parsed into msgBean and
 * appended on the main thread, while the screen also toggles a follow state, sends gifts from a
 * reused dialog, and closes itself in quitSuccess once the presenter confirms leaving the room.
 */
package com.android.youth.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.base.BaseListActivity;
import com.android.youth.bean.ChatHistroyBean;
import com.android.youth.bean.GiftLstBean;
import com.android.youth.bean.MsgBean;
import com.android.youth.bean.SendGiftBean;
import com.android.youth.bean.SendMsgBean;
import com.android.youth.live.dialog.GiftListDialog;
import com.android.youth.message.adapter.ChatMessageListAdapter;
import com.android.youth.message.presenter.ChatMessageLstContract;
import com.android.youth.message.presenter.ChatMessageLstModel;
import com.android.youth.message.presenter.ChatMessageLstPresenter;
import com.android.youth.utils.AgoraUtils;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.GlideUtils;
import com.android.youth.view.GridItemDecoration;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.util.List;
import java.util.Map;

/**
 * Rows use showType 2 for the peer's messages and 3 for the user's own, both in loaded history and
 * in rows appended live.
 */
public class ChatMessageListActivity extends BaseListActivity<ChatMessageLstContract.Presenter> implements ChatMessageLstContract.View {

    private static final String TAG = "ChatMessageListActivity";
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.ivMember)
    ImageView ivMember;
    @BindView(R.id.tvUserAge)
    TextView tvUserAge;
    @BindView(R.id.ivUserGender)
    ImageView ivUserGender;
    @BindView(R.id.ivPraise)
    ImageView ivPraise;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.ivGiveGift)
    ImageView ivGiveGift;
    @BindView(R.id.ivSendMessage)
    ImageView ivSendMessage;
    @BindView(R.id.clTitle)
    ConstraintLayout clTitle;

    /**
     * Peer user id taken from the intent; it is the RTM peer id, the key passed to every presenter
     * call, and the filter for incoming messages.
     */
    private String send_id = "";

    private String nickname = "";
    private String avatar = "";
    private String age = "";
    private String level_img = "";
    private String gender = "";

    private RtmClientListener mClientListener;
    private RtmClient mRtmClient;
    private Gson gson = new Gson();

    /**
     * Starts empty and is replaced only by a non-empty msg_ids from getHistroyDataSuccess, so a
     * reply without a cursor keeps the previous one.
     */
    private String msg_id = "";//用于分页
    /**
     * Mirrors the selected state of ivPraise; onViewClicked reads it to choose between collect and
     * cancelCollect.
     */
    boolean isCollect;
    private GiftListDialog mGiftDialog;

    /**
     * Last trimmed text sent from the input box, kept after the box itself is cleared.
     */
    private String content = "";
    /**
     * Scratch row that each addItems run replaces with a new object after the previous one has
     * gone into the adapter.
     */
    ChatHistroyBean.RowsBean rowsBean;

    /**
     * The last received message. addItems copies it for a peer row.
     */
    private MsgBean msgBean;

    /**
     * The last stored own message. addItems copies it for an own row.
     */
    private MsgBean sentMsgBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives msgBean a value before any peer message replaces it.
        msgBean = new MsgBean();
        hideBaseToolBar();
        // Lets the layout react to the soft keyboard and pads clTitle below the transparent status
        // bar with dark status icons.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .titleBar(clTitle)
                .init();
        // sendPeerMessage sends through this client, so it must be set before any message goes
        // out.
        mRtmClient = AgoraUtils.getRtmClient();
        init();
        GridItemDecoration decoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp15)
                .setColorResource(R.color.transparent)
                .setShowLastLine(true)
                .build();
        // Must run before addChatRoom below, because it fills send_id from the intent.
        setData();
        mRecyclerView.addItemDecoration(decoration);
        // Joins the chat room for this peer and requests the gift list; the gift reply sets up the
        // dialog in getGitDataSuccess.
        mPresenter.addChatRoom(send_id);
        mPresenter.getGitData("1");
    }

    /**
     * Copies the peer profile from the intent extras into fields and the header views, then passes
     * the avatar to the adapter.
     */
    private void setData() {
        send_id = getIntent().getStringExtra("send_id");
        nickname = getIntent().getStringExtra("nickname");
        avatar = getIntent().getStringExtra("avatar");
        age = getIntent().getStringExtra("age");
        level_img = getIntent().getStringExtra("level_img");
        gender = getIntent().getStringExtra("gender");
        // The member badge is shown and loaded only when level_img is non-empty; an empty value
        // hides it.
        if (!level_img.isEmpty()) {
            ivMember.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(this, level_img, ivMember);
        } else {
            ivMember.setVisibility(View.GONE);
        }
        tvUserAge.setText(age);
        tvUserName.setText(nickname);
        // Both gender views are selected only for one fixed gender value; any other non-empty
        // value deselects them, and a null or empty value leaves them as they are.
        if (gender != null && !gender.isEmpty()) {
            if (gender.equals("男")) {
                ivUserGender.setSelected(true);
                tvUserAge.setSelected(true);
            } else {
                ivUserGender.setSelected(false);
                tvUserAge.setSelected(false);
            }
        }
        ((ChatMessageListAdapter) mAdapter).setAvatar(avatar);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mPresenter.quitChtRoom(send_id);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Registers the RTM listener with AgoraUtils; onDestroy removes the same instance.
     */
    private void init() {
        mClientListener = new MyRtmClientListener();
        AgoraUtils.registerListener(mClientListener);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_chat_message_list;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new ChatMessageListAdapter();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(mPage + 1);
    }

    @Override
    protected void getData(int page) {
        mPresenter.getHistroyData(mPage + 1 + "", send_id, msg_id);
    }

    @Override
    protected void setData(List list, int page, boolean isSuccess) {
        if (page == 1) {
            if (list != null) {
                mPage = 1;
                mAdapter.setList(list);
            }
            scrollviewToBottom();
        } else {
            if (!ObjectUtils.isEmpty(list)) {
                mPage = mPage + 1;
                mAdapter.addData(0,list);
            }
        }
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AgoraUtils.unregisterListener(mClientListener);
    }

    @Override
    protected ChatMessageLstContract.Presenter createPresenter() {
        return new ChatMessageLstPresenter(this, new ChatMessageLstModel());
    }

    /**
     * Only text messages are handled; every other RTM callback is left empty.
     */
    class MyRtmClientListener implements RtmClientListener {
        @Override
        public void onConnectionStateChanged(final int state, int reason) {
        }

        @Override
        public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
            String content = rtmMessage.getText();
            Log.d(TAG, "Message received  from " + peerId + content);
            if (peerId.equals(send_id)) {
                msgBean = gson.fromJson(content, MsgBean.class);
                addItems("other");
            }
        }

        @Override
        public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String s) {

        }

        @Override
        public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String s) {

        }

        @Override
        public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

        }

        @Override
        public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

        }

        @Override
        public void onTokenExpired() {

        }

        @Override
        public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (AppUtils.isShouldHideKeyboard(etContent, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.ivBack, R.id.ivPraise, R.id.ivSendMessage, R.id.ivGiveGift, R.id.tvUserName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                mPresenter.quitChtRoom(send_id);
                break;
            case R.id.ivPraise:
                if (isCollect) {
                    mPresenter.cancelCollect(send_id);
                } else {
                    mPresenter.collect(send_id);
                }
                break;
            case R.id.ivSendMessage:
                // Blank or whitespace-only input only shows a toast. Otherwise the trimmed text is
                // kept, the box cleared at once, and the message sent with type "0"; gift notices
                // use "1".
                if (etContent.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入内容");
                    return;
                } else {
                    content = etContent.getText().toString().trim();
                    etContent.setText("");
                    mPresenter.sendMsg(send_id, content, "0");
                }
                break;
            case R.id.ivGiveGift:
                showGiftListDialog();
                break;
            case R.id.tvUserName:
                // The home page needs a numeric id; a non-numeric send_id is caught and nothing
                // opens.
                try {
                    UserHomePageActivity.start(this, Integer.parseInt(send_id), gender);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void showGiftListDialog() {
        // Created on first use and reused afterwards; getGitDataSuccess may already have created
        // it with its data and send callback.
        if (mGiftDialog == null)
            mGiftDialog = new GiftListDialog(this);
        mGiftDialog.show();
    }

    /**
     * 点对点消息发送
     */
    public void sendPeerMessage(String peerId, String text, String id) {
        RtmMessage message = mRtmClient.createMessage();
        message.setText(text);
        SendMessageOptions options = new SendMessageOptions();
        // With offline messaging disabled, RTM does not store the message for a peer who is not
        // online.
        options.enableOfflineMessaging = false;
        mRtmClient.sendMessageToPeer(peerId, message, options, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                // Both outcomes report to the presenter with the server message id: "0" on
                // success, otherwise the RTM error code as text, e.g. code 3 gives updateMsg(id,
                // "3").
                mPresenter.updateMsg(id, "0");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                mPresenter.updateMsg(id, errorInfo.getErrorCode() + "");
                Log.e(TAG, "消息发送失败" + errorInfo.getErrorDescription() + ";" + errorInfo.getErrorCode());
            }
        });
    }

    @Override
    public void getHistroyDataSuccess(ChatHistroyBean bean, int page, String msg_ids) {
        if (!TextUtils.isEmpty(msg_ids)) this.msg_id = msg_ids;
        if (bean.getDo_sub() == 1) {
            ivPraise.setSelected(true);
            isCollect = true;
        } else {
            ivPraise.setSelected(false);
            isCollect = false;
        }
        for (int i = 0; i < bean.getRows().size(); i++) {
            if (bean.getRows().get(i).getForm().equals("other")) {
                bean.getRows().get(i).setShowType(2);
            } else {
                bean.getRows().get(i).setShowType(3);
            }
        }
        setData(bean.getRows(), page, true);
    }

    @Override
    public void sendMsgSuccess(SendMsgBean bean) {
        MsgBean msgBean = new MsgBean();
        sentMsgBean = msgBean;
        msgBean.setContent(bean.getContent());
        msgBean.setOther_content(bean.getOther_content());
        // The payload always says "other"; on receipt, addItems sets the row's form from its own
        // argument instead.
        msgBean.setForm("other");
        msgBean.setIs_timeline(bean.getIs_timeline() + "");
        msgBean.setType(bean.getType());
        msgBean.setTime(bean.getTime());
        String msg = gson.toJson(msgBean);
        sendPeerMessage(send_id, msg, bean.getId());
    }

    @Override
    public void getGitDataSuccess(GiftLstBean bean) {
        if (mGiftDialog == null) {
            mGiftDialog = new GiftListDialog(this);
        }
        mGiftDialog.setSendGift(new GiftListDialog.SendGift() {
            @Override
            public void send(String id) {
                mPresenter.sendGift(id, send_id, "", "");
            }
        });
        mGiftDialog.setGiftData(bean);
    }

    @Override
    public void SendGiftSuccess(SendGiftBean bean) {
        // Announces the gift as a chat message of type "1", built from the current user's name, a
        // fixed phrase and the gift title, then passes the beans value from the reply to the
        // dialog.
        String str = AppUtils.getUName() + "赠送了" + bean.getTitle();
        mPresenter.sendMsg(send_id, str, "1");
        mGiftDialog.reflushbeans(bean.getBeans());
    }

    @Override
    public void collectSuccess() {
        // Keeps isCollect and the icon state together after the server change.
        isCollect = true;
        ivPraise.setSelected(true);
    }

    @Override
    public void cancelCollectSuccess() {
        isCollect = false;
        ivPraise.setSelected(false);
    }

    @Override
    public void updateMsgSuccess() {
        addItems("me");
    }

    private void addItems(String form) {
        // The bean is chosen before posting, so a peer message that replaces msgBean later cannot
        // change this row; runOnUiThread makes the adapter change happen on the main thread
        // whichever thread calls addItems.
        final MsgBean bean = form.equals("me") ? sentMsgBean : msgBean;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rowsBean != null) {
                    rowsBean = null;
                }
                rowsBean = new ChatHistroyBean.RowsBean();
                rowsBean.setContent(bean.getContent());
                rowsBean.setOther_content(bean.getOther_content());
                if (form.equals("me")) {
                    rowsBean.setShowType(3);
                } else {
                    rowsBean.setShowType(2);
                }
                rowsBean.setForm(form);
                // Live rows carry no server id, is_timeline 0 and time 0, unlike rows loaded from
                // history.
                rowsBean.setId("");
                rowsBean.setIs_timeline(0);
                rowsBean.setTime(0L);
                rowsBean.setType(bean.getType());
                // Appended straight to the adapter's list, then the whole list is refreshed and
                // scrolled to the last item.
                mAdapter.getData().add(rowsBean);
                mAdapter.notifyDataSetChanged();
                mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
                scrollviewToBottom();
            }
        });
    }

    @Override
    public void addChatRoomSuccess() {}

    @Override
    public void quitSuccess() {
        finish();
    }
}
