/*
 * Stand-in for the Android host (launcher, activity manager and the user's permission answers)
 * under Robolectric. It starts the hospital server replacement, points the app at it through the
 * "hospital.server" setting, starts the manifest's launcher activity and then every activity the
 * app starts, as a device would. It does the host's part and no more.
 */
package stubs.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.List;

import stubs.hospital.HospitalServer;

import static org.robolectric.Shadows.shadowOf;

public final class Host {
    private static HospitalServer server;
    /** What the user answers to a permission request. */
    public static boolean grantPermissions = true;
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private static final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    /** For each open screen: the request code it was started for (-1: none). */
    private static final List<Integer> requestCodes = new ArrayList<>();

    private Host() {
    }

    /** Starts the server replacement once per JVM and points the app at it. */
    public static synchronized HospitalServer server() {
        if (server == null) {
            String given = System.getProperty("hospital.port");
            server = HospitalServer.start(given == null ? 0 : Integer.parseInt(given));
            System.setProperty("hospital.server", server.baseUrl());
        }
        return server;
    }

    /** Clears the screens of an earlier run (Robolectric gives each test a fresh application). */
    public static void reset() {
        stack.clear();
        requestCodes.clear();
        answered.clear();
        grantPermissions = true;
    }

    /** Taps the app's icon: starts the launcher activity the manifest declares. */
    public static Activity launch() {
        server();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (main == null) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        return start(main);
    }

    /** Starts one activity as the system does and lets the app run until it is idle. */
    public static Activity start(Intent intent) {
        return start(intent, -1);
    }

    private static Activity start(Intent intent, int requestCode) {
        server();
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            requestCodes.add(requestCode);
            c.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /**
     * Runs the main looper (network answers arrive from other threads), answers permission
     * requests and starts the activities the app asks for, until nothing happens for a while.
     */
    public static Activity settle() {
        Application app = RuntimeEnvironment.getApplication();
        long deadline = System.currentTimeMillis() + 15000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < 600) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = answerPermissions();
            // Robolectric hands back the newest start first; a screen may start two in a row
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            for (ShadowActivity.IntentForResult n; !stack.isEmpty()
                    && (n = shadowOf(current()).getNextStartedActivityForResult()) != null; ) {
                started.add(0, n);
            }
            for (ShadowActivity.IntentForResult next : started) {
                if (next.intent.getComponent() != null
                        && next.intent.getComponent().getPackageName().equals(app.getPackageName())) {
                    start(next.intent, next.requestCode);
                }
                busy = true;
            }
            dropFinished();
            if (busy) {
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return current();
    }

    private static boolean answerPermissions() {
        boolean asked = false;
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            ShadowActivity sa = shadowOf(c.get());
            ShadowActivity.PermissionsRequest req = sa.getLastRequestedPermission();
            if (req == null || answered.contains(req)) {
                continue;
            }
            answered.add(req);
            int[] results = new int[req.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = grantPermissions ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            if (grantPermissions) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
            }
            c.get().onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
            asked = true;
        }
        return asked;
    }

    private static void dropFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                stack.remove(i);
                int requestCode = requestCodes.remove(i);
                if (!c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                }
                if (i > 0 && i == stack.size()) {
                    Activity caller = stack.get(i - 1).get();
                    if (requestCode >= 0) {
                        ShadowActivity done = shadowOf(c.get());
                        ReflectionHelpers.callInstanceMethod(Activity.class, caller, "onActivityResult",
                                ReflectionHelpers.ClassParameter.from(int.class, requestCode),
                                ReflectionHelpers.ClassParameter.from(int.class, done.getResultCode()),
                                ReflectionHelpers.ClassParameter.from(Intent.class, done.getResultIntent()));
                    }
                    stack.get(i - 1).resume();
                }
            }
        }
    }

    /** The screen the user sees: the newest activity that is still open. */
    public static Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Presses the back key on the current screen. */
    public static Activity back() {
        Activity a = current();
        if (a != null) {
            a.onBackPressed();
        }
        return settle();
    }

    /** The texts a user can read on the screen and on an open dialog. */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        if (a != null) {
            collect(a.getWindow().getDecorView(), out);
        }
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            collect(d.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
