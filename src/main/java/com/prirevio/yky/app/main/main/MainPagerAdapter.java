package com.prirevio.yky.app.main.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cg.baseproject.utils.ListUtils;

import java.util.List;

/**
 * Serves fragments from the caller's list, which is held rather than copied.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

  private List<Fragment> dataList;

  public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
    super(fm);
    this.dataList = fragments;
  }

  @Override
  public int getCount() {
    // A null or empty list yields zero pages.
    return ListUtils.isEmpty(dataList) ? 0 : dataList.size();
  }

  @Override
  public Fragment getItem(int position) {
    return dataList.get(position);
  }
}
