/*
 * Robolectric tests for the project list fragment hosted in ProjectManageActivity. The fragment
 * shows state tabs with counts in rv_state and the selected tab's projects in rv_type_list. It
 * pages and refreshes through refreshLayout and offers per-row actions to refresh, change dates,
 * cancel and delete. open launches the host with StandIn.launch and caches the shown fragment's
 * root and its two lists; setUp calls it and then waits for the tab counts.
 * anEndedSessionShowsTheServersMessage destroys the host and calls open again, so the helpers
 * always read the latest host's views. Dialog buttons are found on the latest dialog that
 * ShadowDialog reports.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist;

import static com.lanbedex.czbossside.StandIn.follow;
import static com.lanbedex.czbossside.StandIn.pull;
import static com.lanbedex.czbossside.StandIn.row;
import static com.lanbedex.czbossside.StandIn.tap;
import static com.lanbedex.czbossside.StandIn.texts;
import static com.lanbedex.czbossside.StandIn.waitFor;
import static com.lanbedex.czbossside.StandIn.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.ui.activity.projectmanage.ProjectManageActivity;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.ui.activity.addproject.BaseInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The project list tab, shown in a plain activity as the project menu will show it. */
@RunWith(RobolectricTestRunner.class)
// Tall enough that a project row, with all its targets, fits under the project menu's title and tabs.
@Config(qualifiers = "h1280dp")
public class ProjectListFragmentTest {

