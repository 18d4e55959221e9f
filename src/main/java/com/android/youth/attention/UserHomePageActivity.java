/*
 * Shows another user's profile page for the id passed as the "uid" extra. Each onResume asks the
 * presenter to load that user, and the presenter calls back setUserInfo to fill the page or
 * onDisabled to cover it. Clicks go through onViewClicked to presenter requests such as follow,
 * unfollow, blacklist, photo password, direct message and joining a live room. Their success
 * callbacks update the shared fields isAttention, isPwdValidated and mDetailsBean, or open another
 * screen. The static start method is the entry point: it blocks same-gender viewing and records
 * whether the caller is one of the live-room screens.
 */
package com.android.youth.attention;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.android.youth.R;
import com.android.youth.attention.presenter.UserHomePageContract;
import com.android.youth.attention.presenter.UserHomePageModel;
import com.android.youth.attention.presenter.UserHomePagePresenter;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.BannerBean;
import com.android.youth.bean.UserDetailsBean;
import com.android.youth.bean.UserInfoBean;
import com.android.youth.live.AnchorChatRoomActivity;
import com.android.youth.live.AnchorVideoLiveActivity;
import com.android.youth.live.ClientChatRoomActivity;
import com.android.youth.live.ClientVideoLiveActivity;
import com.android.youth.live.QueueMikeLiveActivity;
import com.android.youth.message.ChatMessageListActivity;
import com.android.youth.mine.ComplaintsActivity;
import com.android.youth.mine.ValidPhotoPwdDialog;
import com.android.youth.mine.adapter.BlurBannerAdapter;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.GlideUtils;
import com.android.youth.view.DrawableTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.gyf.immersionbar.ImmersionBar;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class UserHomePageActivity extends BaseActivity<UserHomePageContract.Presenter>
        implements UserHomePageContract.View {

    @BindView(R.id.bgTitle)
    View bgTitle;
    @BindView(R.id.viewLoading)
    View viewLoading;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.ivMember)
    ImageView ivMember;
    @BindView(R.id.ivUserGender)
    ImageView ivUserGender;
    @BindView(R.id.tvUserAge)
    TextView tvUserAge;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserIntroduce)
    TextView tvUserIntroduce;
    @BindView(R.id.tvUserID)
    TextView tvUserID;
    @BindView(R.id.tvWatchLive)
    DrawableTextView tvWatchLive;
    @BindView(R.id.mBanner)
    XBanner mBanner;
    @BindView(R.id.tvAddAttention)
    DrawableTextView tvAddAttention;
	@BindView(R.id.ivMenu)
	ImageView ivMenu;
    @BindView(R.id.tvInputPassword)
    TextView tvInputPassword;

    /*基本信息*/
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.tvMarry)
    TextView tvMarry;
    @BindView(R.id.tvEducation)
    TextView tvEducation;
    @BindView(R.id.tvCar)
    TextView tvCar;
    @BindView(R.id.tvHouse)
    TextView tvHouse;
    @BindView(R.id.tvNational)
    TextView tvNational;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvPlace)
    TextView tvPlace;
    @BindView(R.id.tvNative)
    TextView tvNative;
    @BindView(R.id.tvHeight)
    TextView tvHeight;
    @BindView(R.id.tvWeight)
    TextView tvWeight;
    @BindView(R.id.tvMonthIncome)
    TextView tvMonthIncome;
    @BindView(R.id.mHobbyLabels)
    LabelsView mHobbyLabels;
    @BindView(R.id.tvCriteriaInfo)
    TextView tvCriteriaInfo;
    //举报
    @BindView(R.id.clComplaints)
    ConstraintLayout clComplaints;
    @BindView(R.id.clDisable)
    ConstraintLayout clDisable;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;

    //是否关注
    private boolean isAttention;
    /**
     * Id of the profile being viewed, read once in onCreate (0 when the extra is absent) and sent
     * with every presenter request.
     */
    private int mUserId;
    //查看当前页面的用户id
    private String userNo = "";
    /**
     * Both start empty and are filled only by setUserInfo, so the complaint action treats
     * non-empty values as proof that the profile has loaded.
     */
    private String userName = "";
    //该用户的详细信息
    private UserDetailsBean mDetailsBean;
    //图片是否已经校验成功
    private boolean isPwdValidated;

    @Override
    protected int getContentView() {
        return R.layout.activity_user_home_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBaseToolBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(bgTitle)
                .init();
        // This is read after super.onCreate, and onResume always runs after onCreate, so the id is
        // set before the first fetch in onResume.
        mUserId = getIntent().getIntExtra("uid", 0);
    }

    @Override
    protected UserHomePageContract.Presenter createPresenter() {
        return new UserHomePagePresenter(this, new UserHomePageModel());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is fetched again on every resume, so returning from the complaint, chat or
        // password screens refreshes it. isPwdValidated persists across these reloads, so an
        // unlocked album stays unlocked.
        mPresenter.getUserInfo(mUserId);
    }

    @Override
    public void onDisabled() {
        // Hiding the menu button here also stops the blacklist/complaint panel from being opened
        // on a disabled profile.
        clDisable.setVisibility(View.VISIBLE);
        viewLoading.setVisibility(View.GONE);
        ivMenu.setVisibility(View.GONE);
    }

    @Override
    public void setUserInfo(UserDetailsBean bean) {
        viewLoading.setVisibility(View.GONE);
        mDetailsBean = bean;
        // Precondition: bean and its basic, photo, chatroom and object parts are dereferenced
        // without null checks throughout this method.
        userNo = bean.getBasic().getNumber();
        userName = bean.getBasic().getNickname();
        // Only do_sub == 1 counts as followed; any other value shows the follow button.
        isAttention = bean.getDo_sub() == 1;
        setAttentionText();

        /*查看图片*/
        UserDetailsBean.PhotoBean photo = bean.getPhoto();
        List<UserDetailsBean.PhotoBean.ImgBean> imgs = photo.getImgs();
        if (!ObjectUtils.isEmpty(imgs)) {
            //相册设置了密码且尚未校验时只显示模糊的第一张
            boolean lockImg = !isPwdValidated && !TextUtils.isEmpty(photo.getPhoto_pass());
            // lockImg is true only when no password has been validated yet and photo_pass is
            // non-empty. Example: five images with a password set show one blurred image plus the
            // password hint; after validSuccess all five become visible.
            tvInputPassword.setVisibility(lockImg ? View.VISIBLE : View.GONE);
            if (lockImg) {
                List<UserDetailsBean.PhotoBean.ImgBean> subList = new ArrayList<>();
                // setBannerData still applies its status filter, so if this first image's status
                // is not 1 the locked banner ends up empty.
                subList.add(imgs.get(0));
                setBannerData(subList, true);
            } else {
                //直接显示,无需输入密码
                setBannerData(imgs, false);
            }
        } else {
            tvInputPassword.setVisibility(View.GONE);
            // Passing an empty list clears any images left from an earlier load and installs a
            // click listener over an empty preview list.
            setBannerData(new ArrayList<>(), false);
        }

        UserInfoBean basic = bean.getBasic();
        GlideUtils.loadCircleImage(this, basic.getAvatar(), ivHeader);
        GlideUtils.loadImage(this, basic.getLevel_img(), ivMember, R.color.transparent);
        // Selected is true only when the gender string equals the male literal; any other value,
        // including null, leaves it unselected.
        ivUserGender.setSelected("男".equals(basic.getGender()));

        tvUserAge.setSelected("男".equals(basic.getGender()));
        // Formatting with %s turns the age into text whatever its type, so a null age shows as
        // "null".
        tvUserAge.setText(String.format("%s", basic.getAge()));
        tvUserName.setText(basic.getNickname());
        tvUserID.setText(String.format("ID:%s", basic.getNumber()));
        tvUserIntroduce.setText(String.format("自我介绍：%s", basic.getBio()));
        // The watch-live button appears only when is_chatroom equals 1; onViewClicked relies on
        // this, because that is where it reads the chatroom data.
        tvWatchLive.setVisibility(bean.getChatroom().getIs_chatroom() == 1 ? View.VISIBLE : View.GONE);

        /*设置基本资料*/
        tvGender.setText(basic.getGender());
        tvMarry.setText(basic.getMarry());
        tvEducation.setText(basic.getEducation());
        tvCar.setText(basic.getCar());
        tvHouse.setText(basic.getHouse());
        tvNational.setText(basic.getNation());
        tvAge.setText(String.format("%s", basic.getAge()));
        tvPlace.setText(basic.getPlace());
        tvNative.setText(basic.getNativeX());
        // Units are appended after the raw value, for example a stature of 170 shows as "170cm"
        // and a weight of 55 as "55kg".
        tvHeight.setText(String.format("%scm", basic.getStature()));
        tvWeight.setText(String.format("%skg", basic.getWeight()));
        tvMonthIncome.setText(basic.getMothincome());

        //爱好
        mHobbyLabels.setLabels(bean.getHobby());

        //征友条件
        UserDetailsBean.ObjectBean object = bean.getObject();
        // Every value is inserted as given, except the album entry, which shows the "has" wording
        // only for the exact string "1" and the "none" wording otherwise.
        tvCriteriaInfo.setText(String.format("年龄: %s岁 I 身高: %scm I 民族: %s I 相册: %s I  婚姻状况: %s I 工作地: %s I 居住地: %s  I 月收入: %s",
                object.getAge(), object.getStature(), object.getNation(),
                "1".equals(object.getIs_photo()) ? "有" : "无",
                object.getMarry(), object.getPlace(), object.getNativeX(), object.getMothincome()));
    }

    /**
     * Only images with status 1 are shown. The preview list below uses the same filter, so banner
     * positions and preview indexes match. Example: statuses [1,0,1] give two banner items, and
     * tapping position 1 previews the third original image.
     */
    private void setBannerData(List<UserDetailsBean.PhotoBean.ImgBean> imgs, boolean isBlur) {
        List<BannerBean> list = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            if (imgs.get(i).getStatus() == 1) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setImg(imgs.get(i).getImg());
                list.add(bannerBean);
            }
        }
        // A new adapter is installed on every call so that the isBlur flag of the latest call
        // decides how images are drawn.
        mBanner.loadImage(new BlurBannerAdapter(isBlur));
        mBanner.setBannerData(list);
        if (isBlur) {
            //加密状态下取消查看大图功能
            mBanner.setOnItemClickListener(null);
        } else {
            List<String> imgList = new ArrayList<>();
            for (UserDetailsBean.PhotoBean.ImgBean img : imgs) {
                if (img.getStatus() == 1) {
                    imgList.add(img.getImg());
                }
            }
            // The lambda captures this call's imgList, so each reload replaces the preview list
            // together with the banner data.
            mBanner.setOnItemClickListener((banner, model, view, position) -> {
                ImagePreview.getInstance().setContext(this)
                        .setImageList(imgList)
                        .setIndex(position)
                        .setShowDownButton(false)
                        .start();
            });
        }
    }

    @Override
    public void attentionSuccess() {
        // The flag is flipped rather than set to true, which keeps the page consistent only as
        // long as this callback follows a successful follow request. The next onResume reload
        // overwrites it from do_sub anyway.
        isAttention = !isAttention;
        setAttentionText();
    }

    @Override
    public void cancelAttentionSuccess() {
        isAttention = !isAttention;
        setAttentionText();
    }

    @Override
    public void validSuccess() {
        // The flag is set before the banner is rebuilt so that later setUserInfo calls from
        // onResume keep showing the full album. mDetailsBean is already non-null here, because the
        // password hint is only shown from setUserInfo.
        isPwdValidated = true;
        tvInputPassword.setVisibility(View.GONE);
        setBannerData(mDetailsBean.getPhoto().getImgs(), false);
    }

    @Override
    public void addBlackLstSuccess(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void joinChatRoomSuccess(String roomId, String type, String rtcToken) {
        // Integer.parseInt throws NumberFormatException for non-numeric types. Type 1 opens the
        // chat room, 2 and 3 open the video room, and any other number does nothing.
        switch (Integer.parseInt(type)) {
            case 1:
                //聊天室
                bundle.putInt("key_client_role", 2);
                bundle.putString("id", roomId);
                bundle.putString("type", type);
                bundle.putString("token", rtcToken);
                jumpToActivityAndClearTopForBundle(ClientChatRoomActivity.class, bundle);
                break;
            case 2:
            case 3:
                //视频直播间
                bundle.putInt("key_client_role", 2);
                bundle.putString("id", roomId);
                // The video room receives type as an int, while the chat-room branch above stores
                // it as a String under the same key.
                bundle.putInt("type", Integer.parseInt(type));
                bundle.putString("token", rtcToken);
                jumpToActivityAndClearTopForBundle(ClientVideoLiveActivity.class, bundle);
                break;
        }
    }

    @Override
    public void addChatRoomSuccess() {
        // Before the profile has loaded there is nothing to put in the bundle, so the user gets a
        // toast instead of an empty chat screen.
        if (mDetailsBean != null) {
            // The numeric id and age are turned into Strings by concatenation because the chat
            // screen reads every value here as a String.
            bundle.putString("send_id", "" + mDetailsBean.getBasic().getId());
            bundle.putString("nickname", mDetailsBean.getBasic().getNickname());
            bundle.putString("avatar", mDetailsBean.getBasic().getAvatar());
            bundle.putString("age", "" + mDetailsBean.getBasic().getAge());
            bundle.putString("level_img", mDetailsBean.getBasic().getLevel_img());
            bundle.putString("gender", mDetailsBean.getBasic().getGender());
            ActivityUtils.startActivity(bundle, ChatMessageListActivity.class);
        } else {
            ToastUtils.showShort("未查询到该用户资料");
        }
    }

    @OnClick({R.id.ivBack, R.id.tvInputPassword, R.id.tvAddBlacklist,
            R.id.tvAddAttention, R.id.tvDirectMessage, R.id.tvWatchLive,
            R.id.tvNative, R.id.tvPlace, R.id.tvComplaints, R.id.ivMenu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivMenu:
                // The menu button toggles the panel, and both panel actions below hide it again
                // after use.
                clComplaints.setVisibility(clComplaints.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tvAddBlacklist://加入黑名单
                mPresenter.addBlackLst(mUserId);
                clComplaints.setVisibility(View.GONE);
                break;
            case R.id.tvComplaints://举报
                // Non-empty userNo and userName show that setUserInfo has run; otherwise the
                // complaint screen would open without the user's number and name.
                if (!TextUtils.isEmpty(userNo) && !TextUtils.isEmpty(userName)) {
                    ComplaintsActivity.start(this, mUserId, userNo, userName);
                    clComplaints.setVisibility(View.GONE);
                } else {
                    ToastUtils.showShort("未查询到该用户资料");
                }
                break;
            case R.id.tvInputPassword:
                // The entered password goes to the presenter, and a correct password comes back
                // through validSuccess, which unlocks the banner.
                new ValidPhotoPwdDialog(this, password -> mPresenter.validPhotoPwd(mUserId, password))
                        .show(R.style.MyCustomDialog);
                break;
            case R.id.tvAddAttention:
                // The current isAttention value decides whether this tap unfollows or follows; the
                // success callbacks then flip it.
                if (isAttention) {
                    mPresenter.cancelAttention(mUserId);
                } else {
                    mPresenter.addAttention(mUserId);
                }
                break;
            case R.id.tvDirectMessage:
                mPresenter.addChatRoom("" + mUserId);
                break;
            case R.id.tvWatchLive:
                //观看另一位主播的直播间
                if (getIntent().getBooleanExtra("isLive", false)) {
                    ToastUtils.showShort("直播进行中 不能进入其他直播间");
                    return;
                }
                // mDetailsBean is dereferenced directly; this relies on the button being made
                // visible only by setUserInfo, which sets the field first.
                mPresenter.joinChatRoom(mDetailsBean.getChatroom().getId(), "" + mDetailsBean.getChatroom().getType(),
                        mDetailsBean.getChatroom().getRtc_token());
                break;
            case R.id.tvNative:
                // Each tap flips the selected state; the visual effect comes from the layout.
                tvNative.setSelected(!tvNative.isSelected());
                break;
            case R.id.tvPlace:
                tvPlace.setSelected(!tvPlace.isSelected());
                break;
        }
    }

    private void setAttentionText() {
        if (isAttention) {
            tvAddAttention.setText("已关注");
            // Followed users show plain text; otherwise the add icon is drawn on the left.
            tvAddAttention.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            tvAddAttention.setText("关注");
            tvAddAttention.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_attention_user, 0, 0, 0);
        }
    }

    public static void start(Context context, int uid, String gender) {
        // A null or empty gender skips the check. Otherwise, a gender equal to the current user's
        // gender from AppUtils stops the page from opening.
        if (!TextUtils.isEmpty(gender) && gender.equals(AppUtils.getUGender())) {
            ToastUtils.showShort("同性不能浏览对方主页");
            return;
        }
        // isLive is true when the caller is any of the five live-room activities, and it becomes
        // the extra that tvWatchLive checks.
        boolean isLive = (context instanceof AnchorVideoLiveActivity)
                || (context instanceof AnchorChatRoomActivity)
                || (context instanceof ClientChatRoomActivity)
                || (context instanceof ClientVideoLiveActivity)
                || (context instanceof QueueMikeLiveActivity);
        Intent intent = new Intent(context, UserHomePageActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("isLive", isLive);
        ActivityUtils.startActivity(intent);
    }
}
