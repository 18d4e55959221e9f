/*
 * Shows a daily ranking board, either overall or for the user's city, and lets the user read the
 * rules and pay a reward. It uses two presenters: mPresenter, from createPresenter, loads the
 * board and sends the reward; mRankPresenter, built in onCreate and detached in onDestroy, fetches
 * the rules. setRankList splits one response into the three podium slots, the list below them and
 * the user's own card. It also stores the remark and amount that a later tvFight tap needs. A
 * successful reward reloads the board through onRefresh.
 */
package com.android.youth.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.base.BaseListActivity;
import com.android.youth.bean.RankBean;
import com.android.youth.bean.RankInfoBean;
import com.android.youth.home.adapter.RankListAdapter;
import com.android.youth.home.presenter.RankContract;
import com.android.youth.home.presenter.RankListContract;
import com.android.youth.home.presenter.RankListModel;
import com.android.youth.home.presenter.RankListPresenter;
import com.android.youth.home.presenter.RankModel;
import com.android.youth.home.presenter.RankPresenter;
import com.android.youth.utils.CityHelper;
import com.android.youth.utils.GlideUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * 缘分排行: type 0 is the overall board, 1 the same-city board. The first three sit on the podium
 * above the list, so RankListAdapter numbers its rows from 4 and must get no header view.
 */
