package com.zaldanor;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app, as a phone does it: Robolectric boots the app from its
 * manifest, creates the manifest's services and hands their binders to whoever binds them, starts
 * the launcher activity (and each activity the app starts later, delivering results back), and
 * performs the steps in the system property app.actions, separated by ';':
 * <ul>
 * <li>click:ID, type:ID=TEXT and tap:TEXT act on the topmost window (activity, dialog, bottom
 * sheet, pop-up) that shows on screen the view with that id name or text (ID@N: the Nth shown one there);
 * click taps the view's middle as a finger does, through its window (what lies on top there takes it, and the run prints
 * which view covers the one named; a disabled view takes nothing; as on a phone, the topmost window that
 * takes a touch there gets it: one above that holds the point, or a touch-modal one above, a dialog); tap's text may be drawn by a
 * view that is no TextView (a pager title's getText()) or a link's words in a sentence, tapped on them; sms:ID=PHONE types
 * into ID the code that the API server sent to PHONE (its state file, target/api-server-state.json);</li>
 * <li>back presses back in the topmost window; home leaves the app (its activities stop; a tapped
 * notification brings it back); idle runs what is due on the main looper;
 * wait:MS lets MS milliseconds pass, on the main looper's clock (a frame each 16 ms, as a phone's vsync) and in real time,
 * so that server answers and delayed posts arrive;</li>
 * <li>swipe:ID=DX,DY swipes DX,DY dp as a finger does from the view's middle (screen: the topmost window; ID+X,Y: from
 * X,Y dp in the view), and a fling settles; key:NAME presses the key KEYCODE_NAME in the topmost window's focused view;</li>
 * <li>allow and deny answer the permission request that is pending, whichever activity asked;</li>
 * <li>pick:FILE, done and back answer the request that no activity of the app takes (the system's
 * picker, the crop stand-in's screen): FILE is picked, the request's own intent comes back (done),
 * or the screen is left (cancelled);</li>
 * <li>push:JSON does Firebase's part: it hands the app's messaging service a token once and
 * delivers a message whose data are JSON's fields (an object field is passed as its JSON text);
 * notification:TITLE (or notification, the latest) taps a shown notification.</li>
 * </ul>
 * After each step its frames pass while one is asked for, at most a second's (a sheet has slid in), and the topmost window
 * that takes focus has it, as the window manager gives it (the app's
 * hasWindowFocus()); it prints every visible window's views (the topmost first, in the system's z-order: a pop-up just above
 * the window it belongs to, a dialog opened later above both) (id names and texts), the toast and the
 * notifications that showed, and at the end writes a PNG of the screen, dialogs drawn over the
 * activity, to app.shot. Not a test: surefire's includes leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppDriver {

    /** The token that the driver, doing Firebase's part, hands the messaging service. */
    private static final String PUSH_TOKEN = "host-push-token";

    private final Application app = RuntimeEnvironment.getApplication();
    /** The started activities, the top one first, each with the intent that started it and who started it. */
    private final Deque<Started> activities = new ArrayDeque<>();
    private final Map<String, Service> services = new HashMap<>();
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Notification> seenNotifications = Collections.newSetFromMap(new IdentityHashMap<>());
    private int toasts;
    private boolean tokenHanded;
    /** The user left the app (home): its activities are stopped until a notification brings it back. */
    private boolean background;
    /** The request that no activity of the app took (the system's picker, a crop), and the activity that made it. */
    private Intent asked;
    private Activity asker;
    /** The window that has the focus (the keys and the app's hasWindowFocus()), as the window manager gives it. */
    private View focused;

    private static final class Started {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final Activity caller;

        Started(ActivityController<? extends Activity> controller, Intent intent, Activity caller) {
            this.controller = controller;
            this.intent = intent;
            this.caller = caller;
        }
    }

    @Test
    public void drive() throws Exception {
        String actions = System.getProperty("app.actions", "");
        String shot = System.getProperty("app.shot", "target/screenshots/driver.png");
        // A device has an Android id, which the guest login sends; the host has none.
        android.provider.Settings.Secure.putString(app.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "host-device");
        bindServices();
        // frames come as the clock passes, one per 16 ms, as a phone's vsync does; with the frame timer running, each frame moved
        // the clock on by itself, so an endless animation (a call's spinner) carried it seconds ahead inside one wait's slice
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ShadowChoreographer.setPaused(true);
        Class<? extends Activity> launcher = launcherActivity();
        System.out.println("[driver] launcher activity: " + launcher.getName());
        activities.push(new Started(Robolectric.buildActivity(launcher).setup(), null, null));
        Throwable failed = null;
        try {
            settle();
            printScreen("start");
            for (String step : actions.split(";")) {
                step = step.trim();
                if (step.isEmpty()) continue;
                try {
                    perform(step);
                    settle();
                } catch (RuntimeException | AssertionError e) {
                    failed = e;
                    System.out.println("[driver] step " + step + " failed: " + e);
                    break;
                }
                printScreen(step);
            }
            Bitmap b = screenshot();
            File out = new File(shot);
            out.getAbsoluteFile().getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("[driver] screenshot " + b.getWidth() + "x" + b.getHeight() + " -> " + out.getAbsolutePath());
        } finally {
            while (!activities.isEmpty()) activities.pop().controller.close();
        }
        if (failed instanceof RuntimeException) throw (RuntimeException) failed;
        if (failed != null) throw (AssertionError) failed;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> launcherActivity() throws ClassNotFoundException {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        return (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
    }

    /** Creates each service of the manifest, as the system does on the first bind, and hands its binder to the binders. */
    @SuppressWarnings("unchecked")
    private void bindServices() throws Exception {
        ServiceInfo[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        if (declared == null) return;
        for (ServiceInfo info : declared) {
            ComponentName name = new ComponentName(app.getPackageName(), info.name);
            Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(info.name),
                    new Intent().setComponent(name)).create().get();
            services.put(info.name, service);
            Intent bind = new Intent().setComponent(name);
            // per intent: the plain setter makes one binder the answer to every bind
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, name, service.onBind(bind));
        }
    }

    /** Runs what is due now and the frames of a step (see frames), then starts the activities the app started and closes those that finished. */
    private void settle() {
        settle(true);
    }

    private void settle(boolean frames) {
        if (frames) frames(); else ShadowLooper.idleMainLooper();
        for (boolean changed = true; changed; ) {
            changed = startNext() | closeFinished() | focusTopWindow();
            if (!changed) break;
            if (frames) frames(); else ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Runs what is due now, then frames while one is asked for, at most a second's: what a step set going (a sheet sliding
     * in, a page's transition) has ended before the next step, as when a user looks before the next tap; an endless
     * animation (a spinner) runs on no further.
     */
    private void frames() {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 60 && ShadowChoreographer.getNextVsyncTimeNanos() != 0; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /**
     * As the window manager does: the topmost window that takes focus (the shown activity, or a dialog over it;
     * a pop-up mostly takes none) has it, and the one that had it loses it; while the app is left, none has it.
     */
    private boolean focusTopWindow() {
        View top = null;
        for (View root : background ? Collections.<View>emptyList() : windows()) {
            if ((params(root).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) continue;
            top = root;
            break;
        }
        if (top == focused) return false;
        if (focused != null && focused.getViewRootImpl() != null) ((ShadowViewRootImpl) Shadow.extract(focused.getViewRootImpl())).callWindowFocusChanged(false);
        if (top != null) ((ShadowViewRootImpl) Shadow.extract(top.getViewRootImpl())).callWindowFocusChanged(true);
        focused = top;
        return true;
    }

    @SuppressWarnings("unchecked")
    private boolean startNext() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) return false;
        Intent resolved = new Intent(intent).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(resolved, PackageManager.MATCH_ALL);
        ActivityInfo info = intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())
                ? activityInfo(intent.getComponent()) : found.isEmpty() ? null : found.get(0).activityInfo;
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] asked = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            System.out.println("[driver] the system asks for " + String.join(", ", asked) + ": answer with allow or deny");
            return true;
        }
        if (info == null) {
            asked = intent;
            asker = activities.peek().controller.get();
            System.out.println("[driver] the app asks the system to open " + intent + ": answer with pick:FILE, done or back");
            return true;
        }
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) {
            for (Started s : activities) {
                if (!s.controller.get().getClass().getName().equals(info.name)) continue;
                if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                    while (activities.peek() != s) activities.pop().controller.pause().stop().destroy();
                }
                if (activities.peek() == s) {
                    if (background) s.controller.newIntent(intent).restart().resume();
                    else s.controller.pause().newIntent(intent).resume();
                    background = false;
                    return true;
                }
            }
        }
        if (background) {
            activities.peek().controller.restart().resume();
            background = false;
        }
        Activity caller = activities.peek().controller.get();
        activities.peek().controller.pause();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            activities.push(new Started(Robolectric.buildActivity(type, intent).setup(), intent, caller));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    private ActivityInfo activityInfo(ComponentName name) {
        try {
            return app.getPackageManager().getActivityInfo(name, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Closes the top activity when it finished, hands its result to the activity that started it for one, and resumes that. */
    private boolean closeFinished() {
        Started top = activities.peek();
        if (activities.size() < 2 || !top.controller.get().isFinishing()) return false;
        activities.pop();
        ShadowActivity finished = shadowOf(top.controller.get());
        top.controller.pause().stop().destroy();
        if (top.caller != null) {
            try {
                shadowOf(top.caller).receiveResult(top.intent, finished.getResultCode(), finished.getResultIntent());
            } catch (RuntimeException notForResult) {
                // started with startActivity: no result goes back
            }
        }
        activities.peek().controller.resume();
        return true;
    }

    private void perform(String step) throws Exception {
        switch (step) {
            case "idle": return;
            case "back": back(); return;
            case "done": answer(Activity.RESULT_OK, asked); return;
            case "home": home(); return;
            case "allow": answerPermissions(true); return;
            case "deny": answerPermissions(false); return;
            case "notification": openNotification(null); return;
            default: break;
        }
        int colon = step.indexOf(':');
        if (colon < 0) throw new IllegalArgumentException("bad action: " + step);
        String verb = step.substring(0, colon), arg = step.substring(colon + 1);
        switch (verb) {
            case "click": {
                // a finger's tap on the view's middle, through its window: what lies on top there takes it (a layer over the
                // view, a window above); a disabled view takes nothing, a clickable one clicks on the lift
                View v = find(arg);
                int[] at = new int[2];
                v.getLocationInWindow(at);
                float[] shift = new float[2];
                float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
                View to = touchedWindow(v.getRootView(), x, y, shift);
                long now = SystemClock.uptimeMillis();
                boolean taken = false;
                View taker = to;
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    MotionEvent touch = MotionEvent.obtain(now, now, action, x + shift[0], y + shift[1], 0);
                    taken |= to.dispatchTouchEvent(touch);
                    touch.recycle();
                    // the views that took the down, each handing it to the next, down to the one that keeps the gesture
                    for (Object t; action == MotionEvent.ACTION_DOWN && taker instanceof ViewGroup
                            && (t = ReflectionHelpers.getField(taker, "mFirstTouchTarget")) != null; ) taker = ReflectionHelpers.getField(t, "child");
                }
                boolean related = false;
                for (View a = taker; a != null && !related; a = a.getParent() instanceof View ? (View) a.getParent() : null) related = a == v;
                for (View a = v; a != null && !related; a = a.getParent() instanceof View ? (View) a.getParent() : null) related = a == taker;
                if (!taken) System.out.println("[driver] #" + arg + " takes no touch");
                else if (!related) {
                    // the covering view, by its id name or that of the nearest view around it that has one
                    String name = null;
                    for (View a = taker; name == null && a != null; a = a.getParent() instanceof View ? (View) a.getParent() : null) {
                        if (a.getId() > 0) try { name = (a == taker ? "#" : "in #") + a.getResources().getResourceEntryName(a.getId()); } catch (RuntimeException noName) { /* made in code */ }
                    }
                    System.out.println("[driver] #" + arg + " is covered there: " + taker.getClass().getSimpleName() + (name == null ? "" : " " + name) + " takes the tap");
                } else if (!v.isEnabled()) System.out.println("[driver] #" + arg + " is disabled: the tap does nothing");
                break;
            }
            case "type": {
                int eq = arg.indexOf('=');
                type((TextView) find(arg.substring(0, eq)), arg.substring(eq + 1));
                break;
            }
            case "sms": {
                // the code the API server stand-in sent to the phone, read from its state file, as the user reads the SMS
                int eq = arg.indexOf('=');
                String phone = arg.substring(eq + 1);
                JsonObject captchas = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("target/api-server-state.json")),
                        StandardCharsets.UTF_8), JsonObject.class).getAsJsonObject("captchas");
                if (!captchas.has(phone)) throw new IllegalStateException("no code sent to " + phone + "; sent to: " + captchas.keySet());
                type((TextView) find(arg.substring(0, eq)), captchas.get(phone).getAsString());
                break;
            }
            case "tap": {
                // a finger on the middle of the text: its window hands the touch to what lies there
                View v = findText(arg);
                int[] at = new int[2];
                v.getLocationInWindow(at);
                float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
                int link = arg.equals(drawnText(v)) ? -1 : linkAt(v, arg);
                if (link >= 0) {
                    // a linked word in a sentence: the finger goes on the word, where the text's layout puts it
                    TextView t = (TextView) v;
                    android.text.Layout layout = t.getLayout();
                    int line = layout.getLineForOffset(link), end = link + arg.length();
                    float right = layout.getLineForOffset(end) == line ? layout.getPrimaryHorizontal(end) : layout.getLineRight(line);
                    x = at[0] + t.getTotalPaddingLeft() - t.getScrollX() + (layout.getPrimaryHorizontal(link) + right) / 2f;
                    y = at[1] + t.getTotalPaddingTop() - t.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
                }
                float[] shift = new float[2];
                View to = touchedWindow(v.getRootView(), x, y, shift);
                long now = SystemClock.uptimeMillis();
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    MotionEvent touch = MotionEvent.obtain(now, now, action, x + shift[0], y + shift[1], 0);
                    to.dispatchTouchEvent(touch);
                    touch.recycle();
                }
                break;
            }
            case "wait": {
                // MS pass on the clock, a frame each 16 ms, and in real time at least, so that the server's answers arrive
                long ms = Long.parseLong(arg), clockEnd = SystemClock.uptimeMillis() + ms, end = System.currentTimeMillis() + ms;
                while (SystemClock.uptimeMillis() < clockEnd) {
                    long slice = Math.min(48, clockEnd - SystemClock.uptimeMillis()), sliceEnd = System.currentTimeMillis() + slice;
                    for (long passed = 0; passed < slice; passed += 16) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, slice - passed)));
                    }
                    settle(false);
                    // a frame, as the phone draws while time passes: an animated drawable (a photo fading in) runs from its first one
                    drawNextFrame();
                    Thread.sleep(Math.max(0, sliceEnd - System.currentTimeMillis()));
                }
                Thread.sleep(Math.max(0, end - System.currentTimeMillis()));
                break;
            }
            case "swipe": swipe(arg); break;
            case "key": key(arg); break;
            case "pick": answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(arg).getAbsoluteFile()))); break;
            case "push": push(arg); break;
            case "notification": openNotification(arg); break;
            default: throw new IllegalArgumentException("unknown verb: " + verb);
        }
    }

    /**
     * A finger's swipe: down in the view with that id name (screen: the topmost window) at its middle, or X,Y dp from its
     * top left corner (ID+X,Y), moves by DX,DY dp as time passes on the main looper's clock, and up, all through the window as a
     * phone hands them; then the frames pass that a fling needs to settle.
     */
    private void swipe(String arg) {
        int eq = arg.indexOf('='), plus = arg.lastIndexOf('+', eq);
        String name = arg.substring(0, plus < 0 ? eq : plus);
        float[] off = plus < 0 ? new float[2] : dp(arg.substring(plus + 1, eq));
        float[] by = dp(arg.substring(eq + 1));
        View v = name.equals("screen") ? windows().get(0) : find(name);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + (plus < 0 ? v.getWidth() / 2f : off[0]), y = at[1] + (plus < 0 ? v.getHeight() / 2f : off[1]);
        float[] shift = new float[2];
        View to = touchedWindow(v.getRootView(), x, y, shift);
        x += shift[0];
        y += shift[1];
        long down = SystemClock.uptimeMillis();
        int moves = 12;
        for (int i = 0; i <= moves + 1; i++) {
            if (i > 0) frame();
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i <= moves ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            float done = Math.min(i, moves) / (float) moves;
            MotionEvent touch = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + by[0] * done, y + by[1] * done, 0);
            to.dispatchTouchEvent(touch);
            touch.recycle();
        }
        for (int i = 0; i < 120; i++) frame();
    }

    /**
     * As the window manager does, the window that takes a finger put at X,Y of this window: the topmost touchable one above it
     * that holds the point, or a touch-modal one above it (a dialog takes every touch, outside its content too; pop-ups that
     * are not touch-modal, FLAG_NOT_TOUCH_MODAL or FLAG_NOT_FOCUSABLE, pass touches outside them on), else this one; SHIFT
     * gets what moves the point into the taking window's coordinates.
     */
    private View touchedWindow(View root, float x, float y, float[] shift) {
        List<View> windows = windows();
        if (!windows.contains(root)) return root;
        Rect screen = new Rect(0, 0, windows.get(windows.size() - 1).getWidth(), windows.get(windows.size() - 1).getHeight());
        Rect from = placed(root, screen);
        for (View w : windows) {
            if (w == root) return root;
            WindowManager.LayoutParams wp = params(w);
            if ((wp.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            Rect at = placed(w, screen);
            boolean modal = (wp.flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
            boolean inside = at.contains((int) (from.left + x), (int) (from.top + y));
            if (modal || inside) {
                shift[0] = from.left - at.left;
                shift[1] = from.top - at.top;
                StringBuilder shows = new StringBuilder();
                dump(w, "", shows);
                java.util.regex.Matcher word = java.util.regex.Pattern.compile("\"[^\"\n]+\"").matcher(shows);
                System.out.println("[driver] the touch went to the " + windowName(w) + (word.find() ? " (" + word.group() + ")" : "")
                        + " over it, " + (inside ? "on its content" : "outside its content"));
                return w;
            }
        }
        return root;
    }

    private static WindowManager.LayoutParams params(View root) {
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        return lp instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) lp : new WindowManager.LayoutParams();
    }

    /** Where the system places a window on the screen: by its gravity and offsets (a dialog in the middle), kept on the screen unless its flags let it go past. */
    private static Rect placed(View root, Rect screen) {
        WindowManager.LayoutParams wp = params(root);
        Rect at = new Rect();
        Gravity.apply(wp.gravity == 0 ? Gravity.TOP | Gravity.START : wp.gravity, root.getWidth(), root.getHeight(), screen, wp.x, wp.y, at, root.getLayoutDirection());
        if ((wp.flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0) Gravity.applyDisplay(wp.gravity, screen, at);
        return at;
    }

    private float[] dp(String xy) {
        String[] parts = xy.split(",");
        float density = app.getResources().getDisplayMetrics().density;
        return new float[] {Float.parseFloat(parts[0].trim()) * density, Float.parseFloat(parts[1].trim()) * density};
    }

    /** 16 ms pass on the main looper's clock and a frame is drawn, in which a scroll or fling moves on. */
    private void frame() {
        drawNextFrame();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /**
     * The screen is drawn in the next frame, after the frame's animation steps, as a phone draws it. The host's window
     * never draws, so the host steps a view animation (a popped page sliding out) in its frames from its first one on;
     * a draw between frames took that first step itself, at time 0, and the host left it: it never ended, and the page
     * was never destroyed.
     */
    private void drawNextFrame() {
        Choreographer.getInstance().postCallback(Choreographer.CALLBACK_COMMIT, () -> {
            try { screenshot().recycle(); } catch (IllegalArgumentException notLaidOutYet) { /* no frame before the first layout */ }
        }, null);
    }

    /** A keyboard's key (KeyEvent's name without KEYCODE_, e.g. DEL): down and up to the topmost window, which hands it to its focused view. */
    private void key(String name) throws ReflectiveOperationException {
        int code = KeyEvent.class.getField("KEYCODE_" + name).getInt(null);
        View root = windows().get(0);
        View focused = root.findFocus();
        long now = SystemClock.uptimeMillis();
        boolean taken = root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        taken |= root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
        StringBuilder to = new StringBuilder();
        if (focused != null) dump(focused, "", to);
        System.out.println("[driver] key " + name + " to " + (focused == null ? "no focused view" : to.toString().split("\n")[0])
                + (taken ? "" : ": nothing took it"));
    }

    /** Types text into the field as a keyboard does, one character a change, after clearing it. */
    private static void type(TextView field, String text) {
        field.setText("");
        for (char c : text.toCharArray()) field.append(String.valueOf(c));
    }

    /** The visible windows, the topmost first: activities (the started ones), dialogs, bottom sheets, pop-ups. */
    @SuppressWarnings("unchecked")
    private List<View> windows() {
        Object global = WindowManagerGlobal.getInstance();
        List<ViewRootImpl> roots = new ArrayList<>((List<ViewRootImpl>) ReflectionHelpers.getField(global, "mRoots"));
        List<WindowManager.LayoutParams> params = new ArrayList<>((List<WindowManager.LayoutParams>) ReflectionHelpers.getField(global, "mParams"));
        List<Integer> order = new ArrayList<>();
        List<Integer> depth = new ArrayList<>();
        List<Integer> parent = new ArrayList<>();
        for (int i = 0; i < roots.size(); i++) {
            order.add(i);
            depth.add(depth(roots.get(i).getView()));
            // a sub-window (a pop-up) holds its parent window's token, as the window manager attaches it
            int p = i, type = params.get(i).type;
            for (int j = 0; j < roots.size() && type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW; j++) {
                View v = roots.get(j).getView();
                if (v != null && v.getWindowToken() != null && v.getWindowToken() == params.get(i).token) p = j;
            }
            parent.add(p);
        }
        // the system's z-order: an activity and its windows lie above the activities under it; within, by layer (the
        // activity's own window lowest, then its dialogs, then system windows by type), the later one on top; a
        // sub-window lies just above its parent window, a sub-panel above a panel, the later on top
        order.sort((a, b) -> {
            int pa = parent.get(a), pb = parent.get(b);
            if (pa != pb) return !depth.get(pa).equals(depth.get(pb)) ? depth.get(pa) - depth.get(pb)
                    : layer(params.get(pa).type) != layer(params.get(pb).type) ? layer(params.get(pb).type) - layer(params.get(pa).type) : pb - pa;
            if (a == pa || b == pb) return a == pa ? 1 : -1;
            int sa = params.get(a).type == WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL ? 2 : 1;
            int sb = params.get(b).type == WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL ? 2 : 1;
            return sa != sb ? sb - sa : b - a;
        });
        List<View> out = new ArrayList<>();
        for (int i : order) {
            View root = roots.get(i).getView();
            if (root == null || root.getVisibility() != View.VISIBLE || root.getWidth() == 0 || root.getHeight() == 0) continue;
            Object owner = owner(root);
            if (owner instanceof Activity && !isStarted((Activity) owner)) continue;
            out.add(root);
        }
        return out;
    }

    /** A window's layer among its activity's: the activity's own window, its other app windows (dialogs), system windows by type. */
    private static int layer(int type) {
        return type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : type <= WindowManager.LayoutParams.LAST_APPLICATION_WINDOW ? 1 : type;
    }

    /** How many started activities lie above the one whose window (or dialog or pop-up) this is; -1 for none of them. */
    private int depth(View root) {
        Object owner = root == null ? null : owner(root);
        Context c = owner instanceof Activity ? (Activity) owner : owner instanceof Dialog ? ((Dialog) owner).getContext() : root == null ? null : root.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        int i = 0;
        for (Started s : activities) {
            if (s.controller.get() == c) return i;
            i++;
        }
        return -1;
    }

    private boolean isStarted(Activity a) {
        for (Started s : activities) if (s.controller.get() == a) return !background && !a.isFinishing();
        return false;
    }

    /** The activity or dialog whose window this is, or null for a pop-up. */
    private static Object owner(View root) {
        try {
            Object window = ReflectionHelpers.getField(root, "mWindow");
            Object callback = window instanceof android.view.Window ? ((android.view.Window) window).getCallback() : null;
            // AppCompat wraps the activity's or dialog's callback
            while (callback instanceof androidx.appcompat.view.WindowCallbackWrapper) {
                callback = ((androidx.appcompat.view.WindowCallbackWrapper) callback).getWrapped();
            }
            return callback;
        } catch (RuntimeException popup) {
            return null;
        }
    }

    private static String windowName(View root) {
        Object owner = owner(root);
        if (owner instanceof Activity) return "activity " + owner.getClass().getName();
        if (owner instanceof Dialog) return "dialog " + owner.getClass().getName();
        if (owner != null) return "window of " + owner.getClass().getName();
        View content = root instanceof ViewGroup && ((ViewGroup) root).getChildCount() > 0 ? ((ViewGroup) root).getChildAt(0) : root;
        return "pop-up " + content.getClass().getName();
    }

    /** The view on screen with this id name in the topmost window that shows one; ID@N: the Nth shown one there (a list's rows). */
    private View find(String idName) {
        int at = idName.indexOf('@');
        int nth = at < 0 ? 1 : Integer.parseInt(idName.substring(at + 1));
        String name = at < 0 ? idName : idName.substring(0, at);
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id named " + name);
        for (View root : windows()) {
            List<View> shown = new ArrayList<>();
            collect(root, id, shown);
            if (shown.size() >= nth) return shown.get(nth - 1);
        }
        throw new IllegalStateException("no view #" + idName + " on screen");
    }

    private static void collect(View v, int id, List<View> shown) {
        // on screen only, as tap's text: a pager's page beside the shown one holds its views too
        if (v.getId() == id && v.isShown() && v.getGlobalVisibleRect(new Rect())) shown.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, shown);
        }
    }

    private View findText(String text) {
        for (View root : windows()) {
            View v = findText(root, text);
            if (v != null) return v;
        }
        throw new IllegalStateException("no view with the text \"" + text + "\" on screen");
    }

    private static View findText(View v, String text) {
        // on screen only: a pager's page beside the shown one holds its views too
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return null;
        if (text.equals(drawnText(v)) || linkAt(v, text) >= 0) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text a view shows: a TextView's, or what a view that draws its own text holds (a pager title's getText()). */
    private static String drawnText(View v) {
        if (v instanceof TextView) return String.valueOf(((TextView) v).getText()).trim();
        try {
            Object t = v.getClass().getMethod("getText").invoke(v);
            return t instanceof CharSequence ? t.toString().trim() : null;
        } catch (ReflectiveOperationException noText) {
            return null;
        }
    }

    /** Where TEXT starts in this view's text as the words of a link (a clickable span), or -1. */
    private static int linkAt(View v, String text) {
        CharSequence t = v instanceof TextView ? ((TextView) v).getText() : null;
        if (!(t instanceof android.text.Spanned) || text.isEmpty()) return -1;
        android.text.Spanned s = (android.text.Spanned) t;
        for (int i = t.toString().indexOf(text); i >= 0; i = t.toString().indexOf(text, i + 1)) {
            for (android.text.style.ClickableSpan span : s.getSpans(i, i + text.length(), android.text.style.ClickableSpan.class)) {
                if (s.getSpanStart(span) <= i && s.getSpanEnd(span) >= i + text.length()) return i;
            }
        }
        return -1;
    }

    /** Back in the topmost window: the activity's back, or the key that a dialog or pop-up closes on. */
    private void back() {
        if (asked != null) {
            try {
                answer(Activity.RESULT_CANCELED, null);
                return;
            } catch (RuntimeException notForResult) {
                // started with startActivity: the back is the app's
            }
        }
        View top = windows().get(0);
        if (owner(top) instanceof Activity) {
            ((Activity) owner(top)).onBackPressed();
            return;
        }
        long now = SystemClock.uptimeMillis();
        top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }

    /** The screen that the app asked the system for finishes with this result, which goes back to the activity that asked. */
    private void answer(int result, Intent data) {
        if (asked == null) throw new IllegalStateException("no request to the system is pending");
        Intent request = asked;
        asked = null;
        shadowOf(asker).receiveResult(request, result, data);
        System.out.println("[driver] " + request.getAction() + " answered: " + (result == Activity.RESULT_OK ? data : "cancelled"));
    }

    /** The home button: the app goes to the background (its activities stop), where pushes show as notifications. */
    private void home() {
        if (background) return;
        activities.peek().controller.pause();
        for (Started s : activities) s.controller.stop();
        background = true;
        System.out.println("[driver] the app is in the background");
    }

    /**
     * Answers the latest permission request that is still pending, as the user does in the system's dialog;
     * then, as the system does, every other pending request whose permissions are all granted now is answered
     * granted at once, with no dialog.
     */
    private void answerPermissions(boolean allow) {
        boolean first = true;
        for (Started s : activities) {
            Activity a = s.controller.get();
            ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
            if (request == null || answered.contains(request)) continue;
            String[] asked = request.requestedPermissions;
            if (!first && !java.util.Arrays.stream(asked).allMatch(p -> app.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED)) continue;
            answered.add(request);
            int[] results = new int[asked.length];
            if (first && allow) {
                shadowOf(app).grantPermissions(asked);
            } else if (first) {
                shadowOf(app).denyPermissions(asked);
                java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            }
            System.out.println("[driver] " + (!first ? "the system answers at once: granted " : allow ? "allowed " : "denied ") + String.join(", ", asked));
            a.onRequestPermissionsResult(request.requestCode, asked, results);
            first = false;
        }
        if (first) throw new IllegalStateException("no permission request is pending");
    }

    /** Firebase's part: the app's messaging service gets a token once, then the message with these data. */
    private void push(String json) {
        FirebaseMessagingService service = null;
        for (Service s : services.values()) if (s instanceof FirebaseMessagingService) service = (FirebaseMessagingService) s;
        if (service == null) throw new IllegalStateException("the manifest declares no Firebase messaging service");
        if (!tokenHanded) {
            service.onNewToken(PUSH_TOKEN);
            tokenHanded = true;
        }
        RemoteMessage.Builder message = new RemoteMessage.Builder(app.getPackageName() + "@fcm.googleapis.com");
        JsonObject data = new Gson().fromJson(json, JsonObject.class);
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            message.addData(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        service.onMessageReceived(message.build());
    }

    /** Taps the shown notification with this title (the latest one when null), as the system does: its intent, then auto-cancel. */
    private void openNotification(String title) throws PendingIntent.CanceledException {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Notification n = shown.get(i);
            if (title != null && !title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) continue;
            n.contentIntent.send();
            if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                for (android.service.notification.StatusBarNotification active : manager.getActiveNotifications()) {
                    if (active.getNotification() == n) manager.cancel(active.getTag(), active.getId());
                }
            }
            return;
        }
        throw new IllegalStateException(title == null ? "no notification is shown" : "no notification titled \"" + title + "\"");
    }

    private void printScreen(String step) {
        StringBuilder out = new StringBuilder("[driver] after " + step + ":\n");
        for (View root : windows()) {
            out.append("  ").append(windowName(root)).append('\n');
            dump(root, "    ", out);
        }
        List<Toast> shownToasts = shadowOf(app).getShownToasts();
        if (shownToasts.size() > toasts) {
            toasts = shownToasts.size();
            String text = ShadowToast.getTextOfLatestToast();
            StringBuilder view = new StringBuilder();
            View custom = ShadowToast.getLatestToast().getView();
            if (custom != null) dump(custom, "    ", view);
            out.append("  toast ").append(text != null ? "\"" + text + "\"" : "").append('\n').append(view);
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (!seenNotifications.add(n)) continue;
            out.append("  notification \"").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append("\" \"")
                    .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append("\"\n");
        }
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
        String t = v instanceof android.webkit.WebView ? ((android.webkit.WebView) v).getUrl() : drawnText(v);
        if (t != null && t.length() > 0) {
            out.append(indent).append(v.getClass().getSimpleName()).append(name).append(" \"").append(t).append("\"\n");
        } else if (!name.isEmpty()) {
            out.append(indent).append(v.getClass().getSimpleName()).append(name).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", out);
        }
    }

    /**
     * The screen: each visible window drawn at its place, the lowest first, with the dim that a dialog asks for behind it,
     * over black, as a phone's opaque screen shows what no window draws (an empty video area: a TextureView with no frame).
     */
    private Bitmap screenshot() {
        List<View> windows = windows();
        View bottom = windows.isEmpty() ? activities.peek().controller.get().getWindow().getDecorView() : windows.get(windows.size() - 1);
        Bitmap b = Bitmap.createBitmap(bottom.getWidth(), bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            ViewGroup.LayoutParams lp = root.getLayoutParams();
            if (lp instanceof WindowManager.LayoutParams && (((WindowManager.LayoutParams) lp).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * ((WindowManager.LayoutParams) lp).dimAmount), 0, 0, 0));
            }
            Rect at = placed(root, new Rect(0, 0, b.getWidth(), b.getHeight()));
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        canvas.drawColor(Color.BLACK, PorterDuff.Mode.DST_OVER);
        return b;
    }
}
