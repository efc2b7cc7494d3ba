/*
 * Test helper that starts a local HTTP server inside the test process and drives the app's screens
 * under Robolectric, by filling in views, tapping them and polling until the app has answered.
 * start() must run first: it binds the server whose records() other calls read, and it resets the
 * tap filter. home() then logs in through the real login and home screens and keeps the home
 * screen in a static field, which open() and launch() tap through, so they only work after it.
 * Every wait idles the paused main looper in a real-time polling loop, because the server's
 * answers reach the app from other threads.
 */
package com.lanbedex.czbossside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lanbedex.czbossside.entity.UserInfoBeanNew;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.LoginActivity;
import com.lanbedex.czbossside.ui.activity.homeactivity.HomeActivity;
import com.lanbedex.czbossside.utils.FastClickUtils;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Test helper: starts the stand-in server (stubs/server) in process on the port of the
 * czbossside.order.host setting that the app's Constants read, logs in the way LoginActivity
 * does, and waits for the app's network answers.
 */
public final class StandIn {

    /**
     * Set by start(); records() reads it, so calling records() before start() throws a
     * NullPointerException.
     */
    private static StandInServer server;

    /** A fresh server with the data file's records. */
    public static synchronized void start() throws Exception {
        // A test class of another configuration runs in a sandbox of its own, with its own copy of
        // this class: the server that any of them started last is stopped through the JVM's properties.
        Object running = System.getProperties().get("standin.stop");
        // System.getProperty only returns String values, so the Runnable is read from the
        // Properties map directly. A stop left by this same class copy is run too, which frees the
        // port before the new server binds it.
        if (running instanceof Runnable) {
            ((Runnable) running).run();
        }
        String host = System.getProperty("czbossside.order.host");
        int port = Integer.parseInt(host.replaceAll(".*:(\\d+)/?$", "$1"));
        server = new StandInServer(port, new File(StandInServer.DEFAULT_DATA));
        // Only a java.lang.Runnable is stored, a type that every sandbox shares, so another
        // sandbox's copy of this class can pass the instanceof check and run it.
        Runnable stop = server::stop;
        System.getProperties().put("standin.stop", stop);
        // FastClickUtils keeps its last tap time across tests, while each test restarts the clock: a
        // tap marked now puts it in the past, a second before any tap of this test.
        FastClickUtils.isFastClick();
    }

    /** The server's records of a collection ("projects", "teams" ...) as they are now. */
    public static JSONArray records(String collection) {
        return server.records(collection);
    }

    /** Logs in and stores the token, the leader flag and the user id where LoginActivity stores them. */
    public static void login(String userName, String password, String tenantId) throws Exception {
        // The ordered JSONObject keeps the keys in insertion order, so the one serialized string
        // that getAuth is given is byte for byte the Data that post sends.
        JSONObject user = new JSONObject(true);
        user.put("UserName", userName);
        user.put("Password", password);
        user.put("TenantId", tenantId);
        String data = user.toJSONString();
        // Each call passes a new random UUID to getAuth, so no two log-ins send the same Auth.
        String auth = GloHelper.parseObject2JsonString(RequestTools.getAuth(data, "", UUID.randomUUID().toString()));
        // A failed log-in that answers without a result leaves result null, and the next line
        // throws.
        UserInfoBeanNew.ResultBean result = new Gson().fromJson(post(Constants.ORDER_LOGIN_URL, auth, data), UserInfoBeanNew.class).getResult();
        SPUtils.getInstance().put("access_token_order", result.getToken());
        SPUtils.getInstance().put("role_order", result.isIsLeader());
        SPUtils.getInstance().put("user_id_order", result.getUserId());
        SPUtils.getInstance().put("isLogin", true);
    }

    /**
     * Sends one form-style body, "Auth=...&Data=...", with both values URL-encoded as UTF-8.
     * setDoOutput(true) makes HttpURLConnection send it as a POST, and the whole answer comes back
     * as one string.
     */
    private static String post(String url, String auth, String data) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("Auth=" + URLEncoder.encode(auth, "UTF-8") + "&Data=" + URLEncoder.encode(data, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // An error status makes getInputStream throw. The "\A" delimiter makes next() return the
        // entire stream as one token, and an empty body makes next() throw NoSuchElementException.
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        }
    }

    /** The home screen of the latest log-in through the launcher. */
    private static HomeActivity home;

    /** Logs in as a user does on the launcher: name, password, the tenant list's first entry (tenant 1), then 登录; answers the home screen. */
    public static HomeActivity home() {
        return home("boss", "123456", 0);
    }

