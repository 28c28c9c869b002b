package com.valbetec.dpdg;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valbetec.dpdg.ui.activity.LoginActivity;
import com.valbetec.dpdg.ui.activity.MiniActivity;
import com.valbetec.dpdg.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): starts the store server replacement, then runs the app under
 * Robolectric from its launcher and shows each screen it reaches by itself: its activity, its
 * visible text and a PNG under target/screens. A fresh install stops at the splash's consent
 * panel; a second start, with the consent stored as the agree button stores it, goes on through
 * MiniActivity and MainActivity to LoginActivity (no login stored).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private int shown;

    @Test
    public void start() throws IOException {
        AppDriver driver = new AppDriver(false); // as a fresh server has it: every subscription expired
        try {
            System.out.println("Store server replacement: " + driver.server.url());
            System.out.println("== First start (fresh install)");
            SplashActivity splash = driver.launch();
            show(splash);
            splash.getSharedPreferences("systemset", Context.MODE_PRIVATE).edit().putString("yinsizhengce", "1").commit();
            System.out.println("== Second start (consent stored)");
            splash = driver.launch();
            show(splash);
            MiniActivity mini = AppDriver.next(splash, MiniActivity.class);
            show(mini);
            MainActivity main = AppDriver.next(mini, MainActivity.class);
            AppDriver.idleFor(1000);
            show(main);
            show(AppDriver.next(main, LoginActivity.class));
        } finally {
            driver.stop();
        }
    }

    private void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("-- " + activity.getClass().getName());
        System.out.println("   " + String.join(" | ", texts));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, (++shown) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   " + png.getPath());
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                texts.add((view instanceof EditText && tv.getText().length() == 0 ? "[" + text + "]" : text.toString()).replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
