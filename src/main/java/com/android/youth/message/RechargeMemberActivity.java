/*
 * Membership purchase screen. The presenter built in createPresenter is asked for the package data
 * in onCreate. setVipPackage then fills the user header, a two-column grid of packages to buy, and
 * a four-column grid of privileges grouped under section headers. Pressing confirm sends the
 * checked package's id to the presenter. rechargeSuccess hands the returned order string to Alipay
 * through JPay, then opens PaySuccessActivity and closes this screen when payment succeeds.
 */
package com.android.youth.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.MemberSectionBean;
import com.android.youth.bean.PayInfoBean;
import com.android.youth.bean.VipPackageBean;
import com.android.youth.message.adapter.MemberPackageAdapter;
import com.android.youth.message.adapter.MemberPrivilegeAdapter;
import com.android.youth.message.presenter.RechargeMemberContract;
import com.android.youth.message.presenter.RechargeMemberModel;
import com.android.youth.message.presenter.RechargeMemberPresenter;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.GlideUtils;
import com.android.youth.view.GridItemDecoration;
import com.blankj.utilcode.util.ToastUtils;
import com.jpay.alipay.JPay;

import java.util.ArrayList;
import java.util.List;

public class RechargeMemberActivity extends BaseActivity<RechargeMemberContract.Presenter>
        implements RechargeMemberContract.View{
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.ivMember)
    ImageView ivMember;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.packageRecyclerView)
    RecyclerView packageRecyclerView;
    @BindView(R.id.privilegeRecyclerView)
    RecyclerView privilegeRecyclerView;
    private MemberPackageAdapter packageAdapter;
    private MemberPrivilegeAdapter privilegeAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("购买会员");
        packageAdapter = new MemberPackageAdapter();
        packageRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp10)
                .setVerticalSpan(R.dimen.dp10)
                .setShowLastLine(false)
                .build();
        packageRecyclerView.addItemDecoration(gridItemDecoration);
        packageRecyclerView.setAdapter(packageAdapter);

        privilegeAdapter = new MemberPrivilegeAdapter();
        privilegeRecyclerView.setLayoutManager( new GridLayoutManager(this,4));
        privilegeRecyclerView.setAdapter(privilegeAdapter);
        // Header entries take every span of the row and ordinary entries take one; with four
        // spans, a header followed by five items lays out as the header row, a row of four and a
        // row of one.
        privilegeAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> privilegeAdapter.getItem(position).isHeader() ? gridLayoutManager.getSpanCount() : 1);
        // Requested only after both adapters are attached, so the results written into them in
        // setVipPackage have somewhere to go.
        mPresenter.getVipPackage();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recharge_member;
    }

    @Override
    protected RechargeMemberContract.Presenter createPresenter() {
        return new RechargeMemberPresenter(this,new RechargeMemberModel());
    }

    @OnClick(R.id.btnConfirm)
    public void onViewClicked() {
        // The id comes from whichever package the adapter reports as checked at the moment of the
        // click.
        mPresenter.rechargeMember(packageAdapter.getCheckedItem().getId());
    }

    @Override
    public void rechargeSuccess(PayInfoBean bean) {
        // An empty order string skips payment entirely, leaving the screen unchanged and showing
        // no message.
        if (!TextUtils.isEmpty(bean.getRes())) {
            JPay.getIntance(this).toAliPay(bean.getRes(), new JPay.AliPayListener() {
                @Override
                public void onPaySuccess() {
                    // The checked item is read again when Alipay reports success, so the title
                    // shown is the package checked at that time, while the expiry comes from the
                    // payment response.
                    VipPackageBean.ComboBean checkedItem = packageAdapter.getCheckedItem();
                    PaySuccessActivity.start(RechargeMemberActivity.this,"支付宝",checkedItem.getTitle(),bean.getCombo_expiretime());
                    finish();
                }

                @Override
                public void onPayError(int i, String s) {
                    ToastUtils.showShort(s);
                }

                // Cancelling leaves the user on this screen with no feedback.
                @Override
                public void onPayCancel() {

                }
            });
        }

    }

    @Override
    public void setVipPackage(VipPackageBean bean) {
        GlideUtils.loadCircleImage(this, AppUtils.getUAvatar(),ivHeader);
        GlideUtils.loadImage(this,bean.getMy_combo().getLevel_img(), ivMember, R.color.transparent);
        tvUserName.setText(AppUtils.getUName());
        tvMemberName.setText(bean.getMy_combo().getLevel_title());
        tvEndTime.setText(String.format("会员到期时间:%s",bean.getMy_combo().getCombo_expiretime()));
        packageAdapter.setList(bean.getCombo());
        // Flattens the grouped privileges into one list: each group adds a header entry with its
        // title, then one entry per privilege. Groups A with two privileges and B with one give
        // five entries: A, a1, a2, B, b1.
        List<MemberSectionBean> sectionBeans = new ArrayList<>();
        for (VipPackageBean.EquityBeanX equityBeanX : bean.getEquity()) {
            sectionBeans.add(new MemberSectionBean(true,equityBeanX.getTitle()));
            for (VipPackageBean.EquityBeanX.EquityBean equityBean : equityBeanX.getEquity()) {
                sectionBeans.add(new MemberSectionBean(false,equityBean));
            }
        }
        privilegeAdapter.setList(sectionBeans);
    }
}
