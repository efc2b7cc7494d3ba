/*
 * Opens a project list fragment in a plain FragmentActivity and reaches the project detail screens
 * by tapping its rows. Each helper clicks a view and uses follow to get the screen that the click
 * started, so tests see the extras the list really passes. The running-project screen is checked
 * for its figures and for the extras it hands to each second-level screen. The screen to confirm
 * is checked for team targets, change history in a dialog, and submission. tearDown destroys the
 * host, so each test starts from its own list.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import static com.lanbedex.czbossside.StandIn.follow;
import static com.lanbedex.czbossside.StandIn.row;
import static com.lanbedex.czbossside.StandIn.tap;
import static com.lanbedex.czbossside.StandIn.texts;
import static com.lanbedex.czbossside.StandIn.waitFor;
import static com.lanbedex.czbossside.StandIn.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.entity.ProjectDetailBean;
import com.lanbedex.czbossside.ui.fragment.projectlist.ProjectListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A project's detail, opened from the project list as a person would: a running one and one to
 * confirm, on an ordinary screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectListDetailActivityTest {

    /**
     * Kept so helpers can pass the host to follow and tearDown can destroy it.
     */
    private ActivityController<FragmentActivity> host;
    /**
     * Root view of the list fragment, read by every helper that finds rows.
     */
    private View list;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login("boss", "123456", "1");
        openList();
    }

    private void openList() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ProjectListFragment fragment = ProjectListFragment.newInstance();
        // commitNow adds the fragment synchronously, so its view exists before the waits below.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waits out the project list request, which shows the loading dialog.
        waitLoaded();
        list = fragment.getView();
        // the state tabs' counts come by their own request, which shows no loading dialog
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.rv_state)).getAdapter().getItemCount() > 0);
    }

    @After
    public void tearDown() {
        host.destroy();
    }

    private RecyclerView projects() {
        return list.findViewById(R.id.rv_type_list);
    }

    private ProjectListDetailActivity running(int position) {
        // Only the card view inside the row opens the running-project detail.
        row(projects(), position).findViewById(R.id.card_view).performClick();
        return follow(host.get(), ProjectListDetailActivity.class);
    }

    private ProjectListConfirmedDetailActivity pending() {
        // State tab 1 holds projects to confirm; its first row's tv_modify_project opens the
        // confirm screen.
        tap(row(list.findViewById(R.id.rv_state), 1));
        waitLoaded();
        row(projects(), 0).findViewById(R.id.tv_modify_project).performClick();
        return follow(host.get(), ProjectListConfirmedDetailActivity.class);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The change history that the dialog shows: who changed whose value, from what to what. */
    private static List<String> history() {
        // Reads the most recent dialog, so it must be called right after the tap that opened the
        // history.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView changes = dialog.findViewById(R.id.rv_history_list);
        // Waits for either rows or the empty-history toast, since an empty history adds no rows.
        waitFor(() -> changes.getAdapter().getItemCount() > 0 || "暂无操作历史！".equals(StandIn.toast()));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < changes.getAdapter().getItemCount(); i++) {
            View change = row(changes, i);
            // Each entry joins user, action, member and title, then the old and new values with an
            // arrow.
            shown.add(text(change, R.id.tv_user_name) + text(change, R.id.tv_modify_member) + text(change, R.id.tv_title_show)
                    + " " + text(change, R.id.tv_old_show) + "→" + text(change, R.id.tv_new_show));
        }
        // Closing the dialog lets the next call read a newly opened one.
        dialog.findViewById(R.id.iv_close).performClick();
        return shown;
    }

    /** The member row of a team in one of the two target lists. */
    private static View member(Activity screen, int listId, int team, int position) {
        RecyclerView teams = screen.findViewById(listId);
        // getChildAt counts laid-out child views, so team is a visible position, not an adapter
        // position.
        return row(teams.getChildAt(team).findViewById(R.id.rv_setting_child_list), position);
    }

    @Test
    public void aRunningProjectShowsItsTargetsAndProgressAndLinksToItsDetails() {
        ProjectListDetailActivity detail = running(0);
        assertEquals("夏季家电推广", text(detail, R.id.tv_detail_name));
        assertEquals("进行中", text(detail, R.id.tv_show_status));
        assertEquals("王", text(detail, R.id.tv_name_icon_detail));
        assertEquals("2026-06-01 至 2026-08-31", text(detail, R.id.tv_pro_date));
        // main goods: 105500 of the expected 45w is 23%; first orders 73000 of 230000 is 31%
        assertEquals("23%", text(detail, R.id.tv_show_per));
        assertEquals("¥10.55w", text(detail, R.id.tv_show_cu_percent));
        assertEquals("31%", text(detail, R.id.tv_cu_progress));
        assertEquals("/¥23.00w", text(detail, R.id.tv_first_money));
        assertEquals("¥45w", text(detail, R.id.tv_system_money));
        RecyclerView goods = detail.findViewById(R.id.rv_main_goods);
        // All 33 main goods are listed at once here, while the sales screen pages them by 30.
        assertEquals(33, goods.getAdapter().getItemCount());
        assertEquals("[金龙鱼调和油小包装, 单价 , ¥30.00元/件, 销售金额, ¥1200.00, 件数, 40, 订单数, 5]", texts(row(goods, 0)).toString());
        RecyclerView categories = detail.findViewById(R.id.rv_add_progress);
        // 4.28w of 7.20w is 59.4%, shown as 59%.
        assertEquals("[夏季家电, 完成金额/目标金额, 4.28w/7.20w, 完成率, 59%]", texts(row(categories, 0)).toString());

        tap(detail.findViewById(R.id.tv_main_second_detail));
        MainTermDetailActivity mainTerm = follow(detail, MainTermDetailActivity.class);
        assertEquals("p1", mainTerm.getIntent().getStringExtra("projectId"));
        // The expected total customers passed on is this project's own 130.
        assertEquals(130, ((ProjectDetailBean.ResultBean) mainTerm.getIntent().getSerializableExtra("resultBean")).getExpectTotalCustomerCount());

        tap(detail.findViewById(R.id.rl_global_customers));
        GlobalCustomerCountDetailActivity customers = follow(detail, GlobalCustomerCountDetailActivity.class);
        // The first-purchase customer count carries over unchanged.
        assertEquals(text(detail, R.id.tv_first_customers), text(customers, R.id.tv_first_customers));

        tap(detail.findViewById(R.id.tv_goods_second_detail));
        MainGoodsSaleDetailActivity sales = follow(detail, MainGoodsSaleDetailActivity.class);
        // Sales totals go as int extras; the customer goal is the same 130.
        assertEquals(105500, sales.getIntent().getIntExtra("totalMoney", 0));
        assertEquals(130, sales.getIntent().getIntExtra("totalGoalCustomer", 0));

        tap(detail.findViewById(R.id.tv_deal_second_detail));
        DealStrategyDetailActivity strategy = follow(detail, DealStrategyDetailActivity.class);
        assertEquals("p1", strategy.getIntent().getStringExtra("projectId"));
        // the summary of the project's detail sums what its salesmen below have done, deals too
        View door = StandIn.shown(strategy.getSupportFragmentManager());
        // 30 of 75 stores visited is 40%, and 54 of 150 visits is 36%. The deal rate divides deals
        // by visits: 16 of 54 is 29.6%, shown as 29%.
        assertEquals("[访店客户, 目标 , 75家, 完成 , 30家, 完成率 , 40%, 拜访次数, 目标 , 150次, 完成 , 54次, 完成率 , 36%, 成交次数, 成交 , 16次, 成交率 , 29%]",
                texts(door).subList(0, 19).toString());
        RecyclerView salesmen = door.findViewById(R.id.rv_salesman_list);
        waitFor(() -> salesmen.getAdapter().getItemCount() == 3);
        // Per salesman the deal rate also divides deals by visits: 15 of 41 is 36%, 1 of 9 is 11%,
        // 0 of 4 is 0%. Their stores 22+5+3 and visits 41+9+4 give the 30 and 54 above.
        assertEquals("[22家/41次, 15次/36%, 5家/9次, 1次/11%, 3家/4次, 0次/0%]", java.util.Arrays.asList(
                text(row(salesmen, 0), R.id.tv_finish_show), text(row(salesmen, 0), R.id.tv_deal_show), text(row(salesmen, 1), R.id.tv_finish_show),
                text(row(salesmen, 1), R.id.tv_deal_show), text(row(salesmen, 2), R.id.tv_finish_show), text(row(salesmen, 2), R.id.tv_deal_show)).toString());

        tap(detail.findViewById(R.id.tv_add_second_detail));
        AddTermDetailNewActivity added = follow(detail, AddTermDetailNewActivity.class);
        // The full category list goes along inside the detail extra.
        assertEquals(2, ((ProjectDetailBean.ResultBean) added.getIntent().getSerializableExtra("resultBean")).getCategoryList().size());
        assertEquals("[销售一部, 完成：, 35单/, 4.16w]", texts(row((RecyclerView) added.findViewById(R.id.rv_term_customer_list), 0)).subList(0, 4).toString());
    }

    @Test
    public void aProjectWithoutResultsShowsZerosAndNoDetailToOpen() {
        // State tab 2 lists a project without results.
        tap(row(list.findViewById(R.id.rv_state), 2));
        waitLoaded();
        ProjectListDetailActivity detail = running(0);
        assertEquals("年末冲量", text(detail, R.id.tv_detail_name));
        assertEquals("0%", text(detail, R.id.tv_cu_progress));
        assertEquals("0%", text(detail, R.id.tv_show_per));
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rv_main_goods)).getAdapter().getItemCount());
        // With no goods or categories, the links show a toast instead of opening a screen.
        tap(detail.findViewById(R.id.tv_goods_second_detail));
        assertEquals("暂无主售商品详情！", StandIn.toast());
        tap(detail.findViewById(R.id.tv_add_second_detail));
        assertEquals("暂无叠加项进度详情！", StandIn.toast());
    }

    @Test
    public void aProjectToConfirmShowsEachTeamsTargetsAndTheirHistory() {
        ProjectListConfirmedDetailActivity confirm = pending();
        assertEquals("秋季新品试销", text(confirm, R.id.tv_detail_name));
        RecyclerView teams = confirm.findViewById(R.id.rv_setting_list);
        assertEquals(2, teams.getAdapter().getItemCount());
        // Only the first team carries the approved mark.
        assertEquals(View.VISIBLE, teams.getChildAt(0).findViewById(R.id.iv_approved).getVisibility());
        assertEquals(View.GONE, teams.getChildAt(1).findViewById(R.id.iv_approved).getVisibility());
        View zhang = member(confirm, R.id.rv_setting_list, 0, 0);
        assertEquals("张伟", text(zhang, R.id.tv_team_member_name));
        assertEquals("10", text(zhang, R.id.et_order1));
        assertEquals(View.GONE, zhang.findViewById(R.id.iv_delete_child_goal).getVisibility());
        // The visit list, rv_deal_list, holds each team's own targets, read from et_order2.
        assertEquals("16", text(member(confirm, R.id.rv_deal_list, 1, 0), R.id.et_order2));

        tap(confirm.findViewById(R.id.tv_operate_history));
        assertEquals("[[李经理]修改了 张伟 的首购订单数量 8→10]", history().toString());
        tap(confirm.findViewById(R.id.tv_operate_history1));
        assertEquals("[[赵敏]修改了 赵敏 的上门拜访次数 12→16]", history().toString());
        // Opening the first history again shows its own entry, not the entry of the dialog just
        // closed.
        tap(confirm.findViewById(R.id.tv_operate_history));
        assertEquals("[[李经理]修改了 张伟 的首购订单数量 8→10]", history().toString());
        // A member's own view icon opens that member's history. The second member has none, so the
        // list stays empty and a toast says so.
        member(confirm, R.id.rv_setting_list, 0, 1).findViewById(R.id.iv_view_child_goal).performClick();
        assertEquals("[]", history().toString());
        assertEquals("暂无操作历史！", StandIn.toast());

        // Folding hides the team list and relabels the toggle.
        tap(confirm.findViewById(R.id.ll_span));
        assertEquals(View.GONE, teams.getVisibility());
        assertEquals("展开", text(confirm, R.id.tv_goods_second_detail));
    }

    @Test
    public void confirmingChangedTargetsRecordsTheChangesAndTheProjectLeavesTheTabToConfirm() {
        ProjectListConfirmedDetailActivity confirm = pending();
        EditText first = member(confirm, R.id.rv_setting_list, 0, 0).findViewById(R.id.et_order1);
        first.setText("");
        // An empty target blocks submission with a toast and keeps the screen open.
        tap(confirm.findViewById(R.id.tv_deal_with));
        assertEquals("目标值不能为空！", StandIn.toast());
        assertFalse(confirm.isFinishing());

        first.setText("12");
        tap(confirm.findViewById(R.id.tv_deal_with));
        // A valid submission closes the screen, and the list then reloads its five state tabs.
        waitFor(confirm::isFinishing);
        waitLoaded();
        RecyclerView tabs = list.findViewById(R.id.rv_state);
        waitFor(() -> tabs.getAdapter().getItemCount() == 5);
        assertEquals("[待确认]", texts(row(tabs, 1)).toString());

        // opened again with the extras that the list gives it
        Intent intent = new Intent(host.get(), ProjectListConfirmedDetailActivity.class);
        intent.putExtra("projectId", "p3");
        intent.putExtra("projectName", "秋季新品试销");
        ProjectListConfirmedDetailActivity again = Robolectric.buildActivity(ProjectListConfirmedDetailActivity.class, intent).setup().get();
        waitLoaded();
        // The new target was saved for the member.
        assertEquals("12", text(member(again, R.id.rv_setting_list, 0, 0), R.id.et_order1));
        tap(again.findViewById(R.id.tv_operate_history));
        // History lists the newest change first, above the earlier one.
        assertEquals("[[王总]修改了 张伟 的首购订单数量 10→12, [李经理]修改了 张伟 的首购订单数量 8→10]", history().toString());
    }

    @Test
    public void anEndedSessionShowsTheServersMessageAndClosesTheLoading() {
        // the list was loaded before the session ended
        SPUtils.getInstance().put("access_token_order", "ended");
        // The stored token replaced above makes the detail request fail. The status stays blank
        // and the loading dialog is closed, not left showing.
        ProjectListDetailActivity detail = running(0);
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        assertEquals("", text(detail, R.id.tv_show_status));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ProjectListConfirmedDetailActivity confirm = pending();
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        // The refused team list leaves nothing, and submitting with no teams is blocked before any
        // request.
        assertEquals(0, ((RecyclerView) confirm.findViewById(R.id.rv_setting_list)).getAdapter().getItemCount());
        tap(confirm.findViewById(R.id.tv_deal_with));
        assertEquals("没有团队列表可提交！", StandIn.toast());
        // Kept so the wait can tell when the history request's own toast arrives, since its text
        // repeats the earlier message.
        Toast before = ShadowToast.getLatestToast();
        tap(confirm.findViewById(R.id.tv_operate_history));
        waitFor(() -> ShadowToast.getLatestToast() != before);
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        // The dialog still opens, with no entries.
        assertEquals(0, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_history_list)).getAdapter().getItemCount());
    }
}
