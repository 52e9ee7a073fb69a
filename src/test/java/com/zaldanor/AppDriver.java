package com.zaldanor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * The host's part of starting the app: Robolectric boots the app from its manifest, starts the
 * launcher activity, performs the actions in the system property app.actions (separated by ';':
 * click:ID, type:ID=TEXT, back, idle, wait:SECONDS), prints the visible texts of the view tree after each step
 * and writes a PNG of the screen to app.shot. Not a test: surefire's includes leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppDriver {

    @Test
    public void drive() throws Exception {
        String actions = System.getProperty("app.actions", "");
        String shot = System.getProperty("app.shot", "target/screenshots/driver.png");
        // A device has an Android id, which the guest login sends; the host has none.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "host-device");
        Class<? extends Activity> launcher = launcherActivity();
        System.out.println("[driver] launcher activity: " + launcher.getName());
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(launcher).setup()) {
            Activity a = c.get();
            ShadowLooper.idleMainLooper();
            printScreen(a, "start");
            for (String step : actions.split(";")) {
                step = step.trim();
                if (step.isEmpty()) continue;
                perform(a, step);
                ShadowLooper.idleMainLooper();
                printScreen(a, step);
            }
            View root = a.getWindow().getDecorView();
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            File out = new File(shot);
            out.getAbsoluteFile().getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("[driver] screenshot " + b.getWidth() + "x" + b.getHeight() + " -> " + out.getAbsolutePath());
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> launcherActivity() throws ClassNotFoundException {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        return (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
    }

    private static void perform(Activity a, String step) {
        if (step.equals("idle")) return;
        if (step.equals("back")) {
            a.onBackPressed();
            return;
        }
        int colon = step.indexOf(':');
        if (colon < 0) throw new IllegalArgumentException("bad action: " + step);
        String verb = step.substring(0, colon), arg = step.substring(colon + 1);
        if (verb.equals("click")) {
            View v = find(a, arg);
            if (!v.performClick()) throw new IllegalStateException("click not handled by #" + arg);
        } else if (verb.equals("wait")) {
            // SECONDS of the app running: server answers and pushes come in, the main looper's clock moves along
            long end = System.currentTimeMillis() + (long) (Double.parseDouble(arg) * 1000);
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        } else if (verb.equals("type")) {
            int eq = arg.indexOf('=');
            ((TextView) find(a, arg.substring(0, eq))).setText(arg.substring(eq + 1));
        } else {
            throw new IllegalArgumentException("unknown verb: " + verb);
        }
    }

    private static View find(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id named " + idName);
        View v = a.findViewById(id);
        if (v == null) throw new IllegalStateException("no view #" + idName + " on screen");
        return v;
    }

    private static void printScreen(Activity a, String step) {
        StringBuilder out = new StringBuilder("[driver] after " + step + ":\n");
        dump(a.getWindow().getDecorView(), "  ", out);
        System.out.println(out);
    }

    private static void dump(View v, String indent, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        String name = "";
        if (v.getId() > 0) {
            try {
                name = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.append(indent).append(v.getClass().getSimpleName()).append(name).append(" \"").append(t).append("\"\n");
        } else if (!name.isEmpty()) {
            out.append(indent).append(v.getClass().getSimpleName()).append(name).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", out);
        }
    }
}
