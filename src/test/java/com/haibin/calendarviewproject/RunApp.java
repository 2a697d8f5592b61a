package com.haibin.calendarviewproject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app on its host here, Robolectric: the launcher activity of the manifest, or the one
 * named by -Dactivity=, with the string extras of -Dextras=key=value,key=value, and with the
 * permissions of the manifest granted. Prints the view
 * tree, clicks the views named by -Dclick=id1,id2 (following each screen that a click opens; an
 * item id=text types the text into that view instead) and, with -Drobolectric.graphicsMode=NATIVE,
 * writes target/screenshot.png. Left out of the normal test run; start.sh runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions that the manifest asks for are granted, as a user who taps allow would.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                throw new IllegalStateException("the manifest names no launcher: pass -Dactivity=<class>");
            }
        } else {
            intent = new Intent().setClassName(app, name);
        }
        for (String extra : System.getProperty("extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
            }
        }
        Activity activity = open(intent);
        for (String click : System.getProperty("click", "").split(",")) {
            if (click.isEmpty()) {
                continue;
            }
            String text = null;
            if (click.contains("=")) {
                text = click.substring(click.indexOf('=') + 1);
                click = click.substring(0, click.indexOf('='));
            }
            int id = app.getResources().getIdentifier(click, "id", app.getPackageName());
            View target = find(activity, id);
            if (target == null) {
                throw new IllegalArgumentException("no view @id/" + click + " on screen");
            }
            if (text != null) {
                System.out.println("\ntype \"" + text + "\" into @id/" + click);
                ((TextView) target).setText(text);
                ShadowLooper.idleMainLooper();
                dump(activity);
                continue;
            }
            System.out.println("\nclick @id/" + click);
            target.performClick();
            Intent next = awaitNextScreen(activity);
            if (next != null) {
                activity = open(next);
            } else {
                dump(activity);
            }
        }
        // What the start-up after consent has registered.
        shadowOf(app).getRegisteredReceivers().forEach(
                w -> System.out.println("\nregistered " + w.broadcastReceiver.getClass().getName()));
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            // images that load in the background (Glide) land on the main thread within this second
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            View root = activity.getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File out = new File("target/screenshot.png");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("\nscreenshot " + out.getAbsolutePath());
        }
    }

    /**
     * A click may open the next screen only once an answer from the network arrives (the start
     * flow's audit), so the main thread runs for up to 6 s, until a screen opens or this one ends.
     */
    private static Intent awaitNextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 120; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null || activity.isFinishing()) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        String cls = intent.getComponent().getClassName();
        System.out.println("\nscreen " + cls);
        Activity activity = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(cls), intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        dump(activity);
        return activity;
    }

    private static View find(Activity activity, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return view != null ? view : activity.findViewById(id);
    }

    private static void dump(Activity activity) {
        dump(activity.getWindow().getDecorView(), 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            dump(dialog.getWindow().getDecorView(), 1);
        }
        if (activity.isFinishing()) {
            System.out.println("(finishing)");
        }
    }

    private static void dump(View v, int depth) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" @id/").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
                // ids made at run time have no name
            }
        }
        if (v instanceof TextView) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) {
            sb.append(" (not visible)");
        }
        System.out.println(sb);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }
}
