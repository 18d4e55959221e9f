/*
 * Shows the signed-in user's profile page: header, membership details, counters and a three-column
 * grid menu of shortcuts. The presenter is built with this fragment as its view. initView and
 * onResume ask it for user data and the notification count, and its callbacks (setUserInfo,
 * setNotifyRemind, setRealNameStatus, setLiveSwitch, updateBgImageSuccess) fill views or open
 * screens. setUserInfo is the only caller of setMenuList, so the grid stays empty until a non-null
 * user bean arrives. Header taps go through onViewClicked, grid taps through onItemClick, and the
 * background picker's reply returns through onActivityResult.
 */
package com.android.youth.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseFragment;
import com.android.youth.bean.MineMenuBean;
import com.android.youth.bean.UserInfoBean;
import com.android.youth.live.MyChatRoomActivity;
import com.android.youth.message.RechargeMemberActivity;
import com.android.youth.mine.adapter.MineMenuListAdapter;
import com.android.youth.mine.presenter.MineContract;
import com.android.youth.mine.presenter.MineModel;
import com.android.youth.mine.presenter.MinePresenter;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.GlideUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<MineContract.Presenter> implements MineContract.View, OnItemClickListener {

    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.ivMember)
    ImageView ivMember;
    @BindView(R.id.tvMemberID)
    TextView tvMemberID;
    @BindView(R.id.ivUserMember)
    ImageView ivUserMember;
    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R.id.tvMemberEndDate)
    TextView tvMemberEndDate;
    @BindView(R.id.tvLoveValue)
    TextView tvLoveValue;
    @BindView(R.id.tvBeansNumber)
    TextView tvBeansNumber;
    @BindView(R.id.tvAttentionNumber)
    TextView tvAttentionNumber;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    /**
     * Title bar backdrop whose alpha follows the scroll position set up in initView.
     */
    @BindView(R.id.bgTitle)
    View bgTitle;
    @BindView(R.id.tvUserAge)
    TextView tvUserAge;
    @BindView(R.id.ivUserGender)
    ImageView ivUserGender;
    @BindView(R.id.ivBg)
    ImageView ivBg;

    /**
     * Grid adapter, created in initView; setMenuList and setNotifyRemind both write through it.
     */
    private MineMenuListAdapter mAdapter;
    /**
     * Request code passed to SelectPhotoActivity and matched again in onActivityResult to
     * recognise the background picker's reply.
     */
    private final int REQUEST_BG = 1000;

    @Override
    protected int getContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MineContract.Presenter createPresenter() {
        return new MinePresenter(this, new MineModel());
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Scroll distance in pixels over which the title backdrop fades in: status bar height plus
        // the 48dp dimension.
        float offSet = ImmersionBar.getStatusBarHeight(this) + getResources().getDimension(R.dimen.dp48);
        //设置标题背景渐变色
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Alpha is the scrolled fraction of offSet; e.g. with offSet 216px, scrollY 108 gives
            // 0.5 and scrollY 216 gives full opacity 1.
            bgTitle.setAlpha(scrollY / offSet);
        });
        mAdapter = new MineMenuListAdapter();
        // Three columns, so the 12 or 13 menu items fill four or five rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Logged-in users see the cached bean at once while getUserInfo requests fresh data;
        // logged-out users get no header data and an empty grid.
        if (AppUtils.isLogin()) {
            setUserInfo(AppUtils.getUserBean());
            mPresenter.getUserInfo();
        }
        // Starts at the top of the page, where the fade formula gives the title backdrop zero
        // alpha.
        mScrollView.scrollTo(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the profile and notification count each time the page returns to the
        // foreground, again only when logged in.
        if (AppUtils.isLogin()) {
            mPresenter.getUserInfo();
            mPresenter.getNotifyRemind();
        }
    }

    @Override
    public void setUserInfo(UserInfoBean bean) {
        // A null bean leaves every view and the menu as they were.
        if (bean != null) {
            // Stores the bean back as the logged-in user, so the cached copy read by initView
            // stays current.
            AppUtils.setLogin(true, bean);
            GlideUtils.loadCircleImage(getContext(), bean.getAvatar(), ivHeader);
            GlideUtils.loadImage(getContext(), bean.getBag_img(), ivBg, R.color.transparent);
            GlideUtils.loadImage(getContext(), bean.getLevel_img(), ivMember, R.color.transparent);
            GlideUtils.loadImage(getContext(), bean.getLevel_img(), ivUserMember, R.color.transparent);
            // Both gender views use selected state, set only when the gender equals the male
            // value; any other value, including null, leaves them unselected.
            tvUserAge.setSelected("男".equals(bean.getGender()));
            ivUserGender.setSelected("男".equals(bean.getGender()));
            tvUserName.setText(bean.getNickname());
            tvUserAge.setText(String.format("%s", bean.getAge()));
            tvMemberID.setText(String.format("会员ID: %s", bean.getNumber()));
            // A level of zero or below counts as no membership and shows a bare expiry label; e.g.
            // level 0 shows the non-member text, level 2 shows its title and expiry time.
            if (bean.getLevel() <= 0) {
                tvMemberName.setText("还不是会员");
                tvMemberEndDate.setText("会员到期时间:");
            } else {
                tvMemberName.setText(bean.getLevel_title());
                tvMemberEndDate.setText(String.format("会员到期时间:%s", bean.getCombo_expiretime()));
            }

            tvLoveValue.setText(String.format("%s", bean.getHeart()));
            tvBeansNumber.setText(String.format("%s", bean.getBeans()));
            tvAttentionNumber.setText(String.format("%s", bean.getSub_num()));
            //等于1时显示好青春志菜单
            setMenuList(bean.getIs_youth_mark() == 1);
        }
    }

    @Override
    public void setRealNameStatus(int type, String message) {
        // -2 opens the auth screen plainly, -1 opens it through start with the flag true, and any
        // other status only shows the presenter's message as a toast.
        if (type == -2) {
            ActivityUtils.startActivity(RealNameAuthActivity.class);
        } else if (type == -1) {
            RealNameAuthActivity.start(getContext(), true);
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void setNotifyRemind(int remind) {
        // The adapter renders the count on the grid; this fragment keeps no copy of it.
        mAdapter.setNotifyNumber(remind);
    }

    @Override
    public void setLiveSwitch(boolean activateStatus, boolean canLiveStatus) {
        // Reached after menu item 3 asks the presenter for the live switch; both flags go
        // unchanged to the chat room screen.
        MyChatRoomActivity.start(getContext(), activateStatus, canLiveStatus);
    }

    @Override
    public void updateBgImageSuccess(String url) {
        // Shows the new background right away instead of waiting for the next user info refresh.
        GlideUtils.loadImage(getContext(), url, ivBg, R.color.transparent);
    }

    /**
     * 设置菜单列表
     *
     * @param isShow 是否显示好青春志
     */
    private void setMenuList(boolean isShow) {
        // Ids are fixed per entry and onItemClick dispatches on id, not position, so omitting
        // entry 6 only shifts positions: without it, position 5 holds id 7.
        List<MineMenuBean> list = new ArrayList<>();
        list.add(new MineMenuBean(1, R.drawable.ic_mine_notify, "通知"));
        list.add(new MineMenuBean(2, R.drawable.ic_mine_info, "我的资料"));
        list.add(new MineMenuBean(3, R.drawable.ic_mine_chat, "我的聊天室"));
        list.add(new MineMenuBean(4, R.drawable.ic_mine_account, "账户"));
        list.add(new MineMenuBean(5, R.drawable.ic_mine_recharge, "充值"));
        if (isShow) {
            list.add(new MineMenuBean(6, R.drawable.ic_mine_diary, "好青春志"));
        }
        list.add(new MineMenuBean(7, R.drawable.ic_mine_join_activity, "已参加活动"));
        list.add(new MineMenuBean(8, R.drawable.ic_mine_photo, "相册管理"));
        list.add(new MineMenuBean(9, R.drawable.ic_mine_complaints, "投诉/反馈"));
        list.add(new MineMenuBean(10, R.drawable.ic_mine_blacklist, "黑名单"));
        list.add(new MineMenuBean(11, R.drawable.ic_mine_setting, "设置"));
        list.add(new MineMenuBean(12, R.drawable.ic_mine_version, "版本"));
        list.add(new MineMenuBean(13, R.drawable.ic_mine_real_name, "实名认证"));
        // Replaces the whole list, so repeated user info updates rebuild the grid rather than
        // append to it.
        mAdapter.setList(list);
    }

    @OnClick({R.id.ivHeader, R.id.tvEditInfo, R.id.ivQrCode, R.id.tvMemberLevelUp, R.id.viewEditBg,
            R.id.tvMemberID, R.id.tvUserName, R.id.tvLoveValue, R.id.tvBeansNumber,
            R.id.tvLoveValueText, R.id.tvBeansNumberText, R.id.tvAttentionNumberText, R.id.tvAttentionNumber})
    public void onViewClicked(View view) {
        // Several views share one destination: avatar, name, member ID and the edit link all open
        // profile editing.
        switch (view.getId()) {
            //修改资料
            case R.id.tvEditInfo:
            case R.id.ivHeader:
            case R.id.tvUserName:
            case R.id.tvMemberID:
                ActivityUtils.startActivity(EditInformationActivity.class);
                break;
            //我的二维码
            case R.id.ivQrCode:
                ActivityUtils.startActivity(MyQrCodeActivity.class);
                break;
            case R.id.tvLoveValue:
            case R.id.tvLoveValueText://心值
                // AccountActivity receives 0 from the heart counter and 1 from the beans counter.
                AccountActivity.start(getContext(), 0);
                break;
            case R.id.tvBeansNumber:
            case R.id.tvBeansNumberText://豆子
                AccountActivity.start(getContext(), 1);
                break;
            case R.id.tvAttentionNumber:
            case R.id.tvAttentionNumberText://关注
                // The follow counter opens no screen; it only sends message 1001 through
                // UiMessageUtils to whatever listener handles that id.
                UiMessageUtils.getInstance().send(1001);
                break;
            case R.id.tvMemberLevelUp://会员升级
                ActivityUtils.startActivity(RechargeMemberActivity.class);
                break;
            case R.id.viewEditBg://编辑背景
                // Started from the fragment so the reply arrives in this fragment's
                // onActivityResult under REQUEST_BG.
                SelectPhotoActivity.start(this, "更换背景图片", REQUEST_BG);
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads the item at the tapped position and switches on its id, so dispatch stays correct
        // when the optional entry is absent.
        MineMenuBean bean = mAdapter.getItem(position);
        switch (bean.getId()) {
            //通知
            case 1:
                ActivityUtils.startActivity(NotifyActivity.class);
                break;
            //我的资料
            case 2:
                ActivityUtils.startActivity(MyInformationActivity.class);
                break;
            //我的聊天室
            case 3:
                // Opens nothing here; the presenter answers through setLiveSwitch, which starts
                // the chat room.
                mPresenter.getLiveSwitch();
                break;
            //账户
            case 4:
                ActivityUtils.startActivity(AccountActivity.class);
                break;
            //充值
            case 5:
                ActivityUtils.startActivity(RechargeActivity.class);
                break;
            //好青春志
            case 6:
                ActivityUtils.startActivity(MyDiaryActivity.class);
                break;
            //已参加活动
            case 7:
                ActivityUtils.startActivity(JoinedActivityActivity.class);
                break;
            //相册管理
            case 8:
                ActivityUtils.startActivity(PhotoManagerActivity.class);
                break;
            //投诉/反馈
            case 9:
                ActivityUtils.startActivity(ComplaintsActivity.class);
                break;
            //黑名单
            case 10:
                ActivityUtils.startActivity(BlacklistActivity.class);
                break;
            //设置
            case 11:
                ActivityUtils.startActivity(SettingActivity.class);
                break;
            //版本
            case 12:
                ActivityUtils.startActivity(AboutUsActivity.class);
                break;
            //实名认证
            case 13:
                // The presenter answers through setRealNameStatus, which decides whether to open
                // the auth screen or show a message.
                mPresenter.getRealNameStatus();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful pick with a non-null intent; a missing or empty url extra is
        // dropped, so the presenter never receives it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_BG && data != null) {
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    // Hands the picked URL to the presenter; ivBg changes when
                    // updateBgImageSuccess is called.
                    mPresenter.updateBgImage(url);
                }
            }
        }
    }

}
