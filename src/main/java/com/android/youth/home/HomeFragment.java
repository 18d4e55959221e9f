/*
 * Builds the home screen: a banner, a header with a four-column grid and a wish card, and a
 * two-column ranking list for the selected city, each filled by presenter callbacks. getData on
 * page 1 asks the presenter for the banner (only while it is empty), the header data and the
 * ranking, and answers arrive in the set* view methods. The location prompt and the city picker
 * both store the new city in CityHelper, upload it and call onRefresh, so getData runs again with
 * the new city. An EventBus subscriber shows a matching online user in the title bar. A scan
 * result of the form id|gender opens that user's page.
 */
package com.android.youth.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.base.BaseListFragment;
import com.android.youth.bean.BannerBean;
import com.android.youth.bean.LoginOnLineBean;
import com.android.youth.bean.LoveWishBean;
import com.android.youth.bean.MissFateBean;
import com.android.youth.bean.MySection;
import com.android.youth.home.adapter.FateRankListItemDecoration;
import com.android.youth.home.adapter.HomeAdapter;
import com.android.youth.home.adapter.HomeMissFateAdapter;
import com.android.youth.home.presenter.HomeContract;
import com.android.youth.home.presenter.HomeModel;
import com.android.youth.home.presenter.HomePresenter;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.CityHelper;
import com.android.youth.utils.GlideUtils;
import com.android.youth.view.DrawableTextView;
import com.android.youth.view.MyBannerAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.kongzue.dialog.v3.MessageDialog;
import com.stx.xhb.androidx.XBanner;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CityHelper.LocationListener so the picker's locate button can send its result to
 * onLocation.
 */
