/*
 * Runs the host's side of a live chat room, pairing an Agora RTM channel named after the room id
 * from the intent with a presenter that talks to the server. Joining the channel loads room data,
 * which is shown and then re-broadcast to the channel as an "info" message. Chat text and
 * moderation actions go to the presenter first; its success callbacks wrap the result as JSON and
 * send it on the channel. Both channel messages and the host's own sent messages pass through
 * addItems, which picks an action from the JSON "type" field. The room id, the intent's type and
 * the cached room data are shared by all these paths, and onDestroy leaves and releases the
 * channel.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.api.ApiResponse;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.bean.CloseChatRoomBean;
import com.android.youth.bean.FirstJoinBean;
import com.android.youth.bean.GitJsonBean;
import com.android.youth.bean.JoinChatRoomJsonBean;
import com.android.youth.bean.LoginOutBean;
import com.android.youth.bean.MsgJsonBean;
import com.android.youth.bean.SendBlackPersonBean;
import com.android.youth.bean.SendMsgBean;
import com.android.youth.bean.WarnBean;
import com.android.youth.live.adapter.ChatRoomAdapter;
import com.android.youth.live.adapter.OnlookerHeaderAdapter;
import com.android.youth.live.dialog.BannedPostDialog;
import com.android.youth.live.dialog.BlacklistDialog;
import com.android.youth.live.dialog.OnlineOnlookerDialog;
import com.android.youth.live.presenter.AnchorChatRoomContact;
import com.android.youth.live.presenter.AnchorChatRoomModel;
import com.android.youth.live.presenter.AnchorChatRoomPresenter;
import com.android.youth.utils.AgoraUtils;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.GlideUtils;
import com.android.youth.view.GridItemDecoration;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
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

/**
 * Gets the presenter from createPresenter and receives its results through the View callbacks
 * below, each of which updates the screen or broadcasts on the channel.
 */
public class AnchorChatRoomActivity extends BaseActivity<AnchorChatRoomContact.Presenter> implements AnchorChatRoomContact.View {
    private static final String TAG = "AnchorChatRoomActivity";