    /**
     * Kept as a controller so tearDown can destroy the activity, and so a test can relaunch it
     * with open.
     */
    private ActivityController<ProjectManageActivity> host;
    private View screen;
    private RecyclerView tabs;
    private RecyclerView projects;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.home();
        open();
        // the tabs' counts come by their own request, which shows no loading dialog
        waitFor(() -> tabs.getAdapter().getItemCount() > 0);
    }

    private void open() {
        host = StandIn.launch(0, ProjectManageActivity.class);
        // Reassigned on every open, so after a relaunch screen, tabs and projects belong to the
        // new activity.
        screen = StandIn.shown(host.get().getSupportFragmentManager());
        tabs = screen.findViewById(R.id.rv_state);
        projects = screen.findViewById(R.id.rv_type_list);
    }

    @After
    public void tearDown() {
        // After a test calls tearDown and open itself, this destroys the relaunched host that open
        // stored.
        host.destroy();
    }

    /** Each tab's name and count (no count shown for none). */
    private List<String> tabs() {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tabs.getAdapter().getItemCount(); i++) {
            // Joined with a space, a tab reads as its name followed by its count. A tab without a
            // count is just its name, as the third tab shows after a cancel.
            shown.add(String.join(" ", texts(row(tabs, i))));
        }
        return shown;
    }

    private String name(int position) {
        return ((TextView) row(projects, position).findViewById(R.id.tv_product_name)).getText().toString();
    }

    private void openTab(int position) {
        tap(row(tabs, position));
        waitLoaded();
    }

    private static void confirm(String question, String toast) {
        assertEquals(question, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_text)).getText().toString());
        // The toast is captured before the click, and the wait is for a different toast object, so
        // a toast left from earlier cannot satisfy the check.
        Toast before = ShadowToast.getLatestToast();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_chexiao).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != before);
        assertEquals(toast, StandIn.toast());
        waitLoaded();
    }

    @Test
    public void theTabsCountTheProjectsByStateAndTheRunningOnesPage() {
        // The counts add up to 36 projects (32 + 1 + 1 + 1 + 1), the total
        // aRefreshReloadsTheTabsAndTheFirstPageTenSecondsLater checks.
        assertEquals("[进行中 32, 待确认 1, 未开始 1, 已取消 1, 已结束 1]", tabs().toString());
        // The first page holds 30 of the 32 running projects.
        assertEquals(30, projects.getAdapter().getItemCount());
        View first = row(projects, 0);
        assertEquals("夏季家电推广", name(0));
        // targets summed over the members, results over what they reached: 73000 of 230000 first orders is 31%
        assertEquals("[夏季家电推广, 刷新, 修改, 主售商品业绩 , ¥10.55w, /¥45.00w, 首购订单金额, 31%, ¥7.30w/¥23.00w, "
                        + "复购订单金额, 14%, ¥1.70w/¥12.00w, 再购订单金额, 16%, ¥0.90w/¥5.50w, 常返订单金额, 15%, ¥0.65w/¥4.20w, 上门拜访次数, 技术回访次数, 工单培训次数, 电话拜访次数, "
                        + "项目时间 , 2026-06-01 至 2026-08-31, 项目成员 , 张, 张明, 李, 李华, 王, 王芳]",
                texts(first).toString());

        pull(screen.findViewById(R.id.refreshLayout), false);
        waitFor(() -> projects.getAdapter().getItemCount() == 32);
        assertEquals("门店推广31", name(31));
        // With all 32 loaded, another pull up shows the all-loaded toast and the count stays at
        // 32.
        pull(screen.findViewById(R.id.refreshLayout), false);
        waitFor(() -> "已加载全部数据！".equals(StandIn.toast()));
        assertEquals(32, projects.getAdapter().getItemCount());

        // A refresh goes back to the first page of 30.
        pull(screen.findViewById(R.id.refreshLayout), true);
        waitLoaded();
        waitFor(() -> projects.getAdapter().getItemCount() == 30);
        assertEquals("夏季家电推广", name(0));

        tap(screen.findViewById(R.id.tv_add_project));
        // The add button starts BaseInfoActivity, read back through getNextStartedActivity.
        assertEquals(BaseInfoActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTabListsItsProjectsWithTheActionsTheirStateAllows() {
        openTab(1);
        assertEquals(1, projects.getAdapter().getItemCount());
        View pending = row(projects, 0);
        assertEquals("秋季新品试销", name(0));
        // The project in this tab has no refresh action but can be modified.
        assertEquals(View.GONE, pending.findViewById(R.id.tv_update_project).getVisibility());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.tv_modify_project).getVisibility());
        // nothing reached yet against a zero goal of the main goods: 0%
        assertEquals("0%", ((TextView) pending.findViewById(R.id.tv_cu_progress)).getText().toString());

        openTab(4);
        assertEquals("快消铺货", name(0));
        View ended = row(projects, 0);
        assertEquals(View.GONE, ended.findViewById(R.id.tv_update_project).getVisibility());
        assertEquals(View.GONE, ended.findViewById(R.id.tv_modify_project).getVisibility());
        // An ended project offers only the delete icon.
        assertEquals(View.VISIBLE, ended.findViewById(R.id.iv_delete_project).getVisibility());
    }

    @Test
    public void aCancelledProjectMovesTabsAndThenIsDeleted() {
        openTab(2);
        assertEquals("年末冲量", name(0));
        row(projects, 0).findViewById(R.id.iv_delete_project).performClick();
        // The first dialog is dismissed with tv_confirm_cancel, so the project stays, still 1 row.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel).performClick();
        assertEquals(1, projects.getAdapter().getItemCount());
        row(projects, 0).findViewById(R.id.iv_delete_project).performClick();
        assertEquals("确定取消该销售计划？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_text)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_chexiao).performClick();
        // the counts and the tab's list are loaded anew: the project has left this tab
        waitFor(() -> "暂无相关数据显示！".equals(StandIn.toast()) && tabs.getAdapter().getItemCount() == 5);
        waitLoaded();
        assertEquals(0, projects.getAdapter().getItemCount());
        // The project has moved: the third tab loses its count of 1 and the fourth goes from 1 to
        // 2.
        assertEquals("[进行中 32, 待确认 1, 未开始, 已取消 2, 已结束 1]", tabs().toString());

        openTab(3);
        // The moved project is second in the fourth tab.
        assertEquals("年末冲量", name(1));
        row(projects, 1).findViewById(R.id.iv_delete_project).performClick();
        confirm("确定删除该销售计划？", "该项目删除成功！");
        // The list and the counts reload separately, so the wait covers both.
        waitFor(() -> projects.getAdapter().getItemCount() == 1 && tabs.getAdapter().getItemCount() == 5);
        assertEquals("春节礼盒促销", name(0));
        // After the delete, the fourth tab's count is back to 1.
        assertEquals("[进行中 32, 待确认 1, 未开始, 已取消 1, 已结束 1]", tabs().toString());
    }

    @Test
    public void aRunningProjectsNewEndDateShowsInTheListOnceSaved() {
        tap(row(projects, 0).findViewById(R.id.tv_modify_project));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_project_date));
        Dialog dates = ShadowDialog.getLatestDialog();
        assertEquals("2026-06-01", ((TextView) dates.findViewById(R.id.tv_start_date)).getText().toString());
        // The start date cannot be changed, and tapping it only shows a toast.
        tap(dates.findViewById(R.id.rl_select_date));
        assertEquals("项目开始时间不可更改！", StandIn.toast());
        tap(dates.findViewById(R.id.rl_select_end_date));
        StandIn.pick(2026, 9, 30);
        tap(dates.findViewById(R.id.tv_ensure));
        waitFor(() -> "该项目时间变更成功！".equals(StandIn.toast()));
        // The date dialog is dismissed once the change is saved.
        assertFalse(dates.isShowing());
        waitLoaded();
        assertTrue(texts(row(projects, 0)).contains("2026-06-01 至 2026-09-30"));
    }

    @Test
    public void aRefreshReloadsTheTabsAndTheFirstPageTenSecondsLater() {
        pull(screen.findViewById(R.id.refreshLayout), false);
        waitFor(() -> projects.getAdapter().getItemCount() == 32);
        tap(row(projects, 0).findViewById(R.id.tv_update_project));
        // A row's refresh first clears the tabs, then reloads after a delay.
        waitFor(() -> tabs.getAdapter().getItemCount() == 0);
        // Advances the main looper's clock by ten seconds so the delayed reload runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitLoaded();
        waitFor(() -> tabs.getAdapter().getItemCount() == 5);
        // the refreshed project may have ended by today's date: the tabs still count every project once
        int total = 0;
        for (String tab : tabs()) {
            // Tabs whose text ends in a number add that number, and tabs without a count add 0;
            // replaceAll strips everything but the digits.
            total += tab.matches(".* \\d+") ? Integer.parseInt(tab.replaceAll("\\D", "")) : 0;
        }
        assertEquals(36, total);
        int running = Integer.parseInt(tabs().get(0).replaceAll("\\D", ""));
        // The first page holds at most 30, so it shows all running projects when fewer than 30
        // remain.
        assertEquals(Math.min(30, running), projects.getAdapter().getItemCount());
    }

    @Test
    public void anEndedSessionShowsTheServersMessage() {
        tearDown();
        // Stored after the old host is destroyed and before the relaunch, so the first requests of
        // the new host carry it.
        SPUtils.getInstance().put("access_token_order", "ended");
        open();
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        assertEquals(0, tabs.getAdapter().getItemCount());
        assertEquals(0, projects.getAdapter().getItemCount());
        // The loading dialog is closed even though the request ended with the ended-session
        // message.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