public class HomeFragment extends BaseListFragment<HomeContract.Presenter> implements HomeContract.View, CityHelper.LocationListener {
    @BindView(R.id.tvCity)
    DrawableTextView tvCity;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.ivMember)
    ImageView ivMember;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserLocation)
    TextView tvUserLocation;
    @BindView(R.id.flTitle)
    FrameLayout flTitle;
    @BindView(R.id.mBanner)
    XBanner mBanner;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    private HomeMissFateAdapter mMissAdapter;
    /**
     * These header views are assigned in generateHeaderView, so setLoveWishInfo and
     * setMissFateList rely on the header having been generated first.
     */
    private View clLoveWish;
    private ImageView ivWishUserHeader, ivWishUserMember, ivWishUserGender;
    private TextView tvWishUserName, tvWishUserAge, tvWishContent;
    private RecyclerView mMissRecyclerView;
    /**
     * Created on the first selectCity call and reused, so its hot cities and initial located city
     * are fixed at creation.
     */
    private CityPicker mCityPicker;
    /**
     * Last accepted online-login event; clicking clNotify does nothing while it is null.
     */
    private LoginOnLineBean onLineBean;
    /**
     * Most recent located city, handed to the picker when it is built.
     */
    private LocatedCity locatedCity;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice without unregistering.
        EventBus.getDefault().register(this);
        tvCity.setText(CityHelper.getInstance().getCity());
        // Uploads the stored city at once, before any location result arrives.
        mPresenter.uploadLocation(CityHelper.getInstance().getCity());

        mRecyclerView.addItemDecoration(new FateRankListItemDecoration());
        // alpha is the collapse distance in pixels (165dp) that triggers the shadow, and
        // alphaFloat is the shadow elevation (5dp).
        int alpha = getResources().getDimensionPixelOffset(R.dimen.dp165);
        float alphaFloat = getResources().getDimension(R.dimen.dp5);
        // 上滑超过一定距离后给标题栏加阴影
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // verticalOffset is 0 when fully expanded and turns negative while collapsing. At
                // 3x density the threshold is 495px, so an offset of -500 adds the shadow and -400
                // removes it. The elevation checks skip redundant sets on every scroll frame.
                if (verticalOffset < -alpha) {
                    if (appBarLayout.getElevation() == 0) {
                        appBarLayout.setElevation(alphaFloat);
                    }
                } else if (appBarLayout.getElevation() != 0) {
                    appBarLayout.setElevation(0);
                }
            }
        });

        // Only page 1 is ever loaded (see getData), so load-more is turned off.
        mSmartRefreshLayout.setEnableLoadMore(false);
        CityHelper.getInstance().requestLocation(getContext(), (city, province, code) -> {
            // Stored before the detach check so the picker can still show the located city later.
            locatedCity = new LocatedCity(city, province, code);
            // The dialog needs the hosting activity, so the prompt is skipped once the fragment is
            // detached.
            if (getContext() == null) return;
            String currentCity = CityHelper.getInstance().getCity();
            // Cities match if either name contains the other, so a stored "Hangzhou City" and a
            // located "Hangzhou" do not prompt. Only a real mismatch offers the switch.
            if (!currentCity.contains(city) && !city.contains(currentCity)) {
                MessageDialog.show((AppCompatActivity) getContext(), "提示", "您当前所在的城市为：" + city + "\n是否切换", "切换", "取消")
                        .setCancelable(false)
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            CityHelper.getInstance().setCity(city);
                            tvCity.setText(city);
                            mPresenter.uploadLocation(city);
                            // setCity must run before this, because the refresh reaches getData,
                            // which reads the city back from CityHelper.
                            onRefresh(null);
                            return false;
                        });
            }
        });
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new HomeAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected View generateHeaderView() {
        // Captures the header's child views into fields and wires its two entry points to their
        // activities.
        View mHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_miss_fate, null);
        mHeaderView.findViewById(R.id.tvAllMissFate).setOnClickListener(v -> ActivityUtils.startActivity(MissFateActivity.class));
        clLoveWish = mHeaderView.findViewById(R.id.clLoveWish);
        ivWishUserHeader = mHeaderView.findViewById(R.id.ivWishUserHeader);
        ivWishUserMember = mHeaderView.findViewById(R.id.ivWishUserMember);
        ivWishUserGender = mHeaderView.findViewById(R.id.ivWishUserGender);
        tvWishUserName = mHeaderView.findViewById(R.id.tvWishUserName);
        tvWishUserAge = mHeaderView.findViewById(R.id.tvWishUserAge);
        tvWishContent = mHeaderView.findViewById(R.id.tvWishContent);
        clLoveWish.setOnClickListener(v -> ActivityUtils.startActivity(LoveWishActivity.class));
        mMissRecyclerView = mHeaderView.findViewById(R.id.mMissRecyclerView);
        // The header list uses four columns, while the main list uses two.
        mMissRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mMissRecyclerView.setAdapter(mMissAdapter = new HomeMissFateAdapter());
        return mHeaderView;
    }

    @Override
    protected void getData(int page) {
        // Later pages load nothing, which matches load-more being disabled.
        if (page == 1) {
            // The banner is fetched only while it holds no items, so pull-to-refresh does not
            // reload it once shown.
            if (mBanner.getRealCount() == 0) mPresenter.getBannerList();
            mPresenter.getMissFateList();
            mPresenter.getLoveWishInfo();
            // Re-syncs the label with CityHelper so the label and the ranking request use the same
            // city.
            tvCity.setText(CityHelper.getInstance().getCity());
            mPresenter.getRankList(CityHelper.getInstance().getCity());
        }
    }

    @Override
    protected boolean isAdapterEmpty() {
        return true;
    }

    @Override
    protected HomeContract.Presenter createPresenter() {
        return new HomePresenter(this, new HomeModel());
    }

    @Override
    public void setBannerList(List<BannerBean> bannerList) {
        // The click handler indexes the bannerList passed in here, so a banner position maps to
        // the item at the same index in that list.
        mBanner.loadImage(new MyBannerAdapter(R.dimen.dp4));
        mBanner.setBannerData(bannerList);
        mBanner.setOnItemClickListener((banner, model, view, position) -> bannerList.get(position).gotoTarget(getContext()));
    }

    @Override
    public void setMissFateList(List<MissFateBean> missFateList) {
        mMissAdapter.setList(missFateList);
    }

    @Override
    public void setLoveWishInfo(LoveWishBean loveWishInfo) {
        // A null wish hides the whole card; any non-null wish shows it and fills every field.
        if (loveWishInfo != null) {
            clLoveWish.setVisibility(View.VISIBLE);
            GlideUtils.loadCircleImage(getContext(), loveWishInfo.getAvatar(), ivWishUserHeader);
            GlideUtils.loadImage(getContext(), loveWishInfo.getLevel_img(), ivWishUserMember, R.color.transparent);
            // The icon is selected only when gender equals the male string. Any other value,
            // including null, leaves it unselected.
            ivWishUserGender.setSelected("男".equals(loveWishInfo.getGender()));
            tvWishUserName.setText(loveWishInfo.getNickname());
            // Formats whatever getAge returns as text, so a numeric age needs no separate
            // conversion.
            tvWishUserAge.setText(String.format("%s", loveWishInfo.getAge()));
            tvWishContent.setText(loveWishInfo.getContent());
        } else {
            clLoveWish.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRankList(List<MySection> data) {
        // The sections are delivered as page 1, the only page getData requests.
        setData(data, 1, true);
    }

    /**
     * The view binding class routes each of these ids here through a debouncing listener.
     */
    @OnClick({R.id.tvCity, R.id.clNotify, R.id.iv_scan, R.id.btnRank, R.id.btnFateCircle, R.id.btnLoveWish, R.id.btnMissFate, R.id.btnYouthDiary, R.id.btnNoticeActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnFateCircle:
                ActivityUtils.startActivity(FateCircleActivity.class);
                break;
            case R.id.btnLoveWish:
                ActivityUtils.startActivity(LoveWishActivity.class);
                break;
            case R.id.btnMissFate:
                ActivityUtils.startActivity(MissFateActivity.class);
                break;
            case R.id.btnNoticeActivity:
                ActivityUtils.startActivity(NoticeActivityActivity.class);
                break;
            case R.id.btnRank:
                ActivityUtils.startActivity(RankListActivity.class);
                break;
            case R.id.btnYouthDiary:
                ActivityUtils.startActivity(YouthDiaryActivity.class);
                break;
            case R.id.clNotify:
                // Set only by loginOnLine after its filters pass.
                if (onLineBean != null) {
                    UserHomePageActivity.start(getContext(), onLineBean.getRelevance_id(), onLineBean.getGender());
                }
                break;
            case R.id.iv_scan:
                // The scanner is started only from onGranted. onDenied is empty, so a refusal
                // leaves the screen unchanged.
                PermissionUtils.permission("CAMERA", "STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                if (permissionsGranted.size() == 3) {
                                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                                    ZxingConfig config = new ZxingConfig();
                                    // Album picking is turned off, and the config travels under
                                    // the key the scanner reads.
                                    config.setShowAlbum(false);
                                    intent.putExtra("zxingConfig", config);
                                    startActivityForResult(intent, REQUEST_SCAN);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                            }
                        }).request();
                break;
            case R.id.tvCity:
                selectCity();
                break;
        }
    }

    /**
     * Lazily builds the picker once, then shows it on every call.
     */
    private void selectCity() {
        if (mCityPicker == null) {
            List<HotCity> hotCities = new ArrayList<>();
            hotCities.add(new HotCity("北京市", "北京市", "110100"));
            hotCities.add(new HotCity("上海市", "上海市", "310100"));
            hotCities.add(new HotCity("天津市", "天津市", "120100"));
            hotCities.add(new HotCity("深圳市", "广东省", "440300"));
            hotCities.add(new HotCity("杭州市", "浙江省", "330100"));
            hotCities.add(new HotCity("重庆市", "重庆市", "500100"));

            mCityPicker = CityPicker.from(this)
                    .setLocatedCity(locatedCity)
                    .setHotCities(hotCities)
                    .setOnPickListener(new OnPickListener() {
                        @Override
                        public void onPick(int position, City data) {
                            // The city is saved to CityHelper before onRefresh, because getData
                            // reads it from there.
                            tvCity.setText(data.getName());
                            mPresenter.uploadLocation(data.getName());
                            CityHelper.getInstance().setCity(data.getName());
                            onRefresh(null);
                        }

                        @Override
                        public void onLocate() {
                            // The fragment is the listener, so this result arrives in onLocation,
                            // which passes it back to the open picker.
                            CityHelper.getInstance().requestLocation(getContext(), HomeFragment.this);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
        mCityPicker.show();
    }

    /**
     * Request code matched in onActivityResult to recognise the scanner's result.
     */
    private final int REQUEST_SCAN = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Expects scanned text of the form id|gender. For example, "123|x" opens user 123's
            // page with gender "x". Any other outcome, including a cancelled scan, falls through
            // to the toast.
            if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    if (content != null && content.contains("|")) {
                        // Trimmed, then split on a literal pipe. "1|a|b" gives three parts and is
                        // rejected.
                        String[] split = TextUtils.split(content.trim(), "\\|");
                        if (split.length == 2) {
                            UserHomePageActivity.start(getContext(), Integer.parseInt(split[0]), split[1]);
                            // Returns early so the "not recognised" toast below is skipped on
                            // success.
                            return;
                        }
                    }
                }
            }
            ToastUtils.showShort("未识别");
        } catch (NumberFormatException e) {
            ToastUtils.showShort("未识别");
            e.printStackTrace();
        }
    }

    @Override
    public void onLocation(String city, String province, String code) {
        // Does nothing until the picker exists. Without a picker the result is dropped and
        // locatedCity is left unchanged.
        if (mCityPicker != null) {
            locatedCity = new LocatedCity(city, province, code);
            // 通知城市选择器定位已完成
            mCityPicker.locateComplete(new LocatedCity(city, province, code), 132);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOnLine(LoginOnLineBean onLineBean) {
        // Same mutual-containment city match as the location prompt, here against
        // AppUtils.getPlace().
        boolean hasCity = onLineBean.getCity().contains(AppUtils.getPlace()) || AppUtils.getPlace().contains(onLineBean.getCity());

        // Ignores events about the current user or about another city; only a passing event
        // replaces onLineBean.
        if (onLineBean.getRelevance_id() == AppUtils.getUid() || !hasCity) {
            return;
        }
        this.onLineBean = onLineBean;
        // ThreadMode.MAIN delivers the event on the main thread, so the views can be updated
        // directly.
        GlideUtils.loadCircleImage(getContext(), onLineBean.getImg(), ivHeader);
        GlideUtils.loadImage(getContext(), onLineBean.getLevel_img(), ivMember, R.color.transparent);
        tvUserName.setText(onLineBean.getNickname());
        tvUserLocation.setText(onLineBean.getCity());
        tvStatus.setText(onLineBean.getContent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching view fields that the binding clears on
        // unbind.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_home;
    }
}
