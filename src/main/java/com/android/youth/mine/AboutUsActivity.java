package com.android.youth.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.VersionBean;
import com.android.youth.mine.presenter.AboutUsContract;
import com.android.youth.mine.presenter.AboutUsModel;
import com.android.youth.mine.presenter.AboutUsPresenter;
import com.android.youth.utils.GlideUtils;
import com.android.youth.utils.UpdateVersionUtil;

/**
 * @description ：关于我们(版本信息)
 */
public class AboutUsActivity extends BaseActivity<AboutUsContract.Presenter> implements AboutUsContract.View {

    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleTwo)
    TextView tvTitleTwo;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvUpdate)
    TextView tvUpdate;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvPublicSupervise)
    TextView tvPublicSupervise;
    @BindView(R.id.tvRelationship)
    TextView tvRelationship;
    @BindView(R.id.tvCopyright)
    TextView tvCopyright;

    private VersionBean mVersionBean;
    private UpdateVersionUtil updateVersionUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("版本");
        mPresenter.getVersionInfo();
    }

    @Override
    protected AboutUsContract.Presenter createPresenter() {
        return new AboutUsPresenter(this, new AboutUsModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    public void setVersionInfo(VersionBean bean) {
        mVersionBean = bean;
        GlideUtils.loadImage(this, bean.getImg(), ivLogo);
        tvTitle.setText(bean.getTitle());
        tvTitleTwo.setText(bean.getTitle_two());
        tvVersion.setText(String.format("当前版本：V%s", bean.getCrr_versions()));
        // Offered only when the server reports a newer version.
        tvUpdate.setVisibility(bean.isIs_update() ? View.VISIBLE : View.GONE);
        tvUpdate.setText(String.format("发现新版本：V%s", bean.getAndroid_versions()));
        tvRemark.setText(bean.getRemark());
        tvPublicSupervise.setText(bean.getPublic_supervise());
        tvRelationship.setText(bean.getRelationship_between());
        tvCopyright.setText(bean.getCopyright());
    }

    @OnClick(R.id.tvUpdate)
    public void onViewClicked() {
        if (mVersionBean == null) return;
        if (updateVersionUtil == null) {
            updateVersionUtil = new UpdateVersionUtil(this);
        }
        updateVersionUtil.updateVersion(mVersionBean.getAndroid_versions(),
                mVersionBean.getAndroid_download(),
                mVersionBean.getUpgrade_details(),
                mVersionBean.getAndroid_forced_updating() == 1);
    }
}
