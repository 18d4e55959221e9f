/*
 * Runs the viewer side of a live chat room, pairing a presenter that talks to the server with a
 * real-time messaging channel named after the room id. On entry the activity joins the channel,
 * asks the presenter for room data and broadcasts a join notice. Every outgoing chat, gift, info
 * or leave message is a JSON string sent through sendChannelMessage. Every incoming one goes
 * through addItems, which switches on its "type" field to update the chat list, header or online
 * list, or to close the screen. Shared state such as chatRoomDataBean, set by
 * getChatRoomDataSuccess, gates anchor checks, follow toggling and gift sending until it arrives.
 */
package com.android.youth.live;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.AnchorOutBean;
import com.android.youth.bean.ChannelInfoBean;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.bean.FirstJoinBean;
import com.android.youth.bean.GiftLstBean;
import com.android.youth.bean.GitJsonBean;
import com.android.youth.bean.JoinChatRoomJsonBean;
import com.android.youth.bean.MsgJsonBean;
import com.android.youth.bean.SendBlackPersonBean;
import com.android.youth.bean.SendGiftBean;
import com.android.youth.bean.SendMsgBean;
import com.android.youth.live.adapter.ChatChatRoomListAdapter;
import com.android.youth.live.adapter.OnlookerHeaderAdapter;
import com.android.youth.live.dialog.GiftListDialog;
import com.android.youth.live.dialog.OnlineOnlookerDialog;
import com.android.youth.live.presenter.ClientChatRoomContact;
import com.android.youth.live.presenter.ClientChatRoomModel;
import com.android.youth.live.presenter.ClientChatRoomPresenter;
import com.android.youth.utils.AgoraUtils;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.GlideUtils;
import com.android.youth.view.GridItemDecoration;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.CustomDialog;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientChatRoomActivity extends BaseActivity<ClientChatRoomContact.Presenter> implements ClientChatRoomContact.View {
    @BindView(R.id.flTitle)
    FrameLayout flTitle;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvAnchorName)
    TextView tvAnchorName;
    @BindView(R.id.tvOnlineNumber)
    TextView tvOnlineNumber;
    @BindView(R.id.tvLoveValue)
    TextView tvLoveValue;
    @BindView(R.id.ivAttention)
    ImageView ivAttention;
    @BindView(R.id.onlookerRecyclerView)
    RecyclerView onlookerRecyclerView;
    @BindView(R.id.chatRecyclerView)
    RecyclerView chatRecyclerView;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.bgImage)
    ImageView bgImage;
    @BindView(R.id.tvAnchorId)
    TextView tvAnchorId;
    @BindView(R.id.mGroup)
    Group mGroup;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;

    private OnlookerHeaderAdapter onlookerHeaderAdapter;
    private ChatChatRoomListAdapter chatRoomAdapter;
    /**
     * Comes from AgoraUtils in onCreate and must be set before addChannel, which creates the
     * channel and every outgoing message from it.
     */
    private RtmClient mRtmClient;
    /**
     * Null until addChannel creates it, and null again after setDestroy; sendChannelMessage treats
     * null as "not in the room" and drops the message.
     */
    private RtmChannel mRtmChannel;
    private static final String TAG = "ClientChatRoomActivity";
    Gson gson = new Gson();
    /**
     * Room id from the "id" extra; it names the messaging channel and is passed to every presenter
     * call that targets this room.
     */
    String send_id = "";
    String type = "";
    String content = "";
    /**
     * Latest room data, either from the presenter or from an "info" broadcast; stays null until
     * the first load, so code that reads the anchor from it checks for null first.
     */
    ChatRoomDataBean chatRoomDataBean;
    private MsgJsonBean msgJsonBean = new MsgJsonBean();
    private GitJsonBean gitJsonBean = new GitJsonBean();
    private JoinChatRoomJsonBean joinJsonBean = new JoinChatRoomJsonBean();
    private SendBlackPersonBean sendBlackPersonBean = new SendBlackPersonBean();
    /**
     * Time in milliseconds of the last message this client broadcast; starting at 0 makes the
     * first gift always count as more than five minutes since the last one.
     */
    private long lastMsg = 0;
    /**
     * Set in onCreate; showLiveFinishView reports the time elapsed since then as the duration.
     */
    long startTime = 0;
    long endTime = 0;
    private OnlineOnlookerDialog mOnlookerDialog;
    private GiftListDialog mGiftDialog;
    int role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        startTime = System.currentTimeMillis();
        role = getIntent().getIntExtra("key_client_role", 2);
        type = getIntent().getStringExtra("type");
        send_id = getIntent().getStringExtra("id");
        // Pressing send on the keyboard submits the trimmed text to the presenter first; the
        // channel broadcast only happens later, in sendMsgSuccess. Blank input shows a toast
        // instead, and the handler returns true for the send action so the keyboard does not treat
        // it further.
        etContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (!etContent.getText().toString().trim().isEmpty()) {
                    content = etContent.getText().toString().trim();
                    etContent.setText("");
                    mPresenter.sendMsg(send_id, content, "0");
                } else {
                    ToastUtils.showShort("请您输入内容");
                }
                return true;
            }
            return false;
        });
        hideBaseToolBar();
        ImmersionBar.with(this).keyboardEnable(true).statusBarColor(R.color.transparent).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).titleBar(flTitle).init();
        // Both adapters must exist before addChannel runs, because the join success callback
        // writes into chatRoomAdapter.
        initOnlookerHeaderRecyclerView();
        initChatRecyclerView();
        mRtmClient = AgoraUtils.getRtmClient();
        addChannel();
        // Loads the gift list up front, so getGitDataSuccess can fill the gift dialog before the
        // user opens it.
        mPresenter.getGitData("1");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press start is checked; the event is always passed on to super afterwards, so
        // taps outside the input still reach their views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (AppUtils.isShouldHideKeyboard(etContent, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Joins the channel named by send_id; all room traffic depends on this succeeding, and a
     * failure is only logged, leaving mRtmChannel set but not joined.
     */
    private void addChannel() {
        mRtmChannel = mRtmClient.createChannel(send_id, mRtmChannelListener);
        mRtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Log.d(TAG, "Successfully joins the channel!");
                // Passing true makes getChatRoomDataSuccess rebroadcast the fetched room data as
                // an "info" message once it arrives.
                mPresenter.getChatRoomData(send_id, type, true);
                // The join result is handled off the main thread here, so adapter and view work is
                // posted back to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        List<Object> mobileJsonBeans = new ArrayList<>();
                        FirstJoinBean mobileJsonBean1 = new FirstJoinBean(2);
                        mobileJsonBeans.add(mobileJsonBean1);
                        // Replaces any existing list with a single FirstJoinBean entry, so each
                        // join starts the chat view from that one item.
                        chatRoomAdapter.setList(mobileJsonBeans);
                        if (!ObjectUtils.isEmpty(mobileJsonBeans)) {
                            chatRecyclerView.scrollToPosition(chatRoomAdapter.getItemCount() - 1);
                        }
                        // Announces this user to the room; because sendChannelMessage feeds a
                        // successful send into addItems, the same "join" entry also shows in the
                        // local list.
                        JoinChatRoomJsonBean joinJsonBean = new JoinChatRoomJsonBean(
                                AppUtils.getLevelmg(), "join",
                                AppUtils.getUName(),
                                AppUtils.getUGender(),
                                AppUtils.getUid() + "");
                        String json1 = gson.toJson(joinJsonBean);
                        sendChannelMessage(json1);
                    }
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.d(TAG, "join channel failure! errorCode = " + errorInfo.getErrorCode());
                Log.e(TAG, "聊天系统加入频道失败");
            }
        });
    }
    public void sendChannelMessage(String msg) {
        sendChannelMessage(msg, false);
    }
    /**
     * With isFinish true the activity closes whatever happens: at once if there is no channel, or
     * after the send succeeds or fails. With isFinish false a missing channel or a failed send
     * drops the message without notice.
     */
    public void sendChannelMessage(String msg, boolean isFinish) {
        if (mRtmChannel == null) {
            if (isFinish) {
                finish();
            }
            return;
        }
        RtmMessage message = mRtmClient.createMessage();
        message.setText(msg);
        mRtmChannel.sendMessage(message, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                runOnUiThread(() -> {
                    if (isFinish) {
                        finish();
                        return;
                    }
                    // A sent message is added to the local list by running it through the same
                    // parser as received ones, with this user's id as the sender.
                    addItems(msg, AppUtils.getUid() + "");
                    etContent.setText("");
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                runOnUiThread(() -> {
                    if (isFinish) {
                        finish();
                    }
                });
            }
        });
    }

    private RtmChannelListener mRtmChannelListener = new RtmChannelListener() {
        @Override
        public void onMemberCountUpdated(int i) {

        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> list) {

        }

        @Override
        public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {
            String json = rtmMessage.getText();
            LogUtils.d(json);
            addItems(json, rtmChannelMember.getUserId());
        }

        @Override
        public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onMemberJoined(RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onMemberLeft(RtmChannelMember rtmChannelMember) {
        }
    };

    /**
     * Parses one channel message on the UI thread and dispatches on its "type" field. A message
     * without "type", or with invalid JSON, raises JSONException and is dropped after the stack
     * trace is printed. Types "0", "1" and "join" append a chat row and scroll to the newest one.
     * Any other value of "type" matches no branch and is ignored.
     */
    private void addItems(String json, String uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject(json);
                    String msgType = object.getString("type");
                    //文字
                    if (msgType.equals("0")) {
                        msgJsonBean = gson.fromJson(json, MsgJsonBean.class);
                        chatRoomAdapter.addData(msgJsonBean);
                        chatRecyclerView.scrollToPosition(chatRoomAdapter.getItemCount() - 1);
                        chatRoomAdapter.notifyDataSetChanged();
                    } else if (msgType.equals("1")) {//礼物
                        gitJsonBean = gson.fromJson(json, GitJsonBean.class);
                        chatRoomAdapter.addData(gitJsonBean);
                        chatRecyclerView.scrollToPosition(chatRoomAdapter.getItemCount() - 1);
                        chatRoomAdapter.notifyDataSetChanged();
                    } else if (msgType.equals("ti")) {//踢人
                        // A kick only takes effect when it names this user and was sent by the
                        // room's anchor; any other member sending "ti" is ignored.
                        String uId = object.getString("userId");
                        if (uId.equals(AppUtils.getUid() + "") && isAnchor(uid)) {
                            setOutRoom();
                        }
                    } else if (msgType.equals("info")) {
                        // An "info" message nests the room data under "data", unlike "hitlist",
                        // which carries the room fields at the top level.
                        JSONObject dataObject = object.getJSONObject("data");
                        chatRoomDataBean = gson.fromJson(dataObject.toString(), ChatRoomDataBean.class);
                        // Only online count, love value and the onlooker list are refreshed here,
                        // not the anchor's name, avatar or follow state.
                        showNewbasedata(chatRoomDataBean);
                    } else if (msgType.equals("join")) {//加入
                        joinJsonBean = gson.fromJson(json, JoinChatRoomJsonBean.class);
                        chatRoomAdapter.addData(joinJsonBean);
                        chatRecyclerView.scrollToPosition(chatRoomAdapter.getItemCount() - 1);
                        chatRoomAdapter.notifyDataSetChanged();
                    } else if (msgType.equals("tui")) {//下播
                        showLiveFinishView();
                    } else if (msgType.equals("black")) {//禁止进入
                        sendBlackPersonBean = gson.fromJson(json, SendBlackPersonBean.class);
                        // A block only takes effect when sent by the anchor and naming this user,
                        // the same rule as a kick; isAnchor is false until room data has loaded.
                        if ((AppUtils.getUid() + "").equals(sendBlackPersonBean.getUserId()) && isAnchor(uid)) {
                            setOutRoom();
                        }

                    } else if (msgType.equals("jin")) {//禁言
                        sendBlackPersonBean = gson.fromJson(json, SendBlackPersonBean.class);
                        // A mute notice is shown whenever it names this user, with no check on who
                        // sent it.
                        if ((AppUtils.getUid() + "").equals(sendBlackPersonBean.getUserId())) {
                            showNotice();
                        }
                    } else if (msgType.equals("hitlist")) {
                        // This is the message another viewer sends through quitChatRoomSuccess
                        // when leaving, and it refreshes the online count and onlooker row here.
                        ChatRoomDataBean chatRoomDataBean = GsonUtils.fromJson(json, ChatRoomDataBean.class);
                        tvOnlineNumber.setText(String.format("%s在线", chatRoomDataBean.getOnline()));
                        onlookerHeaderAdapter.setList(chatRoomDataBean.getHitlist());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showNotice() {
        CustomDialog.build(this, R.layout.dialog_queuemikenotice, (dialog, v) -> {
            TextView countdown = v.findViewById(R.id.dialog_countdown);
            TextView go = v.findViewById(R.id.dialog_go);
            countdown.setText("您因为违法聊天室规定,已经被禁止发言,请以后自觉 约束管控自己的行为");
            go.setText("确定");
            go.setOnClickListener(v1 -> dialog.doDismiss());
        }).show(R.style.MyCustomDialog);
    }

    /**
     * Compares the sender id with the room owner's id as text; returns false while room data is
     * still null, so moderation messages arriving before the first load are ignored.
     */
    private boolean isAnchor(String uid) {
        return chatRoomDataBean != null && (chatRoomDataBean.getUser_id() + "").equals(uid);
    }

    private void setOutRoom() {
        ToastUtils.showShort("您已被请出直播间");
        finish();
    }

    private void initOnlookerHeaderRecyclerView() {
        onlookerHeaderAdapter = new OnlookerHeaderAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        onlookerRecyclerView.setLayoutManager(linearLayoutManager);
        onlookerRecyclerView.setAdapter(onlookerHeaderAdapter);
        // Tapping an onlooker opens their home page; the id string is parsed as an int, so a
        // non-numeric id would throw NumberFormatException.
        onlookerHeaderAdapter.setGoMain(new OnlookerHeaderAdapter.GoMain() {
            @Override
            public void Go(String id, String gender) {
                UserHomePageActivity.start(ClientChatRoomActivity.this, Integer.parseInt(id), gender);
            }
        });
    }

    private void initChatRecyclerView() {
        chatRoomAdapter = new ChatChatRoomListAdapter();
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(ClientChatRoomActivity.this)
                .setHorizontalSpan(R.dimen.dp15).setColorResource(R.color.transparent).setShowLastLine(true).build();
        chatRecyclerView.addItemDecoration(itemDecoration);
        chatRecyclerView.setAdapter(chatRoomAdapter);
        chatRoomAdapter.setGoMain(new ChatChatRoomListAdapter.GoMain() {
            @Override
            public void Go(String id, String gender) {
                UserHomePageActivity.start(ClientChatRoomActivity.this, Integer.parseInt(id), gender);
            }
        });
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_client_chat_room;
    }

    @Override
    protected ClientChatRoomContact.Presenter createPresenter() {
        return new ClientChatRoomPresenter(this, new ClientChatRoomModel());
    }

    /**
     * Shows the end-of-live overlay over clRoot and leaves the channel. The duration is split from
     * milliseconds, for example 3,725,000 ms gives hour 1, rest 125,000, min 2 and sec 5.
     */
    private void showLiveFinishView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                endTime = System.currentTimeMillis();
                long liveTime = endTime - startTime;
                long hour = liveTime / (3600 * 1000);
                long rest = liveTime - hour * 60 * 60 * 1000;
                long min = rest / (60 * 1000);
                long sec = (rest - 60 * min * 1000) / 1000;
                // Falls back to an empty count, and skips the name and avatar, when room data has
                // not loaded yet.
                String nubmers = chatRoomDataBean == null ? "" : chatRoomDataBean.getOnline();
                mGroup.setVisibility(View.GONE);
                View view = View.inflate(ClientChatRoomActivity.this, R.layout.layout_queuemike_finish, null);
                TextView tvJoinNumber = view.findViewById(R.id.tvJoinNumber);
                TextView tvDuration = view.findViewById(R.id.tvDuration);
                TextView tvUserName = view.findViewById(R.id.tvUserName);
                ImageView ivHeader = view.findViewById(R.id.ivHeader);
                tvDuration.setText(hour + "时" + min + "分" + sec + "秒");
                tvJoinNumber.setText(nubmers);
                if (chatRoomDataBean != null) {
                    tvUserName.setText(chatRoomDataBean.getUser().getBasic().getNickname());
                    GlideUtils.loadCircleImage(ClientChatRoomActivity.this, chatRoomDataBean.getUser().getBasic().getAvatar(), ivHeader);
                }
                view.findViewById(R.id.btnConfirm).setOnClickListener(v -> finish());
                clRoot.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Leaving the channel here means no further messages arrive after the overlay is
                // shown; the confirm button is then the way out.
                setDestroy();
            }
        });
    }


    @OnClick({R.id.ivClose, R.id.ivSendGift, R.id.ivAttention, R.id.clHeader, R.id.ivAllOnlooker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                showExitDialog();
                break;
            case R.id.ivSendGift:
                showGiftListDialog();
                break;
            case R.id.ivAllOnlooker:
                mPresenter.getChatRoomPersonLst(1, send_id);
                break;
            case R.id.clHeader:
                // Both the anchor header and the follow button ignore taps until room data has
                // loaded.
                if (chatRoomDataBean == null) break;
                UserHomePageActivity.start(this, chatRoomDataBean.getUser().getBasic().getId(), chatRoomDataBean.getUser().getBasic().getGender());
                break;
            case R.id.ivAttention:
                if (chatRoomDataBean == null) break;
                // isattaction is set from the room data's do_sub in showbasedata and then flipped
                // by the add and cancel success callbacks, so the same button alternates between
                // follow and unfollow.
                if (isattaction) {
                    mPresenter.cancelAttention("" + chatRoomDataBean.getUser_id());
                } else {
                    mPresenter.addAttention("" + chatRoomDataBean.getUser_id());
                }
                break;
        }
    }

    private void showGiftListDialog() {
        // The dialog is created lazily here or in getGitDataSuccess, whichever runs first, so both
        // share one instance.
        if (mGiftDialog == null) {
            mGiftDialog = new GiftListDialog(this);
        }
        mGiftDialog.show();
    }

    private void showExitDialog() {
        CustomDialog.build(this, R.layout.dialog_exit_live, (dialog, v) -> {
            v.findViewById(R.id.btnConfirm).setOnClickListener(v1 -> {
                dialog.doDismiss();
                // Confirming only asks the server to quit; the activity closes later, in
                // quitChatRoomSuccess, after the leave broadcast is attempted.
                mPresenter.quitChatRoom(send_id);
            });
            v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> dialog.doDismiss());
        }).show(R.style.MyCustomDialog);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; without it the bus would keep delivering
        // AnchorOutEvent to a destroyed activity.
        EventBus.getDefault().unregister(this);
        // Open dialogs are dismissed and released here so no dialog window outlives the activity.
        if (mOnlookerDialog != null) {
            mOnlookerDialog.dismiss();
            mOnlookerDialog = null;
        }
        if (mGiftDialog != null) {
            mGiftDialog.dismiss();
            mGiftDialog = null;
        }
        setDestroy();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AnchorOutEvent(AnchorOutBean bean) {
        // The event applies to one room only: its relevance id, turned into text, must equal this
        // room's send_id.
        if ((bean.getRelevance_id() + "").equals(send_id)) {
            showLiveFinishView();
        }
    }

    /**
     * Leaves and releases the channel and clears the field; later calls, such as the one in
     * onDestroy after the finish overlay already ran it, do nothing.
     */
    private void setDestroy() {
        if (mRtmChannel != null) {
            mRtmChannel.leave(null);
            mRtmChannel.release();
            mRtmChannel = null;
        }
    }

    @Override
    public void getGitDataSuccess(GiftLstBean giftLstBean) {
        if (mGiftDialog == null) {
            mGiftDialog = new GiftListDialog(ClientChatRoomActivity.this);
        }
        // The send callback is installed every time gift data loads; it does nothing until room
        // data exists, because the receiver is the room owner's id.
        mGiftDialog.setSendGift(new GiftListDialog.SendGift() {
            @Override
            public void send(String gift_id) {
                if (chatRoomDataBean == null) return;
                mPresenter.sendGift(gift_id, "" + chatRoomDataBean.getUser_id(), send_id, "");
            }
        });
        mGiftDialog.setGiftData(giftLstBean);
    }

    @Override
    public void SendGiftSuccess(SendGiftBean sendGiftBean) {
        mPresenter.sendMsg(send_id, sendGiftBean.getTitle(), "1");
        // The dialog is assumed to exist here because gifts are sent from it.
        mGiftDialog.reflushbeans(sendGiftBean.getBeans());
        gitJsonBean = new GitJsonBean();
        gitJsonBean.setContent(sendGiftBean.getTitle());
        gitJsonBean.setGender(AppUtils.getUGender());
        gitJsonBean.setGiftId(sendGiftBean.getGift_id());
        gitJsonBean.setTime(System.currentTimeMillis() / 1000 + "");
        gitJsonBean.setId(send_id);
        gitJsonBean.setAvatar(AppUtils.getUAvatar());
        // Marks a timeline break when more than five minutes (300,000 ms) have passed since this
        // client's last broadcast; with lastMsg still 0, the first gift always sets "1".
        if (System.currentTimeMillis() - lastMsg > 5 * 60 * 1000) {
            gitJsonBean.setIs_timeline("1");
        } else {
            gitJsonBean.setIs_timeline("0");
        }
        gitJsonBean.setUserId(AppUtils.getUid() + "");
        gitJsonBean.setGiftImg(sendGiftBean.getImg());
        gitJsonBean.setType("1");
        gitJsonBean.setName(AppUtils.getUName());
        gitJsonBean.setLevelImg(AppUtils.getLevelmg());
        gitJsonBean.setForm("other");
        String stringJson = gson.toJson(gitJsonBean);
        sendChannelMessage(stringJson);
        mPresenter.getChatRoomData(send_id, type, true);
        lastMsg = System.currentTimeMillis();
    }

    @Override
    public void sendMsgSuccess(SendMsgBean msgBean, String content) {
        // Only a content value of "0" leads to a channel broadcast; for any other value this
        // callback does nothing.
        if (content.equals("0")) {
            MsgJsonBean msgJsonBean = new MsgJsonBean();
            msgJsonBean.setContent(msgBean.getContent());
            msgJsonBean.setGender(AppUtils.getUGender());
            msgJsonBean.setUserId(AppUtils.getUid() + "");
            msgJsonBean.setAvatar(AppUtils.getUAvatar());
            msgJsonBean.setId(msgBean.getId());
            msgJsonBean.setType("0");
            msgJsonBean.setForm("other");
            msgJsonBean.setTime(msgBean.getTime());
            msgJsonBean.setIs_timeline(msgBean.getIs_timeline() + "");
            msgJsonBean.setLevelImg(AppUtils.getLevelmg());
            msgJsonBean.setName(AppUtils.getUName());
            String stringJson = gson.toJson(msgJsonBean);
            sendChannelMessage(stringJson);
            lastMsg = System.currentTimeMillis();
        }
    }

    @Override
    public void getChatRoomDataSuccess(ChatRoomDataBean chatRoomDataBean, boolean isSend) {
        // Stored before display so isAnchor, the follow button and gift sending can use it from
        // here on.
        this.chatRoomDataBean = chatRoomDataBean;
        showbasedata(chatRoomDataBean);
        if (isSend) {
            // Rebroadcast as an "info" message whose room data receivers read in addItems, with a
            // timestamp in seconds.
            String json = gson.toJson(new ChannelInfoBean(chatRoomDataBean, "info", "1", "成功", System.currentTimeMillis() / 1000 + ""));
            sendChannelMessage(json);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the exit dialog instead. super is not called for it, so the
        // activity's own back handling does not start from here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Applies only the fields an "info" broadcast is used to refresh; anchor identity, background
     * and follow state keep their values from showbasedata.
     */
    private void showNewbasedata(ChatRoomDataBean chatRoomDataBean) {
        tvOnlineNumber.setText(String.format("%s在线", chatRoomDataBean.getOnline()));
        tvLoveValue.setText(chatRoomDataBean.getCrr_fight() + "");
        onlookerHeaderAdapter.setList(chatRoomDataBean.getHitlist());
    }

    private void showbasedata(ChatRoomDataBean chatRoomDataBean) {
        // Assumes the user and basic sections are present in the room data; a null in that chain
        // would throw.
        GlideUtils.loadCircleImage(this, chatRoomDataBean.getUser().getBasic().getAvatar(), ivHeader);
        tvAnchorName.setText(chatRoomDataBean.getUser().getBasic().getNickname());
        tvOnlineNumber.setText(String.format("%s在线", chatRoomDataBean.getOnline()));
        tvLoveValue.setText(chatRoomDataBean.getCrr_fight() + "");
        GlideUtils.loadImage(this, chatRoomDataBean.getBag_img(), bgImage);
        tvAnchorId.setText(String.format("主播ID: %s", chatRoomDataBean.getUser().getBasic().getNumber()));
        // do_sub equal to 1 means this user already follows the anchor, and that seeds isattaction
        // for the follow button.
        if (chatRoomDataBean.getDo_sub() == 1) {
            ivAttention.setSelected(true);
            isattaction = true;
        } else {
            ivAttention.setSelected(false);
            isattaction = false;
        }
        onlookerHeaderAdapter.setList(chatRoomDataBean.getHitlist());
    }

    boolean isattaction = false;

    @Override
    public void addAttentionSuccess() {
        isattaction = true;
        ivAttention.setSelected(true);
    }

    @Override
    public void cancelAttionSuccess() {
        isattaction = false;
        ivAttention.setSelected(false);
    }

    @Override
    public void quitChatRoomSuccess(ChatRoomDataBean chatRoomDataBean) {
        // The quit response is relabelled "hitlist" so remaining viewers update their online count
        // and onlooker row; sending with isFinish true closes this screen whether or not the send
        // succeeds.
        chatRoomDataBean.setType("hitlist");
        sendChannelMessage(GsonUtils.toJson(chatRoomDataBean), true);
    }

    @Override
    public void getChatRoomPersonLstSuccess(List<ChatRoomPersonBean> chatRoomPersonBeans, int nexPage, boolean isLastPage) {
        // One dialog is reused across page loads; its listener is replaced on each result, and
        // refresh and load-more both request the page number the dialog passes in.
        if (mOnlookerDialog == null) {
            mOnlookerDialog = new OnlineOnlookerDialog(this, false);
        }
        mOnlookerDialog.setLstReflushOrLoadMore(new OnlineOnlookerDialog.LstReflushOrLoadMore() {
            @Override
            public void onRefresh(int countpage) {
                mPresenter.getChatRoomPersonLst(countpage, send_id);
            }

            @Override
            public void onLoadMore(int countpage) {
                mPresenter.getChatRoomPersonLst(countpage, send_id);
            }

            @Override
            public void letOut(String user_id, String type) {

            }

            @Override
            public void setBlack(String user_id, String type) {

            }

            @Override
            public void setNoTalk(String user_id, String type) {

            }
        });
        mOnlookerDialog.setData(chatRoomPersonBeans, nexPage, isLastPage);
        // The dialog is shown only if hidden, so paging results update the open dialog without
        // opening it again.
        if (!mOnlookerDialog.isShowing()) {
            mOnlookerDialog.show();
        }
    }
}
