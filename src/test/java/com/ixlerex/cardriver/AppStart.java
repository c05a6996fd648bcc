package com.ixlerex.cardriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/**
 * The start. Robolectric is the Android host here, and this class does the host's part and no
 * more: it starts the backend stand-in, boots the app from its manifest (Robolectric does that
 * for every run), launches the launcher intent, follows the screens the app opens, and prints the
 * screen that shows: the activity and its visible texts, dialogs included.
 * Run: mvn -B -ntp -q test -Dtest=AppStart
 * -Dscreen=<activity class> starts that component by name instead, as `am start -n` does, if it is
 * exported.
 * What a user would do on the screens can be given as -Dsteps="tap:<text or id>;type:<id>=<text>;allow;..."
 * (allow / deny answer the system's permission dialog, locate:<latitude>,<longitude> gives the
 * device that GPS fix)
 * (the README gives the steps of a first start and the seed's demo driver's login); the screen is
 * printed after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Activity> screens = new ArrayList<>();

    @Test
    public void start() {
        Backend.start();
        String screen = System.getProperty("screen", "");
        Intent first = screen.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app.getPackageName(), screen);
        ResolveInfo target = app.getPackageManager().resolveActivity(first, 0);
        if (target == null || !target.activityInfo.exported) {
            System.out.println("== not started: " + screen + " is no exported activity of " + app.getPackageName());
            return;
        }
        open(first);
        follow();
        print();
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (step.isEmpty()) continue;
            System.out.println("\n>> " + step);
            if (step.equals("allow") || step.equals("deny")) {
                answerPermissions(step.equals("allow"));
                follow();
                print();
                continue;
            }
            if (step.startsWith("locate:")) {
                String[] at = step.substring("locate:".length()).split(",");
                TestSupport.fix(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
                follow();
                print();
                continue;
            }
            View view = find(step.substring(step.indexOf(':') + 1).split("=")[0]);
            if (view == null) {
                System.out.println("   (nothing on the screen matches)");
            } else if (step.startsWith("type:")) {
                ((EditText) view).setText(step.substring(step.indexOf('=') + 1));
            } else {
                view.performClick();
            }
            follow();
            print();
        }
    }

    /** The system's permission dialog, answered as the user chose. */
    private void answerPermissions(boolean allow) {
        ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        if (asked == null) return;
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(app).grantPermissions(asked.requestedPermissions);
        top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screens.add(Robolectric.buildActivity(screen, intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens each screen the app starts, until none has started for two seconds. */
    private void follow() {
        long quietUntil = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < quietUntil) {
            TestSupport.waitFor("the app", () -> true);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                quietUntil = System.currentTimeMillis() + 2000;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private Activity top() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).isFinishing()) return screens.get(i);
        }
        return screens.get(screens.size() - 1);
    }

    /** The window roots the user sees: the top screen, then its dialogs. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(top().getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (dialog.isShowing() && owner == top()) roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    private void print() {
        System.out.println("== " + top().getClass().getName());
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            List<String> texts = new ArrayList<>();
            collect(roots.get(i), texts);
            System.out.println((i == 0 ? "   " : "   [dialog] ") + String.join(" | ", texts));
        }
        ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        if (asked != null) System.out.println("   [the system asks for] " + String.join(", ", asked.requestedPermissions));
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) texts.add(shown.toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The topmost visible view with this text, or with this id name. */
    private View find(String what) {
        int id = app.getResources().getIdentifier(what, "id", app.getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = id != 0 ? roots.get(i).findViewById(id) : null;
            if (found == null) found = TestSupport.find(roots.get(i), what);
            if (found != null) return found;
        }
        return null;
    }
}
