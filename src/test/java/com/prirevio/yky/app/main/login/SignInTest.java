/*
 * Exercises LoginActivity and PwdLoginActivity against the StandInServer rule. Each test builds a
 * screen, fills fields by id, taps through click, then checks the started intent, the
 * base_error_tip text or UserMgr's login state. open and click both call standIn.settle after
 * their step, so server answers are handled before any assertion. SMS and image codes are read
 * back with lastCode, so a code must be requested before it is typed.
 */
package com.prirevio.yky.app.main.login;

import static com.prirevio.yky.StandInServer.assertEventually;
import static com.prirevio.yky.StandInServer.started;
import static com.prirevio.yky.StandInServer.text;
import static com.prirevio.yky.StandInServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.peldedor.common.user.UserMgr;
import com.prirevio.yky.R;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Signing in through the launcher and the password screen against the stand-in server (seed user
 * 13800000001 / Test1234).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    @Test
    public void signsInWithPhoneAndPasswordAndOpensTheMainScreen() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.login_other_mode);
        // The launcher's other-mode link only records an intent. Building PwdLoginActivity from
        // that intent opens the screen it asked for.
        PwdLoginActivity pwdLogin = open(PwdLoginActivity.class, shadowOf(login).getNextStartedActivity());

        passwordLogin(pwdLogin, "Test1234");

        started(MainActivity.class);
        assertTrue(UserMgr.getInstance().isLogin());
        // The current company is set from the seeded user's enterprise during sign-in.
        assertEquals("示例物业服务有限公司", UserMgr.getInstance().getCurrentCompany());
    }

    @Test
    public void signsInWithAnSmsCode() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.login_phone_input, "13800000001");
        // Requesting the code makes the server record an SMS for this phone, which lastCode then
        // returns.
        click(login, R.id.login_get_code);
        type(login, R.id.login_code_input, standIn.lastCode("SMS to 13800000001"));
        ((CheckBox) login.findViewById(R.id.check_box_agree)).setChecked(true);

        click(login, R.id.login_to_login);

        started(MainActivity.class);
        assertTrue(UserMgr.getInstance().isLogin());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        PwdLoginActivity pwdLogin = open(PwdLoginActivity.class, null);

        passwordLogin(pwdLogin, "Wrong999");

        assertEventually("手机号或密码错误", () -> text(pwdLogin, R.id.base_error_tip));
        // On failure no screen starts and UserMgr stays signed out.
        assertNull(shadowOf(pwdLogin).getNextStartedActivity());
        assertFalse(UserMgr.getInstance().isLogin());
    }

    /** After three wrong passwords the server answers 3020: the image code row shows with a new image. */
    @Test
    public void error3020BringsUpTheImageCodeRow() {
        PwdLoginActivity pwdLogin = open(PwdLoginActivity.class, null);
        View imageCodeRow = pwdLogin.findViewById(R.id.login_image_code_layout);
        // Three wrong tries in a row. The fourth, with the right password Test1234, is the one
        // answered with 3020.
        for (int i = 0; i < 3; i++) {
            passwordLogin(pwdLogin, "Wrong999");
        }
        // The row is still hidden after three plain failures, so it is the 3020 answer that
        // reveals it.
        assertFalse(imageCodeRow.isShown());

        passwordLogin(pwdLogin, "Test1234");

        until(imageCodeRow::isShown);
        assertEquals("请输入正确的图形验证码", text(pwdLogin, R.id.base_error_tip));
        // A fresh image code was issued when the row appeared.
        assertTrue(standIn.lastCode("image code") != null);
        // from now on the button also needs the image code
        type(pwdLogin, R.id.pwd_login_pwd_input, "Test1234");
        // Phone and password are valid, but the image code field is empty, so the button stays
        // disabled.
        assertFalse(pwdLogin.findViewById(R.id.pwd_login_to_login).isEnabled());
    }

    /** BaseInputActivity's rules: a mainland mobile number, a password of 6 to 20 characters. */
    @Test
    public void checksPhoneAndPassword() {
        PwdLoginActivity screen = open(PwdLoginActivity.class, null);

        // Worked cases: empty fails; ten digits fail on length; a leading 2 fails on the first
        // digit; 13800000001 passes.
        assertFalse(screen.checkPhone("", false));
        assertFalse(screen.checkPhone("1380000000", false));
        assertFalse(screen.checkPhone("23800000001", false));
        assertTrue(screen.checkPhone("13800000001", false));
        // Five characters is below the minimum of 6, and 21 is above the maximum of 20; exactly 6
        // passes.
        assertFalse(screen.checkPwd("12345", false));
        assertFalse(screen.checkPwd("123456789012345678901", false));
        assertTrue(screen.checkPwd("123456", false));

        // With true as the second argument, a failed check also writes its message to the error
        // tip.
        screen.checkPhone("138", true);
        assertEquals("请输入正确的手机号", text(screen, R.id.base_error_tip));
    }

    private void passwordLogin(PwdLoginActivity screen, String password) {
        type(screen, R.id.pwd_login_phone_input, "13800000001");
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
