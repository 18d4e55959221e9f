/*
 * Shows member privileges in a dialog. On construction it lays out a two-column grid, attaches the
 * privilege adapter and asks the presenter for the VIP package. The presenter answers through
 * setVipPackage, which fills the grid, and the confirm button only dismisses the dialog.
 */
package com.android.youth.view;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.bean.MemberSectionBean;
import com.android.youth.bean.PayInfoBean;
import com.android.youth.bean.VipPackageBean;
import com.android.youth.message.adapter.MemberPrivilegeAdapter;
import com.android.youth.message.presenter.RechargeMemberContract;
import com.android.youth.message.presenter.RechargeMemberModel;
import com.android.youth.message.presenter.RechargeMemberPresenter;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class FreeMemberDialog extends BaseCustomDialog<RechargeMemberContract.Presenter> implements RechargeMemberContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvFreeDuration)
    TextView tvFreeDuration;

    private MemberPrivilegeAdapter privilegeAdapter = new MemberPrivilegeAdapter();

    /**
     * Uses mRecyclerView and mPresenter right after super, so the base constructor must already
     * have bound the views and built the presenter through createPresenter, or these lines fail.
     */
    public FreeMemberDialog(Context context) {
        super(context);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerView.setAdapter(privilegeAdapter);
        mPresenter.getVipPackage();
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_free_member;
    }

    @Override
    protected RechargeMemberContract.Presenter createPresenter() {
        return new RechargeMemberPresenter(this, new RechargeMemberModel());
    }

    @OnClick(R.id.btnConfirm)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void setVipPackage(VipPackageBean result) {
        // A null or empty equity list leaves temp empty, so setList clears the grid; each nested
        // privilege becomes one item, in order.
        List<MemberSectionBean> temp = new ArrayList<>();
        //只取第一项的权益
        if (!ObjectUtils.isEmpty(result.getEquity())){
            for (VipPackageBean.EquityBeanX.EquityBean bean : result.getEquity().get(0).getEquity()){
                temp.add(new MemberSectionBean(false, bean));

            }
        }
        privilegeAdapter.setList(temp);
    }

    @Override
    public void rechargeSuccess(PayInfoBean bean) {

    }
}
