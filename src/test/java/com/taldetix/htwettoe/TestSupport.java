package com.taldetix.htwettoe;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.splash.SplashActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import com.taldetix.htwettoe.utils.SessionManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;
import standin.StartRoutes;

/** What the tests share: the stand-in server, a fresh app state, waiting for answers, a signed-in user. */
public final class TestSupport {

    private static List<String> appClasses;

    private TestSupport() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the stand-in server (once per JVM) and forgets the app's singletons from an earlier
     * test, which keep that test's context, session and in-memory database. ButterKnife's click
     * debounce is opened again too: a test that ended right after a click leaves it shut; and the
     * default EventBus is a new one, so the screens of earlier tests get no more events.
     */
    public static StandInServer fresh() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (String name : appClasses()) {
            try {
                Class<?> type = Class.forName(name, false, TestSupport.class.getClassLoader());
                for (Field field : type.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) && !Modifier.isFinal(mod) && field.getType() == type) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                // a class this test can't load holds no singleton it uses
            }
        }
        return StandInServer.start();
    }

    private static synchronized List<String> appClasses() {
        if (appClasses == null) {
            Path root = Paths.get("target/classes");
            try (Stream<Path> files = Files.walk(root.resolve("com/taldetix/htwettoe"))) {
                appClasses = files.map(f -> root.relativize(f).toString())
                        .filter(f -> f.endsWith(".class") && !f.contains("$") && !f.endsWith("/R.class"))
                        .map(f -> f.substring(0, f.length() - 6).replace('/', '.'))
                        .collect(Collectors.toList());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return appClasses;
    }

    /**
     * Runs the main looper (and its clock) until the condition holds; fails after 10 seconds. The
     * looper runs at least once, as a device's does between two taps (ButterKnife's click guard
     * opens again there), even when a quick answer already meets the condition.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Signs in as the app does on a first start (SplashActivity's guest sign-up), then, for any
     * other type ("phone", "completed", "fb"), marks the session as that kind of user with a name.
     */
    public static SessionManager signIn(String type) {
        fresh();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        SessionManager session = SessionManager.getObjectInstance(app());
        waitUntil(session::isLoggedIn);
        // The splash has finished itself; the system pauses it, which drops its delayed start of the shell.
        splash.pause().stop().destroy();
        if (!"guest".equals(type)) {
            session.setName("Test Farmer");
            app().getSharedPreferences(session.PREF_NAME, Context.MODE_PRIVATE).edit()
                    .putString(session.KEY_TYPE, type).commit();
        }
        if ("completed".equals(type)) {
            // The sign-up stores the password of the account's record, second_reg_id ("phone": completed by phone).
            registered(session, session.KEY_PASSWORD, "second_reg_id", "phone");
        }
        return session;
    }

    /** Puts the value in the user's session and in their record on the stand-in server, where the sign-up takes it from. */
    public static void registered(SessionManager session, String key, String field, String value) {
        JsonObject change = new JsonObject();
        change.addProperty(field, value);
        StandInServer.start().store().update(StartRoutes.USERS, session.getUserDetails().getRegkey(), change);
        app().getSharedPreferences(session.PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
