/*
 * Displays the user's profile card and personal QR code. `onCreate` hides the base toolbar, makes
 * the status bar transparent with `flTitle` as the title bar, then fires two independent presenter
 * requests. Profile data comes back through `setUserInfo`, and the QR image through `setQrCode` as
 * a Base64 string that is decoded into a bitmap. The two callbacks touch separate views, so they
 * may arrive in either order.
 */
package com.android.youth.mine;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.UserInfoBean;
import com.android.youth.mine.presenter.MyQrCodeContract;
import com.android.youth.mine.presenter.MyQrCodeModel;
import com.android.youth.mine.presenter.MyQrCodePresenter;
import com.android.youth.utils.GlideUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 我的二维码
 */
public class MyQrCodeActivity extends BaseActivity<MyQrCodeContract.Presenter> implements MyQrCodeContract.View {

    @BindView(R.id.flTitle)
    FrameLayout flTitle;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserDesc)
    TextView tvUserDesc;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.tvUserAge)
    TextView tvUserAge;
    @BindView(R.id.ivUserGender)
    ImageView ivUserGender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base toolbar is hidden because this screen draws its own title area in `flTitle`,
        // which `ImmersionBar` then pads below the transparent status bar.
        hideBaseToolBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(flTitle)
                .init();
        // Both requests start together; neither view waits on the other's result.
        mPresenter.getUserInfo();
        mPresenter.getQrCode();
    }

    @Override
    protected MyQrCodeContract.Presenter createPresenter() {
        return new MyQrCodePresenter(this, new MyQrCodeModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_qr_code;
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        GlideUtils.loadCircleImage(this, userInfoBean.getAvatar(), ivHeader);
        // The selected state is true only when gender is exactly "男"; any other value, including
        // null, leaves both views unselected, which the layout's selectors presumably style.
        tvUserAge.setSelected("男".equals(userInfoBean.getGender()));
        ivUserGender.setSelected("男".equals(userInfoBean.getGender()));
        tvUserName.setText(userInfoBean.getNickname());
        // Formats the age through `%s` so a number becomes text for `setText`.
        tvUserAge.setText(String.format("%s", userInfoBean.getAge()));
        tvUserDesc.setText(userInfoBean.getSimpleDesc());
    }

    @Override
    public void setQrCode(String qrcodeStr) {
        // The QR code arrives as a Base64 string of image bytes; it is decoded to bytes, then to a
        // `Bitmap` for the `ImageView`.
        byte[] base64Decode = EncodeUtils.base64Decode(qrcodeStr);
        ivQrCode.setImageBitmap(ConvertUtils.bytes2Bitmap(base64Decode));
    }
}
