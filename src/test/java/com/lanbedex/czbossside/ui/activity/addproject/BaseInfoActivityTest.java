package com.lanbedex.czbossside.ui.activity.addproject;

import static com.lanbedex.czbossside.StandIn.follow;
import static com.lanbedex.czbossside.StandIn.pick;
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

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseInfoActivityTest {

    /**
     * The first step under test; open() replaces it, so helpers that tap base always act on the
     * latest one.
     */
    private BaseInfoActivity base;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login("boss", "123456", "1");
        open();
    }

    /** Starts the first step as the project list's 新增项目 does. */
    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseInfoActivity.class);
        base = Robolectric.buildActivity(BaseInfoActivity.class, intent).setup().get();
        // Waiting here lets the screen's first requests finish before a test taps. With an ended
        // token, this is when the expired-login toast appears and the type list stays empty.
        waitLoaded();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Types the values into et_order1, et_order2 ... under the view. */
    private static void fill(View root, String... values) {
        // Only eight ids exist, so at most eight values fit. Fewer values leave the later fields
        // as they were, which the tests use to rewrite just a prefix.
        int[] ids = {R.id.et_order1, R.id.et_order2, R.id.et_order3, R.id.et_order4,
                R.id.et_order5, R.id.et_order6, R.id.et_order7, R.id.et_order8};
        for (int i = 0; i < values.length; i++) {
            ((EditText) root.findViewById(ids[i])).setText(values[i]);
        }
    }

    private static String values(View root, int... ids) {
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            // Joins the texts with single spaces, so one expected string can cover several fields,
            // e.g. "60 ¥15.00w".
            shown.append(shown.length() == 0 ? "" : " ").append(((TextView) root.findViewById(id)).getText());
        }
        return shown.toString();
    }

    private static int count(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    private String toastAfterNext() {
        // The step's next button; whatever toast it raised is returned.
        tap(base.findViewById(R.id.tv_deal_with));
        return StandIn.toast();
    }

    /** Picks a project type in the list that the type row opens. */
    private void chooseType(int position) {
        tap(base.findViewById(R.id.rl_select_type));
        // The type list opens in a dialog, and the latest dialog is taken to be that list.
        row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_numbers), position).performClick();
    }

    private void date(int row, int year, int month, int day) {
        tap(base.findViewById(row));
        pick(year, month, day);
    }

    /** Opens the main goods picker (shown over its loading box) and waits for its first page. */
    private RecyclerView openGoods() {
        tap(base.findViewById(R.id.rl_select_brand));
        // The picker is searched among the shown dialogs because the loading box can be the latest
        // dialog.
        RecyclerView list = goods().findViewById(R.id.rv_show_team_list);
        // The first page arrives by a server answer, so the list is empty until then.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static Dialog goods() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The shown-dialog list can still include pickers closed earlier in the test;
            // isShowing skips them, so the open picker is the one found.
            if (dialog.isShowing() && dialog.findViewById(R.id.rv_show_team_list) != null) {
                return dialog;
            }
        }
        throw new AssertionError("the goods picker is not showing");
    }

    private static void search(String word) {
        EditText box = goods().findViewById(R.id.et_key_word);
        box.setText(word);
        // The keyboard's search action starts the query, and waitLoaded holds until its answer has
        // filled the list.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitLoaded();
    }

    /** Ticks these rows of the goods picker and confirms. */
    private void chooseGoods(int... positions) {
        RecyclerView list = openGoods();
        for (int position : positions) {
            // Each tap on a row's ll_item toggles its tick, so chooseGoods(2, 0, 2) ticks 2, ticks
            // 0, then unticks 2, leaving one good, as the field test counts.
            row(list, position).findViewById(R.id.ll_item).performClick();
        }
        // Confirming carries the ticked goods into the first step's chosen list.
        goods().findViewById(R.id.tv_ensure).performClick();
    }

    /** The first step: the first type, its first two goods, a period in 2098, strategy and description. */
    private void baseInfo() {
        // The field filled here is the one the 请输入项目名称！ check looks at, as the field test's order
        // shows.
        type(base, R.id.et_again_new_pwd, "旺季冲量");
        chooseType(0);
        chooseGoods(0, 1);
        // Month 3 shows as -03- on the confirmation screen, so pick takes calendar months, not
        // zero-based ones.
        date(R.id.rl_select_date, 2098, 3, 1);
        date(R.id.rl_select_end_date, 2098, 6, 28);
        type(base, R.id.et_description, "重点客户上门");
        type(base, R.id.et_project_description, "家电旺季冲量");
    }

    /** Waits for the goal screen's customer count, the type's categories and the tenant's categories. */
    private static void goalsLoaded(ProjectGoalActivity goal) {
        RecyclerView categories = goal.findViewById(R.id.rv_add_list);
        // 1260 is the customer count the server gives for this type, and 3 is the number of its
        // categories. They come from separate answers, so the wait needs both.
        waitFor(() -> "1260".equals(text(goal, R.id.et_old_pwd)) && categories.getAdapter().getItemCount() == 3);
    }

    /** Taps 分配目标值 until the teams (the screen's third answer) are there to share the targets. */
    private static void distribute(ProjectGoalActivity goal) {
        RecyclerView teams = goal.findViewById(R.id.rv_goal_set_list);
        // Each pass taps again. The loop ends when teams appear or when any toast other than the
        // no-teams one shows, so a validation toast also ends it, which the goals test relies on.
        waitFor(() -> {
            tap(goal.findViewById(R.id.tv_tongji));
            return teams.getAdapter().getItemCount() > 0 || !"当前暂无团队列表！".equals(StandIn.toast());
        });
    }

    /** The second step: the sum, the eight targets, each category's count and amount, shared over the teams. */
    private static void goals(ProjectGoalActivity goal) {
        goalsLoaded(goal);
        // The total has to be summed before the screen lets the user continue, or it shows
        // 请先合计总金额！.
        tap(goal.findViewById(R.id.tv_money_calculate));
        // Four count-and-amount pairs. Pairs 1, 2 and 4 are the first-order, return and regular
        // targets that the member shares below split.
        fill(goal.findViewById(R.id.ll_show_main2), "60", "150000", "30", "80000", "12", "30000", "9", "20000");
        RecyclerView categories = goal.findViewById(R.id.rv_add_list);
        for (int i = 0; i < 3; i++) {
            // Each of the three category rows gets count 12 and amount 30000 in its first two
            // fields.
            fill(row(categories, i), "12", "30000");
        }
        distribute(goal);
    }

    /** Goes through the first three steps and shares the deal strategy over the teams. */
    private DealStrategyActivity throughTheStrategy() {
        baseInfo();
        tap(base.findViewById(R.id.tv_deal_with));
        ProjectGoalActivity goal = follow(base, ProjectGoalActivity.class);
        goals(goal);
        tap(goal.findViewById(R.id.tv_deal_with));
        DealStrategyActivity deal = follow(goal, DealStrategyActivity.class);
        // The eight strategy values reappear unchanged on the confirmation screen.
        fill(deal.findViewById(R.id.ll_deal), "30", "60", "12", "24", "6", "12", "36", "72");
        // Shares the strategy over the teams; the next tap then starts the confirmation step,
        // which callers follow.
        tap(deal.findViewById(R.id.tv_tongji));
        tap(deal.findViewById(R.id.tv_deal_with));
        return deal;
    }

    private static JSONObject lastProject() {
        JSONArray projects = StandIn.records("projects");
        // The newest project is the last record.
        return projects.getJSONObject(projects.size() - 1);
    }

    @Test
    public void aNewProjectGoesThroughTheFourStepsAndIsKept() {
        DealStrategyActivity deal = throughTheStrategy();
        EnsureCommitActivity ensure = follow(deal, EnsureCommitActivity.class);
        // Type 0 is 家电旺季推广; its first two goods are kept as g1 and g2.
        assertEquals("家电旺季推广", text(ensure, R.id.tv_pro_type));
        assertEquals("2098-03-01 至 2098-06-28", text(ensure, R.id.tv_pro_date));
        assertEquals("[格力空调01]", texts(row((RecyclerView) ensure.findViewById(R.id.rv_main_goods), 0)).toString());
        assertEquals(2, count(ensure, R.id.rv_main_goods));
        // Amounts show in units of ten thousand with two decimals, e.g. 150000 as ¥15.00w.
        assertEquals("60 ¥15.00w 30 ¥8.00w 12 ¥3.00w 9 ¥2.00w", values(ensure.getWindow().getDecorView(), R.id.tv_order1,
                R.id.tv_order2, R.id.tv_order3, R.id.tv_order4, R.id.tv_order5, R.id.tv_order6, R.id.tv_order7, R.id.tv_order8));
        assertEquals("30 60 12 24 6 12 36 72", values(ensure.getWindow().getDecorView(), R.id.tv_strategy1,
                R.id.tv_strategy2, R.id.tv_strategy3, R.id.tv_strategy4, R.id.tv_strategy5, R.id.tv_strategy6, R.id.tv_strategy7, R.id.tv_strategy8));
        assertEquals(3, count(ensure, R.id.rv_add_list));
        View firstTeam = row((RecyclerView) ensure.findViewById(R.id.rv_goal_set_list), 0);
        assertEquals("销售一队", ((TextView) firstTeam.findViewById(R.id.tv_team_name)).getText().toString());
        View leader = row((RecyclerView) firstTeam.findViewById(R.id.rv_setting_child_list), 0);
        // 60 first orders over two teams of three give 10 to each member, and 150000 gives 25000,
        // shown as ¥2.50w. The 3 is this member's regular-order share, traced under the record
        // check below.
        assertEquals("李经理 10 ¥2.50w 3", values(leader, R.id.tv_target_name, R.id.tv_item1, R.id.tv_item2, R.id.tv_item7));
        View visits = row((RecyclerView) row((RecyclerView) ensure.findViewById(R.id.rv_visit_list), 1)
                .findViewById(R.id.rv_setting_child_list), 2);
        // Visit row 1 is a team and child row 2 its third member. Strategy values 30, 60, 36 and
        // 72 over six members give 5, 10, 6 and 12.
        assertEquals("孙丽 5 10 6 12", values(visits, R.id.tv_team_na, R.id.tv_item1, R.id.tv_item2, R.id.tv_item7, R.id.tv_item8));

        tap(ensure.findViewById(R.id.tv_deal_with));
        waitLoaded();
        assertEquals("项目创建成功！", StandIn.toast());
        // A successful commit closes the confirmation, strategy and first-step screens.
        assertTrue(ensure.isFinishing() && deal.isFinishing() && base.isFinishing());
        JSONObject project = lastProject();
        // 1260 is the goal screen's customer count, and 248.08 its summed total in ten-thousands.
        assertEquals("旺季冲量 pt1 [\"g1\",\"g2\"] 2098-03-01 2098-06-28 重点客户上门 家电旺季冲量 1260 248.08", String.join(" ",
                project.getString("Name"), project.getString("TemplateId"), project.getString("ProductList"),
                project.getString("BeginTime"), project.getString("EndTime"), project.getString("Celve"),
                project.getString("Description"), project.getString("ExpectTotalCustomerCount"), project.getString("ExpectTotalAmount")));
        // A direct commit stores ApproveOK true; the deferred confirm in the session test stores
        // false.
        assertEquals("true", project.getString("ApproveOK"));
        JSONArray members = project.getJSONArray("UserTargetList");
        assertEquals(6, members.size());
        JSONObject first = members.getJSONObject(0);
        assertEquals("销售一队 u3 true", first.getString("TeamName") + " " + first.getString("UserId") + " " + first.getString("IsLeader"));
        JSONObject target = first.getJSONObject("Target");
        // Shares split evenly with the remainder going to the first member. The first team's half
        // of 9 regular orders is 5, giving 3, 1, 1; its half of 20000 is 10000, giving 3334, 3333,
        // 3333.
        assertEquals("10 25000.0 3 3334.0 5 10", target.getString("FirstCount") + " " + target.getString("FirstAmount") + " "
                + target.getString("ChangfanCount") + " " + target.getString("ChangfanAmount") + " "
                + target.getString("VisitCustomerCount") + " " + target.getString("VisitRecordCount"));
        // 3 categories for each of 6 members give 18 category targets.
        assertEquals(18, project.getJSONArray("CategoryTargetList").size());
    }

    @Test
    public void theBaseInformationIsCheckedFieldByField() {
        // Each next tap stops at the first failing field, in the order this test fills them.
        assertEquals("请输入项目名称！", toastAfterNext());
        type(base, R.id.et_again_new_pwd, "旺季冲量");
        assertEquals("请选择项目类型！", toastAfterNext());
        tap(base.findViewById(R.id.rl_select_brand));
        // The goods row refuses to open until a type is chosen.
        assertEquals("请先选择项目类型！", StandIn.toast());
        chooseType(1);
        assertEquals("快消铺货", text(base, R.id.tv_select_type));
        assertEquals("请选择开始时间！", toastAfterNext());
        date(R.id.rl_select_date, 2025, 5, 10);
        assertEquals("请选择结束时间！", toastAfterNext());
        date(R.id.rl_select_end_date, 2025, 5, 9);
        // An end date one day before the start is refused; the same day is then accepted.
        assertEquals("结束日期不能小于开始日期！", toastAfterNext());
        date(R.id.rl_select_end_date, 2025, 5, 10);
        assertEquals("请输入对应策略！", toastAfterNext());
        type(base, R.id.et_description, "铺货");
        assertEquals("请输入项目描述！", toastAfterNext());

        chooseGoods(2, 0, 2);
        RecyclerView chosen = base.findViewById(R.id.rv_goods_brand);
        assertEquals(1, chosen.getAdapter().getItemCount());
        chooseGoods(0, 1);
        assertEquals(2, chosen.getAdapter().getItemCount());
        tap(base.findViewById(R.id.rl_select_type));
        // Once goods are chosen, the type cannot change until they are removed.
        assertEquals("更换项目类型时请先清空已选主售商品！", StandIn.toast());
        // Rows are deleted from the last one down, so the second deletion still finds its row at
        // position 0.
        row(chosen, 1).findViewById(R.id.iv_delete_member).performClick();
        row(chosen, 0).findViewById(R.id.iv_delete_member).performClick();
        chooseType(0);
        assertEquals("家电旺季推广", text(base, R.id.tv_select_type));
    }

    @Test
    public void theGoodsPickerPagesAndSearchesTheTypesCategoryAndBrands() {
        chooseType(0);
        RecyclerView list = openGoods();
        // A page holds 30 goods; the type has 34 in all.
        assertEquals(30, list.getAdapter().getItemCount());
        // This pull loads the next page, adding the last 4.
        pull(goods().findViewById(R.id.refreshLayout), false);
        waitFor(() -> list.getAdapter().getItemCount() == 34);
        // Index 1 of a row's texts is the goods name.
        assertEquals("[海尔洗衣机08]", texts(row(list, 33)).subList(1, 2).toString());
        search("冰箱");
        // The search keeps only the type's goods whose names match, 14 for 冰箱.
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals("[格力冰箱01]", texts(row(list, 0)).subList(1, 2).toString());
        search("洗碗机");
        assertEquals(0, list.getAdapter().getItemCount());
        // A search with no match empties the list and shows a toast.
        assertEquals("没有相关数据显示!", StandIn.toast());
        goods().findViewById(R.id.tv_ensure).performClick();
        // Confirming with nothing ticked is refused. Closing the picker then makes openGoods find
        // the new picker opened for type 1.
        assertEquals("请先选择主售商品！", StandIn.toast());
        goods().findViewById(R.id.iv_close).performClick();

        chooseType(1);
        // Type 1 has only 8 goods, so one page holds them all.
        assertEquals(8, openGoods().getAdapter().getItemCount());
    }

    @Test
    public void theGoalsChainTheStagesAndShareTheTargetsOverTeamsAndMembers() {
        baseInfo();
        tap(base.findViewById(R.id.tv_deal_with));
        ProjectGoalActivity goal = follow(base, ProjectGoalActivity.class);
        goalsLoaded(goal);
        View screen = goal.getWindow().getDecorView();
        // 1260 customers: 30% first (378 x 2 x 1500), 50% of them return, 40% of those again, 20% regular
        assertEquals("378 总客户的30% 2 1500 113.40", values(screen, R.id.tv_first_customer, R.id.tv_first_percent,
                R.id.tv_first_amount, R.id.tv_first_price, R.id.tv_first_order_money));
        // 50% of 378 is 189 returning customers. 40% of 189 is 75.6, shown as 76. 20% of that is
        // about 15 regular customers.
        assertEquals("189 22.68 76 7.60 15 3.60", values(screen, R.id.tv_return_customer, R.id.tv_return_money,
                R.id.tv_rereturn_customer, R.id.tv_rereturn_money, R.id.tv_changfan_customer, R.id.tv_changfan_money));
        View summer = row((RecyclerView) goal.findViewById(R.id.rv_goal_list), 0);
        // Each category takes 25% of 1260, which is 315 customers; at 3000 each that is 945000,
        // shown as 94.50.
        assertEquals("夏季家电(约) 315 总客户的25% 3000 94.50", values(summer, R.id.tv_product, R.id.tv_customer_amount,
                R.id.tv_customer_percent, R.id.tv_avg_amount, R.id.tv_p_money));
        tap(goal.findViewById(R.id.tv_deal_with));
        assertEquals("请先合计总金额！", StandIn.toast());
        tap(goal.findViewById(R.id.tv_money_calculate));
        assertEquals("248.08", text(goal, R.id.tv_total_mo));
        // A new customer count updates the stages straight away: 30% of 1000 is 300, and 300 x 2 x
        // 1500 is 900000, shown as 90.00. Half of 300 is 150.
        type(goal, R.id.et_old_pwd, "1000");
        assertEquals("300 90.00 150 18.00", values(screen, R.id.tv_first_customer, R.id.tv_first_order_money,
                R.id.tv_return_customer, R.id.tv_return_money));
        tap(goal.findViewById(R.id.tv_money_calculate));
        // Summing again after the change gives the new total.
        assertEquals("196.88", text(goal, R.id.tv_total_mo));

        View targets = goal.findViewById(R.id.ll_show_main2);
        fill(targets, "4", "150000", "30", "80000", "12", "30000", "9", "20000");
        RecyclerView categories = goal.findViewById(R.id.rv_add_list);
        for (int i = 0; i < 3; i++) {
            fill(row(categories, i), "12", "30000");
        }
        distribute(goal);
        // 4 first orders: 2 a team, fewer than its 3 members
        assertEquals("销售一队首购目标单数过小,无法全部分配,请重新设置！", StandIn.toast());
        // Six values overwrite only the first six fields, so a zero amount is refused while the
        // last pair keeps 9 and 20000.
        fill(targets, "60", "150000", "30", "80000", "12", "0");
        tap(goal.findViewById(R.id.tv_tongji));
        assertEquals("目标值不能为0！", StandIn.toast());
        fill(targets, "60", "150000", "30", "80000", "12", "30000");
        // One empty category count makes the sharing refuse the targets as incomplete.
        fill(row(categories, 1), "");
        tap(goal.findViewById(R.id.tv_tongji));
        assertEquals("请完善相关信息！", StandIn.toast());
        fill(row(categories, 1), "12");
        distribute(goal);
        RecyclerView teams = goal.findViewById(R.id.rv_goal_set_list);
        assertEquals(2, teams.getAdapter().getItemCount());
        View second = row(teams, 1);
        // Each of the two teams shows 50; after one is removed, the remaining team shows 100.
        assertEquals("销售二队 50", values(second, R.id.tv_team_name, R.id.et_old_pwd));
        RecyclerView members = second.findViewById(R.id.rv_setting_child_list);
        // half of 9 regular orders rounds to 4 for the second team: 2, 1, 1; 40000 return money: 13334, 13333, 13333
        assertEquals("赵敏 10 25000.0 5 13334.0 2", values(row(members, 0), R.id.tv_team_member_name, R.id.et_order1,
                R.id.et_order2, R.id.et_order3, R.id.et_order4, R.id.et_order7));
        assertEquals("孙丽 1 13333.0", values(row(members, 2), R.id.tv_team_member_name, R.id.et_order7, R.id.et_order4));
        // The category's 12 and 30000 over six members give 2 and 5000 each.
        assertEquals("洗护用品 2 5000.0", values(row((RecyclerView) row(members, 2).findViewById(R.id.rv_add_list), 2),
                R.id.tv_p_name, R.id.et_order1, R.id.et_order2));

        row(teams, 0).findViewById(R.id.iv_delete_team).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_chexiao).performClick();
        // Removing a team drops the earlier shares, so they must be distributed again.
        assertEquals("请重新分配团队目标值！", StandIn.toast());
        distribute(goal);
        assertEquals("销售二队 100", values(row(teams, 0), R.id.tv_team_name, R.id.et_old_pwd));
        // One team of three now takes everything: 60 / 3 is 20 and 150000 / 3 is 50000.
        assertEquals("20 50000.0", values(row((RecyclerView) row(teams, 0).findViewById(R.id.rv_setting_child_list), 0),
                R.id.et_order1, R.id.et_order2));

        tap(goal.findViewById(R.id.tv_deal_with));
        DealStrategyActivity deal = follow(goal, DealStrategyActivity.class);
        View strategy = deal.findViewById(R.id.ll_deal);
        tap(deal.findViewById(R.id.tv_tongji));
        assertEquals("请先将信息填完整!", StandIn.toast());
        fill(strategy, "30", "60", "12", "24", "6", "12", "36", "0");
        tap(deal.findViewById(R.id.tv_tongji));
        assertEquals("目标值不能为0！", StandIn.toast());
        fill(strategy, "30", "60", "12", "24", "2", "12", "36", "72");
        tap(deal.findViewById(R.id.tv_tongji));
        // Only 销售二队 remains, and its three members cannot each get one of 2 training shops.
        assertEquals("销售二队工单培训家数过小,无法全部分配,请重新设置！", StandIn.toast());
    }

    @Test
    public void anEndedSessionIsRefusedWithTheServersMessageAndConfirmingLaterLeavesItToTheLeaders() throws Exception {
        DealStrategyActivity deal = throughTheStrategy();
        // peek leaves the intent queued for follow, and the copy is kept to rebuild the
        // confirmation screen later.
        Intent confirm = shadowOf(deal).peekNextStartedActivity();
        // The token is replaced before the commit, so the server refuses it.
        SPUtils.getInstance().put("access_token_order", "ended");
        EnsureCommitActivity ensure = follow(deal, EnsureCommitActivity.class);
        tap(ensure.findViewById(R.id.tv_deal_with));
        waitLoaded();
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        assertFalse(ensure.isFinishing());
        // The refused commit keeps the screen open and adds no project.
        assertEquals(37, StandIn.records("projects").size());

        StandIn.login("boss", "123456", "1");
        // After a new login, the saved intent rebuilds the confirmation screen with the same
        // project data.
        ensure = Robolectric.buildActivity(EnsureCommitActivity.class, confirm).setup().get();
        // This button commits for later confirmation, so the record keeps ApproveOK false.
        tap(ensure.findViewById(R.id.tv_confirmed));
        waitLoaded();
        assertEquals("项目创建成功！", StandIn.toast());
        assertEquals("旺季冲量 false", lastProject().getString("Name") + " " + lastProject().getString("ApproveOK"));

        SPUtils.getInstance().put("access_token_order", "ended");
        open();
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        // With the session ended, the type request on opening failed, so the type row has nothing
        // to list.
        tap(base.findViewById(R.id.rl_select_type));
        assertEquals("当前暂无项目类型！", StandIn.toast());
    }
}
