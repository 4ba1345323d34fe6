package com.peltelin.driver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.didi.sdk.push.manager.DPushManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import server.DriverServer;

/**
 * The start command (README): plays the host's part only. It builds the manifest's launcher
 * activity, lets it run, prints the texts shown and writes a PNG of the window to target/start.png.
 * With -Ddriver.data it first starts the server's replacement on that data file and points the
 * app's hosts at it (an explicit -Ddriver.baseUrl wins); -Ddriver.orderId is the order to serve.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void startServer() throws Exception {
        String data = System.getProperty("driver.data", "");
        if (!data.isEmpty() && System.getProperty("driver.baseUrl", "").isEmpty()) {
            System.setProperty("driver.baseUrl", DriverServer.start(data));
        }
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        String orderId = System.getProperty("driver.orderId", "");
        if (!orderId.isEmpty()) {
            main.putExtra("order_id", orderId);
        }
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        // lets the server's answers arrive
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The pushes to deliver (-Ddriver.pushes, a JSON array of {"topic":..,"body":{..}}).
        String pushes = System.getProperty("driver.pushes", "");
        if (!pushes.isEmpty()) {
            DPushManager.getInstance().deliverAll(pushes);
            ShadowLooper.idleMainLooper();
        }
        // The scheme URI to open (-Ddriver.scheme), handed to the router.
        String scheme = System.getProperty("driver.scheme", "");
        if (!scheme.isEmpty()) {
            System.out.println("scheme opened: " + DRouter.open(scheme));
            ShadowLooper.idleMainLooper();
        }

        View root = activity.getWindow().getDecorView();
        printTexts(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
