/*
 * Shows ended-or-running circle rooms in a two-column grid and opens the one the user taps. Pages
 * requested in getData go to the presenter, which is built with this fragment as its view and
 * hands them back through setFateCircleList into the base list's setData. A tap asks the presenter
 * to join, and joinChatRoomSuccess then picks the activity from the room type. From initView until
 * onDestroy the fragment is on the default EventBus, so StopLiveBean events drop ended rooms from
 * the grid.
 */
package com.android.youth.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.youth.R;
import com.android.youth.base.BaseListFragment;
import com.android.youth.bean.FateCircleBean;
import com.android.youth.bean.StopLiveBean;
import com.android.youth.home.adapter.FateCircleChatAdapter;
import com.android.youth.home.presenter.FateCircleChatListContract;
import com.android.youth.home.presenter.FateCircleChatListModel;
import com.android.youth.home.presenter.FateCircleChatListPresenter;
import com.android.youth.live.ClientChatRoomActivity;
import com.android.youth.live.ClientVideoLiveActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FateCircleChatListFragment extends BaseListFragment<FateCircleChatListContract.Presenter> implements FateCircleChatListContract.View {

    /**
     * Created once and returned by getAdapter, so the base list, the click listener and the event
     * handler all work on the same item list.
     */
    FateCircleChatAdapter fateCircleChatAdapter = new FateCircleChatAdapter();

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // position indexes the adapter's current data; the room's id, type and token go to the
        // presenter unchanged.
        fateCircleChatAdapter.setOnItemClickListener((adapter, view, position) -> {//跳转聊天室
            FateCircleBean fateCircleBean = fateCircleChatAdapter.getData().get(position);
            mPresenter.joinChatRoom(fateCircleBean.getId(), fateCircleBean.getType(), fateCircleBean.getRtc_token());
        });

        // Paired with the unregister in onDestroy; the subscriber method below is what lets
        // registration succeed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return fateCircleChatAdapter;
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
    protected void getData(int currentPage) {
        mPresenter.getFateCircleList(currentPage);
    }

    /**
     * MAIN delivery runs the handler on the main thread, so the adapter is changed from the UI
     * thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StopQueueMike(StopLiveBean stopQueueMikeBean) {
        fateCircleChatAdapter.removeLive(stopQueueMikeBean.getRelevance_id());
    }

    @Override
    protected FateCircleChatListContract.Presenter createPresenter() {
        return new FateCircleChatListPresenter(this, new FateCircleChatListModel());
    }

    @Override
    public void setFateCircleList(List<FateCircleBean> data, int currentPage, boolean isCanLoadMore) {
        setData(data, currentPage, isCanLoadMore);
    }

    @Override
    public void joinChatRoomSuccess(String id, String type, String rtc_token) {
        // type is numeric text: Integer.parseInt throws NumberFormatException on anything else,
        // and a number matching no case starts nothing. Example: "3" parses to 3, matches
        // VIDEO_LIVE and opens ClientVideoLiveActivity with the int 3 under "type".
        switch (Integer.parseInt(type)) {
            case FateCircleHotListFragment.AUDIO_LIVE:
            case FateCircleHotListFragment.VIDEO_LIVE:
                bundle.putInt("key_client_role", 2);
                bundle.putString("id",id);
                bundle.putInt("type",Integer.parseInt(type));
                bundle.putString("token",rtc_token);
                ActivityUtils.startActivity(bundle, ClientVideoLiveActivity.class);

                break;
            // Chat rooms get type as the original string and no token.
            case FateCircleHotListFragment.CHAT_LIVE:
                bundle.putInt("key_client_role", 2);
                bundle.putString("id",id);
                bundle.putString("type",type);
                ActivityUtils.startActivity(bundle, ClientChatRoomActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
