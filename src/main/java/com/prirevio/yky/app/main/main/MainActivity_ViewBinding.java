/*
 * Connects MainActivity's layout views to its fields and routes taps on the five bottom tab
 * containers to onViewOnClick. The constructor looks up every view by resource id in a source
 * view, which defaults to the activity's window decor view, and fails if a view is missing or has
 * the wrong type. It keeps each clicked container so unbind can detach the listeners. unbind may
 * run only once, and after it the activity's bound fields are null.
 */
package com.prirevio.yky.app.main.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.prirevio.yky.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views; unbind sets it to null and uses that null to
   * detect a second call.
   */
  private MainActivity target;

  /**
   * The clickable tab containers are kept here only so unbind can remove the listeners set on
   * them.
   */
  private View llHomeClickView;
  private View llWorkSpaceClickView;
  private View llMessageClickView;
  private View llAddressBookClickView;
  private View llMineClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw IllegalStateException when the id is absent and name the field in
    // the message; the typed variant also casts the view to the given class.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.ivWorkSpace = Utils.findRequiredViewAsType(source, R.id.ivWorkSpace, "field 'ivWorkSpace'", ImageView.class);
    target.ivAddressBook = Utils.findRequiredViewAsType(source, R.id.ivAddressBook, "field 'ivAddressBook'", ImageView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.ivMine, "field 'ivMine'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tvHome, "field 'tvHome'", TextView.class);
    target.tvWorkSpace = Utils.findRequiredViewAsType(source, R.id.tvWorkSpace, "field 'tvWorkSpace'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvAddressBook = Utils.findRequiredViewAsType(source, R.id.tvAddressBook, "field 'tvAddressBook'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tvMine, "field 'tvMine'", TextView.class);
    // Each tab container is fetched once and used for both the field and the click listener, so
    // the description string names both in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.llHome, "field 'llHome' and method 'onViewOnClick'");
    target.llHome = Utils.castView(view, R.id.llHome, "field 'llHome'", LinearLayout.class);
    llHomeClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five tabs share one handler, which is why it receives the clicked view so it can
        // tell the tabs apart.
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWorkSpace, "field 'llWorkSpace' and method 'onViewOnClick'");
    target.llWorkSpace = Utils.castView(view, R.id.llWorkSpace, "field 'llWorkSpace'", LinearLayout.class);
    llWorkSpaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMessage, "field 'llMessage' and method 'onViewOnClick'");
    target.llMessage = Utils.castView(view, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
    llMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddressBook, "field 'llAddressBook' and method 'onViewOnClick'");
    target.llAddressBook = Utils.castView(view, R.id.llAddressBook, "field 'llAddressBook'", LinearLayout.class);
    llAddressBookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMine, "field 'llMine' and method 'onViewOnClick'");
    target.llMine = Utils.castView(view, R.id.llMine, "field 'llMine'", LinearLayout.class);
    llMineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // The pager, drawer and navigation view are bound without any click handling.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.home_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds a reference to the activity.
    this.target = null;

    target.ivHome = null;
    target.ivWorkSpace = null;
    target.ivAddressBook = null;
    target.ivMine = null;
    target.tvHome = null;
    target.tvWorkSpace = null;
    target.tvMessage = null;
    target.tvAddressBook = null;
    target.tvMine = null;
    target.llHome = null;
    target.llWorkSpace = null;
    target.llMessage = null;
    target.llAddressBook = null;
    target.llMine = null;
    target.viewPager = null;
    target.mDrawerLayout = null;
    target.mNavigationView = null;

    // Removing the listeners stops the anonymous classes, which capture the activity, from keeping
    // it reachable through the views.
    llHomeClickView.setOnClickListener(null);
    llHomeClickView = null;
    llWorkSpaceClickView.setOnClickListener(null);
    llWorkSpaceClickView = null;
    llMessageClickView.setOnClickListener(null);
    llMessageClickView = null;
    llAddressBookClickView.setOnClickListener(null);
    llAddressBookClickView = null;
    llMineClickView.setOnClickListener(null);
    llMineClickView = null;
  }
}
