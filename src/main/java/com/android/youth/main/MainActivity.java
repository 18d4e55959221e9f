/*
 * Main screen that holds five tab pages in a ViewPager, kept in step with a CommonTabLayout by
 * shared index. onCreate finishes other activities, starts SocketService, registers for UiMessage
 * tab-switch requests, and asks the presenter for version and config data. onResume refreshes the
 * live rules and, when the user is logged in, the unread counts, whose callback sets the tab
 * badges. Tabs with index 2 and above require login. Back must be pressed twice within three
 * seconds to exit, and onDestroy unregisters the listener, cancels the timer and stops the
 * service.
 */
package com.android.youth.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.youth.R;
import com.android.youth.Service.SocketService;
import com.android.youth.attention.AttentionFragment;
import com.android.youth.base.BaseActivity;
import com.android.youth.base.ViewPagerAdapter;
import com.android.youth.bean.ConfigurationBean;
import com.android.youth.bean.MyTabEntity;
import com.android.youth.bean.UnReadMsgBean;
import com.android.youth.bean.VersionBean;
import com.android.youth.home.HomeFragment;
import com.android.youth.main.presenter.MainContract;
import com.android.youth.main.presenter.MainModel;
import com.android.youth.main.presenter.MainPresenter;
import com.android.youth.message.DirectMessageFragment;
import com.android.youth.mine.MineFragment;
import com.android.youth.search.SearchFragment;
import com.android.youth.utils.AgoraUtils;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.RxTimerUtil;
import com.android.youth.utils.UiThreadUtils;
import com.android.youth.utils.UpdateVersionUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View, OnTabSelectListener, UiMessageUtils.UiMessageCallback {

    @BindView(R.id.main_viewpager)
    ViewPager mainViewpager;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;

    //版本更新工具类
    private UpdateVersionUtil updateVersionUtil;

    /**
     * Kept as a field so that unread counts can be forwarded to it later.
     */
    private AttentionFragment attentionFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBaseToolBar();
        //关闭其余界面
        ActivityUtils.finishOtherActivities(MainActivity.class);
        //开启socket服务
        SocketService.startService(this);
        // Fragment order sets the page indexes 0 to 4 and must match the tab entity order below,
        // since both are addressed by the same index.
        List<Fragment> list = new ArrayList<>();//碎片集合
        attentionFragment = new AttentionFragment();
        list.add(new HomeFragment());//首页
        list.add(new SearchFragment());//搜索
        list.add(new DirectMessageFragment());//私信
        list.add(attentionFragment);//关注
        list.add(new MineFragment());//我的
        //设置适配器
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), list);
        mainViewpager.setAdapter(adapter);
        //保留全部fragment 不被销毁
        mainViewpager.setOffscreenPageLimit(list.size() - 1);

        //设置tab
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // Each entry pairs a label with its selected and unselected icons; these indexes are the
        // ones that showMsg, hideMsg and handleMessage use.
        mTabEntities.add(new MyTabEntity("首页", R.drawable.ic_tab_home_selected, R.drawable.ic_tab_home_unselected));
        mTabEntities.add(new MyTabEntity("搜索", R.drawable.ic_tab_search_selected, R.drawable.ic_tab_search_unselected));
        mTabEntities.add(new MyTabEntity("私信", R.drawable.ic_tab_message_selected, R.drawable.ic_tab_message_unselected));
        mTabEntities.add(new MyTabEntity("关注", R.drawable.ic_tab_attention_selected, R.drawable.ic_tab_attention_unselected));
        mTabEntities.add(new MyTabEntity("我的", R.drawable.ic_tab_mine_selected, R.drawable.ic_tab_mine_unselected));
        commonTabLayout.setTabData(mTabEntities);
        // No page-change listener is set, so any code that switches pages sets both the tab and
        // the pager itself.
        commonTabLayout.setOnTabSelectListener(this);
        //初始化界面跳转监听事件
        UiMessageUtils.getInstance().addListener(this);
        //检测版本是否更新
        mPresenter.getVersionInfo();
        //获取配置信息
        mPresenter.getConfigInfo();
    }

    //创建当前类的presenter
    @Override
    protected MainContract.Presenter createPresenter() {
        return new MainPresenter(this, new MainModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }


    @Override
    protected void onResume() {
        // This runs on every return to the screen, so the rules are fetched each time and the
        // unread counts only for logged-in users.
        super.onResume();
        //获取直播警告数据
        mPresenter.getLiveRules();
        if (AppUtils.isLogin()) {
            //获取未读消息数据
            mPresenter.getUnReadMsgData();
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Indexes 0 and 1 are open to guests. For example, tapping tab 2 while logged out opens
        // password login and, 300 ms later, puts both the tab and the pager back on 0.
        if (position == 0 || position == 1 || AppUtils.isLogin()) {
            //首页 搜索页面 允许游客身份查看 已经登录过了则直接放行
            mainViewpager.setCurrentItem(position, false);
        } else {
            //跳转登录页面
            ActivityUtils.startActivity(PwdLoginActivity.class);
            //设置为首页
            UiThreadUtils.postDelayed(() -> {
                commonTabLayout.setCurrentTab(0);
                mainViewpager.setCurrentItem(0);
            }, 300);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void handleMessage(UiMessageUtils.UiMessage message) {
        // Ids 1000, 1001 and 1002 select tabs 0, 3 and 4, and any other id is ignored.
        switch (message.getId()) {
            case 1000:
                //设置为首页
                commonTabLayout.setCurrentTab(0);
                mainViewpager.setCurrentItem(0);
                break;
            case 1001:
                //设置为关注页面
                commonTabLayout.setCurrentTab(3);
                mainViewpager.setCurrentItem(3);
                break;
            case 1002:
                //设置为我的页面
                commonTabLayout.setCurrentTab(4);
                mainViewpager.setCurrentItem(4);
                break;
        }
    }

    @Override
    public void setVersionInfo(VersionBean bean) {
        //处理版本更新
        if (bean.isIs_update()) {
            // The update helper is built on the first response that needs an update and reused
            // after that.
            if (updateVersionUtil == null) {
                updateVersionUtil = new UpdateVersionUtil(this);
            }
            // Only a forced-update value of exactly 1 passes true as the last argument.
            updateVersionUtil.updateVersion(bean.getAndroid_versions(),
                    bean.getAndroid_download(),
                    bean.getUpgrade_details(),
                    bean.getAndroid_forced_updating() == 1);
        }
    }

    @Override
    public void getConfigInfoSuccess(ConfigurationBean bean) {
        //初始化agora
        AppUtils.setAppId(bean.getAppid());
        // The app id must be stored before this call. LiveActivity also reads it when it creates
        // its engine, so broadcasting depends on this response having arrived.
        AgoraUtils.initTalk();//根据appId 初始agora
    }

    /**
     * Tab 2 shows a dot when either msgtotal or remindtotal is nonzero. For example, msgtotal 0,
     * subtotal 0 and remindtotal 3 mark tabs 2 and 4 but not tab 3.
     */
    @Override
    public void getUnReadMsgDataSuccess(UnReadMsgBean bean) {
        //设置私信消息是否有通知
        if (bean.getMsgtotal() == 0 && bean.getRemindtotal() == 0) {
            commonTabLayout.hideMsg(2);//没消息则隐藏
        } else {
            commonTabLayout.showMsg(2, 0);//显示本地红点提示
        }
        //设置关注消息是否有通知
        if (bean.getSubtotal() != 0) {
            commonTabLayout.showMsg(3, 0);//显示本地红点提示
        } else {
            commonTabLayout.hideMsg(3);//没消息则隐藏
        }
        //设置关注fragment中 关注是否有通知
        if (attentionFragment != null) {
            // The attention fragment receives the raw subtotal, apart from the tab 3 dot.
            attentionFragment.setAttentionRemind(bean.getSubtotal());
        }
        //设置个人资料是否有通知
        if (bean.getRemindtotal() != 0) {
            commonTabLayout.showMsg(4, 0);//显示本地红点提示
        } else {
            commonTabLayout.hideMsg(4);//没消息则隐藏
        }
    }

    @Override
    public void setLiveRules(String content) {
        // Stores the live warning text in AppUtils for other screens to read.
        AppUtils.setLiveWarning(content);
    }


    //是否第一次退出
    boolean isFirstBack = true;

    //双击返回按钮 关闭app
    @Override
    public void onBackPressed() {

        // The first press arms the exit and a 3000 ms timer disarms it; a second press inside that
        // window finishes the activity and kills the process.
        if (isFirstBack) {
            isFirstBack = false;
            ToastUtils.showShort("再按一次返回键退出");
            //3秒后重置
            RxTimerUtil.timer(3000, number -> isFirstBack = true);
        } else {
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the listener added in onCreate, since the shared UiMessageUtils instance would
        // otherwise keep a reference to this activity.
        super.onDestroy();
        //取消监听事件
        UiMessageUtils.getInstance().removeListener(this);
        //结束定时器
        RxTimerUtil.cancel();
        //关闭socket服务
        SocketService.stopService(this);
    }
}
