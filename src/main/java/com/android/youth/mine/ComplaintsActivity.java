/*
 * Hosts two tabs, complaint and feedback, in a ViewPager with a SlidingTabLayout. onCreate builds
 * the complaint fragment from the uid, no and name extras set by start, plus a plain feedback
 * fragment. Picked images come back to this activity as results. onActivityResult then sends them
 * to whichever fragment the request code names. No presenter is used on this screen.
 */
package com.android.youth.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.base.BasePresenter;
import com.android.youth.base.ViewPagerAdapter;
import com.android.youth.mine.adapter.ComplaintsImageAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.List;

public class ComplaintsActivity extends BaseActivity {

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Both fragments are kept in fields because onActivityResult must reach them directly.
     */
    private ComplaintsFragment complaintsFragment;
    private FeedbackFragment feedbackFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("投诉/反馈");
        List<Fragment> fragments = new ArrayList<>();
        // A missing uid extra becomes 0, which the fragment treats, like an empty no or name, as
        // having no preset target.
        complaintsFragment = ComplaintsFragment.newInstance(getIntent().getIntExtra("uid", 0),
                getIntent().getStringExtra("no"), getIntent().getStringExtra("name"));
        feedbackFragment = new FeedbackFragment();
        fragments.add(complaintsFragment);
        fragments.add(feedbackFragment);
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // Titles pair with pages by order, so "投诉" labels the first fragment and "反馈" the second.
        mSlidingTabLayout.setViewPager(mViewPager, new String[]{"投诉", "反馈"});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. For a successful pick, REQUEST_COMPLAINTS_IMAGE goes to the
        // complaint tab and REQUEST_FEEDBACK_IMAGE to the feedback tab; any other code is dropped.
        if (resultCode == RESULT_OK){
            if (requestCode == ComplaintsImageAdapter.REQUEST_COMPLAINTS_IMAGE){
                complaintsFragment.addImage(PictureSelector.obtainMultipleResult(data));
            }else if (requestCode == ComplaintsImageAdapter.REQUEST_FEEDBACK_IMAGE){
                feedbackFragment.addImage(PictureSelector.obtainMultipleResult(data));
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_complaints;
    }

    public static void start(Context context, int uid, String no, String name) {
        Intent intent = new Intent(context, ComplaintsActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("no", no);
        intent.putExtra("name", name);
        ActivityUtils.startActivity(intent);
    }
}
