/*
 * Supplies two fixed pages for one room. Position 0 builds the receive-building fragment and
 * position 1 the not-receive fragment, and each gets the same three string arguments taken from
 * the RoomTabInfo given at construction. getPageTitle returns the matching tab labels, which a
 * TabLayout set up with the pager shows above each page.
 */
package com.peldedor.yjf.ui.jiao_fu;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.ui.receive_building.fragment.not_receive.NotReceiveBuidingFragment;
import com.peldedor.yjf.ui.receive_building.fragment.receive.ReceiveBuidingFragment;

public class RoomPagerAdapter extends FragmentPagerAdapter {
    /**
     * Room whose batch, building unit and room ids are copied into each page's arguments; it is
     * read when a page is created, not at construction.
     */
    private RoomTabInfo roomInfo;

    public RoomPagerAdapter(@NonNull FragmentManager fm, RoomTabInfo bean) {
        super(fm);
        this.roomInfo = bean;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:
                // 收楼
                fragment = new ReceiveBuidingFragment();
                // Concatenating with "" turns each id into text, so a null reference id arrives as
                // the string "null" rather than as a missing argument.
                bundle.putString("batch_id", "" + roomInfo.batchId);
                bundle.putString("building_unit_id", "" + roomInfo.buildingUnitId);
                bundle.putString("room_id", "" + roomInfo.roomId);
                fragment.setArguments(bundle);
                break;
            case 1:
                // 暂不收楼
                fragment = new NotReceiveBuidingFragment();
                bundle.putString("batch_id", "" + roomInfo.batchId);
                bundle.putString("building_unit_id", "" + roomInfo.buildingUnitId);
                bundle.putString("room_id", "" + roomInfo.roomId);
                fragment.setArguments(bundle);
                break;
            default:
                fragment = null;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the cases handled in getItem and getPageTitle.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        switch (position) {
            case 0:
                title = "收楼";
                break;
            case 1:
                title = "暂不收楼";
                break;
            default:
                return super.getPageTitle(position);
        }
        return title;
    }
}
