/*
 * Runs the viewer side of a live room: it joins an Agora RTM channel for chat and an Agora RTC
 * channel for the stream, then keeps the header, chat list and onlooker strip in step with both
 * the backend presenter and channel messages. Outgoing actions (text, gifts, room info, quitting)
 * go to the presenter first, and its success callbacks build JSON beans and broadcast them through
 * sendChannelMessage, which also feeds each sent message back through parseMsg so the local list
 * shows it. parseMsg dispatches incoming text on its JSON "type" field. chatRoomDataBean gates
 * anchor checks, attention and the finish screen, and setDestroy releases both channels.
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
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.ChannelInfoBean;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.bean.FirstJoinBean;
import com.android.youth.bean.GiftLstBean;
import com.android.youth.bean.GitJsonBean;
import com.android.youth.bean.JoinJsonBean;
import com.android.youth.bean.MsgJsonBean;
import com.android.youth.bean.SendBlackPersonBean;
import com.android.youth.bean.SendGiftBean;
import com.android.youth.bean.SendMsgBean;
import com.android.youth.live.adapter.LiveChatListAdapter;
import com.android.youth.live.adapter.OnlookerHeaderAdapter;
import com.android.youth.live.dialog.GiftListDialog;
import com.android.youth.live.dialog.OnlineOnlookerDialog;
import com.android.youth.live.presenter.ClientVideoContact;
import com.android.youth.live.presenter.ClientVideoModel;
import com.android.youth.live.presenter.ClientVideoPresenter;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播间 IM通信.
 */
public class ClientVideoLiveActivity extends BaseActivity<ClientVideoContact.Presenter> implements ClientVideoContact.View {

    private static final String TAG = "ClientVideoLiveActivity";

    /**
     * Hidden when the finish screen is shown, so the live controls disappear under the summary
     * layout.
     */
    @BindView(R.id.mGroup)
    Group mGroup;

