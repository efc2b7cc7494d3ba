/*
 * Robolectric tests of logging in and of the session that follows it. Each test starts with
 * StandIn.start(). It then reaches the home screen through StandIn.home(), or builds a
 * LoginActivity directly. The tests drive views with tap, type and the settings-menu helper, then
 * assert on toasts, view text, shared preferences and the next activity started. The login checks,
 * the six home entries, the tenant chosen at login, the password change and the logout are each
 * covered. The last two tests assert that the token stored under access_token_order is left empty.
 */
package com.lanbedex.czbossside.ui.activity;

import static com.lanbedex.czbossside.StandIn.row;
import static com.lanbedex.czbossside.StandIn.shown;
import static com.lanbedex.czbossside.StandIn.tap;
import static com.lanbedex.czbossside.StandIn.toast;
import static com.lanbedex.czbossside.StandIn.waitFor;
import static com.lanbedex.czbossside.StandIn.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.ui.activity.homeactivity.BusinessAnalysisActivity;
import com.lanbedex.czbossside.ui.activity.homeactivity.DailyTutorActivity;
import com.lanbedex.czbossside.ui.activity.homeactivity.FinancialManageActivity;
import com.lanbedex.czbossside.ui.activity.homeactivity.HomeActivity;
import com.lanbedex.czbossside.ui.activity.homeactivity.ResourceThrottlingActivity;
import com.lanbedex.czbossside.ui.activity.homeactivity.WorkEfficiencyActivity;
import com.lanbedex.czbossside.ui.activity.projectmanage.ProjectManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    /**
     * Reads a view's text as a String. The cast requires id to name a TextView or a subclass such
     * as EditText, and a missing id makes the call throw.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fills a field with setText rather than key events. An empty string clears the field, which
     * the validation test uses to empty the account field again.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps an entry of the settings menu that the user's name drops down. */
    private static void setting(HomeActivity home, int position) {
        // Tapping the name area opens a popup. Robolectric's application shadow holds the latest
        // popup window, and the menu list is found in that window's content.
        tap(home.findViewById(R.id.ll_show_info));
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_menu);
        tap(menu);
        // The item click passes position as both the position and the id argument.
        menu.performItemClick(menu.getChildAt(position), position, position);
    }

    @Test
    public void loggingInWithTheChosenTenantOpensHomeWithTheUsersName() {
        HomeActivity home = StandIn.home();
        // The name is checked inside waitFor rather than read once, so it may be filled in after
        // the screen is set up.
        waitFor(() -> "王总".equals(text(home, R.id.tv_login_name)));
        // The six rows correspond to the six menu screens that eachHomeEntryOpensItsMenu steps
        // through in order.
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.rv_home_menu)).getAdapter().getItemCount());
        // the password typed is not kept on the device
        assertTrue(SPUtils.getInstance().getAll().toString(), !SPUtils.getInstance().getAll().toString().contains("123456"));
    }

    @Test
    public void missingFieldsAreRefusedWithTheAppsMessagesAndAWrongPasswordWithTheServers() {
        // Built straight through Robolectric instead of StandIn.home(), so no login has happened
        // and both fields start empty.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty the combined message shows. Each later step fills or clears one
        // field, so that a missing password, a missing account and then a missing tenant each give
        // their own toast.
        tap(login.findViewById(R.id.login_btn));
        assertEquals("请输入账号和密码", toast());
        type(login, R.id.login_name_et, "boss");
        tap(login.findViewById(R.id.login_btn));
        assertEquals("请输入密码", toast());
        type(login, R.id.login_name_et, "");
        type(login, R.id.login_password_et, "123456");
        tap(login.findViewById(R.id.login_btn));
        assertEquals("请输入账号", toast());
        type(login, R.id.login_name_et, "boss");
        tap(login.findViewById(R.id.login_btn));
        assertEquals("请选择账套！", toast());

        // With a wrong password, tapping the tenant area sends a request. The main looper is
        // advanced one second before the test polls for the server's rejection text.
        type(login, R.id.login_password_et, "654321");
        tap(login.findViewById(R.id.ll_account));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> "用户名或密码错误".equals(toast()));
        waitLoaded();
        // The rejected attempt leaves the tenant field empty.
        assertEquals("", text(login, R.id.login_tenant_et));
    }

    @Test
    public void eachHomeEntryOpensItsMenu() {
        // Index i of this array must match row i of rv_home_menu, because the loop pairs them by
        // position.
        Class<?>[] menus = {ProjectManageActivity.class, FinancialManageActivity.class, BusinessAnalysisActivity.class,
                DailyTutorActivity.class, WorkEfficiencyActivity.class, ResourceThrottlingActivity.class};
        HomeActivity home = StandIn.home();
        for (int i = 0; i < menus.length; i++) {
            tap(row((RecyclerView) home.findViewById(R.id.rv_home_menu), i));
            // getNextStartedActivity removes the recorded intent it returns, so each pass of the
            // loop sees only the activity its own tap started.
            assertEquals(menus[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theChosenTenantIsWhatAMenuShows() {
        // Logs in with 1 as the third argument instead of relying on StandIn.home()'s default. The
        // warehouse list below must then hold that tenant's single row.
        StandIn.home("boss", "123456", 1);
        // Index 4 is WorkEfficiencyActivity's place in the home menu order checked by
        // eachHomeEntryOpensItsMenu.
        WorkEfficiencyActivity menu = StandIn.open(4, WorkEfficiencyActivity.class);
        tap(menu.findViewById(R.id.rb_tab2));
        waitLoaded();
        RecyclerView warehouses = shown(menu.getSupportFragmentManager()).findViewById(R.id.rv_state);
        assertEquals(1, warehouses.getAdapter().getItemCount());
        assertEquals("广州仓", StandIn.texts(row(warehouses, 0)).get(0));
    }

    @Test
    public void changingThePasswordChecksTheOldOneAndThenReturnsToTheLoginScreen() {
        HomeActivity home = StandIn.home();
        // Position 0 of the settings menu opens the change-password dialog. Position 1, used in
        // the logout test, opens the exit confirmation.
        setting(home, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_old_pwd)).setText("000000");
        ((TextView) dialog.findViewById(R.id.et_new_pwd)).setText("abc12345");
        ((TextView) dialog.findViewById(R.id.et_again_new_pwd)).setText("abc12345");
        tap(dialog.findViewById(R.id.tv_ensure));
        // A wrong old password keeps the user on home, so the dialog is opened again for the
        // second attempt.
        waitFor(() -> "原密码错误".equals(toast()));

        setting(home, 0);
        dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_old_pwd)).setText("123456");
        ((TextView) dialog.findViewById(R.id.et_new_pwd)).setText("abc12345");
        ((TextView) dialog.findViewById(R.id.et_again_new_pwd)).setText("abc12345");
        tap(dialog.findViewById(R.id.tv_ensure));
        waitFor(() -> "密码修改成功！".equals(toast()));
        // A successful change both starts LoginActivity and clears the stored token, as the next
        // two assertions check.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", SPUtils.getInstance().getString("access_token_order"));
    }

    @Test
    public void loggingOutEndsTheSessionAtTheServer() {
        HomeActivity home = StandIn.home();
        // The token is saved before logging out so it can be put back afterwards.
        String token = SPUtils.getInstance().getString("access_token_order");
        setting(home, 1);
        View exit = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_chexiao);
        tap(exit);
        waitFor(() -> "已退出登录！".equals(toast()));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SPUtils.getInstance().getString("access_token_order"));

        // Putting the old token back and opening a screen shows that the session also ended on the
        // server. The screen's request is refused with the expired-login message even though the
        // device holds a token again.
        SPUtils.getInstance().put("access_token_order", token);
        Robolectric.buildActivity(WorkEfficiencyActivity.class).setup();
        waitFor(() -> "登录已失效，请重新登录！".equals(toast()));
    }
}
