// Stand-in for JPush's JPushMessage (cn.jpush.android.api): the type of an alias or tag call's
// result, which the app's receiver overrides take; the app makes no such call, so none is made.
package cn.jpush.android.api;

public class JPushMessage {
}
