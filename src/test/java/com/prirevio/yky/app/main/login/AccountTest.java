package com.prirevio.yky.app.main.login;

import static com.prirevio.yky.StandInServer.assertEventually;
import static com.prirevio.yky.StandInServer.started;
import static com.prirevio.yky.StandInServer.text;
import static com.prirevio.yky.StandInServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.view.RecyclerEmptyView;
import com.peldedor.common.user.UserMgr;
import com.prirevio.yky.R;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.Rows;
import com.prirevio.yky.app.main.enterprise.EnterpriseBeingActivity;
import com.prirevio.yky.app.main.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Registering and finding the password through PwdLoginActivity's links, the three steps and the
 * stand-in server (SMS and image codes read from its outbox), then signing in with the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    /**
     * ButterKnife takes the next tap once a runnable it posted has run; one an earlier test left on
     * the reset main looper never runs, so taps are let through again first.
     */
    @Before
    public void takeTaps() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A new user registers, signs in, completes the info with an avatar, joins an enterprise by invite code and enters it. */
    @Test
    public void registersSignsInCompletesInfoAndEntersAJoinedEnterprise() throws Exception {
        StepOneActivity stepOne = toStepOne(R.id.pwd_login_to_register, "13900000002");
        type(stepOne, R.id.step_one_customCodeView, standIn.lastCode("SMS to 13900000002"));
        click(stepOne, R.id.step_one_next);
        setPassword(stepOne, "Fresh123");

        PwdLoginActivity pwdLogin = open(PwdLoginActivity.class, null);
        signIn(pwdLogin, "13900000002", "Fresh123");
        EVPIActivity evpi = standIn.open(EVPIActivity.class);
        type(evpi, R.id.evpi_name_input, "林新");
        evpi.onCorpResult(Files.write(File.createTempFile("head", ".jpg").toPath(), new byte[]{1}).toString());
        // the upload answered: the avatar view loads the stored picture
        until(() -> evpi.findViewById(R.id.evpi_head).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        click(evpi, R.id.evpi_commit);

        EnterpriseBeingActivity being = standIn.open(EnterpriseBeingActivity.class);
        RecyclerView list = ((RecyclerEmptyView) being.findViewById(R.id.revContent)).getContentRV();
        assertEquals(0, list.getAdapter().getItemCount());
        type(being, R.id.enterprise_invite_code_input, "JS2002");
        click(being, R.id.enterprise_join);
        assertEventually(Collections.singletonList("示例建设工程有限公司 默认"), () -> Rows.texts(list));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        started(MainActivity.class);
        assertTrue(UserMgr.getInstance().isLogin());
        assertEquals("示例建设工程有限公司", UserMgr.getInstance().getCurrentCompany());
        assertEquals("林新", UserMgr.getInstance().getOrgUserName());
        assertTrue(UserMgr.getInstance().getOrgUserAvatar().contains("/files/"));
    }

    @Test
    public void resetsThePasswordThenSignsInWithIt() {
        StepOneActivity stepOne = toStepOne(R.id.pwd_login_to_find_pwd, "13800000001");
        type(stepOne, R.id.step_one_customCodeView, standIn.lastCode("SMS to 13800000001"));
        click(stepOne, R.id.step_one_next);
        setPassword(stepOne, "Renewed88");

        PwdLoginActivity pwdLogin = open(PwdLoginActivity.class, null);
        signIn(pwdLogin, "13800000001", "Test1234");
        assertEventually("手机号或密码错误", () -> text(pwdLogin, R.id.base_error_tip));
        signIn(pwdLogin, "13800000001", "Renewed88");
        started(MainActivity.class);
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        StepOneActivity stepOne = toStepOne(R.id.pwd_login_to_register, "13900000003");
        String sent = standIn.lastCode("SMS to 13900000003");
        type(stepOne, R.id.step_one_customCodeView, sent.equals("000000") ? "111111" : "000000");

        click(stepOne, R.id.step_one_next);

        assertEventually("验证码错误", () -> text(stepOne, R.id.base_error_tip));
        assertNull(shadowOf(stepOne).getNextStartedActivity());
    }

    /** PwdLoginActivity's link, then the phone and the shown image code bring an SMS code and the code step. */
    private StepOneActivity toStepOne(int link, String phone) {
        PwdLoginActivity pwdLogin = open(PwdLoginActivity.class, null);
        click(pwdLogin, link);
        PwdSetActivity pwdSet = standIn.open(PwdSetActivity.class);
        type(pwdSet, R.id.pwd_set_phone_input, phone);
        type(pwdSet, R.id.pwd_set_image_code_input, standIn.lastCode("image code"));
        click(pwdSet, R.id.pwd_set_to_get_code);
        return standIn.open(StepOneActivity.class);
    }

    /** The password step after a checked code: done, it goes back to the password login. */
    private void setPassword(StepOneActivity stepOne, String password) {
        StepTwoActivity stepTwo = standIn.open(StepTwoActivity.class);
        type(stepTwo, R.id.step_two_input_pwd, password);
        type(stepTwo, R.id.step_two_input_pwd_again, password);
        click(stepTwo, R.id.step_two_complete);
        started(PwdLoginActivity.class);
    }

    private void signIn(PwdLoginActivity screen, String phone, String password) {
        type(screen, R.id.pwd_login_phone_input, phone);
        type(screen, R.id.pwd_login_pwd_input, password);
        ((CheckBox) screen.findViewById(R.id.check_box_agree)).setChecked(true);
        click(screen, R.id.pwd_login_to_login);
    }

    /** A tap (ButterKnife takes one tap per frame, so the frame passes first), then its requests' answers. */
    private void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        standIn.settle();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        standIn.settle();
        return activity;
    }


    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
