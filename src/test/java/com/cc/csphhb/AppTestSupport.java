package com.cc.csphhb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cc.csphhb.http.MyHttpRetrofit;
import com.cc.csphhb.ui.activity.home.MainActivity;
import com.cc.csphhb.ui.activity.home.SplashActivity;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.request.HttpRetrofit;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the tests: waiting for the stub server's replies and following the screens. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Runs the main looper until the condition holds; replies come on RxJava's io threads. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending work on the main looper and background threads (Glide, network) settle. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts, as the system would, the activity that {@code from} asked for last. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The first view under root whose text equals text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A later start (agreement accepted before): the splash loads the config and opens the main screen. */
    public static MainActivity openMain() {
        SharedPrefUtil.saveBoolean("flag", true);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        waitUntil("the main screen", splash::isFinishing);
        MainActivity main = follow(splash, MainActivity.class);
        settle();
        return main;
    }

    /** Loads the configuration as the splash does (the home tab and the Me screens read it). */
    public static void loadConfig() {
        boolean[] done = {false};
        MyHttpRetrofit.getConfigAll(new BaseObserver<BaseSetInfo>() {
            @Override
            public void onSuccess(BaseSetInfo info) {
                SharedPrefUtil.saveBoolean("paySwitch", info.getInfo().getInfo().isPaySwitch());
                BaseConstants.initBaseSetInfo(info);
                done[0] = true;
            }

            @Override
            public void onFailure(int errorCode, Throwable throwable) {
            }
        });
        waitUntil("the configuration", () -> done[0]);
    }

    /**
     * Drops the request singletons, which keep their address and device id across tests, so the
     * next request reads the address again and this test's fresh install gets a device id of its own.
     */
    public static void resetHttp() throws Exception {
        for (Field field : new Field[]{HttpRetrofit.class.getDeclaredField("instance"),
                MyHttpRetrofit.class.getDeclaredField("serviceApi")}) {
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * The user's all-files access (MANAGE_EXTERNAL_STORAGE). Environment.isExternalStorageManager
     * reads it from the app op on the first external dir, which Robolectric 4.18 does not make.
     */
    public static void allFilesAccess(boolean granted) {
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** The view of the main screen's page that shows a fragment of this class. */
    public static View tabView(MainActivity main, Class<? extends Fragment> page) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + page.getSimpleName() + " page");
    }
}
