/*
 * Hosts the main tabs: initView builds one fragment per tab into a ViewPager2 and fills the tabs
 * array in the same order, so pager position i and tabs[i] name the same page. A tap on a tab
 * layout goes through onViewOnClick to its page, each page change marks only its own tab as
 * selected, and an EventBus message lets other screens switch the page. No presenter is created
 * and getData accepts any intent.
 */
package com.prirevio.yky.app.main.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.main.newhome.NewHomeFragment;
import com.prirevio.yky.app.main.main.message.MessageFragment;
import com.prirevio.yky.app.main.main.workspace.WorkSpaceFragment;
import com.prirevio.yky.app.main.main.addressbook.copy.AddressListFragment;
import com.prirevio.yky.app.main.main.mine.MyFragment;
import com.prirevio.yky.base.BaseActivity;
import com.prirevio.yky.base.BasePresenter;
import com.prirevio.yky.common.model.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: five tabs in route order (home, workspace, messages, address book, mine) over a
 * pager, and a drawer. EventMessage 10111 switches to the tab its data names ("0" to "4").
 */
public class MainActivity extends BaseActivity<BasePresenter> {

    ImageView ivHome;
    ImageView ivWorkSpace;
    ImageView ivAddressBook;
    ImageView ivMine;
    TextView tvHome;
    TextView tvWorkSpace;
    TextView tvMessage;
    TextView tvAddressBook;
    TextView tvMine;
    LinearLayout llHome;
    LinearLayout llWorkSpace;
    LinearLayout llMessage;
    LinearLayout llAddressBook;
    LinearLayout llMine;
    ViewPager2 viewPager;
    DrawerLayout mDrawerLayout;
    NavigationView mNavigationView;

    /**
     * Tab layouts in pager order; onViewOnClick and onPageSelected both rely on index i here being
     * page i of the pager.
     */
    private LinearLayout[] tabs;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; nothing on this screen calls one.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        tabs = new LinearLayout[]{llHome, llWorkSpace, llMessage, llAddressBook, llMine};
        // home, workspace, messages, address book, mine
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new NewHomeFragment());
        fragments.add(new WorkSpaceFragment());
        fragments.add(new MessageFragment());
        fragments.add(new AddressListFragment());
        fragments.add(new MyFragment());
        viewPager.setAdapter(new MainPagerAdapter(this, fragments));
        // With five tabs the limit is 4, so from any page every other page is within the limit and
        // no fragment is rebuilt when tabs are switched.
        viewPager.setOffscreenPageLimit(tabs.length - 1);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Marks the chosen tab and clears the rest, e.g. position 2 leaves only llMessage
                // selected.
                for (int i = 0; i < tabs.length; i++) {
                    tabs[i].setSelected(i == position);
                }
            }
        });
        // Page 0 is the page shown first, so its tab starts out selected.
        llHome.setSelected(true);
    }

    @Override
    protected void execute() {
    }

    /**
     * Finds the tab whose id matches the clicked view and jumps to that page without the scroll
     * animation; a view that is none of the tabs changes nothing.
     */
    public void onViewOnClick(View view) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i].getId() == view.getId()) {
                viewPager.setCurrentItem(i, false);
            }
        }
    }

    public void openDrawer() {
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * 10111: switch to the tab at the data's position, then let the sender finish what it opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage<?> msg) {
        // Other codes and a null payload are ignored. The data is read through its string form, so
        // an Integer 3 and a String "3" both pick page 3, the address book.
        if (msg.code == 10111 && msg.data != null) {
            int position = Integer.parseInt(String.valueOf(msg.data));
            viewPager.setCurrentItem(position, false);
            // The callback gets the parsed position, after the page has already been switched.
            if (msg.getEventCallback() != null) {
                msg.getEventCallback().onCallbackData(position);
            }
        }
    }
}
