/*
 * Launches the app under Robolectric and checks the start sequence: the splash screen's consent
 * panel is visible, then once the driver goes on to MainActivity, the login screen is the activity
 * it starts, with both input fields on screen.
 */
package com.valbetec.dpdg.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start chain: the consent panel first; after agreeing, the login screen in front. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    private AppDriver driver;

    @Before
    public void setUp() {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void consentPanelFirstThenLogin() {
        SplashActivity splash = driver.launch();
        // getVisibility checks only the panel's own flag, not whether its parents are shown,
        // unlike the isShown checks below.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rl_yinsizc).getVisibility());
        MainActivity main = driver.launchToMain();
        // The login screen is reached as the activity MainActivity starts, not by launching
        // LoginActivity directly.
        LoginActivity login = AppDriver.next(main, LoginActivity.class);
        assertTrue(login.findViewById(R.id.login_phone).isShown());
        assertTrue(login.findViewById(R.id.login_pwd).isShown());
    }
}
