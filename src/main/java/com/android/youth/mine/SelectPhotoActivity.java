/*
 * Shows the user's photos in a three-column grid and returns the tapped photo's URL to the caller
 * as an activity result under the "url" extra. The base list activity drives loading: getData asks
 * the presenter for the list, the presenter answers through setPhotoList, and setData fills the
 * adapter with the whole list as one page. Callers open it through a start method with a request
 * code, and the Fragment form can pass a "title" extra that replaces the header text.
 */
package com.android.youth.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseListActivity;
import com.android.youth.mine.adapter.SelectPhotoAdapter;
import com.android.youth.mine.presenter.SelectPhotoContract;
import com.android.youth.mine.presenter.SelectPhotoModel;
import com.android.youth.mine.presenter.SelectPhotoPresenter;
import com.android.youth.view.GridItemDecoration;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 选择照片
 */

public class SelectPhotoActivity extends BaseListActivity<SelectPhotoContract.Presenter> implements SelectPhotoContract.View, OnItemClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    protected int getContentView() {
        return R.layout.activity_select_photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base toolbar is hidden; the layout's own tvTitle and ivClose serve as the header
        // here.
        hideBaseToolBar();

        String title = getIntent().getStringExtra("title");
        // The title is optional: start(Activity, int) sends none, so the layout's default text
        // stays.
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);

        GridItemDecoration decoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp1_5)
                .setVerticalSpan(R.dimen.dp1_5)
                .setShowLastLine(false)
                .build();
        mRecyclerView.addItemDecoration(decoration);

        // Load-more is turned off because getData ignores the page number and the whole list comes
        // back in one call.
        mSmartRefreshLayout.setEnableLoadMore(false);

        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new SelectPhotoAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(this, 3);
    }

    @Override
    protected View generateEmptyView() {
        View view = View.inflate(this, R.layout.empty_photo, null);

        TextView tvEmpty = view.findViewById(R.id.tvEmpty);
        // Builds the empty-state sentence with a tappable blue middle segment that opens
        // PhotoManagerActivity; the false argument turns off its underline.
        SpanUtils.with(tvEmpty)
                .append("当前暂无照片，请去")
                .append("添加照片").setClickSpan(Color.parseColor("#FF007EE5"), false,
                v -> ActivityUtils.startActivity(PhotoManagerActivity.class))
                .append("哦 ~")
                .create();

        return view;
    }

    @Override
    protected void getData(int page) {
        // The page argument is unused, so every refresh reloads the full list.
        mPresenter.getPhotoList();
    }

    @Override
    protected SelectPhotoContract.Presenter createPresenter() {
        return new SelectPhotoPresenter(this, new SelectPhotoModel());
    }

    @Override
    public void setPhotoList(List<String> list) {
        // The list is always reported as page 1, to match getData, which never pages.
        setData(list, 1, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast holds because the adapter is only filled with the String URLs passed to
        // setPhotoList.
        String item = (String) mAdapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("url", item);
        setResult(Activity.RESULT_OK, intent);
        // The result is set before going back, so the caller receives RESULT_OK together with the
        // URL.
        onBackPressed();
    }

    public static void start(Activity activity, int requestCode) {
        ActivityUtils.startActivityForResult(activity, SelectPhotoActivity.class, requestCode);
    }

    /**
     * Using the Fragment overload sends the result to that fragment's onActivityResult, not to its
     * host activity's.
     */
    public static void start(Fragment fragment, String title, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), SelectPhotoActivity.class);
        intent.putExtra("title", title);
        ActivityUtils.startActivityForResult(fragment, intent, requestCode);
    }

    @OnClick(R.id.ivClose)
    public void onViewClicked() {
        onBackPressed();
    }
}
