/*
 * Walks the app by touch events alone, on a phone-sized screen: log-in, home, every home menu
 * entry and every tab of each menu's rg_tab group. On each screen it checks that clickable
 * controls have a size and lie inside the window. touch() sends DOWN and UP events to the middle
 * of a view through its root view and counts the touch as reaching the view only if the view or
 * one of its ancestors showed a pressed state. check() skips the on-screen test below any
 * scrolling container, since those children may be scrolled out of sight.
 */
package com.lanbedex.czbossside.ui.activity;

import static com.lanbedex.czbossside.StandIn.follow;
import static com.lanbedex.czbossside.StandIn.waitFor;
import static com.lanbedex.czbossside.StandIn.waitLoaded;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.ui.activity.homeactivity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The way in from the first screen, by touch, on a phone of 360 by 740 dp. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneWalkTest {

    @Test
    public void signInThenEveryMenuAndTabIsReachedByTouchWithItsControlsOnTheScreen() throws Exception {
        StandIn.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        controlsOnScreen(login.getWindow().getDecorView());
        ((TextView) login.findViewById(R.id.login_name_et)).setText("boss");
        ((TextView) login.findViewById(R.id.login_password_et)).setText("123456");
        touch(login.findViewById(R.id.ll_account));
        // Uses a real touch on the first tenant row, where StandIn's chooseTenant calls
        // performItemClick.
        touch(StandIn.tenants().getChildAt(0));
        touch(login.findViewById(R.id.login_btn));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = follow(login, HomeActivity.class);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitLoaded();
        controlsOnScreen(home.getWindow().getDecorView());

        RecyclerView menus = home.findViewById(R.id.rv_home_menu);
        // Every entry of the home menu is opened from the same home screen. getNextStartedActivity
        // consumes each intent, so every pass sees only the activity that its own touch started.
        for (int i = 0; i < menus.getAdapter().getItemCount(); i++) {
            touch(menus.findViewHolderForAdapterPosition(i).itemView);
            Intent intent = shadowOf(home).getNextStartedActivity();
            ActivityController<? extends Activity> opened = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            Activity menu = opened.get();
            waitLoaded();
            controlsOnScreen(menu.getWindow().getDecorView());
            // Every menu screen must have an rg_tab RadioGroup, or the loop throws a
            // NullPointerException.
            RadioGroup tabs = menu.findViewById(R.id.rg_tab);
            for (int t = 0; t < tabs.getChildCount(); t++) {
                RadioButton tab = (RadioButton) tabs.getChildAt(t);
                touch(tab);
                waitLoaded();
                assertTrue(tab.getText() + " is not chosen by its touch", tab.isChecked());
                controlsOnScreen(menu.getWindow().getDecorView());
            }
            // The menu is destroyed before the next entry opens, so only home and one menu are
            // live at a time.
            opened.pause().stop().destroy();
        }
    }

    /** Touches the middle of the view, scrolled into sight, through its window, as a finger does. */
    private static void touch(View view) {
        // Waiting 1 s first keeps consecutive touches apart, like StandIn.tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // immediate=true asks the scrolling parents to bring the whole view into sight before its
        // position is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] place = new int[2];
        view.getLocationInWindow(place);
        float x = place[0] + view.getWidth() / 2f;
        float y = place[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        assertTrue(name(view) + " is off the screen at " + x + "," + y, x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        long time = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Waiting 200 ms after DOWN lets a view inside a scrolling container turn from prepressed
        // to pressed. The UP at 250 ms stays short of a long press, so the touch counts as a
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        boolean reached = view.isPressed();
        // A touch whose press lands on an ancestor, such as a row that handles clicks for its
        // label, still counts as reaching the view.
        for (View parent = view; !reached && parent.getParent() instanceof View; parent = (View) parent.getParent()) {
            reached = ((View) parent.getParent()).isPressed();
        }
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 250, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name(view) + " is not reached by a touch on its middle", reached);
    }

    /** Every shown control of the app's own has a size, and one that no list or scroll view holds lies on the screen. */
    private static void controlsOnScreen(View root) {
        check(root, new Rect(0, 0, root.getWidth(), root.getHeight()), false);
    }

    /**
     * Views that are INVISIBLE or GONE are skipped together with their whole subtree. Once
     * scrolled is true it stays true for every descendant, so controls in a list or scroll view
     * only need a size, not a place on the screen.
     */
    private static void check(View view, Rect screen, boolean scrolled) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable() && (ours(view) || view instanceof TextView && ((TextView) view).getText().length() > 0)) {
            assertTrue(name(view) + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            int[] place = new int[2];
            view.getLocationInWindow(place);
            Rect bounds = new Rect(place[0], place[1], place[0] + view.getWidth(), place[1] + view.getHeight());
            assertTrue(name(view) + " at " + bounds + " is off the screen", scrolled || screen.contains(bounds));
        }
        if (view instanceof ViewGroup) {
            // A view that can still scroll down counts as a scroller even when it is no known
            // scrolling class.
            boolean scroller = view instanceof ScrollView || view instanceof HorizontalScrollView
                    || view instanceof RecyclerView || view instanceof AbsListView || view.canScrollVertically(1);
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(((ViewGroup) view).getChildAt(i), screen, scrolled || scroller);
            }
        }
    }

    private static boolean ours(View view) {
        // The top byte of an app resource id is 0x7f, for example 0x7f0a0012 >>> 24 = 0x7f. NO_ID
        // (-1) is excluded by the check for > 0, and framework ids have another top byte.
        return view.getId() > 0 && view.getId() >>> 24 == 0x7f;
    }

    private static String name(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with an id is named by its resource entry name, and one without an id by its
        // class. A TextView's text is appended to either.
        return (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName()) + text;
    }
}
