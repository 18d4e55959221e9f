/*
 * Shows a paged list of love wishes under a collapsing header and lets the user like or unlike a
 * wish, read the wish rules, open the make-wish dialog or open the wish history. The base list
 * activity drives paging through getData, which asks the presenter for a page, and the presenter
 * hands results back through setLoveWishList into setData. Rules text is fetched on the first
 * rules tap and kept in mRules, so later taps reuse it. A successful wish from MakeWishDialog
 * triggers makeWishSuccess, which reloads the list.
 */
package com.android.youth.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseListActivity;
import com.android.youth.bean.LoveWishBean;
import com.android.youth.bean.PraiseBean;
import com.android.youth.home.adapter.LoveWishAdapter;
import com.android.youth.home.presenter.LoveWishContract;
import com.android.youth.home.presenter.LoveWishModel;
import com.android.youth.home.presenter.LoveWishPresenter;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.ArithUtil;
import com.android.youth.view.MakeWishDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.CustomDialog;
import com.zzhoujay.richtext.RichText;

import java.util.Iterator;
import java.util.List;

public class LoveWishActivity extends BaseListActivity<LoveWishContract.Presenter>
        implements LoveWishContract.View, OnItemChildClickListener, MakeWishDialog.MakeWishListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.flMenu)
    FrameLayout flMenu;
    @BindView(R.id.viewBg)
    View viewBg;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Rules text from the server, empty until setWishRules first runs; whether it is empty decides
     * if a rules tap fetches the text or only shows it.
     */
    private String mRules;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBaseToolBar();
        // Fade distance in pixels: a 56dp bar plus the status bar height, so the background is
        // fully opaque once the header has scrolled that far.
        double offset = getResources().getDimension(R.dimen.dp56)+ImmersionBar.getStatusBarHeight(this);
        // Pads the menu down by the status bar height so its content sits beneath the status bar,
        // since the base toolbar is hidden.
        flMenu.setPadding(0,ImmersionBar.getStatusBarHeight(this),0,0);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is zero when expanded and grows negative while collapsing; for
            // example, with offset 200 px and verticalOffset -100 the alpha becomes 0.5.
            viewBg.setAlpha((float) ArithUtil.div(Math.abs(verticalOffset),offset)) ;
        });
        // Taps on a row's child views arrive in onItemChildClick, which toggles the like.
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new LoveWishAdapter();
    }

    @Override
    protected void getData(int page) {
        mPresenter.getLoveWishList(page);
    }

    @Override
    protected LoveWishContract.Presenter createPresenter() {
        return new LoveWishPresenter(this, new LoveWishModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_love_wish;
    }

    @Override
    public void setLoveWishList(List<LoveWishBean> list, int total, boolean isRefreshList) {
        setData(list, total, isRefreshList);
    }

    @Override
    public void setWishRules(String list) {
        mRules = list;
        showRulesDialog();
    }

    @OnClick({R.id.ivBack, R.id.tvRules, R.id.tvHistoryWish, R.id.tvMakeWish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvRules:
                // The first tap fetches the rules, and the dialog opens from setWishRules when
                // they arrive; later taps show the cached text directly.
                if (TextUtils.isEmpty(mRules)) {
                    mPresenter.getWishRules();
                } else {
                    showRulesDialog();
                }
                break;
            case R.id.tvHistoryWish:
                ActivityUtils.startActivity(HistoryWishActivity.class);
                break;
            case R.id.tvMakeWish:
                new MakeWishDialog(this, this).show(R.style.MyCustomDialog);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LoveWishBean bean = (LoveWishBean) mAdapter.getItem(position);
        // my_praise 1 means the current user already liked this wish, so this tap is an unlike.
        if (bean.getMy_praise() == 1) {
            bean.setMy_praise(0);
            Iterator<PraiseBean> iterator = bean.getPraise_list().iterator();
            while (iterator.hasNext()) {
                // Removes only the first praise entry whose user id matches the current user.
                if (iterator.next().getUser_id() == AppUtils.getUid()) {
                    iterator.remove();
                    break;
                }
            }
            // For example, a count of 5 drops to 4; the count changes whether or not a matching
            // entry was found.
            bean.setPraise(bean.getPraise() - 1);
        } else {
            bean.setMy_praise(1);
            PraiseBean mine = new PraiseBean();
            mine.setUser_id(AppUtils.getUid());
            mine.setNickname(AppUtils.getUName());
            // Both branches leave the new entry at the front of the praise list, so the newest
            // liker comes first.
            if (bean.getPraise_list().isEmpty()) {
                bean.getPraise_list().add(mine);
            } else {
                bean.getPraise_list().add(0, mine);
            }
            bean.setPraise(bean.getPraise() + 1);
        }
        // Passing true as a payload makes RecyclerView rebind the row with that payload rather
        // than report a full item change.
        mAdapter.notifyItemChanged(position, true);
        mPresenter.doPraise(bean.getId());
    }

    @Override
    public void makeWishSuccess() {
        onRefresh(null);
    }

    /**
     * Opens the rules dialog, renders mRules as rich text into it and closes it on the close icon;
     * both callers reach it only after mRules is set.
     */
    private void showRulesDialog() {
        CustomDialog.build(this, R.layout.dialog_love_wish_rules,
                (dialog, rootView) -> {
                    View ivClose = rootView.findViewById(R.id.ivClose);
                    TextView tvContent = rootView.findViewById(R.id.tvContent);
                    ivClose.setOnClickListener(v -> dialog.doDismiss());
                    RichText.from(mRules).into(tvContent);
                })
                .show(R.style.MyCustomDialog);
    }
}
