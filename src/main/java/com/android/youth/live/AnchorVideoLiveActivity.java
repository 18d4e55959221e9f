/*
 * Runs the host's side of a live room. It joins a real-time messaging channel named by the room id
 * for chat, starts a live-broadcast video engine, joins the video channel with the passed token,
 * and then asks the presenter for room data. The presenter answers through the view methods at the
 * end, and most of those broadcast a JSON message with sendChannelMessage. Every message received,
 * or sent by this side, is rendered by parseMsg, which switches on its "type" field, and the room
 * id, the type extra and chatRoomDataBean are shared by all these paths. Moderation lists are
 * paged dialogs whose refresh and load-more callbacks go back to the presenter, and closing the
 * room tears down both channels in setDestroy before a summary overlay is shown.
 */
package com.android.youth.live;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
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
import com.android.youth.api.ApiResponse;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.bean.CloseChatRoomBean;
import com.android.youth.bean.FirstJoinBean;
import com.android.youth.bean.GitJsonBean;
import com.android.youth.bean.JoinJsonBean;
import com.android.youth.bean.MsgJsonBean;
import com.android.youth.bean.SendBlackPersonBean;
import com.android.youth.bean.SendMsgBean;
import com.android.youth.bean.WarnBean;
import com.android.youth.live.adapter.LiveChatListAdapter;
import com.android.youth.live.adapter.OnlookerHeaderAdapter;
import com.android.youth.live.dialog.BannedPostDialog;
import com.android.youth.live.dialog.BlacklistDialog;
import com.android.youth.live.dialog.OnlineOnlookerDialog;
import com.android.youth.live.presenter.AnchhorVideoPresenter;
import com.android.youth.live.presenter.AnchorVideoLiveContact;
import com.android.youth.live.presenter.AnchorVideoModel;
import com.android.youth.live.ui.VideoGridContainer;
import com.android.youth.utils.AgoraUtils;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.GlideUtils;
import com.android.youth.view.GridItemDecoration;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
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
 * 主播直播间
 */
public class AnchorVideoLiveActivity extends BaseActivity<AnchorVideoLiveContact.Presenter> implements AnchorVideoLiveContact.View {
    private static final String TAG = "AnchorVideoLiveActivity";

    @BindView(R.id.tvAnchorName)
    TextView tvAnchorName;

