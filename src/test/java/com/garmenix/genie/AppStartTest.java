/*
 * Checks the cold start. After two seconds of simulated time the splash activity has started the
 * login activity and is finishing, and the login form it leads to shows the expected phone hint
 * and button label.
 */
package com.garmenix.genie;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.garmenix.genie.mvp.ui.activity.LoginActivity;
import com.garmenix.genie.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesTheSignInForm() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Two seconds of main-looper time run the splash screen's delayed routing; without this,
        // no started intent would be queued yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("splash routes somewhere", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("splash ends once it has routed", splash.isFinishing());

        // Built from the intent the splash sent, so the login screen gets the same extras it would
        // on a device.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        EditText phone = login.findViewById(R.id.login_input_phone);
        TextView button = login.findViewById(R.id.login_button);
        assertEquals("请输入手机号码", phone.getHint().toString());
        assertEquals("登录", button.getText().toString());
    }
}
