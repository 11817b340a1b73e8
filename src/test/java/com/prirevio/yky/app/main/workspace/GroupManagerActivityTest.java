package com.prirevio.yky.app.main.workspace;

import static com.prirevio.yky.StandInServer.assertEventually;
import static com.prirevio.yky.StandInServer.until;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prirevio.yky.R;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.SignedIn;
import com.prirevio.yky.app.main.workspace.entity.AppLib;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GroupManagerActivityTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    /** A group renamed from its manager: back on the manager, the title shows the new name. */
    @Test
    public void theTitleShowsTheNewNameAfterARename() {
        SignedIn.seededUser(standIn);
        AppLib.App group = new AppLib.App();
        group.appTypeCode = "g-office";
        group.appTypeName = "行政办公";
        // The group reaches the manager as the "AppLib.App" extra, and setup takes the activity
        // through create, start and resume before any click.
        ActivityController<GroupManagerActivity> manager = Robolectric.buildActivity(GroupManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupManagerActivity.class).putExtra("AppLib.App", group)).setup();
        standIn.settle();

        manager.get().findViewById(R.id.app_group_rename).performClick();
        // Robolectric only records the intent from the click and does not launch it, so the rename
        // screen is built by hand from the next started intent.
        CreateGroupActivity rename = Robolectric.buildActivity(CreateGroupActivity.class,
                shadowOf(manager.get()).getNextStartedActivity()).setup().get();
        ((EditText) rename.findViewById(R.id.app_group_name_input)).setText("综合办公");
        rename.findViewById(R.id.app_group_save).performClick();
        // Wait until the save has finished the rename screen; resuming the manager before then
        // could read the old name.
        until(rename::isFinishing);
        // Pausing and resuming the manager stands for returning to it, which is when the title is
        // expected to show the new name.
        manager.pause().resume();

        assertEventually("综合办公", () -> ((TextView) manager.get().findViewById(R.id.base_title)).getText().toString());
    }
}
