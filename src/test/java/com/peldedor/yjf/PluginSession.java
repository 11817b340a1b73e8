package com.peldedor.yjf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.litepay.tablemanager.Connector;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.view.formhelper.FormEntity;
import com.cg.baseproject.view.formhelper.FormHelper;
import com.cg.baseproject.view.formhelper.FormHelperAdapter;
import com.peldedor.yjf.base.common.CameraActivity;
import com.peldedor.yjf.base.common.ImageDoodleActivity;
import com.peldedor.yjf.controler.BuildingUnitMgr;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.controler.DataLoadMgr;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.param.GetBatechListParam;
import com.peldedor.yjf.network.RequestApiInterface;
import com.peldedor.yjf.network.RequestBusiness;
import com.peldedor.yjf.ui.main.MainActivity;
import com.peldedor.yjf.user.UserMgr;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.SignedIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Test rule: the stand-in server with the seeded user signed in on the host and entered into the yjf
 * plug-in through its splash (the host's token, then the plug-in profile: project 101 滨江花园);
 * units come down for offline work as the batch list's download does it; screens open from the
 * intents the app starts.
 */
public class PluginSession extends StandInServer {

    public final Application app = RuntimeEnvironment.getApplication();
    /** The landing screen the splash started. */
    public Intent landing;

    @Override
    protected void before() throws Throwable {
        super.before();
        SignedIn.seededUser(this);
        Intent entry = new Intent(app, PluginSplashActivity.class)
                .putExtra("TOKEN_KEY", com.peldedor.common.user.UserMgr.getInstance().getToken())
                .putExtra("API_ENV_KEY", "EnvD")
                .putExtra("PAGE_ROUTER", "yky://app/houseDeliver");
        Robolectric.buildActivity(PluginSplashActivity.class, entry).create();
        landing = started(MainActivity.class);
        assertEquals("滨江花园", UserMgr.getInstance().getProjectName());
    }

    @Override
    protected void after() {
        super.after();
        Connector.clearLitePalOpenHelperInstance();
    }

    public RequestApiInterface api() {
        return RequestBusiness.getInstance().getApi();
    }

    /** The unit downloaded as the batch list's download does it (sync state 2). */
    public void download(long unitId) throws Exception {
        assertEquals("ok", sync(2, unit(unitId)));
    }

    /** The project's batch list saved as the home page does it; then the unit's row. */
    public BuildingUnitTabInfo unit(long unitId) throws Exception {
        List<Object> saved = new ArrayList<>();
        BuildingUnitMgr.getInstance().saveUnit(api().requestBatchData(new GetBatechListParam(UserMgr.getInstance().getProjectId(), null)).execute().body().data,
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object result) {
                        saved.add(result);
                    }
                }));
        until(() -> !saved.isEmpty());
        return BuildingUnitMgr.getInstance().queryList(BuildingUnitTabInfo.class, -1, "buildingUnitId = ?", "" + unitId).get(0);
    }

    /** The unit sync (2 download, 3 upload): "ok", or the failure's code and message. */
    public String sync(int state, BuildingUnitTabInfo unit) {
        List<String> result = new ArrayList<>();
        CommonMgr.getInstance().synEngineering(state, unit, new DataLoadMgr.OnUpLoadResultListenner() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess() {
                result.add("ok");
            }

            @Override
            public void onFail(int code, String message) {
                result.add(code + " " + message);
            }
        });
        until(() -> !result.isEmpty());
        return result.get(0);
    }

    /** A plain screen of the app to start others from. */
    public Activity screen() {
        return Robolectric.setupActivity(Activity.class);
    }

    /**
     * Taps the camera tile of a photo row; the camera (a device) hands back a picture made here, the
     * doodle screen saves it and its result goes back to the page.
     */
    public void takePhoto(Activity page, FormHelper form, String key) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        item(row(form, key).findViewById(com.cg.baseproject.R.id.rvImage), 0).performClick();
        settle();
        ShadowActivity shadow = shadowOf(page);
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        File photo = new File(app.getFilesDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(camera, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        Intent doodleIntent = shadow.getNextStartedActivityForResult().intent;
        ImageDoodleActivity doodle = Robolectric.buildActivity(ImageDoodleActivity.class, doodleIntent).setup().get();
        doodle.findViewById(R.id.tv_menu).performClick();
        until(doodle::isFinishing);
        shadow.receiveResult(doodleIntent, shadowOf(doodle).getResultCode(), shadowOf(doodle).getResultIntent());
        settle();
    }

    /** The form's row for the key, laid out. */
    public static View row(FormHelper form, String key) {
        RecyclerView rows = form.findViewById(com.cg.baseproject.R.id.rvContent);
        List<FormEntity> entities = ((FormHelperAdapter) rows.getAdapter()).getmDatas();
        for (int i = 0; i < entities.size(); i++) {
            if (entities.get(i).getParamKey().get(0).equals(key)) {
                return item(rows, i);
            }
        }
        throw new AssertionError("no row " + key);
    }

    /** The list's item at the position, scrolled to and laid out. */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
