/*
 * Runs the app end to end for a manual look. A stub HTTP server is started once for the class and
 * its base URL is set as a system property. The manifest's launcher activity is then built,
 * followed by every activity it goes on to start. The last screen reached has its visible texts
 * printed and is drawn into a 1080×1920 PNG. Each intent in that chain must name its activity
 * class explicitly.
 */
package com.garmenix.genie;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app here as a device would: the stub server on loopback, the Application and the
 * manifest's launcher activity under Robolectric; then prints the visible texts of the screen it
 * reaches and writes target/start.png. Run with: mvn -q -Pstart test
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Port 0 is passed, so the real address is read back from baseUrl(). The property is set
        // before any activity exists, so it is already in place when the app starts.
        server = StubServer.start(0);
        System.setProperty("setting_api_base_url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws IOException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // Three seconds of main-looper time let work the launcher screen posted with a delay run,
        // so any activity it starts is queued before the loop reads the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next;
        // getNextStartedActivity removes each intent it returns, so every screen in the chain is
        // built once and the loop stops when nothing new was started; screen ends as the last one.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName());
        printTexts(root);
        // The decor view is measured and laid out at exactly the bitmap's size, so the drawing
        // fills it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Requires an explicit component; the class name from it is loaded and cast unchecked
            // to an activity type.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE returns before its children are walked, so a hidden or gone
        // container drops its whole subtree from the printout.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is itself a TextView, so it must be tested first; an empty field prints its
        // hint in brackets instead of its text.
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            System.out.println("[" + (edit.getText().length() > 0 ? edit.getText() : edit.getHint()) + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
