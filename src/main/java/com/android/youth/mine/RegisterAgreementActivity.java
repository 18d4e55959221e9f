/*
 * Shows the registration agreement: onCreate asks the presenter for the text, and the presenter
 * hands it back through setAgreement. That method renders the markup into the single TextView of
 * the shared rich-text layout.
 */
package com.android.youth.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.mine.presenter.RegisterAgreementContract;
import com.android.youth.mine.presenter.RegisterAgreementModel;
import com.android.youth.mine.presenter.RegisterAgreementPresenter;
import com.zzhoujay.richtext.RichText;

/**
 * @decs 注册协议
 */
public class RegisterAgreementActivity extends BaseActivity<RegisterAgreementContract.Presenter> implements RegisterAgreementContract.View {

    @BindView(R.id.tvContent)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("注册协议");

        // The request starts once the content view is bound, so tvContent exists when setAgreement
        // runs.
        mPresenter.getAgreement();
    }

    @Override
    protected RegisterAgreementContract.Presenter createPresenter() {
        return new RegisterAgreementPresenter(this, new RegisterAgreementModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_rich_text;
    }

    @Override
    public void setAgreement(String agreement) {
        // The agreement string is parsed as rich text instead of being shown as raw characters.
        RichText.from(agreement).into(tvContent);
    }
}
