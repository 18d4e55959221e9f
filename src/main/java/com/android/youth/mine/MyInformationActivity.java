/*
 * Displays the user's profile: a photo banner, avatar, basic details, hobbies and partner
 * criteria. Each onResume asks the presenter for the data, which comes back through setUserInfo.
 * That method stores the bean and fills the views, so returning from an edit screen shows fresh
 * values. The stored bean also feeds the hobby and criteria edit screens, and their buttons do
 * nothing until it has arrived. Scrolling the content fades in the title background.
 */
package com.android.youth.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.BannerBean;
import com.android.youth.bean.UserDetailsBean;
import com.android.youth.bean.UserInfoBean;
import com.android.youth.mine.presenter.MyInformationContract;
import com.android.youth.mine.presenter.MyInformationModel;
import com.android.youth.mine.presenter.MyInformationPresenter;
import com.android.youth.utils.GlideUtils;
import com.android.youth.view.MyBannerAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.donkingliang.labels.LabelsView;
import com.gyf.immersionbar.ImmersionBar;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class MyInformationActivity extends BaseActivity<MyInformationContract.Presenter>
        implements MyInformationContract.View {

    @BindView(R.id.mBanner)
    XBanner mBanner;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.ivMember)
    ImageView ivMember;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserAge)
    TextView tvUserAge;
    @BindView(R.id.ivUserGender)
    ImageView ivUserGender;
    @BindView(R.id.tvUserID)
    TextView tvUserID;
    @BindView(R.id.tvUserIntroduce)
    TextView tvUserIntroduce;
    @BindView(R.id.mHobbyLabels)
    LabelsView mHobbyLabels;
    @BindView(R.id.tvCriteriaInfo)
    TextView tvCriteriaInfo;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.bgTitle)
    View bgTitle;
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
    private UserDetailsBean mDetailsBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBaseToolBar();
        // The status bar is transparent with light text, and titleBar(bgTitle) keeps the title
        // area from sitting under the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(bgTitle)
                .init();

        // Fade in the title background as the content scrolls
        float alphaTop = ImmersionBar.getStatusBarHeight(this) + getResources().getDimension(R.dimen.dp48);
        // The alpha rises in step with scrolling and reaches 1 once scrollY equals alphaTop. For
        // example, with a 72px status bar and 48dp at 144px, alphaTop is 216, so a scroll of 108
        // gives 0.5.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                bgTitle.setAlpha(scrollY / alphaTop));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is made here rather than in onCreate, so changes made in the screens opened
        // below show when the user comes back.
        mPresenter.getUserInfo();
    }

    @Override
    protected MyInformationContract.Presenter createPresenter() {
        return new MyInformationPresenter(this, new MyInformationModel());
    }

    @OnClick({R.id.ivBack, R.id.tvNative, R.id.tvPlace, R.id.tvEditPhoto, R.id.tvEditInfo,
            R.id.tvEditHobby, R.id.tvEditCriteria})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvNative:
                // Tapping toggles only the view's selected state; no data changes.
                tvNative.setSelected(!tvNative.isSelected());
                break;
            case R.id.tvPlace:
                tvPlace.setSelected(!tvPlace.isSelected());
                break;
            case R.id.tvEditPhoto:
                ActivityUtils.startActivity(PhotoManagerActivity.class);
                break;
            case R.id.tvEditInfo:
                ActivityUtils.startActivity(EditInformationActivity.class);
                break;
            case R.id.tvEditHobby:
                // Before setUserInfo has stored a bean, this tap does nothing.
                if (mDetailsBean != null)
                    ChooseHobbyActivity.start(this, (ArrayList) mDetailsBean.getHobby());
                break;
            case R.id.tvEditCriteria:
                // The same guard applies: the criteria screen needs the loaded object part.
                if (mDetailsBean != null)
                    EditCriteriaActivity.start(this, mDetailsBean.getObject());
                break;
        }
    }

    @Override
    public void setUserInfo(UserDetailsBean detailsBean) {
        this.mDetailsBean = detailsBean;
        // The photo, basic and object parts are read without null checks, so all three must be
        // present.
        setBannerData(detailsBean.getPhoto().getImgs());
        UserInfoBean basicBean = detailsBean.getBasic();
        GlideUtils.loadCircleImage(this, basicBean.getAvatar(), ivHeader);
        GlideUtils.loadImage(this, basicBean.getLevel_img(), ivMember, R.color.transparent);
        // Only the exact value 男 selects the age and gender views; any other value, including
        // null, leaves both unselected.
        tvUserAge.setSelected("男".equals(basicBean.getGender()));
        ivUserGender.setSelected("男".equals(basicBean.getGender()));
        // Formatting with %s turns the age into text whatever its type, and a null age prints as
        // null.
        tvUserAge.setText(String.format("%s", basicBean.getAge()));
        tvUserName.setText(basicBean.getNickname());
        tvUserID.setText(String.format("ID:%s", basicBean.getNumber()));
        tvUserIntroduce.setText(String.format("自我介绍：%s", basicBean.getBio()));

        tvGender.setText(basicBean.getGender());
        tvMarry.setText(basicBean.getMarry());
        tvEducation.setText(basicBean.getEducation());
        tvCar.setText(basicBean.getCar());
        tvHouse.setText(basicBean.getHouse());
        tvNational.setText(basicBean.getNation());
        tvAge.setText(String.format("%s", basicBean.getAge()));
        tvPlace.setText(basicBean.getPlace());
        tvNative.setText(basicBean.getNativeX());
        tvHeight.setText(String.format("%scm", basicBean.getStature()));
        tvWeight.setText(String.format("%skg", basicBean.getWeight()));
        tvMonthIncome.setText(basicBean.getMothincome());
        // The hobby labels come from the same list that is later passed to ChooseHobbyActivity.
        mHobbyLabels.setLabels(detailsBean.getHobby());

        UserDetailsBean.ObjectBean objectBean = detailsBean.getObject();
        // The photo field shows the yes word only for the string 1; any other value, null
        // included, shows the no word.
        tvCriteriaInfo.setText(String.format("年龄: %s岁 I 身高: %scm I 民族: %s I 相册: %s I  婚姻状况: %s I 工作地: %s I 居住地: %s  I 月收入: %s",
                objectBean.getAge(), objectBean.getStature(), objectBean.getNation(), "1".equals(objectBean.getIs_photo()) ? "有" : "无",
                objectBean.getMarry(), objectBean.getPlace(), objectBean.getNativeX(), objectBean.getMothincome()));
    }

    /**
     * Both lists below are filtered the same way and in the same order, so banner position n is
     * preview index n. For example, statuses 1, 0, 1 give two banner items, and tapping position 1
     * previews the third photo. An empty list gives an empty banner; a null list throws.
     */
    private void setBannerData(List<UserDetailsBean.PhotoBean.ImgBean> list) {
        // Only approved photos (status 1) are shown in the banner
        List<BannerBean> bannerList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus() == 1) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setImg(list.get(i).getImg());
                bannerList.add(bannerBean);
            }
        }
        // The image loader is set before the data so that the banner items can be drawn.
        mBanner.loadImage(new MyBannerAdapter());
        mBanner.setBannerData(bannerList);
        List<String> dataList = new ArrayList<>();
        for (UserDetailsBean.PhotoBean.ImgBean item : list) {
            if (item.getStatus() == 1) {
                dataList.add(item.getImg());
            }
        }
        // The preview list holds the same approved images as the banner. The banner position is
        // used as the preview start index.
        mBanner.setOnItemClickListener((banner, model, view, position) -> {
            // The preview starts at the tapped image and hides the download button.
            ImagePreview.getInstance()
                    .setContext(MyInformationActivity.this)
                    .setImageList(dataList)
                    .setIndex(position)
                    .setShowDownButton(false)
                    .start();
        });
    }
}
