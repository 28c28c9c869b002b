// Stand-in for JPush's CmdMessage (cn.jpush.android.api): the type of a service command's result,
// which the app's receiver override takes; with no push service no command runs, so none is made.
package cn.jpush.android.api;

public class CmdMessage {
}