    /**
     * Room snapshot from getChatRoomDataSuccess or from an "info" channel message; it stays null
     * until one of them arrives, and isAnchor, the attention button, the header click, gift
     * sending and the finish screen all depend on it.
     */
    ChatRoomDataBean chatRoomDataBean;

    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.flTitle)
    FrameLayout flTitle;
    @BindView(R.id.live_video_grid_layout)
    VideoGridContainer mVideoGridContainer;
    @BindView(R.id.clHeader)
    ConstraintLayout clHeader;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.ivMember)
    ImageView ivMember;
    @BindView(R.id.tvAnchorName)
    TextView tvAnchorName;
    @BindView(R.id.tvOnlineNumber)
    TextView tvOnlineNumber;
    @BindView(R.id.tvLoveValue)
    TextView tvLoveValue;
    @BindView(R.id.tvAnchorId)
    TextView tvAnchorId;
    @BindView(R.id.ivAttention)
    ImageView ivAttention;
    @BindView(R.id.ivAllOnlooker)
    ImageView ivAllOnlooker;
    @BindView(R.id.onlookerRecyclerView)
    RecyclerView onlookerRecyclerView;
    @BindView(R.id.chatRecyclerView)
    RecyclerView chatRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.etContent)
    EditText etContent;
    /**
     * Shown with the room's background image for non-video rooms (type other than 3) and when the
     * remote stream goes offline.
     */
    @BindView(R.id.bgImage)
    ImageView bgImage;

    private OnlineOnlookerDialog mOnlookerDialog;//在线观众
    private GiftListDialog mGiftDialog;//礼物

    private LiveChatListAdapter chatListAdapter;//聊天列表
    private OnlookerHeaderAdapter onlookerHeaderAdapter;//观众列表

    /**
     * Passed straight to RtcEngine.setClientRole; defaults to 2 when the intent has no
     * "key_client_role" extra.
     */
    int role;//角色
    /**
     * Defaults to 3; only type 3 enables video in the engine, and any other value makes
     * showbasedata show the background image. It is also sent as a string to getChatRoomData.
     */
    int type;//直播类型

    //IM 消息
    private RtcEngine mRtcEngine;
    /**
     * Taken from AgoraUtils in onCreate; it creates both the channel and every outgoing
     * RtmMessage.
     */
    private RtmClient mRtmClient;//sdk全局对象
    /**
     * Null until addChannel runs and again after setDestroy, which is how a second release call is
     * skipped.
     */
    private RtmChannel mRtmChannel;//频道对象
    private Gson gson = new Gson();
    /**
     * These three beans are overwritten by each matching incoming message in parseMsg, so they
     * hold only the most recently parsed one of their kind.
     */
    private MsgJsonBean msgJsonBean = new MsgJsonBean();
    private GitJsonBean gitJsonBean_ = new GitJsonBean();
    private JoinJsonBean joinJsonBean = new JoinJsonBean();
    private SendBlackPersonBean sendBlackPersonBean = new SendBlackPersonBean();
    boolean loginStatus = false;
    /**
     * Room id from the "id" extra; used as the RTM channel name, the RTC channel name and the room
     * id in every presenter call.
     */
    String send_id = "";
    /**
     * RTC token from the "token" extra, passed to joinChannel.
     */
    String token = "";
    /**
     * Last text the user submitted from the input box; cleared from the box right after being
     * read.
     */
    String content = "";
    /**
     * startTime is set when the RTM channel join succeeds and endTime when the remote user goes
     * offline; their difference is the duration shown on the finish screen.
     */
    long startTime = 0, endTime = 0;


    /**
     * Agora calls these callbacks off the main thread, so the ones that touch views hop to the UI
     * thread with runOnUiThread first.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            LogUtils.d("onJoinChannelSuccess");
        }

        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Masking with 0xFFFFFFFFL widens the int uid to a long without sign
                    // extension, so uids above Integer.MAX_VALUE log as positive numbers.
                    Log.i("agora", "First remote video decoded, uid: " + (uid & 0xFFFFFFFFL));
                    // Each decoded remote stream adds another SurfaceView to the grid, one per uid
                    // reported here.
                    setupRemoteVideo(uid);
                }
            });
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            Log.e(TAG, "onConnectionStateChanged:" + state + "+" + reason);
        }

        // Treats any remote user going offline as the end of the broadcast.
        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            Log.e(TAG, "onUserOffline:" + uid + "+" + reason);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    endTime = System.currentTimeMillis();
                    bgImage.setVisibility(View.VISIBLE);
                    // Without room data there is no name, avatar or online count for the finish
                    // screen, so the activity simply closes.
                    if (chatRoomDataBean == null) {
                        finish();
                        return;
                    }
                    GlideUtils.loadImage(ClientVideoLiveActivity.this, chatRoomDataBean.getBag_img(), bgImage);
                    // Releases RTM and RTC before building the summary; setDestroy nulls both
                    // references, so the later call from onDestroy does nothing more.
                    setDestroy();
                    showLiveFinishView();
                }
            });
        }
    };

    /**
     * Only text messages are handled; every other channel event is left as an empty override.
     */
    private RtmChannelListener mRtmChannelListener = new RtmChannelListener() {
        @Override
        public void onMemberCountUpdated(int count) {

        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> attributes) {

        }

        //RtmMessage 包含的信息有：消息属性(RtmMessageType)、消息ID、消息内容、消息的接收时间和消息的发送者
        //RtmChannelMember 包含的信息有：频道ID、用户ID、频道Rtm频道对象
        @Override
        public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
            String msg = message.getText();
            String uid = fromMember.getUserId();
            // The sender's user id goes along so parseMsg can check whether kick messages came
            // from the anchor.
            parseMsg(msg, uid);
        }

        @Override
        public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember fromMember) {

        }

        @Override
        public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember fromMember) {

        }

        @Override
        public void onMemberJoined(RtmChannelMember member) {

        }

        @Override
        public void onMemberLeft(RtmChannelMember member) {

        }
    };


    @Override
    protected ClientVideoContact.Presenter createPresenter() {
        return new ClientVideoPresenter(this, new ClientVideoModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_client_video_live;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                //解决软键盘与底部输入框冲突问题
                .keyboardEnable(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .titleBar(flTitle)
                .init();


        // Intent extras are read before initializeEngine and addChannel, which both depend on
        // role, type, send_id and token.
        role = getIntent().getIntExtra("key_client_role", 2);
        type = getIntent().getIntExtra("type", 3);
        send_id = getIntent().getStringExtra("id");
        token = getIntent().getStringExtra("token");

        // Only the keyboard's Send action is consumed; returning false for other actions lets the
        // default handling run.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!etContent.getText().toString().trim().isEmpty()) {
                        content = etContent.getText().toString().trim();
                        etContent.setText("");
                        // The "0" type marks a plain text message; sendMsgSuccess only broadcasts
                        // to the channel for that type, after the backend accepts it.
                        mPresenter.sendMsg(send_id, content, "0");
                    } else ToastUtils.showShort("请您输入内容");
                    return true;
                }
                return false;
            }
        });
        hideBaseToolBar();
        initOnlookerHeaderRecyclerView();
        initChatRecyclerView();

        // Order matters here: the RTM client must exist before addChannel creates the channel, and
        // initializeEngine must create mRtcEngine before joinChannel uses it.
        mRtmClient = AgoraUtils.getRtmClient();
        addChannel();//加入聊天频道.
        initializeEngine();//加入视频频道.
        joinChannel();
        // Loads the gift catalogue up front so the gift dialog already has data and a send
        // listener when the user opens it.
        mPresenter.getGitData("1");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked; the event is always passed on, so hiding
        // the keyboard never swallows the tap.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (AppUtils.isShouldHideKeyboard(etContent, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Creates the RTC engine in broadcasting mode with the intent's role. Any exception is only
     * printed, which leaves mRtcEngine null when create fails.
     */
    private void initializeEngine() {
        try {
            mRtcEngine = RtcEngine.create(this, AppUtils.getAppId(), mRtcEventHandler);
            mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);

            mRtcEngine.setClientRole(role);
            if (type == 3)
                mRtcEngine.enableVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void joinChannel() {
        // Joins the RTC channel named by the room id using the stored token and the current user's
        // uid; the third argument is passed as an empty string.
        mRtcEngine.joinChannel(token, send_id + "", "", AppUtils.getUid());
    }


    /**
     * Leaves and releases the RTM channel, then leaves the RTC channel and destroys the engine,
     * nulling each reference so repeated calls are harmless.
     */
    private void setDestroy() {
        if (mRtmChannel != null) {
            mRtmChannel.leave(null);//离开频道
            mRtmChannel.release();//销毁频道
            mRtmChannel = null;
        }
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            mRtcEngine = null;
        }
    }

    private void showLiveFinishView() {
        // Splits the elapsed milliseconds into hours, minutes and seconds. For example 3,725,000
        // ms gives hour 1, min (3,725,000 − 3,600,000) / 60,000 = 2 and ss (125,000 − 120,000) /
        // 1000 = 5, shown as "1时2分5秒".
        long minTime = endTime - startTime;
        long hour = (minTime / (1000 * 60 * 60));
        long min = (minTime - hour * 60 * 60 * 1000) / (1000 * 60);
        long ss = (minTime - hour * 60 * 60 * 1000 - min * 60 * 1000) / (1000);

        // Needs chatRoomDataBean with a user and basic profile; onUserOffline only calls this
        // after checking the bean is not null.
        String online = chatRoomDataBean.getOnline();
        mGroup.setVisibility(View.GONE);
        View finish = View.inflate(this, R.layout.layout_queuemike_finish, null);
        TextView tvJoinNumber = (TextView) finish.findViewById(R.id.tvJoinNumber);
        TextView tvDuration = (TextView) finish.findViewById(R.id.tvDuration);
        TextView tvUserName = (TextView) finish.findViewById(R.id.tvUserName);
        ImageView ivFinishHeader = (ImageView) finish.findViewById(R.id.ivHeader);
        String time = hour + "时" + min + "分" + ss + "秒";
        tvDuration.setText(time);
        tvJoinNumber.setText(online);
        tvUserName.setText(chatRoomDataBean.getUser().getBasic().getNickname());
        GlideUtils.loadCircleImage(this, chatRoomDataBean.getUser().getBasic().getAvatar(), ivFinishHeader);
        finish.findViewById(R.id.btnConfirm).setOnClickListener(view -> {
            finish();
        });
        // The summary layout is laid over the whole root at full size instead of replacing it, and
        // its confirm button closes the activity.
        clRoot.addView(finish, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void setupRemoteVideo(int uid) {
        // A new renderer view is built for every call and bound to the uid with hidden render
        // mode, which crops the video to fill the view.
        SurfaceView surface = RtcEngine.CreateRendererView(getBaseContext());
        mVideoGridContainer.addView(surface);
        mRtcEngine.setupRemoteVideo(new VideoCanvas(surface,
                Constants.RENDER_MODE_HIDDEN, uid));
    }

    private void addChannel() {
        // The RTM channel shares its name with the RTC channel (the room id), and
        // mRtmChannelListener receives all its messages.
        mRtmChannel = mRtmClient.createChannel(send_id, mRtmChannelListener);//创建频道.
        mRtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, "Successfully joins the channel!");
                // Room data is requested only after the chat join succeeds, so the "info"
                // broadcast in getChatRoomDataSuccess goes to a channel this client is already in.
                startTime = System.currentTimeMillis();
                mPresenter.getChatRoomData(send_id, type + "");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        List<FirstJoinBean> list = new ArrayList<>();
                        list.add(new FirstJoinBean(4));
                        // Replaces any existing chat entries with a single FirstJoinBean entry
                        // before the join message is sent.
                        chatListAdapter.setList(list);

                        JoinJsonBean joinJsonBean_ = new JoinJsonBean(AppUtils.getLevelmg(), "3", AppUtils.getUName(), AppUtils.getUAvatar(), AppUtils.getUGender(), AppUtils.getUid() + "");
                        String msg = gson.toJson(joinJsonBean_);
                        // The join message built from the current user's profile is broadcast, and
                        // sendChannelMessage echoes it into the local list as well.
                        sendChannelMessage(msg);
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

    /**
     * Runs on the UI thread because it changes adapters and views, and it is called both from the
     * RTM listener thread and from send callbacks.
     */
    private void parseMsg(String msg, String uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject json;
                try {
                    json = new JSONObject(msg);
                    // This local type holds the message's "type" field and shadows the activity's
                    // live-type field inside this block; a message without "type" throws
                    // JSONException and is dropped.
                    String type = json.getString("type");

                    // "0", "1" and "3" are appended to the chat list as text, gift and join
                    // entries, and "4" is received but changes nothing.
                    if (type.equals("1")) {
                        gitJsonBean_ = gson.fromJson(msg, GitJsonBean.class);
                        chatListAdapter.addData(gitJsonBean_);
                    } else if (type.equals("0")) {
                        msgJsonBean = gson.fromJson(msg, MsgJsonBean.class);
                        chatListAdapter.addData(msgJsonBean);
                    } else if (type.equals("3")) {
                        joinJsonBean = gson.fromJson(msg, JoinJsonBean.class);
                        chatListAdapter.addData(joinJsonBean);
                    } else if (type.equals("4")) {
                        //设置上麦人员在线状态
                    } else if (type.equals("ti")) {
                        JSONObject json_ = json;
                        String userId = json_.getString("userId");
                        // Leaving needs both conditions: the kicked user id is this user's uid and
                        // the sender is the room's anchor. Before room data arrives isAnchor is
                        // false, so such messages are ignored.
                        if (userId.equals(AppUtils.getUid() + "") && isAnchor(uid)) {
                            setOutRoom();
                        }
                    } else if (type.equals("info")) {
                        JSONObject json_ = json;
                        JSONObject object = json_.getJSONObject("data");
                        // Another client's room snapshot replaces this client's own, then the
                        // header is redrawn from it.
                        chatRoomDataBean = gson.fromJson(object.toString(), ChatRoomDataBean.class);
                        showbasedata(chatRoomDataBean);
                    } else if (type.equals("black")) {
                        sendBlackPersonBean = gson.fromJson(msg, SendBlackPersonBean.class);
                        if ((AppUtils.getUid() + "").equals(sendBlackPersonBean.getUserId()) && isAnchor(uid)) {
                            setOutRoom();
                        }
                    } else if (type.equals("jin")) {
                        sendBlackPersonBean = gson.fromJson(msg, SendBlackPersonBean.class);
                        // Unlike "black", this branch does not check the sender; it only shows the
                        // notice dialog when the user id matches.
                        if ((AppUtils.getUid() + "").equals(sendBlackPersonBean.getUserId())) {
                            showNotice();
                        }
                    } else if (type.equals("hitlist")) {
                        // Only the online count and onlooker strip are updated; the parsed bean is
                        // not stored in chatRoomDataBean.
                        ChatRoomDataBean bean = GsonUtils.fromJson(msg, ChatRoomDataBean.class);
                        tvOnlineNumber.setText(String.format("%s在线", bean.getOnline()));
                        onlookerHeaderAdapter.setList(bean.getHitlist());
                    }

                    // Runs for every message type, including ones that changed nothing, keeping
                    // the chat list scrolled to its newest item.
                    chatListAdapter.notifyDataSetChanged();
                    chatRecyclerView.scrollToPosition(chatListAdapter.getItemCount() - 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showNotice() {
        // Shows a dialog telling the user they have been barred from speaking; its button only
        // dismisses the dialog.
        CustomDialog.build(this, R.layout.dialog_queuemikenotice, (dialog, v) -> {
            TextView dialog_countdown = v.findViewById(R.id.dialog_countdown);
            TextView dialog_go = v.findViewById(R.id.dialog_go);
            dialog_countdown.setText("您因为违法聊天室规定,已经被禁止发言,请以后自觉" +
                    " 约束管控自己的行为");
            dialog_go.setText("确定");
            dialog_go.setOnClickListener(view -> dialog.doDismiss());
        }).show(R.style.MyCustomDialog);
    }

    private boolean isAnchor(String uid) {
        // Compares the room owner's user id, as a string, with the sender's uid; it is false while
        // chatRoomDataBean is null.
        return chatRoomDataBean != null && (chatRoomDataBean.getUser_id() + "").equals(uid);
    }

    private void setOutRoom() {
        ToastUtils.showShort("您已被请出直播间");
        finish();
    }

    public void sendChannelMessage(String msg) {
        sendChannelMessage(msg, false);
    }

    /**
     * When finish is true the activity closes after the send completes; otherwise the input is
     * cleared and the message is fed into parseMsg with this user's uid, so it shows up locally.
     */
    public void sendChannelMessage(String msg, boolean finish) {
        RtmMessage message = mRtmClient.createMessage();
        message.setText(msg);
        // The success and failure callbacks do the same thing, so a message that fails to send is
        // still shown locally and quitting still closes the activity.
        mRtmChannel.sendMessage(message, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                runOnUiThread(() -> {
                    if (finish) {
                        finish();
                    } else {
                        etContent.setText("");
                        parseMsg(msg, AppUtils.getUid() + "");
                    }
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                runOnUiThread(() -> {
                    if (finish) {
                        finish();
                    } else {
                        etContent.setText("");
                        parseMsg(msg, AppUtils.getUid() + "");
                    }
                });
            }
        });
    }

    private void initOnlookerHeaderRecyclerView() {
        onlookerHeaderAdapter = new OnlookerHeaderAdapter();
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        onlookerRecyclerView.setLayoutManager(linearLayout);
        onlookerRecyclerView.setAdapter(onlookerHeaderAdapter);
        onlookerHeaderAdapter.setGoMain(new OnlookerHeaderAdapter.GoMain() {
            @Override
            public void Go(String id, String gender) {
                // The adapter hands over the id as a string; Integer.parseInt throws
                // NumberFormatException if it is not a number.
                UserHomePageActivity.start(ClientVideoLiveActivity.this, Integer.parseInt(id), gender);
            }
        });
    }

    /**
     * 聊天室.
     */
    private void initChatRecyclerView() {
        // One vertical list holds every message kind; GridItemDecoration adds a transparent gap
        // between rows, including after the last one.
        chatListAdapter = new LiveChatListAdapter();
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp6)
                .setColorResource(R.color.transparent)
                .setShowLastLine(true)
                .build();
        chatRecyclerView.addItemDecoration(gridItemDecoration);

        chatRecyclerView.setAdapter(chatListAdapter);
        chatListAdapter.setGoMain(new LiveChatListAdapter.GoMain() {
            @Override
            public void Go(String id, String gender) {
                UserHomePageActivity.start(ClientVideoLiveActivity.this, Integer.parseInt(id), gender);
            }
        });
    }

    @OnClick({R.id.ivClose, R.id.ivAllOnlooker, R.id.ivSendGift, R.id.ivAttention, R.id.clHeader})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                showExitDialog();
                break;
            case R.id.ivAllOnlooker:
                //弹出在线观众Dialog.
                mPresenter.getChatRoomPersonLst(1, send_id);
                break;
            case R.id.ivSendGift:
                showGiftListDialog();
                break;
            case R.id.ivAttention:
                // Attention and the header click need the anchor's id, so they do nothing until
                // room data has loaded.
                if (chatRoomDataBean == null) break;
                // isattaction picks cancel or add; the icon and flag change only in the
                // presenter's success callbacks.
                if (isattaction)
                    mPresenter.cancelAttention(chatRoomDataBean.getUser_id() + "");
                else mPresenter.addAttention(chatRoomDataBean.getUser_id() + "");
                break;
            case R.id.clHeader:
                if (chatRoomDataBean == null) break;
                UserHomePageActivity.start(this, chatRoomDataBean.getUser().getBasic().getId(), chatRoomDataBean.getUser().getBasic().getGender());
                break;
        }
    }

    private void showOnlookerDialog() {
        if (mOnlookerDialog == null) {
            mOnlookerDialog = new OnlineOnlookerDialog(this, false);
        }
        mOnlookerDialog.show();
    }

    private void showGiftListDialog() {
        if (mGiftDialog == null) {
            mGiftDialog = new GiftListDialog(this);
        }
        mGiftDialog.show();
    }

    private void showExitDialog() {
        CustomDialog.build(this, R.layout.dialog_exit_live, (dialog, v) -> {
            //custom view to show options.
            v.findViewById(R.id.btnConfirm).setOnClickListener(v1 -> {
                dialog.doDismiss();
                // Quitting first goes through the backend; quitChatRoomSuccess then broadcasts the
                // updated room and closes the activity once the send completes.
                mPresenter.quitChatRoom(send_id);
            });
            v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> {
                dialog.doDismiss();
            });
        }).show(R.style.MyCustomDialog);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();//询问用户确定退出
            // Back shows the exit dialog instead, and since super is not called here the default
            // back handling is skipped.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed before the channels are released so neither outlives the
        // activity's window.
        super.onDestroy();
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

    /**********************************/
    @Override
    public void getGitDataSuccess(GiftLstBean bean) {
        // Reuses a dialog that may already exist and sets a new send listener each time the gift
        // data loads.
        if (mGiftDialog == null) {
            mGiftDialog = new GiftListDialog(this);//创建一个礼物对话框.
        }
        //设置
        mGiftDialog.setSendGift(new GiftListDialog.SendGift() {
            @Override
            public void send(String msg) {
                // chatRoomDataBean is read when a gift is sent, not when the listener is set, so
                // gifts depend on room data having arrived by then.
                mPresenter.sendGift(msg, chatRoomDataBean.getUser_id() + "", send_id, "");
            }
        });

        mGiftDialog.setGiftData(bean);//设置礼物数据
    }

    @Override
    public void SendGiftSuccess(SendGiftBean bean) {
        // Records the gift as a "1" message with the backend; sendMsgSuccess does not broadcast
        // for that type, because the gift bean built below is sent directly.
        mPresenter.sendMsg(send_id, bean.getTitle(), "1");
        // The response's updated balance is pushed into the open gift dialog.
        mGiftDialog.reflushbeans(bean.getBeans());

        GitJsonBean bean_ = new GitJsonBean();
        bean_.setContent(bean.getTitle());
        bean_.setGiftId(bean.getGift_id());
        // Seconds since the epoch as a string; the id is left empty for gift messages.
        bean_.setTime(System.currentTimeMillis() / 1000 + "");
        bean_.setGender(AppUtils.getUGender());
        bean_.setId("");
        bean_.setAvatar(AppUtils.getUAvatar());
        bean_.setUserId(AppUtils.getUid() + "");
        bean_.setGiftImg(bean.getImg());
        bean_.setType("1");
        bean_.setName(AppUtils.getUName());
        bean_.setLevelImg(AppUtils.getLevelmg());

        String json = gson.toJson(bean_);
        sendChannelMessage(json);
        // Fetching room data again also broadcasts a fresh "info" snapshot, so every client's
        // header catches up with the gift.
        mPresenter.getChatRoomData(send_id, type + "");
    }

    @Override
    public void sendMsgSuccess(SendMsgBean bean, String smesType) {
        // Only plain text ("0") is broadcast here, using the id the backend returned and the
        // current user's profile.
        if (smesType.equals("0")) {
            MsgJsonBean bean_ = new MsgJsonBean();
            bean_.setContent(bean.getContent());
            bean_.setUserId(AppUtils.getUid() + "");
            bean_.setGender(AppUtils.getUGender());
            bean_.setAvatar(AppUtils.getUAvatar());
            bean_.setId(bean.getId());
            bean_.setType("0");
            bean_.setLevelImg(AppUtils.getLevelmg());
            bean_.setName(AppUtils.getUName());
            String json = gson.toJson(bean_);
            sendChannelMessage(json);
        }
    }

    @Override
    public void getChatRoomDataSuccess(ChatRoomDataBean chatRoomDataBean) {
        // Stores the room before drawing it, so isAnchor and the finish screen can use it once
        // this returns.
        this.chatRoomDataBean = chatRoomDataBean;
        showbasedata(chatRoomDataBean);

        //把直播间信息广播给该频道所有成员.
        ChannelInfoBean channelInfoBean = new ChannelInfoBean(chatRoomDataBean, "info", "1", "成功", System.currentTimeMillis() / 1000 + "");
        String json = gson.toJson(channelInfoBean);
        sendChannelMessage(json);
    }

    @Override
    public void addAttentionSuccess() {
        // Keeps the flag and the selected icon in step, so the next attention click cancels.
        isattaction = true;
        ivAttention.setSelected(true);
    }

    @Override
    public void cancelAttionSuccess() {
        isattaction = false;
        ivAttention.setSelected(false);
    }

    @Override
    public void quitChatRoomSuccess(ChatRoomDataBean bean) {
        // Reuses the backend's room bean as a "hitlist" message so other viewers refresh their
        // online count and onlooker strip; finish=true closes this screen after the send
        // completes.
        bean.setType("hitlist");
        sendChannelMessage(GsonUtils.toJson(bean), true);
    }

    @Override
    public void getChatRoomPersonLstSuccess(List<ChatRoomPersonBean> list, int page, boolean isLastPage) {
        if (mOnlookerDialog == null) {
            mOnlookerDialog = new OnlineOnlookerDialog(this, false);
        }
        // Refresh and load-more both request the page the dialog passes in, and each result comes
        // back here and replaces the listener.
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
            public void letOut(String id, String name) {

            }

            @Override
            public void setNoTalk(String id, String name) {

            }

            @Override
            public void setBlack(String id, String name) {

            }
        });
        mOnlookerDialog.setData( list, page, isLastPage);
        // Later pages only update the open dialog's data; it is shown only when not already
        // visible.
        if (!mOnlookerDialog.isShowing())
            mOnlookerDialog.show();
    }

    /***********************************/

    boolean isattaction = false;

    /**
     * Redraws the header from a room snapshot; it expects getUser().getBasic() to be present and
     * is called both from the presenter result and from incoming "info" messages.
     */
    private void showbasedata(ChatRoomDataBean chatRoomDataBean) {
        GlideUtils.loadCircleImage(this, chatRoomDataBean.getUser().getBasic().getAvatar(), ivHeader);
        GlideUtils.loadImage(ClientVideoLiveActivity.this, chatRoomDataBean.getUser().getBasic().getLevel_img(), ivMember, R.color.transparent);
        tvAnchorName.setText(chatRoomDataBean.getUser().getBasic().getNickname());
        tvOnlineNumber.setText(String.format("%s在线", chatRoomDataBean.getOnline()));
        tvLoveValue.setText(chatRoomDataBean.getCrr_fight() + "");
        tvAnchorId.setText(String.format("主播ID: %s", chatRoomDataBean.getUser().getBasic().getNumber()));

        // Do_sub equal to 1 means the user already follows the anchor; any other value clears both
        // the flag and the icon.
        if (chatRoomDataBean.getDo_sub() == 1) {
            ivAttention.setSelected(true);
            isattaction = true;
        } else {
            ivAttention.setSelected(false);
            isattaction = false;
        }
        onlookerHeaderAdapter.setList(chatRoomDataBean.getHitlist());
        // Rooms that are not video (type other than 3) show the room's background image instead of
        // a stream.
        if (type != 3) {
            bgImage.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(ClientVideoLiveActivity.this, chatRoomDataBean.getBag_img(), bgImage);
        }
    }
}
