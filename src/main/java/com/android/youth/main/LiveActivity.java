/*
 * Runs the host side of an Agora live video broadcast for one chat room. start packs the room id
 * and token into the launch intent. onCreate creates the RtcEngine as a broadcaster with video on,
 * attaches a local preview surface to mLocalContainer, and joins the channel named after the room
 * id. The exit button asks the presenter to close the room, and the screen finishes only once
 * closeChatRoomSuccess arrives. onDestroy leaves the channel and destroys the engine, and the
 * remaining View callbacks do nothing.
 */
package com.android.youth.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.api.ApiResponse;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.bean.CloseChatRoomBean;
import com.android.youth.bean.SendMsgBean;
import com.android.youth.live.presenter.AnchhorVideoPresenter;
import com.android.youth.live.presenter.AnchorVideoLiveContact;
import com.android.youth.live.presenter.AnchorVideoModel;
import com.android.youth.utils.AppUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.util.List;

public class LiveActivity extends BaseActivity<AnchorVideoLiveContact.Presenter> implements AnchorVideoLiveContact.View {

    @BindView(R.id.mLocalContainer)
    FrameLayout mLocalContainer;

    private RtcEngine mRtcEngine;
    /**
     * Read from the "id" extra and 0 when that extra is absent; its decimal text is the Agora
     * channel name, so 42 joins channel "42".
     */
    private int mChatRoomId;//房间id


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("直播测试");
        mChatRoomId = getIntent().getIntExtra("id", 0);
        // The engine must exist before the preview and join steps, which both call it; if create
        // threw, the field stays null and the screen closes at once.
        initializeEngine();
        if (mRtcEngine == null) {
            finish();
            return;
        }
        setupLocalVideo();
        joinChannel();
    }

    //创建当前类的presenter
    @Override
    protected AnchorVideoLiveContact.Presenter createPresenter() {
        return new AnchhorVideoPresenter(this, new AnchorVideoModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_live;
    }

    private void initializeEngine() {
        try {
            // mRtcEventHandler is a field initializer, so it is already built when onCreate
            // reaches this, even though it is declared further down. The app id comes from
            // AppUtils, which MainActivity fills from the config response.
            mRtcEngine = RtcEngine.create(this, AppUtils.getAppId(), mRtcEventHandler);
            //设置频道场景为直播
            mRtcEngine.setChannelProfile(1);
            //设置用户角色为主播
            mRtcEngine.setClientRole(1);
            //启用视频模块
            mRtcEngine.enableVideo();
        } catch (Exception e) {
            // Failures are only printed; a failure inside create leaves the engine null, which
            // onCreate then checks.
            e.printStackTrace();
        }
    }

    /**
     * Only a successful join is handled, and only by logging it.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            LogUtils.d("onJoinChannelSuccess");

        }
    };

    //主播设置本地视频
    private void setupLocalVideo() {
        // 创建一个 SurfaceView 渲染视图
        SurfaceView surface = RtcEngine.CreateRendererView(this);
        //true表示把它设置为覆盖在其他SurfaceView 上面
        surface.setZOrderMediaOverlay(true);
        //添加view到layout
        mLocalContainer.addView(surface);
        // 使用 SurfaceView 作为参数来设置本地视图
        VideoCanvas videoCanvas = new VideoCanvas(surface, 1, AppUtils.getUid());
        // The canvas uses the same AppUtils uid that joinChannel passes, so the preview and the
        // joined user match.
        mRtcEngine.setupLocalVideo(videoCanvas);
    }

    //加入对应的房间
    private void joinChannel() {
        //第一个参数为token；
        //第二个参数为房间号；
        //第三个参数为额外信息；
        //第四个参数为用户UID
        mRtcEngine.joinChannel(getIntent().getStringExtra("token"), "" + mChatRoomId, "", AppUtils.getUid());
    }

    /**
     * Closing is asynchronous: the activity stays open until the presenter calls
     * closeChatRoomSuccess.
     */
    @OnClick(R.id.btExit)
    public void onViewClicked() {
        //关闭房间
        mPresenter.closeChatRoom("" + mChatRoomId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where engine creation failed and onCreate finished early;
        // the channel is left before the static destroy releases the engine.
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
        }
    }

    /**
     * Launch helper; the "id" and "token" keys must match the ones read in onCreate and
     * joinChannel.
     */
    public static void start(Context context, int id, String token) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("token", token);
        ActivityUtils.startActivity(intent);
    }

    /**
     * This callback and the ones after it come from the shared live contract and do nothing on
     * this screen.
     */
    @Override
    public void sendMsgSuccess(SendMsgBean bean) {

    }

    @Override
    public void closeChatRoomSuccess(CloseChatRoomBean bean) {
        // Reached once the presenter reports the room closed, and it ends the broadcast through
        // onDestroy.
        finish();
    }

    @Override
    public void getChatRoomDataSuccess(ApiResponse<ChatRoomDataBean> bean) {

    }

    @Override
    public void getChatRoomPersonLstSuccess(List<ChatRoomPersonBean> list, int totalrecord, boolean isLastPage) {

    }

    @Override
    public void getNoTalkLstSuccess(List<ChatRoomPersonBean> list, int totalrecord, boolean isLastPage) {

    }

    @Override
    public void setBlacklist(List<ChatRoomPersonBean> list, int totalrecord, boolean isLastPage) {

    }

    @Override
    public void kickoutSuccess(String userId, String roomId) {

    }

    @Override
    public void setBlackSuccess(String userId, String roomId) {

    }

    @Override
    public void setNoTalkSuccess(String userId, String roomId, String isAudience) {

    }

    @Override
    public void removeSuccess(int pageType, String relationUserId) {

    }
}
