/*
 * Adapts a fragment list to ViewPager2 paging through FragmentStateAdapter: the page count comes
 * from the list size, and createFragment hands back the list's own instance at that position.
 */
package com.prirevio.yky.app.main.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cg.baseproject.utils.ListUtils;

import java.util.List;

/**
 * Serves fragments from the caller's list, which is held rather than copied, to MainActivity's ViewPager2.
 */
public class MainPagerAdapter extends FragmentStateAdapter {

  private List<Fragment> dataList;

  public MainPagerAdapter(FragmentActivity activity, List<Fragment> fragments) {
    super(activity);
    this.dataList = fragments;
  }

  @Override
  public int getItemCount() {
    // A null or empty list yields zero pages, so the pager asks for no position.
    return ListUtils.isEmpty(dataList) ? 0 : dataList.size();
  }

  @NonNull
  @Override
  public Fragment createFragment(int position) {
    // Returns the stored instance instead of building a new one; a position outside the list makes
    // get throw IndexOutOfBoundsException.
    return dataList.get(position);
  }
}
