/*
 * Shows a two-column grid mixing live rooms (FateCircleBean) and mic-queue rooms (MikeSortBean)
 * and opens the room tapped. A tap is routed by item class to joinChatRoom or joinWaitOnLineRoom
 * on the presenter, which is built with this fragment as its view and answers through
 * joinChatRoomSuccess or joinWaitOnLineRoomSuccess, each starting an activity. Pages requested by
 * getData come back through setFateCircleList. While registered on the default EventBus, from
 * initView to onDestroy, stop events remove ended rooms of either kind from the grid.
 */
package com.android.youth.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.youth.R;
import com.android.youth.base.BaseListFragment;
import com.android.youth.bean.FateCircleBean;
import com.android.youth.bean.MikeSortBean;
import com.android.youth.bean.StopLiveBean;
import com.android.youth.bean.StopQueueMikeBean;
import com.android.youth.home.adapter.FateCircleHotAdapter;
import com.android.youth.home.presenter.FateCircleHotContract;
import com.android.youth.home.presenter.FateCircleHotModel;
import com.android.youth.home.presenter.FateCircleHotPresenter;
import com.android.youth.live.ClientChatRoomActivity;
import com.android.youth.live.ClientVideoLiveActivity;
import com.android.youth.live.QueueMikeLiveActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FateCircleHotListFragment extends BaseListFragment<FateCircleHotContract.Presenter> implements FateCircleHotContract.View {
    FateCircleHotAdapter fateCircleHotAdapter = new FateCircleHotAdapter();


    /**
     * Room type codes matched against the parsed type string in joinChatRoomSuccess;
     * FateCircleChatListFragment uses them too.
     */
    public static final int AUDIO_LIVE=2;
    public static final int CHAT_LIVE=1;
    public static final int VIDEO_LIVE=3;


    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        fateCircleHotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {//跳转直播间
                // Items are plain Objects, so the class check decides which join call to make; a
                // row of any other class does nothing on tap.
                if (fateCircleHotAdapter.getData().get(position) instanceof FateCircleBean) {
                    FateCircleBean fateCircleBean = (FateCircleBean) fateCircleHotAdapter.getData().get(position);
                    mPresenter.joinChatRoom(fateCircleBean.getId(),fateCircleBean.getType(),fateCircleBean.getRtc_token());
                } else if(fateCircleHotAdapter.getData().get(position) instanceof MikeSortBean){
                    MikeSortBean mikeSortBean= (MikeSortBean) fateCircleHotAdapter.getData().get(position);
                    // Concatenating with an empty string turns the bean's id and type into text
                    // for the presenter's String parameters.
                    mPresenter.joinWaitOnLineRoom(""+mikeSortBean.getId(),""+mikeSortBean.getType(),mikeSortBean.getRtc_token());
                }
            }
        });
        EventBus.getDefault().register(this);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return fateCircleHotAdapter;
    }

    @Override
    protected void getData(int currentPage) {
        mPresenter.getFateCircleList(currentPage);
    }

    @Override
    protected FateCircleHotContract.Presenter createPresenter() {
        return new FateCircleHotPresenter(this, new FateCircleHotModel());
    }

    @Override
    public void setFateCircleList(List<Object> data, int currentPage, boolean isCanLoadMore) {
        setData(data, currentPage, isCanLoadMore);
    }

    /**
     * EventBus picks between the two StopQueueMike overloads by event class: StopQueueMikeBean
     * removes a mic-queue entry, StopLiveBean a live entry, each matched by relevance id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StopQueueMike(StopQueueMikeBean stopQueueMikeBean){
        fateCircleHotAdapter.removeMike(stopQueueMikeBean.getRelevance_id());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StopQueueMike(StopLiveBean stopQueueMikeBean){
        fateCircleHotAdapter.removeLive(stopQueueMikeBean.getRelevance_id());
    }

    @Override
    public void joinChatRoomSuccess(String id, String type, String rtc_token) {
            // Example: "1" parses to CHAT_LIVE and opens ClientChatRoomActivity with type kept as
            // a string plus the token; "2" or "3" opens ClientVideoLiveActivity with type as an
            // int. Non-numeric text throws NumberFormatException, and other numbers start nothing.
            switch (Integer.parseInt(type)) {
            case AUDIO_LIVE:
            case VIDEO_LIVE:
                bundle.putInt("key_client_role", 2);
                bundle.putString("id",id);
                bundle.putInt("type",Integer.parseInt(type));
                bundle.putString("token",rtc_token);
                ActivityUtils.startActivity(bundle, ClientVideoLiveActivity.class);

                break;
            case CHAT_LIVE:
                bundle.putInt("key_client_role", 2);
                bundle.putString("id",id);
                bundle.putString("type",type);
                bundle.putString("token",rtc_token);
                ActivityUtils.startActivity(bundle, ClientChatRoomActivity.class);
                break;
        }
    }

    @Override
    public void joinWaitOnLineRoomSuccess(String id, String type, String rtc_token) {
        // type is not written here; the queue room gets only role 2, id and token.
        bundle.putInt("key_client_role", 2);
        bundle.putString("id",id);
        bundle.putString("token",rtc_token);
        ActivityUtils.startActivity(bundle, QueueMikeLiveActivity.class);
    }



    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected boolean isAdapterEmpty() {
        return true;
    }

    @Override
    protected int getEmptyViewRes() {
        return 0;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_fate_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