public class RankListActivity extends BaseListActivity<RankListContract.Presenter>
        implements RankListContract.View, RankContract.View {

    @BindView(R.id.clNo1)
    View clNo1;
    @BindView(R.id.clNo2)
    View clNo2;
    @BindView(R.id.clNo3)
    View clNo3;
    @BindView(R.id.clMine)
    View clMine;
    @BindView(R.id.ivMyHeader)
    ImageView ivMyHeader;
    @BindView(R.id.ivMyMember)
    ImageView ivMyMember;
    @BindView(R.id.tvMyRank)
    TextView tvMyRank;
    @BindView(R.id.tvMyRemark)
    TextView tvMyRemark;

    /**
     * 0 selects the overall board and any other value selects the city board, since every check
     * here is mType == 0.
     */
    private int mType;
    /**
     * Second presenter, used only for the rules; it is built with this view and detached in
     * onDestroy.
     */
    private RankContract.Presenter mRankPresenter;
    /**
     * Cached rules text. While it is null or empty, a tap on tvRules requests the rules instead of
     * opening the dialog.
     */
    private String mRules;
    /**
     * Reward remark. It is the confirm dialog's message and also the failure message when mBeans
     * is not a number.
     */
    private String mFightRemark;
    /**
     * Reward amount as a String from my_location; it is parsed only when tvFight is tapped.
     */
    private String mBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate from the "type" extra that start puts in; a missing extra
        // gives 0, the overall board.
        mType = getIntent().getIntExtra("type", 0);
        setActivityTitle(mType == 0 ? "缘分排行总日榜" : "缘分排行日同城榜");
        // One request brings the whole board (page size 100).
        mSmartRefreshLayout.setEnableLoadMore(false);
        mRankPresenter = new RankPresenter(this, new RankModel());
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new RankListAdapter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_rank_list;
    }

    @Override
    protected int getEmptyViewRes() {
        // A board of three or fewer shows on the podium only.
        return 0;
    }

    @Override
    protected void getData(int page) {
        // The page argument is ignored and page 1 is always requested. The overall board passes
        // null as the city, and the city board passes the city held by CityHelper.
        mPresenter.getRankList(1, mType == 0 ? null : CityHelper.getInstance().getCity());
    }

    @Override
    protected RankListContract.Presenter createPresenter() {
        return new RankListPresenter(this, new RankListModel());
    }

    @Override
    public void setRankList(RankInfoBean rankInfoBean) {
        // A null rows list is treated as empty, so every podium slot is hidden and the list is
        // cleared.
        List<RankBean> rows = rankInfoBean.getRows() == null ? new ArrayList<>() : rankInfoBean.getRows();
        View[] podium = {clNo1, clNo2, clNo3};
        int[] backgrounds = {R.drawable.bg_rank_no1, R.drawable.bg_rank_no2, R.drawable.bg_rank_no3};
        // Slots 0 to 2 take rows 0 to 2. With two rows, NO.1 and NO.2 show and the third slot
        // turns INVISIBLE, which keeps its space in the layout, and the list gets nothing.
        for (int i = 0; i < podium.length; i++) {
            if (i < rows.size()) {
                RankBean bean = rows.get(i);
                podium[i].setVisibility(View.VISIBLE);
                GlideUtils.loadCircleImage(this, bean.getAvatar(), podium[i].findViewById(R.id.ivHeader));
                TextView tvRankNo = podium[i].findViewById(R.id.tvRankNo);
                // The label is i + 1, so slot 0 reads "NO.1".
                tvRankNo.setText(String.format("NO.%s", i + 1));
                tvRankNo.setBackgroundResource(backgrounds[i]);
                ((TextView) podium[i].findViewById(R.id.tvUserName)).setText(bean.getNickname());
                // bean is a new local on each pass, so each slot's click opens the home page of
                // its own user.
                podium[i].setOnClickListener(v -> UserHomePageActivity.start(this, bean.getId(), bean.getGender()));
            } else {
                podium[i].setVisibility(View.INVISIBLE);
            }
        }
        // Rows from the fourth on go to the adapter as page 1 with lastPage true, so ten rows give
        // seven list rows. subList is copied into a new ArrayList, so the adapter's data no longer
        // depends on the response's list.
        setData(rows.size() > 3 ? new ArrayList<>(rows.subList(3, rows.size())) : new ArrayList<>(), 1, true);

        RankInfoBean.MyLocationBean mine = rankInfoBean.getMy_location();
        // Without my_location the card is hidden and the method returns here. mFightRemark and
        // mBeans then keep whatever an earlier load stored, or null on the first load.
        if (mine == null) {
            clMine.setVisibility(View.GONE);
            return;
        }
        clMine.setVisibility(View.VISIBLE);
        GlideUtils.loadCircleImage(this, mine.getAvatar(), ivMyHeader);
        GlideUtils.loadImage(this, mine.getLevel_img(), ivMyMember, R.color.transparent);
        // The board type picks the rank and remarks: sum_ fields for the overall board, city_
        // fields for the city board.
        int sort = mType == 0 ? mine.getSum_sort() : mine.getCity_sort();
        // 0 means not on this board.
        tvMyRank.setVisibility(sort > 0 ? View.VISIBLE : View.GONE);
        tvMyRank.setText(String.format("NO.%s", sort));
        tvMyRemark.setText(mType == 0 ? mine.getSum_reamrk() : mine.getCity_reamrk());
        mFightRemark = mType == 0 ? mine.getSum_fight_remark() : mine.getCity_fight_remark();
        mBeans = mine.getBeans();
    }

    @Override
    public void rewardSuccess(String msg) {
        // Shows the message from the reward result before the reload.
        ToastUtils.showShort(msg);
        // The reward moves the board, so it is fetched again.
        onRefresh(null);
    }

    @Override
    public void setRankRules(String rankRule) {
        // Stored before showing, so later taps on tvRules open the dialog from this cache without
        // another request.
        mRules = rankRule;
        showRulesDialog();
    }

    @OnClick({R.id.tvRules, R.id.tvFight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRules:
                if (TextUtils.isEmpty(mRules)) {
                    // With no cached rules the dialog is not opened here; it opens when
                    // setRankRules delivers the rules.
                    mRankPresenter.getRankRules();
                } else {
                    showRulesDialog();
                }
                break;
            case R.id.tvFight:
                // The amount is the one the board asks for (my_location.beans).
                int beans;
                // Integer.parseInt throws NumberFormatException for null as well as for
                // non-numeric text. A tap before the board has loaded, or with a non-numeric
                // amount, ends in onFailed with the remark and no dialog.
                try {
                    beans = Integer.parseInt(mBeans);
                } catch (NumberFormatException e) {
                    onFailed(mFightRemark);
                    return;
                }
                // The reward is sent only when the user confirms, using the amount parsed at the
                // moment of the tap.
                MessageDialog.show(this, "打赏平台", mFightRemark, "确定", "取消")
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            mPresenter.rewardPlatform(beans);
                            return false;
                        });
                break;
            default:
                break;
        }
    }

    private void showRulesDialog() {
        // Renders mRules as rich text into the dialog's tvContent; the close icon dismisses the
        // dialog.
        CustomDialog.build(this, R.layout.dialog_rank_rules,
                (dialog, rootView) -> {
                    rootView.findViewById(R.id.ivClose).setOnClickListener(v -> dialog.doDismiss());
                    RichText.from(mRules).into(rootView.findViewById(R.id.tvContent));
                })
                .show(R.style.MyCustomDialog);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The rules presenter is detached after super.onDestroy.
        mRankPresenter.detachView();
    }

    /**
     * Opens the board with type 0 for overall and any other value for the city board. context only
     * builds the Intent; ActivityUtils starts it.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RankListActivity.class);
        intent.putExtra("type", type);
        ActivityUtils.startActivity(intent);
    }
}
