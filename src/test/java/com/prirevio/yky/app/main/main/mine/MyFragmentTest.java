package com.prirevio.yky.app.main.main.mine;

import static com.prirevio.yky.app.main.main.addressbook.copy.AddressListFragmentTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prirevio.yky.R;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.SignedIn;
import com.prirevio.yky.app.main.main.MainActivity;
import com.prirevio.yky.app.main.main.mine.myinfo.EditNameActivity;
import com.prirevio.yky.app.main.main.mine.myinfo.MyInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    /** Mine → my info → name: the saved name shows in my info and in the mine tab's summary. */
    @Test
    public void anEditedNameShowsInTheSummary() {
        SignedIn.seededUser(standIn);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llMine).performClick();
        View mine = await(standIn, () -> {
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("f4");
            return fragment == null ? null : fragment.getView();
        });
        assertEquals("陈晓明", text(mine, R.id.tvName));
        assertEquals("/项目经理", text(mine, R.id.tvPosition));
        assertEquals("示例物业服务有限公司", text(mine, R.id.tvCompany));

        MyInfoActivity info = open(MyInfoActivity.class, click(main, mine.findViewById(R.id.llInfo)));
        assertEquals("13800000001", text(info.getWindow().getDecorView(), R.id.tvPhone));
        EditNameActivity editName = open(EditNameActivity.class, click(info, info.findViewById(R.id.llName)));
        assertEquals("陈晓明", ((EditText) editName.findViewById(R.id.etEditName)).getText().toString());
        ((EditText) editName.findViewById(R.id.etEditName)).setText("陈晓光");
        click(editName, editName.findViewById(R.id.tvEditNameSave));

        await(standIn, () -> editName.isFinishing() ? true : null);
        assertEquals("陈晓光", text(info.getWindow().getDecorView(), R.id.tvName));
        assertEquals("陈晓光", text(mine, R.id.tvName));
    }

    private Intent click(Activity screen, View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        standIn.settle();
        return shadowOf(screen).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        standIn.settle();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
