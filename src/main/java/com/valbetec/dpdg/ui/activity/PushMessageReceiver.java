/*
 * Handles JPush callbacks for the app. Custom messages are rebroadcast locally to MainActivity
 * while it is in the foreground. Arriving notifications are parsed from their JSON extras to drive
 * speech, printing and voice-call startup. Opened notifications bring MainActivity forward and
 * pass it the message type. Tag, alias, check-tag and mobile-number results go to the
 * TagAliasOperatorHelper singleton before the superclass runs, and the other callbacks only log.
 * Arrival handling shares state through static instances on MainActivity and MiniActivity, a
 * private SharedPreferences file of already-announced order numbers, and the static notifyid.
 */
package com.valbetec.dpdg.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.valbetec.dpdg.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";
    /**
     * Holds the notification id of the latest arrived notification whose msgType is voicecall; it
     * is written only in onNotifyMessageArrived and keeps its previous value when other
     * notifications arrive.
     */
    public static int notifyid;

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);
        // Starting an activity from a receiver's non-Activity context needs
        // FLAG_ACTIVITY_NEW_TASK; RESET_TASK_IF_NEEDED lets an existing task be brought forward in
        // its reset state.
        Intent actionIntent = new Intent(context, MainActivity.class);
        actionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(actionIntent);

        String voiceMessage = notificationMessage.notificationContent;
        String title = notificationMessage.notificationExtras;

        // If the extras are not valid JSON, extrasJson stays null, the first getString below
        // throws into the empty catch, and msgType stays empty.
        JSONObject extrasJson = null;
        try {
            extrasJson = new JSONObject(title);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String msgType = "";
        try {
            // getString throws on a missing key, so a notification lacking either msgType or
            // voicemsg leaves msgType empty, even though the has() check below would otherwise
            // read it.
            String strType = extrasJson.getString("msgType");
            String strVoiceMsg = extrasJson.getString("voicemsg");
            String strOrderNo = "";
            if (extrasJson.has("orderno")) {
                strOrderNo = extrasJson.getString("orderno");
            }

            if (extrasJson.has("msgType")) {
                msgType = extrasJson.getString("msgType");
            }
        } catch (Exception e) {
        }

        // Receives an empty string whenever the extras could not be read.
        MainActivity.clickPushListen(msgType);

    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);

        Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
        int notifactionId = notificationMessage.notificationId;

        String voiceMessage = notificationMessage.notificationContent;
        String title = notificationMessage.notificationExtras;

        // Unparseable extras leave this null; the next block then throws at once and every default
        // below is kept.
        JSONObject extrasJson = null;
        try {
            extrasJson = new JSONObject(title);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String extsType = "";
        String msgType = "";
        String strOrderNo = "";
        // Defaults to "false", so nothing is spoken unless the extras carry voicemsg equal to
        // "true".
        String strVoiceMsg = "false";
        try {
            // Keys are read in this order and getString throws on a missing key: without msgType
            // nothing else is read, and without voicemsg the order number is never read.
            extsType = extrasJson.getString("msgType");
            strVoiceMsg = extrasJson.getString("voicemsg");
            strOrderNo = "";
            if (extrasJson.has("orderno")) {
                strOrderNo = extrasJson.getString("orderno");
            } else {
                strOrderNo = "";
            }

            if (extrasJson.has("msgType")) {
                msgType = extrasJson.getString("msgType");
            }

        } catch (Exception e) {
        }


        //新订单订单语音提示
        if (!strOrderNo.equals("")) {

            // Relies on MainActivity.mainActivity being set when a notification arrives. The
            // stored ordernos value is a comma-led list such as ",A1,B2".
            SharedPreferences sharedPreferences3 = MainActivity.mainActivity.getSharedPreferences("pushordervoice", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences3.edit();
            String orderNos = sharedPreferences3.getString("ordernos", "");

            //相同的订单语音提示不在提示
            if ((orderNos + ",").indexOf("," + strOrderNo + ",") < 0) {
                editor.putString("ordernos", orderNos + "," + strOrderNo);
                editor.commit();
                // The order is spoken and printed only when voicemsg is exactly "true". The
                // kfnotice check below runs either way, but still only for a first-seen order.
                if (strVoiceMsg.equals("true")) {
                    MiniActivity.miniActivity.speakText(voiceMessage);
                    MainActivity.mainActivity.printData(strOrderNo);
                }

                if (msgType.equals("kfnotice")) {
                    MainActivity.noticeGetKfMsg();
                }
            }
        } else {
            // Notifications without an order number get no duplicate check, so each one with
            // voicemsg "true" is spoken.
            if (strVoiceMsg.equals("true")) {
                MiniActivity.miniActivity.speakText(voiceMessage);
            }
        }
        // extsType is set as soon as msgType is read, so a voicecall notification is handled here
        // even when voicemsg is missing.
        if (extsType.equals("voicecall")) {
            notifyid = notificationMessage.notificationId;

            MainActivity.mainActivity.getVoiceInfo("");
            MiniActivity.miniActivity.startApp();
        }

        Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    //send msg to MainActivity
    private void processCustomMessage(Context context, CustomMessage message) {
        // Custom messages are dropped when MainActivity is not in the foreground; nothing queues
        // them for later.
        if (MainActivity.isForeground) {
            String msg = message.message;
            String extrasMsg = message.extra;
            // The local broadcast stays inside this app, and a receiver gets it only if it
            // registers for this exact action string.
            Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", msg);
            // Extras are attached only when they are non-empty, parse as JSON and have at least
            // one key, so "{}" is left off. A parse failure still sends the message, just without
            // extras.
            if (!ExampleUtil.isEmpty(extrasMsg)) {
                try {
                    JSONObject extrasJson = new JSONObject(extrasMsg);
                    if (extrasJson.length() > 0) {
                        msgIntent.putExtra("extras", extrasMsg);
                    }
                } catch (JSONException e) {

                }

            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

}