    /**
     * The order matters: the account row must be tapped before chooseTenant, because the tenant
     * list only appears after that tap. The log-in button is tapped last.
     */
    public static HomeActivity home(String userName, String password, int tenantRow) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_name_et)).setText(userName);
        ((TextView) login.findViewById(R.id.login_password_et)).setText(password);
        tap(login.findViewById(R.id.ll_account));
        chooseTenant(tenantRow);
        tap(login.findViewById(R.id.login_btn));
        // peek does not consume the started intent, so follow() can still take it with
        // getNextStartedActivity.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        home = follow(login, HomeActivity.class);
        // Android tells a receiver of connectivity changes the network's state when it registers.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitLoaded();
        return home;
    }

    /** Waits for the tenant list that the login screen drops down (it asks a second after the tap) and picks this row. */
    public static void chooseTenant(int row) {
        // The row also serves as the item id. getChildAt answers null for a row that the list has
        // not laid out.
        ListView tenants = tenants();
        tenants.performItemClick(tenants.getChildAt(row), row, row);
    }

    /** The tenant list that the login screen drops down, once it shows. */
    public static ListView tenants() {
        // Each poll moves the paused looper clock 100 ms, so the request that the screen delays
        // after the tap gets to run. Without this, idle() in waitFor never reaches it.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        // The tenant rows are in the lv_menu list inside the latest popup's content view.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_menu);
    }

    /** Taps the menu entry at this position on the home screen of the latest log-in, and opens the menu that it starts. */
    public static <T extends Activity> T open(int position, Class<T> expected) {
        return launch(position, expected).get();
    }

    /** As open, keeping the menu's controller (to destroy it again). */
    public static <T extends Activity> ActivityController<T> launch(int position, Class<T> expected) {
        // Consuming the intent with getNextStartedActivity means each launch sees only the
        // activity that this tap started. A tap that starts nothing leaves intent null and throws
        // a NullPointerException on the next line.
        tap(row((RecyclerView) home.findViewById(R.id.rv_home_menu), position));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() takes the menu through create, start and resume before the wait for its first
        // request.
        ActivityController<T> menu = Robolectric.buildActivity(expected, intent).setup();
        waitLoaded();
        return menu;
    }

    /** Runs the main looper until the condition holds, while answers come in from the server. */
    public static void waitFor(BooleanSupplier condition) {
        // The limit is 10 s of wall-clock time, not looper time. idle() only runs tasks that are
        // due at the paused clock, so a condition that needs delayed tasks must move the clock
        // itself, as tenants() does.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, which ends the loop.
                fail("timed out waiting for the app");
            }
            try {
                // This is a real sleep, so server threads can deliver their answers to the main
                // looper between polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits until the loading dialog that the screen showed for its request is gone. */
    public static void waitLoaded() {
        waitFor(() -> {
            // Only the latest dialog is checked. A screen that never showed a dialog passes at
            // once, because getLatestDialog is null.
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog == null || !dialog.isShowing();
        });
    }

    /** Taps the view a moment after the last tap, as a person would (the screens drop taps that come too fast). */
    public static void tap(View view) {
        // Moving the looper clock 1 s puts this tap past the fast-click window of the previous
        // one, and it also runs any tasks that come due in that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** Sets the wheels of the date picker that is showing (year, month, day ...) and submits it. */
    public static void pick(int... values) {
        // The wheels are taken in depth-first layout order, so values[0] goes to the first wheel:
        // for year, month and day, pick(2020, 3, 15) sets 2020, 3 and 15. More values than wheels
        // throws IndexOutOfBoundsException.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(root, NumberPicker.class, wheels);
        for (int i = 0; i < values.length; i++) {
            // NumberPicker.setValue does not notify its change listener, so the picker's value
            // listeners do not run. Values are read when the submit button is clicked.
            wheels.get(i).setValue(values[i]);
        }
        // The submit button is found by its shown text, 确定.
        find(root, "确定").performClick();
        waitLoaded();
    }

    /** Starts the screen that the given one asked for, as Android would, and waits for its data. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // The intent is consumed here, so the same started screen cannot be followed twice.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(expected, intent).setup().get();
        waitLoaded();
        return next;
    }

    /** Hands the result that the finished screen set back to the screen that started it for a result, as Android would. */
    public static void giveBack(Activity parent, Activity child) {
        // The child's starting intent is passed so that Robolectric can match the result to the
        // request that the parent made for it. Idling then runs whatever onActivityResult posted.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the fragment that the manager shows now. */
    public static View shown(FragmentManager manager) {
        // The first fragment in the manager's list that is added and not hidden wins. Its
        // getView() may still be null.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no fragment is shown");
    }

    /** The text of the latest toast (utilcode's ToastUtils shows it in a view of its own). */
    public static String toast() {
        // A plain text toast may have no view or no TextView in its view. Then collect finds
        // nothing and Robolectric's recorded text is used; otherwise the first TextView of the
        // custom view gives the text.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        List<TextView> views = new ArrayList<>();
        collect(toast.getView(), TextView.class, views);
        return views.isEmpty() ? ShadowToast.getTextOfLatestToast() : views.get(0).getText().toString();
    }

    /** The row of the list at this position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        // Scrolling first lets the RecyclerView bind the row. A row that is still not laid out
        // gives a null holder and throws here.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls the layout down (refresh) with its list scrolled to the top, or up (load more) with it scrolled to the end. */
    public static void pull(View layout, boolean down) {
        // Assumes that the list is the layout's first child.
        RecyclerView list = (RecyclerView) ((ViewGroup) layout).getChildAt(0);
        // An empty list is not scrolled: there is no row 0, and getItemCount() - 1 would be -1.
        if (list.getAdapter().getItemCount() > 0) {
            row(list, down ? 0 : list.getAdapter().getItemCount() - 1);
        }
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        // The drag covers the layout's full height. For a height of 1000 px pulling down, the
        // events sit at y offsets 0, 250, 1000 and 1000, 16 ms apart, in the layout's own
        // coordinates.
        float distance = down ? layout.getHeight() : -layout.getHeight();
        long time = android.os.SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] offsets = {0, distance / 4, distance, distance};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(time, time + i * 16, actions[i], x, y + offsets[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The shown TextView with this text. */
    public static TextView find(View root, String text) {
        // Returns the first matching view in depth-first order that is shown. When there is none,
        // the error lists every shown text under root.
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView view : views) {
            if (view.isShown() && view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text + " in " + texts(root));
    }

    /**
     * Pre-order walk: a parent is added before its children, so the lists follow layout order.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** Every text shown under the view, in order. */
    public static List<String> texts(View view) {
        List<TextView> views = new ArrayList<>();
        collect(view, TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (TextView textView : views) {
            if (textView.isShown()) {
                texts.add(textView.getText().toString());
            }
        }
        return texts;
    }
}
