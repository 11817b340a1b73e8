package com.prirevio.yky;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HostScratchShots {
    @Rule public StandInServer standIn = new StandInServer();
    @Test public void shots() throws Exception {
        shot(Robolectric.buildActivity(com.prirevio.yky.app.main.login.PwdLoginActivity.class).setup().get(), "pwd");
        shot(Robolectric.buildActivity(com.prirevio.yky.app.main.main.MainActivity.class).setup().get(), "main");
    }
    void shot(Activity a, String n) throws Exception {
        standIn.settle();
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/host-scratch/" + n + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
}
