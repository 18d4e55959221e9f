/*
 * Runs one queue-based co-hosting live room: it joins an Agora RTM chat channel named by the room
 * id from the intent, loads the room through the presenter, and then joins an RTC video channel
 * when an anchor holds the mic. Room state sits in queuMikeBean and role, and initData re-applies
 * both to the views each time a fresh bean arrives, whether from a presenter callback or a "kaiBo"
 * channel message. Chat, gifts, online counts, queue changes and kick or blacklist notices travel
 * as JSON text that sendChannelMessage broadcasts and parseMsg dispatches by its "type" field.
 * EventBus events from elsewhere in the app deliver queue stop, anchor off-line and warning
 * notices. Teardown must leave the RTM channel and the RTC engine before a new intent re-joins,
 * and setAllDestroy also cancels the shared countdown timer and unregisters from EventBus.
 */
package com.android.youth.live;

import android.content.Intent;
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
import com.android.youth.bean.AnChorLstBean;
import com.android.youth.bean.ApplyQueueMikeBean;
import com.android.youth.bean.BlackBean;
import com.android.youth.bean.CancelQueueMikeBean;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.bean.FirstJoinBean;
import com.android.youth.bean.GiftLstBean;
import com.android.youth.bean.GitJsonBean;
import com.android.youth.bean.JoinJsonBean;
import com.android.youth.bean.MsgJsonBean;
import com.android.youth.bean.OffLineBean;
import com.android.youth.bean.OffLiveBean;
import com.android.youth.bean.OnLineBean;
import com.android.youth.bean.QueuMikeBean;
import com.android.youth.bean.QueueMikeInfoBea;
import com.android.youth.bean.QueueNotice;
import com.android.youth.bean.SendBlackPersonBean;
import com.android.youth.bean.SendGiftBean;
import com.android.youth.bean.SendMsgBean;
import com.android.youth.bean.StopQueueMikeBean;
import com.android.youth.bean.WarnBean;
import com.android.youth.live.adapter.LiveChatListAdapter;
import com.android.youth.live.adapter.QueueAnchorHeaderAdapter;
import com.android.youth.live.dialog.BannedPostDialog;
import com.android.youth.live.dialog.BlacklistDialog;
import com.android.youth.live.dialog.GiftListDialog;
import com.android.youth.live.dialog.OnlineOnlookerDialog;
import com.android.youth.live.dialog.QueueAnchorDialog;
import com.android.youth.live.presenter.QueueMMikeLiveContact;
import com.android.youth.live.presenter.QueueMikeLiveModel;
import com.android.youth.live.presenter.QueueMikePresenter;
import com.android.youth.live.ui.VideoGridContainer;
import com.android.youth.utils.AgoraUtils;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.GlideUtils;
import com.android.youth.utils.PickerViewUtils;
import com.android.youth.utils.RxTimerUtil;
import com.android.youth.view.GridItemDecoration;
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
 * 连麦直播界面
 */
public class QueueMikeLiveActivity extends BaseActivity<QueueMMikeLiveContact.Presenter> implements QueueMMikeLiveContact.View {

