/*
 * A menu of six buttons, each starting one home-screen activity and then finishing the hosting
 * activity, so the context must be an Activity. An XML attribute from the FateMenuView styleable
 * gives the index of the current page's button. That button gets the highlighted background and is
 * made unclickable, so it cannot reopen the page already shown.
 */
package com.android.youth.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.home.FateCircleActivity;
import com.android.youth.home.LoveWishActivity;
import com.android.youth.home.MissFateActivity;
import com.android.youth.home.NoticeActivityActivity;
import com.android.youth.home.RankListActivity;
import com.android.youth.home.YouthDiaryActivity;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class FateMenuView extends FrameLayout {
    @BindView(R.id.btnRank)
    Button btnRank;
    @BindView(R.id.btnFateCircle)
    Button btnFateCircle;
    @BindView(R.id.btnLoveWish)
    Button btnLoveWish;
    @BindView(R.id.btnMissFate)
    Button btnMissFate;
    @BindView(R.id.btnYouthDiary)
    Button btnYouthDiary;
    @BindView(R.id.btnNoticeActivity)
    Button btnNoticeActivity;
    private Context mContext;

    public FateMenuView(Context context) {
        this(context,null);
    }

    public FateMenuView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FateMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // Inflates layout_fate_menu into this view and fills the six button fields; they must be
        // bound before the list below is built.
        ButterKnife.bind(this,inflate(context, R.layout.layout_fate_menu,this));
        // The list order sets the attribute's index: 0 rank, 1 fate circle, 2 love wish, 3 miss
        // fate, 4 youth diary, 5 notice.
        List<Button> buttonList = new ArrayList<>();
        buttonList.add(btnRank);
        buttonList.add(btnFateCircle);
        buttonList.add(btnLoveWish);
        buttonList.add(btnMissFate);
        buttonList.add(btnYouthDiary);
        buttonList.add(btnNoticeActivity);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FateMenuView);
        // Reads the styleable's first attribute and defaults to 0, the rank button; a value
        // outside 0..5 throws IndexOutOfBoundsException in get below.
        int count = array.getInt(0, 0);
        array.recycle();
        buttonList.get(count).setBackgroundResource(R.drawable.ffc700_solid_radius25);
        // Must come after binding, because setting a click listener makes a view clickable again.
        buttonList.get(count).setClickable(false);
    }

    @OnClick({R.id.btnRank, R.id.btnFateCircle, R.id.btnLoveWish, R.id.btnMissFate, R.id.btnYouthDiary, R.id.btnNoticeActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnRank:
                ActivityUtils.startActivity(RankListActivity.class);
                break;
            case R.id.btnFateCircle:
                ActivityUtils.startActivity(FateCircleActivity.class);
                break;
            case R.id.btnLoveWish:
                ActivityUtils.startActivity(LoveWishActivity.class);
                break;
            case R.id.btnMissFate:
                ActivityUtils.startActivity(MissFateActivity.class);
                break;
            case R.id.btnYouthDiary:
                ActivityUtils.startActivity(YouthDiaryActivity.class);
                break;
            case R.id.btnNoticeActivity:
                ActivityUtils.startActivity(NoticeActivityActivity.class);
                break;
        }
        ((Activity)mContext).finish();
    }
}
