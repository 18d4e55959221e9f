/*
 * Pages a fragment list kept in its own copy and rebuilds every page on each change, because
 * getItemPosition reports POSITION_NONE for all items. instantiateItem and destroyItem keep a map
 * from position to the fragment currently shown there, which getFragmentByTag reads; only the
 * current fragment is resumed.
 */
package com.android.youth.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    private FragmentManager fragmentManager;

    //记录tag
    private SparseArray<String> tags = new SparseArray<>();

    //记录每个position已实例化的Fragment
    private SparseArray<Fragment> instantiatedFragments = new SparseArray<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        fragments = new ArrayList<>();
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the pager.
     */
    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        this.fragments = new ArrayList<>();
        this.fragments.addAll(fragments);
    }

    public void setFragmetList(List<Fragment> fragments) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    public void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
        notifyDataSetChanged();
    }

    public void removeFragment(int position) {
        this.fragments.remove(position);
        notifyDataSetChanged();
    }

    public Fragment getFragmentByTag(int position) {
        // Returns null for a position whose page is not currently created.
        return instantiatedFragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the entry only when it still holds this fragment, so a fragment registered for
        // the position later is kept.
        if (instantiatedFragments.get(position) == object) {
            instantiatedFragments.remove(position);
        }
        super.destroyItem(container, position, object);
    }

    //取出每个itemId与position的对应关系
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Tags follow android:switcher:<container id>:<position>; for example container 7 and
        // position 2 give android:switcher:7:2.
        String tag = makeFragmentName(container.getId(), position);
        tags.put(position, tag);
        Object item = super.instantiateItem(container, position);
        // The parent returns the Fragment it attached, so the cast holds.
        instantiatedFragments.put(position, (Fragment) item);
        return item;
    }

    //使用与FragmentPageAdapter类似的方法构建Tag
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