    /**
     * Views below are injected by ButterKnife from the layout in getContentView; onCreate uses
     * etContent right after super.onCreate, so binding has to be done by then.
     */
    @BindView(R.id.tvAnchorId)
    TextView tvAnchorId;
    @BindView(R.id.onlookerRecyclerView)
    RecyclerView onlookerRecyclerView;
    @BindView(R.id.tvLoveValue)
    TextView tvLoveValue;
    @BindView(R.id.tvAnchorName)
    TextView tvAnchorName;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.ivMember)
    ImageView ivMember;
    @BindView(R.id.tvOnlineNumber)
    TextView tvOnlineNumber;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.bgImage)
    ImageView bgImage;
    /**
     * Hidden by showLiveFinishView so the finish summary is the only content left over the
     * background.
     */
    @BindView(R.id.mGroup)
    Group mGroup;
    @BindView(R.id.chatRecyclerView)
    RecyclerView chatRecyclerView;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.flTitle)
    FrameLayout flTitle;
    /**
     * Created in initChatRecyclerView; the join callback and addItems both write to it, so it must
     * exist before addChannel runs.
     */
    private ChatRoomAdapter chatRoomAdapter;
    private OnlookerHeaderAdapter onlookerHeaderAdapter;
    boolean loginStatus;
    /**
     * The blacklist and muted-list dialogs are built in onCreate, the onlooker dialog on the first
     * list result; onDestroy dismisses and clears all three.
     */
    private OnlineOnlookerDialog mOnlookerDialog;
    private BlacklistDialog mBlacklistDialog;
    private BannedPostDialog mBannedDialog;
    /**
     * Client comes from AgoraUtils; the channel is created in addChannel with send_id as its name.
     */
    private RtmClient mRtmClient;
    private RtmChannel mRtmChannel;
    private Gson gson = new Gson();
    /**
     * These beans are replaced by each parsed message in addItems, so the initial instances serve
     * only until the first message of that kind.
     */
    private MsgJsonBean msgJsonBean = new MsgJsonBean();
    private GitJsonBean gitJsonBean = new GitJsonBean();
    private JoinChatRoomJsonBean joinJsonBean = new JoinChatRoomJsonBean();

    /**
     * Room id from the intent extra "id"; it names the channel and goes into nearly every
     * presenter call. getStringExtra yields null when the extra is absent, replacing the empty
     * default.
     */
    String send_id = "";
    /**
     * Latest room data, from getChatRoomDataSuccess or an "info" message; it stays null until one
     * arrives, which showLiveFinishView and Warn check for.
     */
    ChatRoomDataBean chatRoomDataBean;
    /**
     * Taken from the intent extra "type" and passed back unchanged to every getChatRoomData call.
     */
    String type = "";
    String content = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_anchor_chat_room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        type = getIntent().getStringExtra("type");
        send_id = getIntent().getStringExtra("id");
        // Only the IME send action is handled; any other action returns false so the editor keeps
        // its default behaviour.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Whitespace-only input counts as empty, e.g. "   " shows a toast, while "  hi
                    // " is sent as "hi".
                    if (!etContent.getText().toString().trim().isEmpty()) {
                        content = etContent.getText().toString().trim();
                        etContent.setText("");
                        // Text goes to the server first with message type "0"; it reaches the
                        // channel only once sendMsgSuccess broadcasts it.
                        mPresenter.sendMsg(send_id, content, "0");
                    } else {
                        ToastUtils.showShort("请您输入内容");
                    }
                    // Returns true for the send action whether or not text was sent, so the
                    // keyboard action is consumed in both cases.
                    return true;
                }
                return false;
            }
        });
        if (mBlacklistDialog == null) {
            mBlacklistDialog = new BlacklistDialog(this);
        }
        if (mBannedDialog == null) {
            mBannedDialog = new BannedPostDialog(this);
        }
        // Refresh and load-more both request the given page of muted users for this room; results
        // come back through getNoTalkLstSuccess.
        mBannedDialog.setLstReflushOrLoadMore(new BannedPostDialog.LstReflushOrLoadMore() {
            @Override
            public void onRefresh(int page) {
                mPresenter.getNoTalkLst(page, send_id);
            }

            @Override
            public void onLoadMore(int page) {
                mPresenter.getNoTalkLst(page, send_id);
            }

            @Override
            public void removeNoTalk(int position, String userId) {
                mPresenter.noTalk(position + "", userId);
            }
        });
        // Pages of the blacklist come back through setBlacklist; a delete goes to removeBlack and
        // returns through removeSuccess.
        mBlacklistDialog.setLstReflushOrLoadMore(new BlacklistDialog.LstReflushOrLoadMore() {
            @Override
            public void onRefresh(int page) {
                mPresenter.getBlacklist(page, send_id);
            }

            @Override
            public void onLoadMore(int page) {
                mPresenter.getBlacklist(page, send_id);
            }

            @Override
            public void delBlack(int position, int userId) {
                mPresenter.removeBlack(position + "", userId);
            }
        });
        hideBaseToolBar();
        // Transparent status bar with dark icons, title bar padded below it, and keyboardEnable so
        // the layout adjusts when the soft keyboard opens.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .titleBar(flTitle)
                .init();

        // Both adapters must be set up before addChannel, because the join success callback writes
        // to chatRoomAdapter.
        initOnlookerHeaderRecyclerView();
        initChatRecyclerView();
        mRtmClient = AgoraUtils.getRtmClient();
        addChannel();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)//此处重写点击返回触屏，否则无法隐藏键盘
    {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = etContent;
            if (AppUtils.isShouldHideKeyboard(v, ev))//此处可以根据实际处理点击不同app控件处理逻辑，实现互不干扰
            {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Join is asynchronous, and both outcomes request room data, so the header fills in even when
     * the chat channel could not be joined.
     */
    private void addChannel() {
        mRtmChannel = mRtmClient.createChannel(send_id, mRtmChannelListener);
        mRtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, "Successfully joins the channel!");

                mPresenter.getChatRoomData(send_id, type);
                // RTM callbacks may arrive off the main thread, so list and view changes are
                // posted with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Seeds the chat with one FirstJoinBean(2), replacing any list already
                        // there; with one item the scroll target is position 0.
                        List<FirstJoinBean> mlist = new ArrayList<>();
                        mlist.add(new FirstJoinBean(2));
                        chatRoomAdapter.setList(mlist);
                        if (!ObjectUtils.isEmpty(mlist)) {
                            chatRecyclerView.scrollToPosition(chatRoomAdapter.getItemCount() - 1);
                        }
                    }
                });

            }

            @Override
            public void onFailure(ErrorInfo exception) {
                // Failure only logs and shows a toast; the room data request below still runs.
                Log.d(TAG, "join channel failure! errorCode = " + exception.getErrorCode());
                Log.e(TAG, "聊天系统加入频道失败");
                ToastUtils.showShort("聊天系统加入频道失败");
                mPresenter.getChatRoomData(send_id, type);
            }
        });
    }

    /**
     * Sends the text on the joined channel; on success the same text goes to addItems, so the
     * host's own chat, "info" and control messages are applied locally just as receivers apply
     * them.
     */
    public void sendChannelMessage(final String msg) {
        RtmMessage message = mRtmClient.createMessage();
        // 设置频道消息的内容
        message.setText(msg);
        // 发送频道消息
        mRtmChannel.sendMessage(message, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                addItems(msg);
                // Clears the input on the UI thread because this callback may run on an RTM
                // thread.
                runOnUiThread(() -> etContent.setText(""));
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.e(TAG, "send channel message failure! errorCode = " + errorInfo.getErrorCode());
                ToastUtils.showShort("消息发送失败");
            }
        });
    }

    /**
     * Only onMessageReceived acts; member counts, attributes, joins, leaves, images and files are
     * ignored.
     */
    private RtmChannelListener mRtmChannelListener = new RtmChannelListener() {
        @Override
        public void onMemberCountUpdated(int i) {

        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> list) {

        }

        @Override
        public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {
            // Logs the raw text and hands it to addItems, which does all parsing and dispatch.
            String mRtmMsgContent = rtmMessage.getText();
            String mRtmSessionId = rtmChannelMember.getUserId();
            Log.e(TAG, mRtmMsgContent);
            addItems(mRtmMsgContent);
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
     * 将消息以表单形式展示
     *
     * @param msg_type_key 消息文本内容
     */
    private void addItems(final String msg_type_key) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject mainContent = null;
                try {
                    mainContent = new JSONObject(msg_type_key);
                    // This local type shadows the activity's type field inside the runnable.
                    String type = mainContent.getString("type");
                    // Text ("0") and gift ("1") messages are appended and the list is scrolled to
                    // the new last row.
                    if (type.equals("0")) {//文本消息
                        msgJsonBean = gson.fromJson(msg_type_key, MsgJsonBean.class);
                        chatRoomAdapter.addData(msgJsonBean);
                        chatRecyclerView.scrollToPosition(chatRoomAdapter.getItemCount() - 1);
                    } else if (type.equals("1")) {//礼物消息
                        gitJsonBean = gson.fromJson(msg_type_key, GitJsonBean.class);
                        chatRoomAdapter.addData(gitJsonBean);
                        chatRecyclerView.scrollToPosition(chatRoomAdapter.getItemCount() - 1);
                    } else if (type.equals("ti")) {//踢人消息
                        if (mainContent.getString("userId").equals(AppUtils.getUid() + "")) {
                            setOutRoom();
                        }
                    } else if (type.equals("info")) {//聊天室信息更新及用户贡献榜更新消息
                        JSONObject mData = mainContent.getJSONObject("data");
                        chatRoomDataBean = gson.fromJson(mData.toString(), ChatRoomDataBean.class);
                        initData(chatRoomDataBean);
                    } else if (type.equals("join")) {//入场消息
                        joinJsonBean = gson.fromJson(msg_type_key, JoinChatRoomJsonBean.class);
                        chatRoomAdapter.addData(joinJsonBean);
                        chatRoomAdapter.notifyDataSetChanged();
                        chatRecyclerView.scrollToPosition(chatRoomAdapter.getItemCount() - 1);
                    } else if (type.equals("hitlist")) {
                        ChatRoomDataBean mData = GsonUtils.fromJson(msg_type_key, ChatRoomDataBean.class);
                        tvOnlineNumber.setText(String.format("%s在线", mData.getOnline()));
                        onlookerHeaderAdapter.setList(mData.getHitlist());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 退出直播间
     */
    private void setOutRoom() {
        ToastUtils.showShort("您已被请出直播间");
        finish();
    }

    /**
     * Horizontal avatar strip; a tap opens the user's home page, and userId must parse as an int
     * or parseInt throws NumberFormatException.
     */
    private void initOnlookerHeaderRecyclerView() {
        onlookerHeaderAdapter = new OnlookerHeaderAdapter();
        LinearLayoutManager linearLayoutForrmManager = new LinearLayoutManager(this);
        linearLayoutForrmManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        onlookerRecyclerView.setLayoutManager(linearLayoutForrmManager);
        onlookerRecyclerView.setAdapter(onlookerHeaderAdapter);
        onlookerHeaderAdapter.setGoMain(new OnlookerHeaderAdapter.GoMain() {
            @Override
            public void Go(String userId, String name) {
                UserHomePageActivity.start(AnchorChatRoomActivity.this, Integer.parseInt(userId), name);
            }
        });
    }

    /**
     * Vertical chat list with a transparent 15dp span decoration that is drawn after the last row
     * too; taps open home pages the same way as the avatar strip.
     */
    private void initChatRecyclerView() {
        chatRoomAdapter = new ChatRoomAdapter();
        LinearLayoutManager linearLayoutForrmManager = new LinearLayoutManager(this);
        chatRecyclerView.setLayoutManager(linearLayoutForrmManager);
        GridItemDecoration mGridItemDecoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp15)
                .setColorResource(R.color.transparent)
                .setShowLastLine(true)
                .build();
        chatRecyclerView.addItemDecoration(mGridItemDecoration);
        chatRecyclerView.setAdapter(chatRoomAdapter);
        chatRoomAdapter.setGoMain(new ChatRoomAdapter.GoMain() {
            @Override
            public void Go(String userId, String name) {
                UserHomePageActivity.start(AnchorChatRoomActivity.this, Integer.parseInt(userId), name);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCloseDialog();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected AnchorChatRoomContact.Presenter createPresenter() {
        return new AnchorChatRoomPresenter(this, new AnchorChatRoomModel());
    }


    /**
     * Menu opens the moderation menu, the all-onlookers button requests page 1 of the member list,
     * and close shows the same confirmation as back.
     */
    @OnClick({R.id.ivAllOnlooker, R.id.ivMenu, R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivMenu:
                showMenuDialog();
                break;
            case R.id.ivAllOnlooker:
                mPresenter.getChatRoomPersonLst(1, send_id);
                break;
            case R.id.ivClose:
                showCloseDialog();
                break;
        }
    }

    /**
     * Creates the blacklist dialog if it was cleared, then shows it as it stands without
     * requesting data.
     */
    private void showBlacklistDialog() {
        if (mBlacklistDialog == null) {
            mBlacklistDialog = new BlacklistDialog(this);
        }
        mBlacklistDialog.show();
    }

    /**
     * Bottom-aligned menu; each entry requests page 1 of its list and dismisses, and the list
     * dialog opens when the presenter returns results.
     */
    private void showMenuDialog() {
        CustomDialog.show(this, R.layout.dialog_anchor_chat_menu, (dialog, view) -> {
            view.findViewById(R.id.tvBannedPostList).setOnClickListener(v -> {
                mPresenter.getNoTalkLst(1, send_id);
                dialog.doDismiss();
            });
            view.findViewById(R.id.tvBlackList).setOnClickListener(v -> {
                mPresenter.getBlacklist(1, send_id);
                dialog.doDismiss();
            });
        }).setAlign(CustomDialog.ALIGN.BOTTOM);
    }

    /**
     * Confirm dismisses and asks the server to close the room, with the result in
     * closeChtRoomSuccess; cancel only dismisses.
     */
    private void showCloseDialog() {
        CustomDialog.build(this, R.layout.dialog_close_live, (dialog, view) -> {
            view.findViewById(R.id.btnConfirm).setOnClickListener(v -> {
                dialog.doDismiss();
                mPresenter.closeChatRoom(send_id);
            });
            view.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.doDismiss());
        }).show(R.style.MyCustomDialog);
    }

    /**
     * 结束直播
     */
    private void showLiveFinishView(CloseChatRoomBean mData) {
        mGroup.setVisibility(View.GONE);
        View mView = View.inflate(this, R.layout.layout_live_finish, null);
        TextView tvJoinNumber = mView.findViewById(R.id.tvJoinNumber);
        TextView tvDuration = mView.findViewById(R.id.tvDuration);
        TextView tvReceivedLoveValue = mView.findViewById(R.id.tvReceivedLoveValue);//收到的爱心值
        TextView tvUserName = mView.findViewById(R.id.tvUserName);
        ImageView ivAvatar = mView.findViewById(R.id.ivHeader);
        tvDuration.setText(mData.getDuration());
        // The join count is concatenated with "" so setText gets text rather than a number.
        tvJoinNumber.setText(mData.getJoin() + "");
        tvReceivedLoveValue.setText(mData.getCrr_fight());
        // Name and avatar come from the cached room data and are left blank if no room data ever
        // arrived.
        if (chatRoomDataBean != null) {
            tvUserName.setText(chatRoomDataBean.getUser().getBasic().getNickname());
            GlideUtils.loadCircleImage(this, chatRoomDataBean.getUser().getBasic().getAvatar(), ivAvatar);
        }
        mView.findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            finish();
        });
        clRoot.addView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mOnlookerDialog != null) {
            mOnlookerDialog.dismiss();
            mOnlookerDialog = null;
        }
        if (mBannedDialog != null) {
            mBannedDialog.dismiss();
            mBannedDialog = null;
        }
        if (mBlacklistDialog != null) {
            mBlacklistDialog.dismiss();
            mBlacklistDialog = null;
        }
        if (mRtmChannel != null) {
            mRtmChannel.leave(null);
            mRtmChannel.release();
            mRtmChannel = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers warnings on the main thread; only warnings whose relevance id equals this
     * room's id are shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Warn(WarnBean mData) {
        if (send_id.equals(mData.getRelevance_id())) {
            if (send_id.equals(mData.getRelevance_id())) {
                CustomDialog.build(this, R.layout.dialog_live_warning, (customDialog, v) -> {
                    ((TextView) v.findViewById(R.id.tvText1)).setText(mData.getContent());
                    v.findViewById(R.id.btnConfirm).setOnClickListener(v1 -> customDialog.doDismiss());
                }).show(R.style.MyCustomDialog);
                // Strength 2 also closes the room, using the cached room id when present and
                // send_id otherwise.
                if (mData.getStrength() == 2) {
                    mPresenter.closeChatRoom(chatRoomDataBean != null ? chatRoomDataBean.getId() + "" : send_id);
                }
            }
        }

    }

    /**
     * Time in milliseconds of the last message the server accepted, set in sendMsgSuccess.
     */
    private long lastMsg = 0;

    /**
     * Builds a type "0" chat message from the server's reply and the local user's profile, with
     * form "my", then broadcasts it; type "0" routes it to the text branch of addItems both here
     * and in receivers.
     */
    @Override
    public void sendMsgSuccess(SendMsgBean mData) {
        MsgJsonBean mMsgJsonBean = new MsgJsonBean();
        mMsgJsonBean.setContent(mData.getContent());
        mMsgJsonBean.setUserId(AppUtils.getUid() + "");
        mMsgJsonBean.setAvatar(AppUtils.getUAvatar());
        mMsgJsonBean.setId(mData.getId());
        mMsgJsonBean.setType("0");
        mMsgJsonBean.setForm("my");
        mMsgJsonBean.setGender(AppUtils.getUGender());
        mMsgJsonBean.setTime(mData.getTime());
        mMsgJsonBean.setIs_timeline(mData.getIs_timeline() + "");
        mMsgJsonBean.setLevelImg(AppUtils.getLevelmg());
        mMsgJsonBean.setName(AppUtils.getUName());
        sendChannelMessage(gson.toJson(mMsgJsonBean));
        lastMsg = System.currentTimeMillis();
    }


    @Override
    public void getChatRoomDataSuccess(ApiResponse<ChatRoomDataBean> responseData) {
        chatRoomDataBean = responseData.getData();
        initData(chatRoomDataBean);
        responseData.setType("info");
        sendChannelMessage(GsonUtils.toJson(responseData));
    }

    /**
     * 房间基本的数据:设置主播基本信息、在线人数、爱心值、背景及观众列表
     */
    private void initData(ChatRoomDataBean mData) {
        tvAnchorName.setText(mData.getUser().getBasic().getNickname());
        tvAnchorId.setText(String.format("主播ID: %s", mData.getUser().getBasic().getNumber()));
        GlideUtils.loadCircleImage(this, mData.getUser().getBasic().getAvatar(), ivHeader);
        GlideUtils.loadImage(this, mData.getUser().getBasic().getLevel_img(), ivMember, R.color.transparent);
        tvOnlineNumber.setText(String.format("%s在线", mData.getOnline()));
        tvLoveValue.setText(mData.getCrr_fight() + "");
        GlideUtils.loadImage(this, mData.getBag_img(), bgImage);
        if (mData.getHitlist() != null) {
            onlookerHeaderAdapter.setList(mData.getHitlist());
        }
    }

    @Override
    public void closeChtRoomSuccess(CloseChatRoomBean mData) {
        LoginOutBean mRtmClearBean = new LoginOutBean("tui");
        sendChannelMessage(gson.toJson(mRtmClearBean));
        showLiveFinishView(mData);
    }

    @Override
    public void setBlacklist(List<ChatRoomPersonBean> mlst, int page, boolean isLastPage) {
        mBlacklistDialog.setBlackLst(mlst, page, isLastPage);
        if (!mBlacklistDialog.isShowing()) {
            mBlacklistDialog.show();
        }
    }

    @Override
    public void getNoTalkLstSuccess(List<ChatRoomPersonBean> mlst, int page, boolean isLastPage) {
        mBannedDialog.setNoTalk(mlst, page, isLastPage);
        if (!mBannedDialog.isShowing()) {
            mBannedDialog.show();
        }
    }

    @Override
    public void removeSuccess(int id, String msg) {
        mBlacklistDialog.removePosition(id);
        ToastUtils.showShort(msg);
    }

    @Override
    public void getChatRoomPersonLstSuccess(List<ChatRoomPersonBean> mlst, int page, boolean isLastPage) {
        if (mOnlookerDialog == null) {
            mOnlookerDialog = new OnlineOnlookerDialog(this, true);
        }
        mOnlookerDialog.setLstReflushOrLoadMore(new OnlineOnlookerDialog.LstReflushOrLoadMore() {
            @Override
            public void onRefresh(int page) {
                mPresenter.getChatRoomPersonLst(page, send_id);
            }

            @Override
            public void onLoadMore(int page) {
                mPresenter.getChatRoomPersonLst(page, send_id);
            }

            @Override
            public void setNoTalk(String userId, String type) {
                mPresenter.noTalk(userId, type);
            }

            @Override
            public void setBlack(String userId, String type) {
                mPresenter.setBlack(userId, type);
            }

            @Override
            public void letOut(String userId, String type) {
                mPresenter.kickout(userId, type);
            }
        });
        mOnlookerDialog.setData(mlst, page, isLastPage);
        if (!mOnlookerDialog.isShowing()) {
            mOnlookerDialog.show();
        }
    }


    @Override
    public void setNoTalkSuccess(String msg, String userId, String type) {
        ToastUtils.showShort(msg);
        if (type.equals("1")) {
            SendBlackPersonBean mBlackPersonBean = new SendBlackPersonBean("jin", userId);
            sendChannelMessage(gson.toJson(mBlackPersonBean));
        }
    }

    @Override
    public void setBlackSuccess(String msg, String userId) {
        ToastUtils.showShort(msg);
        SendBlackPersonBean mBlackPersonBean = new SendBlackPersonBean("black", userId);
        sendChannelMessage(gson.toJson(mBlackPersonBean));
        mPresenter.getChatRoomData(send_id, type);
    }

    @Override
    public void kickoutSuccess(String msg, String userId) {
        ToastUtils.showShort(msg);
        SendBlackPersonBean mBlackPersonBean = new SendBlackPersonBean("ti", userId);
        sendChannelMessage(gson.toJson(mBlackPersonBean));
        mPresenter.getChatRoomData(send_id, type);
    }

}
