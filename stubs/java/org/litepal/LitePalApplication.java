// Stand-in for LitePal's LitePalApplication (org.litepal): the app's Application base. The app
// uses no LitePal database call, so this is a plain Application.
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {
}