    @BindView(R.id.ivMember)
    ImageView ivMember;

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.etContent)
    EditText etContent;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.ivMenu)
    ImageView ivMenu;

    @BindView(R.id.tvAnchorId)
    TextView tvAnchorId;

    @BindView(R.id.ivAllOnlooker)
    ImageView ivAllOnlooker;

    @BindView(R.id.tvOnlineNumber)
    TextView tvOnlineNumber;

    @BindView(R.id.ivHeader)
    ImageView ivHeader;

    @BindView(R.id.tvLoveValue)
    TextView tvLoveValue;

    /**
     * Hidden when the live-finish overlay is added, so the room controls no longer show under the
     * summary.
     */
    @BindView(R.id.mGroup)
    Group mGroup;
    @BindView(R.id.chatRecyclerView)
    RecyclerView chatRecyclerView;

    @BindView(R.id.onlookerRecyclerView)
    RecyclerView onlookerRecyclerView;
    private LiveChatListAdapter chatListAdapter;
    private OnlookerHeaderAdapter onlookerHeaderAdapter;

    @BindView(R.id.clHeader)
    ConstraintLayout clHeader;

    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;

    @BindView(R.id.flTitle)
    FrameLayout flTitle;
    /**
     * Receives the local preview surface in setupLocalVideo and one extra surface for each remote
     * stream whose first frame is decoded.
     */
    @BindView(R.id.live_video_grid_layout)
    VideoGridContainer mVideoGridContainer;

    @BindView(R.id.bgImage)
    ImageView bgImage;
    /**
     * OnlookerDialog dialog
     */
    private OnlineOnlookerDialog mOnlookerDialog;
    private BannedPostDialog mBannedDialog;
    private BlacklistDialog mBlacklistDialog;
    /**
     * Holds the most recently parsed "type" "1" message; msgJsonBean and joinJsonBean below do the
     * same for types "0" and "3" in parseMsg.
     */
    private GitJsonBean gitJsonBean_ = new GitJsonBean();
    /**
     * rtm
     */
    private RtcEngine mRtcEngine;
    private RtmClient mRtmClient;
    private RtmChannel mRtmChannel;
    /**
     * 1.主播 2.观众
     */
    int role;


    /**
     * Read from the "type" extra, defaulting to 3. Only 3 enables video, adds the local preview
     * and adds remote surfaces; any other value loads the room's background image in initData
     * instead. It is also sent as a string to getChatRoomData.
     */
    int type;
    private MsgJsonBean msgJsonBean = new MsgJsonBean();
    private JoinJsonBean joinJsonBean = new JoinJsonBean();
    Gson gson = new Gson();
    /**
     * Set either from the server response in getChatRoomDataSuccess or from an "info" channel
     * message, and null until one of them arrives, which is why the close paths fall back to id.
     */
    private ChatRoomDataBean chatRoomDataBean;
    /**
     * Room id from the intent. It names both the messaging channel and the video channel and is
     * the argument to the presenter's list and room requests.
     */
    String id = "";
    String token = "";
    /**
     * Last trimmed text the host submitted; it is handed to the presenter, and the chat entry only
     * appears after sendMsgSuccess broadcasts it.
     */
    String content = "";


    @Override
    protected int getContentView() {
        return R.layout.activity_anchor_video_live;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark text and pads flTitle below it, with keyboard
        // handling enabled so the input box is not covered.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .titleBar(flTitle).init();
        // Registration lets Warn receive WarnBean events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Falls back to the audience role when the extra is absent; the value is passed unchanged
        // to setClientRole.
        role = getIntent().getIntExtra("key_client_role", Constants.CLIENT_ROLE_AUDIENCE);
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 3);
        token = getIntent().getStringExtra("token");

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send key is handled. Trimmed non-empty text is cleared from the box and
                // sent to the presenter with message type "0"; blank input only shows a toast.
                // Both branches return true so the IME action is consumed.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!AnchorVideoLiveActivity.this.etContent.getText().toString().trim().isEmpty()) {
                        content = AnchorVideoLiveActivity.this.etContent.getText().toString().trim();
                        etContent.setText("");
                        mPresenter.sendMsg(id, content, "0");
                    } else {
                        ToastUtils.showShort("请您输入内容");
                    }
                    return true; // 处理事件
                }
                return false; // 未处理事件
            }
        });


        // The two moderation dialogs are created once here and reused for every page; their
        // content is filled by getNoTalkLstSuccess and setBlacklist.
        if (mBlacklistDialog == null) {
            mBlacklistDialog = new BlacklistDialog(this);
        }

        if (mBannedDialog == null) {
            mBannedDialog = new BannedPostDialog(this);
        }
        // Refresh and load-more both request the given page of muted users for this room;
        // removeNoTalk passes the user id as a string to the same noTalk call the onlooker dialog
        // uses.
        mBannedDialog.setLstReflushOrLoadMore(new BannedPostDialog.LstReflushOrLoadMore() {
            @Override
            public void onRefresh(int page) {
                mPresenter.getNoTalkLst(page, id);
            }

            @Override
            public void onLoadMore(int page) {
                mPresenter.getNoTalkLst(page, id);
            }

            @Override
            public void removeNoTalk(int userId, String userName) {
                mPresenter.noTalk("" + userId, userName);
            }
        });

        // delBlack forwards the list position along with the user id, so removeSuccess can later
        // drop exactly that row from the dialog.
        mBlacklistDialog.setLstReflushOrLoadMore(new BlacklistDialog.LstReflushOrLoadMore() {
            @Override
            public void onRefresh(int page) {
                mPresenter.getBlacklist(page, id);
            }

            @Override
            public void onLoadMore(int page) {
                mPresenter.getBlacklist(page, id);
            }

            @Override
            public void delBlack(int userId, int position) {
                mPresenter.removeBlack("" + userId, position);
            }
        });


        // Both adapters are built before addChannel, because its join callback and parseMsg write
        // into chatListAdapter.
        hideBaseToolBar();
        initOnlookerHeaderRecyclerView();
        initChatRecyclerView();
        // get rtm client
        mRtmClient = AgoraUtils.getRtmClient();
        addChannel();

        // The engine must be created before setupLocalVideo and joinChannel, since both call into
        // mRtcEngine.
        initializeEngine();
        if (type == 3) {
            setupLocalVideo();
        }

        joinChannel();

        // The success callback fills the header and then broadcasts the data as an "info" message
        // to the channel.
        mPresenter.getChatRoomData(id, "" + type);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each finger-down outside etContent the soft keyboard is hidden; the event is still
        // passed to super, so normal touch handling continues.
        if (event.getAction() == MotionEvent.ACTION_DOWN) { //把操作放在用户点击的时候
            View v = etContent; //输入框
            if (AppUtils.isShouldHideKeyboard(v, event)) { //判断用户点击的是否是输入框以外的区域
                KeyboardUtils.hideSoftInput(this);   //收起键盘
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Engine callbacks; only onFirstRemoteVideoDecoded changes the UI, and it switches to the main
     * thread first because it touches views.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onJoinChannelSuccess(final String channel, final int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            LogUtils.d("onJoinChannelSuccess");
        }

        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Masking with 0xffffffffL logs the uid as unsigned, e.g. -1 is printed as
                    // 4294967295.
                    Log.i("agora", "First remote video decoded, uid: " + (uid & 0xffffffffL));
                    if (type == 3) {
                        setupRemoteVideo(uid);
                    }
                }
            });
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            Log.e(TAG, "onConnectionStateChanged:" + state + "+" + reason);

        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            Log.e(TAG, "onUserOffline:" + uid + "+" + reason);
        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            Log.e(TAG, "onConnectionLost:");
        }
    };

    /**
     * Only text messages are acted on: each one's text is logged and rendered through parseMsg.
     * Member, attribute, image and file events are ignored.
     */
    private RtmChannelListener mRtmChannelListener = new RtmChannelListener() {

        @Override
        public void onMemberCountUpdated(int memberCount) {
        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> attributes) {
        }

        @Override
        public void onMessageReceived(RtmMessage rtmMessage, final RtmChannelMember fromMember) {
            String msg = rtmMessage.getText();
            fromMember.getUserId();
            Log.e(TAG, msg);
            parseMsg(msg);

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
     * Sets the live-broadcasting profile and the role from the intent, and turns video on only for
     * type 3. A failure is printed and leaves mRtcEngine null.
     */
    private void initializeEngine() {
        try {
            mRtcEngine = RtcEngine.create(this, AppUtils.getAppId(), mRtcEventHandler);
            mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);//直播场景
            mRtcEngine.setClientRole(role);
            if (type == 3) {
                mRtcEngine.enableVideo();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void setupLocalVideo() {
        // setZOrderMediaOverlay places this surface above other surfaces in the window.
        // RENDER_MODE_HIDDEN fills the view and crops the overflow, and the canvas uses the same
        // uid that joinChannel joins with.
        SurfaceView surface = RtcEngine.CreateRendererView(this);
        //是否在另一个 View 上渲染
        surface.setZOrderMediaOverlay(true);
        mVideoGridContainer.addView(surface); //添加到容器

        VideoCanvas vc = new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, AppUtils.getUid());
        mRtcEngine.setupLocalVideo(vc);
    }

    private void joinChannel() {
        // Joins the video channel named by the room id with the intent token and this user's uid;
        // the empty string is the optional info argument.
        mRtcEngine.joinChannel(token, "" + id, "", AppUtils.getUid());
    }

    private void setupRemoteVideo(int uid) {
        // A new surface is added for each remote uid when its first frame is decoded, so several
        // remote streams stack in the container.
        SurfaceView surface = RtcEngine.CreateRendererView(getBaseContext());
        mVideoGridContainer.addView(surface); // add to container
        mRtcEngine.setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }


    /**
     * Needs chatRoomDataBean with its user and basic info present. It is called after the server
     * response and again on each "info" message; for example, an online value of 12 shows as
     * "12在线".
     */
    private void initData() {
        onlookerHeaderAdapter.setList(chatRoomDataBean.getHitlist());
        tvAnchorName.setText(chatRoomDataBean.getUser().getBasic().getNickname());
        tvAnchorId.setText(String.format("主播ID: %s", chatRoomDataBean.getUser().getBasic().getNumber()));
        GlideUtils.loadCircleImage(this, chatRoomDataBean.getUser().getBasic().getAvatar(), ivHeader);
        tvOnlineNumber.setText(String.format("%s在线", chatRoomDataBean.getOnline()));
        tvLoveValue.setText("" + chatRoomDataBean.getCrr_fight());

        if (type != 3) {
            GlideUtils.loadImage(this, chatRoomDataBean.getBag_img(), bgImage);
        }
    }

    /**
     * Horizontal strip of onlooker avatars. A tap opens that user's home page, and the id goes
     * through Integer.parseInt, so a non-numeric id throws NumberFormatException.
     */
    private void initOnlookerHeaderRecyclerView() {
        onlookerHeaderAdapter = new OnlookerHeaderAdapter();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        onlookerRecyclerView.setLayoutManager(mLinearLayoutManager);
        onlookerRecyclerView.setAdapter(onlookerHeaderAdapter);
        onlookerHeaderAdapter.setGoMain(new OnlookerHeaderAdapter.GoMain() {
            @Override
            public void Go(String userId, String name) {
                UserHomePageActivity.start(AnchorVideoLiveActivity.this, Integer.parseInt(userId), name);
            }
        });
    }

    /**
     * Vertical chat list with transparent 6dp item spacing. Tapping a sender opens their home
     * page, with the same integer parse as the onlooker strip.
     */
    private void initChatRecyclerView() {
        chatListAdapter = new LiveChatListAdapter();
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp6) //水平间距
                .setColorResource(R.color.transparent)
                .setShowLastLine(true)
                .build();
        chatRecyclerView.addItemDecoration(gridItemDecoration);
        chatRecyclerView.setAdapter(chatListAdapter);
        chatListAdapter.setGoMain(new LiveChatListAdapter.GoMain() {
            @Override
            public void Go(String userId, String name) {
                UserHomePageActivity.start(AnchorVideoLiveActivity.this, Integer.parseInt(userId), name);
            }
        });
    }

    @Override
    protected AnchorVideoLiveContact.Presenter createPresenter() {
        // The presenter gets this activity as its view and a fresh model; every request below goes
        // through it.
        return new AnchhorVideoPresenter(this, new AnchorVideoModel());
    }


    @OnClick({R.id.ivAllOnlooker, R.id.ivClose, R.id.ivMenu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                showCloseDialog();
                break;
            case R.id.ivMenu:
                showMenuDialog();
                break;
            case R.id.ivAllOnlooker:
                // Requests page 1 of the room's members; getChatRoomPersonLstSuccess builds and
                // shows the dialog when the result arrives.
                mPresenter.getChatRoomPersonLst(1, id);
                break;
        }
    }


    /*************************************************
     对话框
     *************************************************/
    private void showMenuDialog() {

        // Bottom-aligned menu. Each entry requests page 1 of its list and dismisses the menu, and
        // the list dialog opens when the presenter reports back.
        CustomDialog.show(this, R.layout.dialog_anchor_chat_menu, (dialog, v) -> {
            v.findViewById(R.id.tvBannedPostList).setOnClickListener(v1 -> {
                mPresenter.getNoTalkLst(1, id);
                dialog.doDismiss();
            });
            v.findViewById(R.id.tvBlackList).setOnClickListener(v1 -> {
                mPresenter.getBlacklist(1, id);
                dialog.doDismiss();
            });
        }).setAlign(CustomDialog.ALIGN.BOTTOM);

    }

    private void showCloseDialog() {
        // Confirm dismisses the dialog and closes the room, using the server room id when room
        // data is loaded and the intent id otherwise.
        CustomDialog.show(this, R.layout.dialog_close_live, (CustomDialog.OnBindView) (dialog, v) -> {
            v.findViewById(R.id.btnConfirm).setOnClickListener(v1 -> {
                dialog.doDismiss();
                mPresenter.closeChatRoom(chatRoomDataBean != null ? chatRoomDataBean.getId() + "" : id);
            });
            v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> dialog.doDismiss());

        });

    }

    /**
     * Hides the room controls and lays a full-size summary over clRoot with duration, join count
     * and love value. Name and avatar are filled only if room data was loaded, and the confirm
     * button finishes the activity.
     */
    private void showLiveFinishView(CloseChatRoomBean closeChatRoomBean) {
        mGroup.setVisibility(View.GONE);
        View view = View.inflate(this, R.layout.layout_live_finish, null);
        TextView tvJoinNumber = view.findViewById(R.id.tvJoinNumber);
        TextView tvDuration = view.findViewById(R.id.tvDuration);
        TextView tvReceivedLoveValue = view.findViewById(R.id.tvReceivedLoveValue);
        TextView tvUserName = view.findViewById(R.id.tvUserName);
        ImageView ivHeader = view.findViewById(R.id.ivHeader);
        tvDuration.setText(closeChatRoomBean.getDuration());
        tvJoinNumber.setText("" + closeChatRoomBean.getJoin());
        tvReceivedLoveValue.setText(closeChatRoomBean.getCrr_fight());
        if (chatRoomDataBean != null) {
            tvUserName.setText(chatRoomDataBean.getUser().getBasic().getNickname());
            GlideUtils.loadCircleImage(this, chatRoomDataBean.getUser().getBasic().getAvatar(), ivHeader);
        }
        view.findViewById(R.id.btnConfirm).setOnClickListener(v1 -> {
            finish();
        });
        clRoot.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }


    @Override
    protected void onDestroy() {
        // Dialogs are dismissed and cleared first, then both channels are released, then the
        // EventBus subscription is removed.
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
        setDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Leaves and releases the messaging channel, then leaves the video channel and destroys the
     * engine. Nulling each field makes a second call a no-op, which matters because
     * closeChatRoomSuccess and onDestroy both call it.
     */
    private void setDestroy() {
        if (mRtmChannel != null) {
            mRtmChannel.leave(null);
            mRtmChannel.release();
            mRtmChannel = null;
        }
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            mRtcEngine = null;
        }
    }

    /**
     * Runs on the main thread and reacts only to warnings whose relevance id equals this room's
     * id. It shows the warning text in a dialog, and a strength of 2 also closes the room through
     * the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Warn(WarnBean warnBean) {
        if (id.equals(warnBean.getRelevance_id())) {
            if (id.equals(warnBean.getRelevance_id())) {
                CustomDialog.build(this, R.layout.dialog_live_warning, (dialog, v) -> {
                    TextView tvText1 = v.findViewById(R.id.tvText1);
                    tvText1.setText(warnBean.getContent());
                    v.findViewById(R.id.btnConfirm).setOnClickListener(v1 -> dialog.doDismiss());

                }).show(R.style.MyCustomDialog);
                if (warnBean.getStrength() == 2) {
                    mPresenter.closeChatRoom(chatRoomDataBean != null ? chatRoomDataBean.getId() + "" : id);
                }
            }
        }

    }

    @Override
    public void finish() {
        // Finishing also destroys the shared engine and clears the field, so the later setDestroy
        // skips the engine branch.
        super.finish();
        RtcEngine.destroy();
        mRtcEngine = null;
    }
    /*************************************************
     rtm
     *************************************************/

    /*
     **@addChannel
     * 用于主播加入频道的函数
     **/
    private void addChannel() {
        //创建频道
        mRtmChannel = mRtmClient.createChannel(id, mRtmChannelListener);
        //在调用此方法时，需要设置加入频道的回调
        mRtmChannel.join(new ResultCallback<Void>() {
            // The join callback does not run on the main thread, so the chat list is replaced on
            // the UI thread with a single FirstJoinBean(4) entry, discarding whatever it held.
            @Override
            public void onSuccess(Void unused) {
                Log.d(TAG, "Successfully joins the channel!");
                runOnUiThread(() -> {
                    ArrayList list = new ArrayList<>();
                    list.add(new FirstJoinBean(4));
                    chatListAdapter.setList(list);
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                // A failed join is only logged; mRtmChannel stays assigned, and later sends still
                // go through it.
                Log.d(TAG, "join channel failure! errorCode = " + errorInfo.getErrorCode());
            }
        });
    }


    /**
     * 发送频道消息。
     *
     * @param msg 消息内容
     */
    public void sendChannelMessage(String msg) {
        //创建消息
        RtmMessage message = mRtmClient.createMessage();
        // The text is the JSON string built by the caller, and parseMsg reads its "type" field
        // once it is rendered locally.
        message.setText(msg);
        // Both outcomes clear the input and render msg through parseMsg on the UI thread, so the
        // host's own message appears in the list whether or not the send succeeded.
        mRtmChannel.sendMessage(message, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        etContent.setText("");
                        parseMsg(msg);
                    }
                });

            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        etContent.setText("");
                        parseMsg(msg);

                    }
                });

            }
        });
    }

    /**
     * Posts to the UI thread and switches on the string "type": "1", "0" and "3" are parsed into
     * their beans and appended to the chat. "info" parses its "data" object into chatRoomDataBean
     * and refreshes the header, and "hitlist" parses the whole text only to update the online
     * count and onlooker strip. Text that is not JSON, or has no "type", throws JSONException,
     * which is printed, and nothing is rendered.
     */
    private void parseMsg(String text) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(text);
                    String type = jsonObject.getString("type");
                    if (type.equals("1")) {
                        gitJsonBean_ = gson.fromJson(text, GitJsonBean.class);
                        chatListAdapter.addData(gitJsonBean_);
                    } else if (type.equals("0")) {
                        msgJsonBean = gson.fromJson(text, MsgJsonBean.class);
                        chatListAdapter.addData(msgJsonBean);
                    } else if (type.equals("3")) {
                        joinJsonBean = gson.fromJson(text, JoinJsonBean.class);
                        chatListAdapter.addData(joinJsonBean);
                    } else if (type.equals("4")) {

                    } else if (type.equals("ti")) {
                        // Leaves only when the kicked id matches this user: for
                        // {"type":"ti","userId":"42"} and an own uid of 42, "" + 42 gives "42",
                        // the strings are equal and setOutRoom runs.
                        String userId = jsonObject.getString("userId");
                        if (userId.equals("" + AppUtils.getUid()))
                            setOutRoom();
                    } else if (type.equals("info")) {

                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        chatRoomDataBean = gson.fromJson(jsonObject1.toString(), ChatRoomDataBean.class);
                        initData();
                    } else if (type.equals("hitlist")) {
                        ChatRoomDataBean chatRoomDataBean = GsonUtils.fromJson(text, ChatRoomDataBean.class);
                        tvOnlineNumber.setText(String.format("%s在线", chatRoomDataBean.getOnline()));
                        onlookerHeaderAdapter.setList(chatRoomDataBean.getHitlist());
                    }

                    // Runs for every recognised or unknown type, redrawing the list and scrolling
                    // to its newest entry.
                    chatListAdapter.notifyDataSetChanged();
                    chatRecyclerView.scrollToPosition(chatListAdapter.getItemCount() - 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Shows a toast that the user was removed from the room, then closes the activity.
     */
    private void setOutRoom() {
        ToastUtils.showShort("您已被请出直播间");
        finish();
    }

    /*************************************************
     接口实现
     *************************************************/
    @Override
    public void closeChatRoomSuccess(CloseChatRoomBean closeChatRoomBean) {
        // Both channels are released before the summary appears, so video and chat stop while the
        // overlay stays until its confirm button is pressed.
        setDestroy();
        showLiveFinishView(closeChatRoomBean);
    }

    @Override
    public void getChatRoomDataSuccess(ApiResponse<ChatRoomDataBean> chatRoomDataBeanApiResponse) {
        // The data is stored and rendered here, then the whole response is tagged "info" and
        // broadcast. Viewers read its "data" object in parseMsg, and the host renders it a second
        // time when its own send completes.
        chatRoomDataBean = chatRoomDataBeanApiResponse.getData();
        initData();
        chatRoomDataBeanApiResponse.setType("info");
        sendChannelMessage(GsonUtils.toJson(chatRoomDataBeanApiResponse));

    }

    @Override
    public void setNoTalkSuccess(String msg, String userId, String isNoTalk) {
        ToastUtils.showShort(msg);
        // Only a result of "1" broadcasts a "jin" notice for the user; any other value only shows
        // the toast.
        if (isNoTalk.equals("1")) {
            SendBlackPersonBean sendBlackPersonBean = new SendBlackPersonBean("jin", userId);
            sendChannelMessage(gson.toJson(sendBlackPersonBean));
        }

    }

    @Override
    public void sendMsgSuccess(SendMsgBean sendMsgBean) {
        // The entry combines the server-assigned id and content with this user's profile; type "0"
        // makes parseMsg append it as a chat line.
        MsgJsonBean msgJsonBean1 = new MsgJsonBean();
        msgJsonBean1.setContent(sendMsgBean.getContent());
        msgJsonBean1.setGender(AppUtils.getUGender());
        msgJsonBean1.setUserId("" + AppUtils.getUid());
        msgJsonBean1.setAvatar(AppUtils.getUAvatar());
        msgJsonBean1.setId(sendMsgBean.getId());
        msgJsonBean1.setType("0");
        msgJsonBean1.setLevelImg(AppUtils.getLevelmg());
        msgJsonBean1.setName(AppUtils.getUName());
        sendChannelMessage(gson.toJson(msgJsonBean1));

    }

    @Override
    public void setBlackSuccess(String msg, String userId) {
        ToastUtils.showShort(msg);
        SendBlackPersonBean sendBlackPersonBean = new SendBlackPersonBean("black", userId);
        sendChannelMessage(gson.toJson(sendBlackPersonBean));
        mPresenter.getChatRoomData(id, "" + type);

    }

    @Override
    public void kickoutSuccess(String msg, String userId) {
        ToastUtils.showShort(msg);
        SendBlackPersonBean sendBlackPersonBean = new SendBlackPersonBean("ti", userId);
        sendChannelMessage(gson.toJson(sendBlackPersonBean));
        mPresenter.getChatRoomData(id, "" + type);
    }

    @Override
    public void getNoTalkLstSuccess(List<ChatRoomPersonBean> chatRoomPersonBeans, int current_page, boolean isLastPage) {
        // Each page is handed to the dialog, which is shown only if it is not already open, so
        // refresh and load-more reuse the open dialog.
        mBannedDialog.setNoTalk(chatRoomPersonBeans, current_page, isLastPage);
        if (!mBannedDialog.isShowing())
            mBannedDialog.show();
    }

    @Override
    public void setBlacklist(List<ChatRoomPersonBean> chatRoomPersonBeans, int current_page, boolean isLastPage) {
        mBlacklistDialog.setBlackLst(chatRoomPersonBeans, current_page, isLastPage);
        if (!mBlacklistDialog.isShowing())
            mBlacklistDialog.show();
    }

    @Override
    public void removeSuccess(int position, String msg) {
        // Removes the row at the position that delBlack passed to removeBlack.
        mBlacklistDialog.removePosition(position);
        ToastUtils.showShort(msg);
    }

    @Override
    public void getChatRoomPersonLstSuccess(List<ChatRoomPersonBean> chatRoomPersonBeans, int current_page, boolean isLastPage) {
        // The dialog is created on the first result only, while its listener is set again on each
        // response. Its mute, blacklist and kick actions go to the presenter, whose results come
        // back through setNoTalkSuccess, setBlackSuccess and kickoutSuccess.
        if (mOnlookerDialog == null) {
            mOnlookerDialog = new OnlineOnlookerDialog(AnchorVideoLiveActivity.this, true);
        }

        mOnlookerDialog.setLstReflushOrLoadMore(new OnlineOnlookerDialog.LstReflushOrLoadMore() {
            @Override
            public void onRefresh(int page) {
                mPresenter.getChatRoomPersonLst(page, id);
            }

            @Override
            public void onLoadMore(int page) {
                mPresenter.getChatRoomPersonLst(page, id);
            }

            @Override
            public void setNoTalk(String userId, String userName) {
                mPresenter.noTalk(userId, userName);
            }

            @Override
            public void setBlack(String userId, String userName) {
                mPresenter.setBlack(userId, userName);
            }

            @Override
            public void letOut(String userId, String userName) {
                mPresenter.kickout(userId, userName);
            }
        });
        mOnlookerDialog.setData(chatRoomPersonBeans, current_page, isLastPage);
        if (!mOnlookerDialog.isShowing()) {
            mOnlookerDialog.show();
        }
    }
}
