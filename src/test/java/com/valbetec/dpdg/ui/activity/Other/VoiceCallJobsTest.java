/*
 * Drives incoming customer voice calls through the app under Robolectric. Each test logs in and
 * adds a call record to the AppDriver server's voicecalls array. The app finds the call either
 * when its poll comes round or at once from a simulated push. The test then takes the started
 * VoiceCallActivity off MainActivity's started intents and builds it. Call states are read back
 * from the same JsonObject that was added to the server data, so state changes the app reports
 * show up there directly. Every screen built is kept so tearDown can destroy it before releasing
 * the shared TRTC instance and stopping the driver.
 */
package com.valbetec.dpdg.ui.activity.Other;

import static com.valbetec.dpdg.AppDriver.click;
import static com.valbetec.dpdg.AppDriver.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.trtc.TRTCCloud;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.ui.activity.MiniActivity;
import com.valbetec.dpdg.ui.activity.PushMessageReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** Customer voice calls (JOBS.md §J): the poll, the ring, the call screen and the call's states on the server. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every call screen built by screen(); tearDown walks this list so no activity is left created
     * between tests.
     */
    private final List<ActivityController<VoiceCallActivity>> screens = new ArrayList<>();
    private AppDriver driver;

    @Before
    public void setUp() {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        // Runs before destroySharedInstance and driver.stop, so each screen is destroyed while the
        // engine and the driver still exist.
        for (ActivityController<VoiceCallActivity> screen : screens) {
            screen.pause().stop().destroy(); // as the system does after finish()
        }
        // Releases the process-wide TRTC instance so the next test starts without one carried over
        // from this test's call.
        TRTCCloud.destroySharedInstance();
        driver.stop();
    }

    /** A customer calls store 滨江店 (the server replacement's voicecalls). */
    private JsonObject call(String id, String version) {
        // Builds a ringing call (lvc_state "0") for store 102 and appends it to the live server
        // data, so the next poll or push finds it. The returned object is the record the server
        // holds, so tests change the remote state through it and read the app's updates from it.
        JsonObject call = new JsonObject();
        call.addProperty("lvc_id", id);
        call.addProperty("store_id", "102");
        call.addProperty("lvc_state", "0");
        call.addProperty("mi_name", "顾客" + id);
        call.addProperty("mi_userheader", "");
        call.addProperty("lvc_version", version);
        driver.server.data().getAsJsonArray("voicecalls").add(call);
        return call;
    }

    /** Waits for the app's 2-second poll. */
    private static void poll() {
        // 2100 ms is just past the two-second poll interval, so at least one poll tick has run;
        // idle() then runs whatever that tick posted to the main looper.
        AppDriver.sleep(2100);
        idle();
    }

    /** The push service delivers a "voicecall" notification to the app's receiver. */
    private void push() {
        // The intent is aimed at PushMessageReceiver explicitly with setClass, and its extras
        // carry msgType voicecall with voicemsg false, so the receiver treats it as a call alert
        // and speaks nothing.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setClass(app, PushMessageReceiver.class)
                .putExtra(JPushInterface.EXTRA_ALERT, "您有新的语音来电")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"msgType\":\"voicecall\",\"voicemsg\":\"false\"}"));
        idle();
    }

    /** The call screen MainFragment started, or null. */
    private VoiceCallActivity screen(MainActivity main) {
        Intent intent;
        // Drains MainActivity's queue of started intents until one targets VoiceCallActivity, then
        // builds and sets up that screen from the intent; intents for other activities ahead of it
        // are consumed and lost, and null means none was found.
        while ((intent = shadowOf(main).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(VoiceCallActivity.class.getName())) {
                ActivityController<VoiceCallActivity> screen = Robolectric.buildActivity(VoiceCallActivity.class, intent).setup();
                // Kept so tearDown can take the screen through pause, stop and destroy.
                screens.add(screen);
                idle();
                return screen.get();
            }
        }
        return null;
    }

    /**
     * Joins the text of every shown TextView under view depth-first, separated by " | ". For
     * example, a name, an invitation line and two button labels give "A | B | C | D". An empty
     * piece adds no separator, so text-less containers contribute nothing.
     */
    private static String texts(View view) {
        // isShown() is false if the view or any ancestor is not visible, so labels on a hidden
        // button bar drop out of the joined text.
        if (!view.isShown()) {
            return "";
        }
        String out = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = texts(((ViewGroup) view).getChildAt(i));
                out += out.isEmpty() || child.isEmpty() ? child : " | " + child;
            }
        }
        return out;
    }

    private boolean ringing() {
        // Ringing is detected through the vibrator shadow rather than the sound, so a stopped ring
        // shows as the vibrator no longer running.
        return shadowOf(app.getSystemService(Vibrator.class)).isVibrating();
    }

    private static String state(JsonObject call) {
        // States seen in these tests: "0" ringing, "1" answered, "2" rejected, "3" ended, "-1"
        // cancelled by the customer.
        return call.get("lvc_state").getAsString();
    }

    /** J1: a call rings through the poll, is answered in the TRTC room (mute, speaker) and ended. */
    @Test
    public void j1CallRingsIsAnsweredInTheRoomAndEnded() {
        MainActivity main = driver.login("13800000003", "shop123");
        JsonObject call = call("88", "v2");
        // One poll is enough to find the call: the ringtone is played through MiniActivity's
        // SoundPool and the device vibrates.
        poll();
        assertTrue(shadowOf(MiniActivity.miniActivity.soundPool).wasResourcePlayed(R.raw.bohao2));
        assertTrue(ringing());
        VoiceCallActivity screen = screen(main);
        assertEquals("顾客88 | 邀请你进行语音通话 | 挂断 | 接听", texts(screen.getWindow().getDecorView()));

        // Answering sets the server state to "1", stops the ring and shows the in-call bar.
        click(screen, R.id.ll_jieting);
        assertEquals("1", state(call));
        assertFalse(ringing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_jietingbar_success).getVisibility());
        // Mute and speaker each swap their icon; speaker is clicked twice so both tip texts,
        // speaker and earpiece, are checked.
        click(screen, R.id.ll_jingyin);
        assertEquals(R.mipmap.btn_jingyin_k, shadowOf(((ImageView) screen.findViewById(R.id.iv_jingyin)).getDrawable()).getCreatedFromResId());
        click(screen, R.id.ll_mianti);
        assertEquals(R.mipmap.btn_yanshengqi_k, shadowOf(((ImageView) screen.findViewById(R.id.iv_yangshengqi)).getDrawable()).getCreatedFromResId());
        assertEquals("扬声器模式", ((TextView) screen.findViewById(R.id.tv_yaoqingtip)).getText().toString());
        click(screen, R.id.ll_mianti);
        assertEquals("听筒模式(请将手机靠近耳朵)", ((TextView) screen.findViewById(R.id.tv_yaoqingtip)).getText().toString());

        // One poll runs while the call is live and must not end it; back then asks for
        // confirmation, and the positive button sets state "3" and finishes the screen.
        poll();
        screen.onBackPressed();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否结束通话?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("3", state(call));
        assertTrue(screen.isFinishing());
    }

    /** J1 rules: without the store's voicecall setting nothing polls, but a push polls at once; no microphone, no answer; reject. */
    @Test
    public void pushPollsAtOnceAnsweringNeedsTheMicrophoneAndRejectTellsTheServer() {
        // Switches the second store's voicecall setting to "0", so after login the poll finds
        // nothing even though a ringing call exists.
        driver.server.data().getAsJsonArray("stores").get(1).getAsJsonObject().getAsJsonObject("state").addProperty("voicecall", "0");
        MainActivity main = driver.login("13800000003", "shop123");
        JsonObject call = call("77", "v2");
        poll();
        assertEquals(null, screen(main));
        assertFalse(ringing());

        // The push makes the app poll at once without waiting for the timer: the device rings, one
        // notification is shown and the screen starts.
        push();
        assertTrue(ringing());
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());
        VoiceCallActivity screen = screen(main);
        assertNotNull(screen);
        // the user has not granted the microphone: the screen asks the package manager
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Dropping RECORD_AUDIO from the package's requested permissions makes the screen's
        // permission check fail. Answering therefore requests the permission instead of joining,
        // the state stays "0" and the invite bar stays up.
        List<String> granted = new ArrayList<>(Arrays.asList(info.requestedPermissions));
        granted.remove(Manifest.permission.RECORD_AUDIO);
        info.requestedPermissions = granted.toArray(new String[0]);
        click(screen, R.id.ll_jieting);
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("0", state(call));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_jietingbar).getVisibility());

        // Rejecting reports state "2" to the server, shows a toast, stops the ring and finishes
        // the screen.
        click(screen, R.id.ll_guaduan);
        assertEquals("2", state(call));
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        assertFalse(ringing());
        assertTrue(screen.isFinishing());
    }

    /** J1 remote outcomes, one call after another: the customer ends, another device answers (the next call still rings), the customer cancels. */
    @Test
    public void remoteOutcomesComeFromTheServersState() {
        MainActivity main = driver.login("13800000003", "shop123");
        AudioManager audio = app.getSystemService(AudioManager.class);
        JsonObject first = call("91", "v1");
        push();
        VoiceCallActivity screen = screen(main);
        click(screen, R.id.ll_jieting); // played through the live player: earpiece, in-call mode
        // Once answered, audio is in MODE_IN_COMMUNICATION with the speaker off; after the remote
        // hang-up the poll finishes the screen and restores MODE_NORMAL.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertFalse(audio.isSpeakerphoneOn());
        first.addProperty("lvc_state", "3"); // the customer hangs up
        poll();
        assertEquals("通话已结束", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());

        JsonObject second = call("92", "v2");
        push();
        screen = screen(main);
        second.addProperty("lvc_state", "1"); // answered on another device
        poll();
        assertEquals("已在其他设备接听", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertFalse(ringing());

        JsonObject third = call("93", "v2");
        poll(); // the next call rings by itself: the finished screen polls no more
        assertTrue(ringing());
        screen = screen(main);
        assertEquals("顾客93 | 邀请你进行语音通话 | 挂断 | 接听", texts(screen.getWindow().getDecorView()));
        third.addProperty("lvc_state", "-1"); // the customer gives up
        poll();
        assertEquals("对方已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // Each ending also cancels the call notifications the pushes had posted, leaving none
        // shown.
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }
}
