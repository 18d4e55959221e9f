/*
 * Shows the privacy terms. onCreate sets the title and asks the presenter for the text. The
 * presenter later hands the text back through setAgreement, which renders it as rich text into the
 * one content view.
 */
package com.android.youth.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.mine.presenter.PrivacyAgreementContract;
import com.android.youth.mine.presenter.PrivacyAgreementModel;
import com.android.youth.mine.presenter.PrivacyAgreementPresenter;
import com.zzhoujay.richtext.RichText;

/**
 * @decs 隐私保护条款
 */
public class PrivacyAgreementActivity extends BaseActivity<PrivacyAgreementContract.Presenter> implements PrivacyAgreementContract.View {

    @BindView(R.id.tvContent)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("隐私保护条款");

        // Nothing is returned here; the text arrives later through setAgreement.
        mPresenter.getAgreement();
    }

    @Override
    protected PrivacyAgreementContract.Presenter createPresenter() {
        return new PrivacyAgreementPresenter(this, new PrivacyAgreementModel());
    }

    @Override
    protected int getContentView() {
        // Same rich-text layout as the registration agreement.
        return R.layout.activity_rich_text;
    }

    @Override
    public void setAgreement(String agreement) {
        // RichText parses the string as markup rather than showing it as plain text, and draws the
        // result into tvContent.
        RichText.from(agreement).into(tvContent);
    }
}
