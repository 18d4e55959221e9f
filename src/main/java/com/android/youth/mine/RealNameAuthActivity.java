/*
 * Collects a real-name verification: name, ID number and phone from text fields, plus photos of
 * both sides of an ID card. Tapping a card image opens IDCardCamera, and onActivityResult shows
 * the captured file and asks the presenter to upload it. uploadSuccess then writes the returned
 * URL into the shared request object. Save copies the trimmed text into that same object and
 * submits it, and submitSuccess shows the server message and closes the screen. When started for a
 * resubmission, the earlier details are fetched and prefill both the form and the request.
 */
package com.android.youth.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.RealNameDetailsBean;
import com.android.youth.bean.SubmitRealNameAuthRequest;
import com.android.youth.main.presenter.SaveRealNameContract;
import com.android.youth.main.presenter.SaveRealNameModel;
import com.android.youth.main.presenter.SaveRealNamePresenter;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.GlideUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.wildma.idcardcamera.camera.IDCardCamera;

public class RealNameAuthActivity extends BaseActivity<SaveRealNameContract.Presenter> implements SaveRealNameContract.View {

    /**
     * Accumulates the submission: image URLs arrive only through uploadSuccess or
     * setRealNameDetails, and the text fields are overwritten from the inputs at each save.
     */
    private SubmitRealNameAuthRequest mRequest;

    @BindView(R.id.etRealName)
    EditText etRealName;
    @BindView(R.id.etIDCard)
    EditText etIDCard;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.ivIDCardFront)
    ImageView ivIDCardFront;
    @BindView(R.id.ivUploadFront)
    ImageView ivUploadFront;
    @BindView(R.id.ivIDCardBack)
    ImageView ivIDCardBack;
    @BindView(R.id.ivUploadBack)
    ImageView ivUploadBack;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.tvRemark)
    TextView tvRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("实名认证");

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .titleBar(mBaseToolbar)
                .init();

        // Created before any presenter call, so setRealNameDetails and uploadSuccess always have
        // an object to write into.
        mRequest = new SubmitRealNameAuthRequest();

        // Set by start(); it defaults to false when the activity is launched without the extra.
        boolean isResubmit = getIntent().getBooleanExtra("isResubmit", false);
        if (isResubmit) {
            mPresenter.getRealNameDetails();
        }

    }

    /**
     * On every ACTION_DOWN, AppUtils decides from the focused view and the touch position whether
     * to hide the soft keyboard; the event is always passed on unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (AppUtils.isShouldHideKeyboard(getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected SaveRealNameContract.Presenter createPresenter() {
        return new SaveRealNamePresenter(this, new SaveRealNameModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_real_name_auth;
    }

    @OnClick({R.id.ivIDCardFront, R.id.ivUploadFront, R.id.ivIDCardBack, R.id.ivUploadBack, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivIDCardFront:
            case R.id.ivUploadFront:
                // The camera type constant also comes back as requestCode in onActivityResult,
                // which is how the result is told apart as front or back.
                IDCardCamera.create(this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
                break;
            case R.id.ivIDCardBack:
            case R.id.ivUploadBack:
                IDCardCamera.create(this).openCamera(IDCardCamera.TYPE_IDCARD_BACK);
                break;
            case R.id.btnSave:
                // Only the three text fields are read at click time, so the image URLs are
                // whatever the latest finished upload or prefill left in mRequest.
                mRequest.setName(etRealName.getText().toString().trim());
                mRequest.setIdcard(etIDCard.getText().toString().trim());
                mRequest.setPhone(etMobile.getText().toString().trim());
                mPresenter.submitAuth(mRequest);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other resultCode, and results with an empty image path, are ignored.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                if (requestCode == IDCardCamera.TYPE_IDCARD_FRONT) {
                    ivUploadFront.setVisibility(View.GONE);
                    GlideUtils.loadImage(this, imagePath, ivIDCardFront);
                } else if (requestCode == IDCardCamera.TYPE_IDCARD_BACK) {
                    ivUploadBack.setVisibility(View.GONE);
                    GlideUtils.loadImage(this, imagePath, ivIDCardBack);
                }
                // The upload starts after the local preview is shown; isFront is true only for the
                // front-side request code.
                mPresenter.uploadImage(imagePath, requestCode == IDCardCamera.TYPE_IDCARD_FRONT);
            }
        }
    }

    /**
     * Fills mRequest as well as the visible fields, so a resubmission with no edits sends the
     * previous values, including the earlier image URLs.
     */
    @Override
    public void setRealNameDetails(RealNameDetailsBean bean) {
        mRequest.setName(bean.getName());
        mRequest.setPhone(bean.getPhone());
        mRequest.setIdcard(bean.getIdcard());
        mRequest.setIdcard_front(bean.getIdcard_front());
        mRequest.setIdcard_back(bean.getIdcard_back());
        etRealName.setText(bean.getName());
        etIDCard.setText(bean.getIdcard());
        etMobile.setText(bean.getPhone());
        ivUploadFront.setVisibility(View.GONE);
        ivUploadBack.setVisibility(View.GONE);
        GlideUtils.loadImage(this, bean.getIdcard_front(), ivIDCardFront);
        GlideUtils.loadImage(this, bean.getIdcard_back(), ivIDCardBack);
        // A status of -1 shows the rejection remark and relabels the save button; other statuses
        // only prefill.
        if (bean.getStatus() == -1) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(String.format("审核未通过：%s", bean.getRemark()));
            btnSave.setText("重新提交");
        }
    }

    @Override
    public void uploadSuccess(String url, boolean isFront) {
        // The flag passed to uploadImage comes back here and decides which side's URL is stored.
        if (isFront) {
            mRequest.setIdcard_front(url);
        } else {
            mRequest.setIdcard_back(url);
        }
    }

    @Override
    public void submitSuccess(String message) {
        ToastUtils.showShort(message);
        finish();
    }

    /**
     * The isResubmit flag controls whether onCreate fetches and prefills earlier details.
     */
    public static void start(Context context, boolean isResubmit) {
        Intent intent = new Intent(context, RealNameAuthActivity.class);
        intent.putExtra("isResubmit", isResubmit);
        ActivityUtils.startActivity(intent);
    }

}