    private static final String TAG = "QueueMikeLiveActivity";
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvAnchorId)
    TextView tvAnchorId;
    @BindView(R.id.tvAnchorName)
    TextView tvAnchorName;
    @BindView(R.id.ivAttention)
    ImageView ivAttention;
    @BindView(R.id.live_video_grid_layout)
    VideoGridContainer mVideoGridContainer;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvOnlineNumber)
    TextView tvOnlineNumber;
    @BindView(R.id.ivMenu)
    ImageView ivMenu;
    @BindView(R.id.tvAnchorName1)
    TextView tvAnchorName1;
    @BindView(R.id.ivOnlineUser)
    ImageView ivOnlineUser;
    @BindView(R.id.anchorRecyclerView)
    RecyclerView anchorRecyclerView;
    @BindView(R.id.chatRecyclerView)
    RecyclerView chatRecyclerView;
    @BindView(R.id.ivSendGift)
    ImageView ivSendGift;
    @BindView(R.id.tvLoveValue)
    TextView tvLoveValue;
    @BindView(R.id.clHeader)
    ConstraintLayout clHeader;
    @BindView(R.id.ivMember)
    ImageView ivMember;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.ivAllOnlooker)
    ImageView ivAllOnlooker;
    @BindView(R.id.bgImage)
    ImageView bgImage;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tvCountdown)
    TextView tvCountdown;
    @BindView(R.id.tvMikeSort)
    TextView tvMikeSort;
    @BindView(R.id.mGroup)
    Group mGroup;
    /**
     * One Gson instance serializes every outgoing channel payload and parses every incoming one,
     * so all message beans must stay Gson-friendly.
     */
    private Gson gson = new Gson();
    private QueueAnchorHeaderAdapter anchorHeaderAdapter;
    private LiveChatListAdapter chatListAdapter;
    private QueueAnchorDialog mQueueAnchorDialog;
    /**
     * These bean fields are overwritten by parseMsg each time a message of the matching type
     * arrives, so they only ever hold the latest parsed message of that kind.
     */
    private MsgJsonBean msgJsonBean = new MsgJsonBean();
    private GitJsonBean gitJsonBean_ = new GitJsonBean();
    private OnLineBean onLineBean = new OnLineBean();
    private OffLineBean offLineBean = new OffLineBean();
    private QueueNotice queueNotice = new QueueNotice();
    private JoinJsonBean joinJsonBean = new JoinJsonBean();
    private GiftListDialog mGiftDialog;
    private BlacklistDialog mBlacklistDialog;
    private BannedPostDialog mBannedDialog;
    private OnlineOnlookerDialog mOnlookerDialog;
    private CustomDialog mMenuDialog;
    /**
     * Holds the last parsed "ti" or "black" notice; parseMsg reads its user id and online count
     * right after each parse.
     */
    private SendBlackPersonBean sendBlackPersonBean = new SendBlackPersonBean();
    @BindView(R.id.flTitle)
    FrameLayout flTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else so that queue, off-live and warning events posted during
        // setup still reach the @Subscribe handlers; setAllDestroy is the matching unregister.
        EventBus.getDefault().register(this);
        // startTime is set only here, so the duration shown by showLiveFinishView counts from
        // first creation, even if onNewIntent later switches rooms.
        startTime = System.currentTimeMillis();
        // send_id, role and token must be read before any listener below parses send_id and before
        // addChannel uses it as the RTM channel name.
        receiveData();
        // Sending from the keyboard only posts the text through the presenter; the chat line
        // itself is broadcast later by sendMsgSuccess, after the server answers.
        etContent.setOnEditorActionListener((v1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (!etContent.getText().toString().trim().isEmpty()) {
                    mPresenter.sendMsg(send_id, etContent.getText().toString().trim(), "0");
                    etContent.setText("");
                } else {
                    ToastUtils.showShort("请您输入内容");
                }
                return true;
            }
            return false;
        });
        if (mBlacklistDialog == null) {
            mBlacklistDialog = new BlacklistDialog(this);
        }
        if (mBannedDialog == null) {
            mBannedDialog = new BannedPostDialog(this);
        }
        /**
         * 连麦直播禁言名单
         */
        mBannedDialog.setLstReflushOrLoadMore(new BannedPostDialog.LstReflushOrLoadMore() {
            @Override
            public void onRefresh(int page) {
                try {
                    mPresenter.getMikeRoomPerson(-1, Integer.parseInt(send_id), null, page);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore(int page) {
                try {
                    mPresenter.getMikeRoomPerson(-1, Integer.parseInt(send_id), null, page);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void removeNoTalk(int position, String userId) {
                try {
                    // The dialog's list position is passed as the first argument and the parsed
                    // user id as the second; a user id that is not a number is caught and printed.
                    mPresenter.setMikeNoTalk(position, Integer.parseInt(userId));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        /**
         * 连麦直播黑名单设置
         */

        mBlacklistDialog.setLstReflushOrLoadMore(new BlacklistDialog.LstReflushOrLoadMore() {
            @Override
            public void onRefresh(int page) {
                try {
                    mPresenter.getMikeRoomPerson(-2, Integer.parseInt(send_id), null, page);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore(int page) {
                try {
                    mPresenter.getMikeRoomPerson(-2, Integer.parseInt(send_id), null, page);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void delBlack(int position, int userId) {
                // The position is passed through so removeBlackSuccess can later drop that row
                // from the dialog.
                mPresenter.removeMikeBlack(position, userId);
            }
        });
        this.hideBaseToolBar();
        //初始化沉浸式
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .titleBar(flTitle)
                .init();
        // Both adapters must exist before addChannel, because its join callback writes into
        // chatListAdapter.
        initOnlookerHeaderRecyclerView();
        initChatRecyclerView();

        // The RTM client comes from a shared utility and must be set before addChannel, which
        // creates the channel from it.
        mRtmClient = AgoraUtils.getRtmClient();
        addChannel();

        // Preloads the gift list so getGitDataSuccess can fill and wire the gift dialog before the
        // user opens it.
        mPresenter.getGitData("1");
    }

    /**
     * 点拦截dispatchTouchEvent它首先会被调用
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down is checked, so a tap outside the input hides the keyboard once; the
        // event is always passed on to super, so views still get the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (AppUtils.isShouldHideKeyboard(etContent, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void receiveData() {
        // When the extra is missing the user starts as audience; initData later overwrites role
        // from the room data.
        role = getIntent().getIntExtra("key_client_role", Constants.CLIENT_ROLE_AUDIENCE);
        token = getIntent().getStringExtra("token");
        send_id = getIntent().getStringExtra("id");
    }

    /**
     * 改变状态
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Leaves the old RTC and RTM channels before reading the new extras, so the old room's
        // channels are released before addChannel joins the new room named by the new send_id.
        setIntent(intent);
        destroyLive();
        setDestroy();
        receiveData();
        addChannel();
    }

    private void addChannel() {
        // The RTM channel name is the room id string, and mRtmChannelListener feeds every text
        // message from it into parseMsg.
        mRtmChannel = mRtmClient.createChannel(send_id, mRtmChannelListener);
        mRtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Log.d(TAG, "Successfully joins the channel!");
                // Room data is only requested after the join succeeds, so the "count" and "kaiBo"
                // messages that initData sends go out on a channel that is already joined.
                mPresenter.getChatRoomData(send_id);
                // The join callback arrives off the UI thread, so adapter and view work is moved
                // onto it.
                runOnUiThread(() -> {
                    List<FirstJoinBean> list = new ArrayList<>();
                    list.add(new FirstJoinBean(4));
                    // Replaces any chat items from an earlier room with one FirstJoinBean built
                    // from 4.
                    chatListAdapter.setList(list);
                    // Broadcasts a "join" message built from the current user's level image, name,
                    // avatar, gender and id; isParse is true, so the sender's own join line is
                    // also added to the chat.
                    String joinSuccessId = gson.toJson(new JoinJsonBean(AppUtils.getLevelmg(), "join", AppUtils.getUName(), AppUtils.getUAvatar(), AppUtils.getUGender(), AppUtils.getUid() + ""));
                    sendChannelMessage(joinSuccessId, true);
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
     * 观众部分头像
     */
    private void initOnlookerHeaderRecyclerView() {
        // A horizontal strip of the mic queue; its list is replaced by initData, OffLive, the
        // "wheat_apply" message and applyQueueMikeSuccess.
        anchorHeaderAdapter = new QueueAnchorHeaderAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        anchorRecyclerView.setLayoutManager(manager);
        anchorRecyclerView.setAdapter(anchorHeaderAdapter);
        anchorHeaderAdapter.setGoMain((userId, gender) -> {
            // Both lists open a user's home page; the user id arrives as a string and is parsed to
            // an int here.
            UserHomePageActivity.start(QueueMikeLiveActivity.this, Integer.parseInt(userId), gender);
        });
    }

    /**
     * 连麦直播聊天
     */
    private void initChatRecyclerView() {
        chatListAdapter = new LiveChatListAdapter();
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Uses a transparent 6dp spacer between chat rows, shown after the last row as well.
        GridItemDecoration decoration = new GridItemDecoration.Builder(this).setHorizontalSpan(R.dimen.dp6).setColorResource(R.color.transparent).setShowLastLine(true).build();
        chatRecyclerView.addItemDecoration(decoration);
        chatRecyclerView.setAdapter(chatListAdapter);
        chatListAdapter.setGoMain((userId, gender) -> {
            UserHomePageActivity.start(QueueMikeLiveActivity.this, Integer.parseInt(userId), gender);
        });
    }

    @Override
    protected QueueMMikeLiveContact.Presenter createPresenter() {
        // The presenter is built with this activity as its view, so every ...Success callback
        // below is invoked by it.
        return new QueueMikePresenter(this, new QueueMikeLiveModel());
    }

    @OnClick({R.id.ivAllOnlooker, R.id.ivAttention, R.id.ivClose, R.id.ivMenu, R.id.ivOnlineUser, R.id.clHeader, R.id.ivSendGift, R.id.tvMikeSort})
    public void onViewClicked(View view) {
        // All cases except ivClose, ivMenu, ivSendGift and ivOnlineUser read queuMikeBean, which
        // stays null until room data arrives through getChatRoomDataSuccess or a "kaiBo" message.
        switch (view.getId()) {
            case R.id.ivAllOnlooker://连麦上麦
                mPresenter.anchorLst(queuMikeBean.getId() + "");
                break;
            case R.id.ivAttention://关注
                // A null anchor user id means no one holds the mic, so the follow tap does
                // nothing; otherwise isattaction picks between cancel and add.
                if (queuMikeBean.getCrr().getUser_id() != null) {
                    if (isattaction) {
                        mPresenter.cancelAttention(queuMikeBean.getCrr().getUser_id());
                    } else {
                        mPresenter.addAttention(queuMikeBean.getCrr().getUser_id());
                    }
                }
                break;
            case R.id.ivClose://关闭
                showExitDialog();
                break;
            case R.id.ivMenu://菜单
                showMenuDialog();
                break;
            case R.id.ivOnlineUser://在线用户
                try {
                    // Online users are requested with null as the first argument and 1 as the
                    // third; the answer arrives in setOnlineUserList.
                    mPresenter.getMikeRoomPerson(null, Integer.parseInt(send_id), 1, 1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.clHeader://主播主页
                if (queuMikeBean.getCrr().getUser_id() != null) {
                    UserHomePageActivity.start(QueueMikeLiveActivity.this, Integer.parseInt(queuMikeBean.getCrr().getUser_id()), queuMikeBean.getCrr().getGender());
                }
                break;
            case R.id.ivSendGift://送礼
                showGiftListDialog();
                break;
            case R.id.tvMikeSort://申请排位
                selectMinutes();
                break;

        }
    }


    /**
     * 选择时长
     */
    private void selectMinutes() {
        // The picker lists the room's duration settings, and the chosen row index options1 picks
        // the id that is sent with the room id to apply for a queue slot.
        PickerViewUtils.showCustomPickerView(this, "选择时长", queuMikeBean.getDuration_setting(), null, (options1, options2, options3, v) -> {
            mPresenter.applyQueueMike(queuMikeBean.getDuration_setting().get(options1).getId(), send_id);
        });
    }

    /**
     * 上麦
     */
    private void showQueueAnchorDialog(List<AnChorLstBean> lst) {
        // The anchor dialog is created once and reused; each call only swaps in the new list
        // before showing it.
        if (mQueueAnchorDialog == null) {
            mQueueAnchorDialog = new QueueAnchorDialog(this);
        }
        mQueueAnchorDialog.setAnchorLst(lst);
        mQueueAnchorDialog.show();
    }

    /**
     * 送出礼物
     */
    private void showGiftListDialog() {
        if (mGiftDialog == null) {
            mGiftDialog = new GiftListDialog(this);
        }
        mGiftDialog.show();
    }

    /**
     * 展示菜单
     */
    private void showMenuDialog() {
        // The menu dialog is kept in mMenuDialog so closeAnchorDialog can dismiss it on teardown;
        // each item dismisses the menu after asking for page 1 of its list.
        mMenuDialog = CustomDialog.show(this, R.layout.dialog_anchor_chat_menu, (dialog, v) -> {
            v.findViewById(R.id.tvBannedPostList).setOnClickListener(v1 -> {
                //禁言名单
                try {
                    mPresenter.getMikeRoomPerson(-1, Integer.parseInt(send_id), null, 1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                dialog.doDismiss();
            });
            v.findViewById(R.id.tvBlackList).setOnClickListener(v1 -> {
                //黑名单
                try {
                    mPresenter.getMikeRoomPerson(-2, Integer.parseInt(send_id), null, 1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                dialog.doDismiss();
            });
        }).setAlign(CustomDialog.ALIGN.BOTTOM);
    }

    /**
     * 离开直播间询问
     */
    private void showExitDialog() {
        // Audience members quit the chat room, and quitChatRoomSuccess finishes the activity; a
        // broadcaster sees the text changed to an end-broadcast prompt and calls anchroOffLive
        // with the room id instead.
        if (role == Constants.CLIENT_ROLE_AUDIENCE) {
            CustomDialog.build(this, R.layout.dialog_exit_live, (dialog, v) -> {
                v.findViewById(R.id.btnConfirm).setOnClickListener(v1 -> {
                    dialog.doDismiss();
                    mPresenter.quitChatRoom(send_id);
                });
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> {
                    dialog.doDismiss();
                });
            }).show(R.style.MyCustomDialog);
        } else {
            CustomDialog.build(this, R.layout.dialog_exit_live, (dialog, v) -> {
                TextView tvText1 = v.findViewById(R.id.tvText1);
                tvText1.setText("是否确认下播");
                v.findViewById(R.id.btnConfirm).setOnClickListener(v1 -> {
                    dialog.doDismiss();
                    mPresenter.anchroOffLive(queuMikeBean.getId() + "");
                });
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> {
                    dialog.doDismiss();
                });
            }).show(R.style.MyCustomDialog);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // setAllDestroy runs after super.onDestroy, so RTC, RTM, timer and EventBus teardown
        // happen in the last step of destruction.
        setAllDestroy();
    }

    /**
     * Also called from showLiveFinishView, so it can run twice for one activity; the RTC and RTM
     * steps each check for null before releasing.
     */
    private void setAllDestroy() {
        if (mQueueAnchorDialog != null) {
            mQueueAnchorDialog.dismiss();
            mQueueAnchorDialog = null;
        }
        if (mGiftDialog != null) {
            mGiftDialog.dismiss();
            mGiftDialog = null;
        }
        // Leaves and releases the RTM channel before the RTC engine is destroyed and the video
        // views are removed.
        setDestroy();
        destroyLive();
        // The countdown timer is shared through RxTimerUtil, so cancelling here stops any tick
        // that would still write to tvCountdown.
        RxTimerUtil.cancel();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CancelQueueMike(CancelQueueMikeBean cancelQueueMikeBean) {
        // Each cancel event removes the first entry of the queue strip and redraws the whole list.
        anchorHeaderAdapter.getData().remove(0);
        anchorHeaderAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StopQueueMike(StopQueueMikeBean stopQueueMikeBean) {
        // Events for other rooms are ignored; endTime is stamped when the notice arrives, so the
        // shown duration runs from onCreate to this moment, not to the user's tap.
        if (stopQueueMikeBean.getRelevance_id().equals(send_id)) {
            endTime = System.currentTimeMillis();
            CustomDialog.build(QueueMikeLiveActivity.this, R.layout.dialog_queuemikenotice, (dialog, view) -> {
                TextView dialog_countdown = view.findViewById(R.id.dialog_countdown);
                TextView dialog_go = view.findViewById(R.id.dialog_go);
                dialog_go.setText("确定");
                dialog_countdown.setText(stopQueueMikeBean.getRemark());
                dialog_go.setOnClickListener(view1 -> {
                    dialog.doDismiss();
                    showLiveFinishView();
                });
            }).show(R.style.MyCustomDialog);
        }
    }

    /**
     * 显示直播结束界面
     */
    private void showLiveFinishView() {
        // Wrapped in runOnUiThread because it adds views; it is reached from the dialog click on
        // the main thread as well.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Splits the elapsed milliseconds into h/m/s; for example 3,725,000 ms gives hours
                // 1, minutes (3,725,000 − 3,600,000) / 60,000 = 2, seconds (125,000 − 120,000) /
                // 1000 = 5, shown as 1时2分5秒.
                long millis = endTime - startTime;
                long hours = millis / (1000 * 60 * 60);
                long minutes = (millis - hours * 60 * 60 * 1000) / (1000 * 60);
                long second = (millis - hours * 60 * 60 * 1000 - minutes * 60 * 1000) / 1000;
                String joinNumber = "" + queuMikeBean.getOnline();
                // Hides the grouped room controls plus the gift, menu and online buttons so only
                // the summary overlay can be used.
                mGroup.setVisibility(View.GONE);
                /**
                 * 送礼 菜单 在线用户
                 */
                ivSendGift.setVisibility(View.GONE);
                ivMenu.setVisibility(View.GONE);
                ivOnlineUser.setVisibility(View.GONE);
                View view = View.inflate(QueueMikeLiveActivity.this, R.layout.layout_queuemike_finish, null);
                TextView tvJoinNumber = view.findViewById(R.id.tvJoinNumber);
                TextView tvDuration = view.findViewById(R.id.tvDuration);
                TextView tvUserName = view.findViewById(R.id.tvUserName);
                ImageView ivHeader = view.findViewById(R.id.ivHeader);
                tvDuration.setText(hours + "时" + minutes + "分" + second + "秒");
                tvJoinNumber.setText(joinNumber);
                tvUserName.setText(queuMikeBean.getName());
                GlideUtils.loadCircleImage(QueueMikeLiveActivity.this, queuMikeBean.getImg(), ivHeader);
                view.findViewById(R.id.btnConfirm).setOnClickListener(v -> {
                    finish();
                });
                // The summary layout is added full-size on top of the root, and its confirm button
                // is the only way out of the screen besides back.
                clRoot.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Teardown runs as soon as the overlay is shown, so video, chat channel, timer and
                // events stop while the summary stays on screen.
                setAllDestroy();
            }
        });
    }

    private void setDestroy() {
        if (mRtmChannel != null) {
            // Leaves the channel before releasing it and clears the reference, so a later
            // addChannel starts from a fresh channel object.
            mRtmChannel.leave(null);
            mRtmChannel.release();
            mRtmChannel = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OffLive(OffLiveBean offLiveBean) {
        // The off-live event carries the updated mic queue, which replaces the whole header strip.
        anchorHeaderAdapter.setList(offLiveBean.getWheat_list());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Warn(WarnBean warnBean) {
        // Only warnings for this room are handled, and only a broadcaster sees the warning dialog.
        if (send_id.equals(warnBean.getRelevance_id())) {
            if (role == Constants.CLIENT_ROLE_BROADCASTER) {
                if (send_id.equals(warnBean.getRelevance_id())) {
                    CustomDialog.build(QueueMikeLiveActivity.this, R.layout.dialog_live_warning, (dialog, v) -> {
                        TextView tvText1 = v.findViewById(R.id.tvText1);
                        tvText1.setText(warnBean.getContent());
                        v.findViewById(R.id.btnConfirm).setOnClickListener(v1 -> {
                            dialog.doDismiss();
                        });
                    }).show(R.style.MyCustomDialog);
                    // Strength 2 demotes the user to audience locally before asking the server to
                    // end the broadcast; anchorOffLiveSuccess then re-runs initData with the
                    // returned room.
                    if (warnBean.getStrength() == 2) {//用户下播
                        role = Constants.CLIENT_ROLE_AUDIENCE;
                        mPresenter.anchroOffLive(warnBean.getRelevance_id());
                    }
                }
            }
        }
    }

    /*************************        声网          ***********/
    /**
     * 用户是观众还是主播
     */
    int role;
    /**
     * Current room state; null until the first room data arrives, and replaced wholesale by each
     * presenter success or "kaiBo" message.
     */
    QueuMikeBean queuMikeBean;
    /**
     * Whether the current user follows the anchor on the mic; it decides whether the follow tap
     * adds or cancels and sets the button's selected state.
     */
    boolean isattaction = false;
    /**
     * Room id from the intent; it names the RTM channel, is sent with chat, gift and queue
     * requests, and is parsed to int for member-list calls.
     */
    String send_id = "";
    String token = "";
    long startTime = 0;
    long endTime = 0;
    /**
     * 声网
     */
    private RtcEngine mRtcEngine;
    private RtmClient mRtmClient;
    private RtmChannel mRtmChannel;

    /**
     * Only text messages are handled; image, file, member and attribute callbacks are left empty.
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
            // Each incoming text is logged and handed to parseMsg with the sender's RTM user id,
            // which the "ti" and "black" branch compares with the anchor's id.
            String text = rtmMessage.getText();
            String userId = rtmChannelMember.getUserId();
            Log.e(TAG, text);
            parseMsg(text, userId);
        }

        @Override
        public void onImageMessageReceived(RtmImageMessage rtmImageMessage,
                                           RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onFileMessageReceived(RtmFileMessage rtmFileMessage,
                                          RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onMemberJoined(RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onMemberLeft(RtmChannelMember rtmChannelMember) {

        }
    };


    /**
     * Broadcasts a JSON payload to the room; with isParse true the sender's own copy is cleared
     * from the input and rendered through parseMsg once the send succeeds.
     */
    public void sendChannelMessage(String content, boolean isParse) {
        // step 1: create a message
        RtmMessage message = mRtmClient.createMessage();
        message.setText(content);

        // step 2: send message to channel
        mRtmChannel.sendMessage(message, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isParse) {
                            etContent.setText("");
                            parseMsg(content, AppUtils.getUid() + "");
                        }
                    }
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                // On failure the payload is still rendered locally and the input cleared, whatever
                // isParse says.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        etContent.setText("");
                        parseMsg(content, AppUtils.getUid() + "");
                    }
                });
            }
        });
    }

    /**
     * 解析消息
     *
     * @param text
     */
    private void parseMsg(String text, String userId) {
        // Always moves to the UI thread, since it is called both from RTM callbacks and from
        // sendChannelMessage's result callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(text);
                    // A missing "type" key or text that is not JSON throws JSONException, which is
                    // caught below, so that message is dropped without touching the views.
                    String type = jsonObject.getString("type");
                    if (type.equals("1")) {//礼物消息
                        gitJsonBean_ = gson.fromJson(text, GitJsonBean.class);
                        chatListAdapter.addData(gitJsonBean_);
                        // The chat row is added and the love value in the header is replaced by
                        // the heart total the gift message carries.
                        tvLoveValue.setText(gitJsonBean_.getHeart());
                    } else if (type.equals("0")) {//文字消息
                        msgJsonBean = gson.fromJson(text, MsgJsonBean.class);
                        chatListAdapter.addData(msgJsonBean);
                    } else if (type.equals(4)) {
                    } else if (type.equals("count")) {
                        onLineBean = gson.fromJson(text, OnLineBean.class);
                        // A "count" message only updates the online label; initData's own count
                        // broadcast lands here, so it cannot loop back into initData.
                        tvOnlineNumber.setText(String.format("%s在线", onLineBean.getOnline()));
                    } else if (type.equals("ti") || type.equals("black")) {//踢出或拉黑通知
                        sendBlackPersonBean = gson.fromJson(text, SendBlackPersonBean.class);
                        tvOnlineNumber.setText(String.format("%s在线", sendBlackPersonBean.getOnline()));
                        // The user leaves only when the notice names them and it was sent by the
                        // current anchor on the mic, checked through queuMikeBean, which must be
                        // non-null.
                        if ((AppUtils.getUid() + "").equals(sendBlackPersonBean.getUserId()) && queuMikeBean != null && userId.equals(queuMikeBean.getCrr().getUser_id())) {
                            setOutRoom();
                        }
                    } else if (type.equals("kaiBo")) {//开播通知
                        JSONObject data = jsonObject.getJSONObject("data");
                        // The room bean is nested under "data" and replaces queuMikeBean before
                        // initData reapplies the whole room, including starting or stopping the
                        // video.
                        queuMikeBean = gson.fromJson(data.toString(), QueuMikeBean.class);
                        initData();
                    } else if (type.equals("xia")) {//下播推送
                        offLineBean = gson.fromJson(text, OffLineBean.class);
                        tvOnlineNumber.setText(String.format("%s在线", offLineBean.getCount()));
                        // An anchor-off message updates the online count and resets the header to
                        // the room's own image and name, stopping the RTC video.
                        resetToDefault();
                    } else if (type.equals("wheat_apply")) {//排位通知
                        queueNotice = gson.fromJson(text, QueueNotice.class);
                        anchorHeaderAdapter.setList(queueNotice.getWheat_list());
                    } else if (type.equals("join")) {//加入连麦直播间类型
                        joinJsonBean = gson.fromJson(text, JoinJsonBean.class);
                        chatListAdapter.addData(joinJsonBean);
                    }
                    // Runs after every handled type, so the chat always scrolls to its last row;
                    // an unknown type only rescrolls.
                    chatRecyclerView.scrollToPosition(chatListAdapter.getItemCount() - 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置退出房间
     */
    private void setOutRoom() {
        // Shows a notice and finishes, so teardown happens through onDestroy.
        ToastUtils.showShort("您已被请出直播间");
        finish();
    }


    /**
     * 礼物数据加载成功
     *
     * @param bean
     */
    @Override
    public void getGitDataSuccess(GiftLstBean bean) {
        // The dialog may already exist from showGiftListDialog; both paths share one instance, so
        // the gift data set here is what the user sees.
        if (mGiftDialog == null) {
            mGiftDialog = new GiftListDialog(this);
        }
        mGiftDialog.setSendGift(new GiftListDialog.SendGift() {
            @Override
            public void send(String giftid) {
                // Gifts go to whoever holds the mic at the moment of sending; with no anchor the
                // user only gets a toast and nothing is sent.
                if (queuMikeBean.getCrr().getUser_id() == null) {
                    ToastUtils.showShort("当前没有主播直播,暂不可以送礼");
                } else {
                    mPresenter.sendGift(giftid, queuMikeBean.getCrr().getUser_id(), "", send_id);
                }
            }
        });
        mGiftDialog.setGiftData(bean);
    }

    @Override
    public void SendGiftSuccess(SendGiftBean bean) {
        // Refreshes the sender's balance in the dialog from the server's answer before announcing
        // the gift.
        mGiftDialog.reflushbeans(bean.getBeans());
        GitJsonBean gitJsonBean = new GitJsonBean();
        gitJsonBean.setContent(bean.getTitle());
        gitJsonBean.setGender(AppUtils.getUGender());
        gitJsonBean.setGiftId(bean.getGift_id());
        // The time is in whole seconds, and type "1" is the code parseMsg treats as a gift, so the
        // local echo and other clients both add a gift row and update the love value.
        gitJsonBean.setTime(System.currentTimeMillis() / 1000 + "");
        gitJsonBean.setId("");
        gitJsonBean.setHeart(bean.getHeart());
        gitJsonBean.setAvatar(AppUtils.getUAvatar());
        gitJsonBean.setUserId(AppUtils.getUid() + "");
        gitJsonBean.setGiftImg(bean.getImg());
        gitJsonBean.setType("1");
        gitJsonBean.setName(AppUtils.getUName());
        gitJsonBean.setLevelImg(AppUtils.getLevelmg());
        String gitData = gson.toJson(gitJsonBean);
        String message = AppUtils.getUName() + "赠送了" + bean.getTitle();
        // The presenter call records the gift text with type "1"; sendMsgSuccess only broadcasts
        // type "0", so this record does not produce a second chat line.
        mPresenter.sendMsg(send_id, message, "1");
        sendChannelMessage(gitData, true);
    }

    @Override
    public void sendMsgSuccess(SendMsgBean bean) {
        MsgJsonBean msgData = new MsgJsonBean();
        // Only text messages are rebroadcast here; the payload is built from the server id and
        // content plus the current user's profile, and isParse true makes the sender's own row
        // appear.
        if (bean.getType().equals("0")) {//发文字消息成功
            msgData.setContent(bean.getContent());
            msgData.setUserId(AppUtils.getUid() + "");
            msgData.setGender(AppUtils.getUGender());
            msgData.setAvatar(AppUtils.getUAvatar());
            msgData.setId(bean.getId());
            msgData.setType(bean.getType());
            msgData.setLevelImg(AppUtils.getLevelmg());
            msgData.setName(AppUtils.getUName());
            String msgData_ = gson.toJson(msgData);
            sendChannelMessage(msgData_, true);
        }
    }

    /**
     * 连麦直播间信息获取成功
     *
     * @param bean
     */
    @Override
    public void getChatRoomDataSuccess(QueuMikeBean bean) {
        // Stored before initData, which reads every view value and the RTC channel details from
        // this field.
        this.queuMikeBean = bean;
        initData();
    }

    /**
     * 连麦直播间信息初始化
     */
    private void initData() {
        // Reuses onLineBean as a "count" message so every client, including this one through the
        // isParse echo, shows the room's online number.
        onLineBean.setType("count");
        onLineBean.setOnline(queuMikeBean.getOnline() + "");
        sendChannelMessage(gson.toJson(onLineBean), true);
        tvOnlineNumber.setText(String.format("%s在线", queuMikeBean.getOnline()));
        anchorHeaderAdapter.setList(queuMikeBean.getWheat_list());
        // A null anchor user id means the mic is free: the room's own image, background and name
        // are shown, and any running RTC session is stopped.
        if (queuMikeBean.getCrr().getUser_id() == null) {
            role = Constants.CLIENT_ROLE_AUDIENCE;
            //当前为观众
            //隐藏用户头像和名字
            //显示礼物和在线人数
            bgImage.setVisibility(View.VISIBLE);
            ivMember.setVisibility(View.GONE);
            tvAnchorId.setVisibility(View.GONE);
            ivAttention.setVisibility(View.INVISIBLE);
            ivSendGift.setVisibility(View.VISIBLE);
            ivMenu.setVisibility(View.GONE);
            ivOnlineUser.setVisibility(View.GONE);
            GlideUtils.loadCircleImage(this, queuMikeBean.getImg(), ivHeader);
            GlideUtils.loadImage(this, queuMikeBean.getBag_img(), bgImage);
            tvAnchorName.setText(queuMikeBean.getName());
            tvAnchorName1.setText(queuMikeBean.getName());
            tvLoveValue.setText("0");
            /**
             * 下次抢麦的倒计时逻辑
             */
            startCountDown(queuMikeBean.getEndtime(), false);
            destroyLive();

        } else {
            //当前有主播
            //先把显示隐藏的视图显示出来
            ivMember.setVisibility(View.VISIBLE);
            tvAnchorId.setVisibility(View.VISIBLE);
            bgImage.setVisibility(View.GONE);
            //初始化头像 用户id 用户名 关注按钮 心爱值  送礼 在线用户数量
            /**
             * 先设置里面的数值
             */
            GlideUtils.loadCircleImage(this, queuMikeBean.getCrr().getAvatar(), ivHeader);
            tvAnchorName1.setText(queuMikeBean.getCrr().getNickname());
            tvAnchorName.setText(queuMikeBean.getCrr().getNickname());
            // The love value comes from the anchor's crr_fight field, and the ID label shows the
            // anchor's number, not the user id.
            tvLoveValue.setText(queuMikeBean.getCrr().getCrr_fight());
            tvAnchorId.setText(String.format("主播ID: %s", queuMikeBean.getCrr().getNumber()));
            /**
             * 再根据逻辑调取方法
             */
            if (queuMikeBean.getCrr().getUser_id().equals(AppUtils.getUid() + "")) {
                //当前用户是主播
                role = Constants.CLIENT_ROLE_BROADCASTER;
                ivAttention.setVisibility(View.INVISIBLE);
                ivSendGift.setVisibility(View.GONE);
                ivMenu.setVisibility(View.VISIBLE);
                ivOnlineUser.setVisibility(View.VISIBLE);
                // The anchor broadcasts the full room as a "kaiBo" message; isParse is false so a
                // successful send does not feed back into parseMsg and then initData again.
                String data = gson.toJson(new QueueMikeInfoBea(queuMikeBean, "kaiBo", "1", "成功", (System.currentTimeMillis() / 1000) + ""));
                sendChannelMessage(data, false);
            } else {
                role = Constants.CLIENT_ROLE_AUDIENCE;
                //当前用户是观众
                ivAttention.setVisibility(View.VISIBLE);
                ivSendGift.setVisibility(View.VISIBLE);
                ivMenu.setVisibility(View.GONE);
                ivOnlineUser.setVisibility(View.GONE);
                // Audience members ask the server whether they follow this anchor;
                // checkAttentionResult sets the button state.
                mPresenter.checkAttention(Integer.parseInt(queuMikeBean.getCrr().getUser_id()));
            }
            /**
             * 当前时长倒计时逻辑
             */
            startCountDown(queuMikeBean.getCount_down(), true);
            // Runs each time initData sees an anchor; role has already been set above, so
            // setClientRole gets the right value.
            initializeOnLive();
        }

    }


    private void initializeOnLive() {
        // The engine must exist before setupLocalVideo and joinChannel use mRtcEngine; if create
        // throws, the exception is only printed.
        initializeEngine();
        if (role == Constants.CLIENT_ROLE_BROADCASTER) {
            // Only the broadcaster renders a local preview; audience members see video when
            // onFirstRemoteVideoDecoded fires.
            setupLocalVideo();
        }
        joinChannel();
    }

    private void setupLocalVideo() {
        SurfaceView surface = RtcEngine.CreateRendererView(this);
        // Puts the local surface above other surfaces in the window so it is not hidden behind
        // remote video.
        surface.setZOrderMediaOverlay(true);
        mVideoGridContainer.addView(surface);
        // The local canvas is bound to the current user's uid, the same uid joinChannel uses.
        VideoCanvas localVideoCanvas = new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, AppUtils.getUid());
        mRtcEngine.setupLocalVideo(localVideoCanvas);
    }

    /**
     * 开始倒计时
     */
    private void startCountDown(long endtime, boolean isyuyuedashi) {
        // Works in whole seconds: the target time minus now gives the remaining count, and each
        // tick subtracts the tick count; for endtime 1000 and now 940, 60 remain, so a tick count
        // of 10 shows 50S.
        long now = System.currentTimeMillis() / 1000;
        long daojishi = endtime - now;
        // Any earlier countdown is cancelled first, since only one RxTimerUtil timer is shared
        // across the screen.
        RxTimerUtil.cancel();
        RxTimerUtil.interval(0, 1000, (number) -> {
            long dstime = daojishi - number;
            // When the remainder reaches zero or below the timer stops; only an anchor countdown
            // resets the room view.
            if (dstime <= 0) {
                //倒计时完毕
                runOnUiThread(() -> {
                    RxTimerUtil.cancel();
                    if (isyuyuedashi) {
                        resetToDefault();
                    }
                });
            } else {
                //赋值
                tvCountdown.setText(String.format("%sS", dstime));
            }
        });
    }

    /**
     * 恢复默认显示
     */
    private void resetToDefault() {
        // Restores the room's own image, background and name, and shows audience controls with a
        // zero love value.
        GlideUtils.loadCircleImage(this, queuMikeBean.getImg(), ivHeader);
        GlideUtils.loadImage(this, queuMikeBean.getBag_img(), bgImage);
        role = Constants.CLIENT_ROLE_AUDIENCE;
        tvLoveValue.setText("0");
        tvAnchorName.setText(queuMikeBean.getName());
        ivMember.setVisibility(View.GONE);
        tvAnchorId.setVisibility(View.GONE);
        ivAttention.setVisibility(View.INVISIBLE);
        bgImage.setVisibility(View.VISIBLE);
        ivSendGift.setVisibility(View.VISIBLE);
        ivMenu.setVisibility(View.GONE);
        ivOnlineUser.setVisibility(View.GONE);
        // Stops the RTC session and starts the idle countdown toward the room's endtime, the same
        // state initData sets up for a free mic.
        destroyLive();
        startCountDown(queuMikeBean.getEndtime(), false);
    }

    @Override
    public void addAttentionSuccess() {
        // The selected state of ivAttention is what shows the follow status, so it is updated
        // together with the flag.
        isattaction = true;
        ivAttention.setSelected(isattaction);
    }

    @Override
    public void cancelAttionSuccess() {
        isattaction = false;
        ivAttention.setSelected(isattaction);
    }

    @Override
    public void quitChatRoomSuccess(int online) {
        // Tells the room the new online count before finishing; isParse is false because the
        // screen is closing.
        onLineBean.setType("count");
        onLineBean.setOnline(online + "");
        sendChannelMessage(gson.toJson(onLineBean), false);
        finish();
    }

    @Override
    public void applyQueueMikeSuccess(ApplyQueueMikeBean applyQueueMikeBean, String message) {
        ToastUtils.showShort(message);
        // The updated queue is shown locally first, and the same bean tagged "wheat_apply" is
        // broadcast so other clients replace their queue strip too.
        anchorHeaderAdapter.setList(applyQueueMikeBean.getWheat_list());
        applyQueueMikeBean.setType("wheat_apply");
        sendChannelMessage(gson.toJson(applyQueueMikeBean), false);
    }

    @Override
    public void anchorOnLiveSuccess(QueuMikeBean queuMikeBean) {
        // Reapplies the room as returned by the server, so initData sets the broadcaster role and
        // starts video when this user holds the mic.
        this.queuMikeBean = queuMikeBean;
        initData();
    }

    @Override
    public void anchorOffLiveSuccess(QueuMikeBean queuMikeBean) {
        this.queuMikeBean = queuMikeBean;
        // Others are told the anchor left, with the current count, before initData switches this
        // screen to the free-mic view.
        sendOnLineNum(queuMikeBean.getOnline());
        initData();
    }

    /**
     * 主播下播了 根据观众在线人数更新数据
     *
     * @param online
     */
    private void sendOnLineNum(int online) {
        OffLineBean bean = new OffLineBean();
        // "xia" is the type parseMsg treats as anchor off-line; other clients reset their headers
        // when it arrives.
        bean.setType("xia");
        bean.setCount(online + "");
        sendChannelMessage(gson.toJson(bean), false);
    }

    /**
     * 获取主播的列表
     *
     * @param list
     */
    @Override
    public void anchorLstSuccess(List<AnChorLstBean> list) {
        showQueueAnchorDialog(list);
    }

    @Override
    public void checkAttentionResult(boolean isattaction) {
        // Overwrites the field with the server answer so the next follow tap picks the right
        // action.
        this.isattaction = isattaction;
        ivAttention.setSelected(isattaction);
    }

    /**
     * 获取禁言的列表
     *
     * @param lst
     */
    @Override
    public void setNoTalkUserList(List<ChatRoomPersonBean> lst, int page, boolean isLastPage) {
        // Data is passed on with its page and last-page flag, and the dialog is only shown when
        // not already visible, so paging refreshes an open dialog in place.
        mBannedDialog.setNoTalk(lst, page, isLastPage);
        if (!mBannedDialog.isShowing()) {
            mBannedDialog.show();
        }
    }

    /**
     * 获取黑名单的列表
     *
     * @param lst
     */
    @Override
    public void setBlackUserList(List<ChatRoomPersonBean> lst, int page, boolean isLastPage) {
        mBlacklistDialog.setBlackLst(lst, page, isLastPage);
        if (!mBlacklistDialog.isShowing()) {
            mBlacklistDialog.show();
        }
    }

    /**
     * 获取在线用户的列表
     *
     * @param lst
     */
    @Override
    public void setOnlineUserList(List<ChatRoomPersonBean> lst, int page, boolean isLastPage) {
        // Created once; the listener is set again on every result, which keeps the callbacks but
        // replaces the object.
        if (mOnlookerDialog == null) {
            mOnlookerDialog = new OnlineOnlookerDialog(QueueMikeLiveActivity.this, true);
        }
        mOnlookerDialog.setLstReflushOrLoadMore(new OnlineOnlookerDialog.LstReflushOrLoadMore() {
            @Override
            public void onRefresh(int page) {
                try {
                    mPresenter.getMikeRoomPerson(null, Integer.parseInt(send_id), 1, page);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore(int page) {
                try {
                    mPresenter.getMikeRoomPerson(null, Integer.parseInt(send_id), 1, page);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void setNoTalk(String user_id, String noTalk) {
                try {
                    // Passes the parsed user id and no-talk flag; setNoTalkSuccess later
                    // broadcasts a "jin" notice when the flag is "1".
                    mPresenter.setMikeNoTalk(Integer.parseInt(user_id), Integer.parseInt(noTalk));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void setBlack(String user_id, String position) {
                try {
                    mPresenter.addMikeBlack(Integer.parseInt(user_id));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void letOut(String user_id, String position) {
                try {
                    // Both the user id and the dialog position are parsed; kickOutSuccess then
                    // broadcasts the "ti" notice.
                    mPresenter.kickOutMike(Integer.parseInt(user_id), Integer.parseInt(position));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        mOnlookerDialog.setData(lst, page, isLastPage);
        if (!mOnlookerDialog.isShowing()) {
            mOnlookerDialog.show();
        }
    }

    /**
     * 加入黑名单成功
     *
     * @param message
     */
    @Override
    public void addBlackSuccess(String message, BlackBean obj) {
        ToastUtils.showShort(message);
        // Broadcasts a "black" notice with the updated online count; the named user's client
        // closes the room when the notice comes from the current anchor.
        String data = gson.toJson(new SendBlackPersonBean("black", obj.getUser_id() + "", obj.getOnline()));
        sendChannelMessage(data, true);
    }


    /**
     * 移除黑名单成功
     *
     * @param position
     * @param message
     */
    @Override
    public void removeBlackSuccess(int position, String message) {
        // Removes the row by the position recorded when delBlack was called, so it assumes the
        // list hasn't changed in between.
        mBlacklistDialog.removePosition(position);
        ToastUtils.showShort(message);
    }

    /**
     * 设置禁言成功
     *
     * @param message
     */
    @Override
    public void setNoTalkSuccess(String message, String user_id, String noTalk) {
        ToastUtils.showShort(message);
        // Only muting is broadcast; parseMsg has no "jin" branch, so the local echo just rescrolls
        // the chat.
        if (noTalk.equals("1")) {
            String data = gson.toJson(new SendBlackPersonBean("jin", user_id));
            sendChannelMessage(data, true);
        }
    }

    /**
     * 踢成功
     *
     * @param message
     * @param obj
     */
    @Override
    public void kickOutSuccess(String message, BlackBean obj) {
        ToastUtils.showShort(message);
        // Same as blacklisting, but typed "ti"; parseMsg handles both the same way.
        String data = gson.toJson(new SendBlackPersonBean("ti", obj.getUser_id() + "", obj.getOnline()));
        sendChannelMessage(data, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the exit dialog, and the event is not passed to super, so the default
        // back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            // Only logged; no state depends on the RTC join result.
            LogUtils.d("onJoinChannelSuccess");
        }

        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            // The SDK calls this off the UI thread, so view creation is moved onto it.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Masking with 0xFFFFFFFFL prints the 32-bit uid as an unsigned number.
                    Log.i("agora", "First remote video decoded, uid: " + (uid & 0xFFFFFFFFL));
                    setupRemoteVideo(uid);
                }
            });
        }
    };

    private void initializeEngine() {
        try {
            // Uses live-broadcast profile so setClientRole decides whether this client publishes,
            // then turns video on.
            mRtcEngine = RtcEngine.create(this, AppUtils.getAppId(), mRtcEventHandler);
            mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            mRtcEngine.setClientRole(role);
            mRtcEngine.enableVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void joinChannel() {
        // The RTC channel is the room's number with its rtc_token, and the user joins under their
        // own uid.
        mRtcEngine.joinChannel(queuMikeBean.getRtc_token(), queuMikeBean.getNumber(), "", AppUtils.getUid());
    }

    private void setupRemoteVideo(int uid) {
        // Each decoded remote stream adds a new surface to the grid; destroyLive removes them all.
        SurfaceView surface = RtcEngine.CreateRendererView(getBaseContext());

        mVideoGridContainer.addView(surface);
        // Initializes the video view of a remote user.
        mRtcEngine.setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    private void destroyLive() {
        // Leaves before destroying the shared engine and nulls the field, so a later
        // initializeOnLive creates a fresh one.
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            mRtcEngine = null;
        }
        // The views are unbound by the time onDestroy gets here.
        if (mVideoGridContainer != null) mVideoGridContainer.removeAllViews();
        // Dialogs tied to the live session are closed along with the video, both on teardown and
        // when the mic becomes free.
        closeAnchorDialog();
    }

    private void closeAnchorDialog() {
        // Dialogs are only dismissed, not cleared, so they are reused the next time they are
        // shown.
        if (mOnlookerDialog != null) {
            mOnlookerDialog.dismiss();
        }

        if (mMenuDialog != null) {
            mMenuDialog.doDismiss();
        }

        if (mBannedDialog != null) {
            mBannedDialog.dismiss();
        }

        if (mBlacklistDialog != null) {
            mBlacklistDialog.dismiss();
        }
    }

    @Override
    protected int getContentView() {
        // BaseActivity uses this layout for the screen.
        return R.layout.activity_queue_mike_live;
    }
}
