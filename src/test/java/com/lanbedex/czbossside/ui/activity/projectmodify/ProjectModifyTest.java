/*
 * Drives the project-modify screens under Robolectric against StandIn, starting each flow from
 * ShowModifyDialog opened on a project row built from JSON and following each started activity:
 * teams, then one team's members, then one member. Edits are checked twice, once by the answer's
 * toast and once by reopening the teams screen, whose summed figures must move by exactly the
 * edited amounts. Screens that register on the default EventBus are gathered in listening so
 * tearDown can unregister them, because the bus outlives each test. The last test stores an ended
 * token so that later requests are refused.
 */
package com.lanbedex.czbossside.ui.activity.projectmodify;

import static com.lanbedex.czbossside.StandIn.follow;
import static com.lanbedex.czbossside.StandIn.row;
import static com.lanbedex.czbossside.StandIn.tap;
import static com.lanbedex.czbossside.StandIn.texts;
import static com.lanbedex.czbossside.StandIn.waitFor;
import static com.lanbedex.czbossside.StandIn.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.adapter.dialog.SingleSelectAdapter;
import com.lanbedex.czbossside.adapter.projectmodify.ModifyMainTermListAdapter2;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.entity.ProjectListBean;
import com.lanbedex.czbossside.entity.TeamMemberBean;
import com.lanbedex.czbossside.ui.dialog.modifyproject.ShowModifyDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Changing a running project, from the menu that the project list's 修改 opens (ShowModifyDialog,
 * given the project's row of the list) on project p1 of the stand-in, on an ordinary screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectModifyTest {

    /**
     * The toast text expected whenever a request is refused after the token is replaced in the
     * last test.
     */
    private static final String ENDED = "登录已失效，请重新登录！";

    /**
     * A resumed plain activity that shows ShowModifyDialog and starts the screens the tests
     * follow.
     */
    private FragmentActivity host;
    /** The screens opened that listen on EventBus, which is one for the whole run. */
    private final List<Activity> listening = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login("boss", "123456", "1");
        // setup() drives create, start and resume, so the host can show dialogs and start
        // activities.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Ends the listening of the screens this test opened, as their onDestroy would. */
    @After
    public void tearDown() {
        // The isRegistered check skips screens that are no longer registered, so tearDown does not
        // call unregister on a subscriber that is not on the bus.
        for (Activity screen : listening) {
            if (EventBus.getDefault().isRegistered(screen)) {
                EventBus.getDefault().unregister(screen);
            }
        }
    }

    /** The project's row as the project list reads it from SearchBossProject. */
    private static ProjectListBean.ResultBean project(String id) {
        // Parsed with Gson so the bean is filled the way a list response fills it. Every id gets
        // the same name, dates and State 2 (进行中), and only Id differs.
        return new Gson().fromJson("{\"Id\":\"" + id + "\",\"Name\":\"夏季家电推广\",\"BeginTime\":\"2026-06-01 00:00:00\","
                + "\"EndTime\":\"2026-08-31 00:00:00\",\"State\":2,\"StateDisplay\":\"进行中\"}", ProjectListBean.ResultBean.class);
    }

    /** Opens the modify menu on the project and taps one of its two choices. */
    private void menu(String projectId, int choice) {
        ShowModifyDialog dialog = new ShowModifyDialog(host);
        dialog.setProjectId(project(projectId));
        dialog.show();
        // The choice is looked up in the latest dialog, which is the menu that show() just opened.
        tap(ShadowDialog.getLatestDialog().findViewById(choice));
    }

    private TeamMainTermModify2Activity teams(String projectId) {
        menu(projectId, R.id.tv_team_goal);
        TeamMainTermModify2Activity teams = follow(host, TeamMainTermModify2Activity.class);
        // Added so tearDown unregisters it even when the test leaves the screen open.
        listening.add(teams);
        return teams;
    }

    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String value) {
        EditText box = root.findViewById(id);
        // The box takes focus before its text changes, as it would when a user types.
        box.requestFocus();
        box.setText(value);
    }

    /** The team's row on the teams screen opens its members. */
    private static SingleTeamModifyActivity members(TeamMainTermModify2Activity teams, int team) {
        // The team row and the member row both use tv_add_user as their opening button, so members
        // and member differ only in the list they read and the screen they follow.
        tap(row(list(teams, R.id.rv_admin_list), team).findViewById(R.id.tv_add_user));
        return follow(teams, SingleTeamModifyActivity.class);
    }

    private static SingleMemberModifyActivity member(SingleTeamModifyActivity team, int member) {
        tap(row(list(team, R.id.rv_admin_list), member).findViewById(R.id.tv_add_user));
        return follow(team, SingleMemberModifyActivity.class);
    }

    /** Confirms the question that is showing and waits for the answer's toast. */
    private static void confirm(String toast) {
        // The toast present before the click is kept so the wait ends only when a new toast object
        // appears; an earlier toast with the same text cannot end it. waitLoaded then lets the
        // list reload that follows the answer finish before the caller reads rows.
        Toast before = ShadowToast.getLatestToast();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_chexiao).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != before);
        assertEquals(toast, StandIn.toast());
        waitLoaded();
    }

    /** Taps the view and waits for the answer's toast. */
    private static void send(View view, String toast) {
        Toast before = ShadowToast.getLatestToast();
        tap(view);
        // Same wait as confirm, except that loading finishes before the text is compared.
        waitFor(() -> ShadowToast.getLatestToast() != before);
        waitLoaded();
        assertEquals(toast, StandIn.toast());
    }

    /** Searches the picker and waits for the list that it shows. */
    private static void search(Dialog dialog, String word, int found) {
        EditText box = dialog.findViewById(R.id.et_key_word);
        box.setText(word);
        // The IME search action stands in for pressing search on the keyboard. The wait is on the
        // result count because results arrive asynchronously, and a count of 0 is a valid
        // expectation.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> names(dialog).size() == found);
    }

    private static List<String> names(Dialog dialog) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's data rather than the drawn rows, so the count also covers items that
        // have not been laid out.
        for (TeamMemberBean.ResultBean.ItemsBean item : ((SingleSelectAdapter) ((RecyclerView) dialog.findViewById(R.id.rv_show_team_list)).getAdapter()).getData()) {
            names.add(item.getName());
        }
        return names;
    }

    @Test
    public void teamsShowTheirSummedTargetsAndAMembersGoalsAreSavedAndShownAgain() {
        TeamMainTermModify2Activity teams = teams("p1");
        RecyclerView rows = list(teams, R.id.rv_admin_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row text runs name, the two row buttons, then pairs of label and sum over the team: main
        // orders, main amount in units of w, extra orders and amount, strategy customers and
        // records.
        assertEquals("[销售一部, 编辑成员, 删除团队, 主营单数, 117, 主营金额, 30.00w, 附加项单数, 39, 附加项金额, 7.80w, 策略客户, 175, 策略记录, 313]", texts(row(rows, 0)).toString());
        assertEquals("[销售二部, 编辑成员, 删除团队, 主营单数, 56, 主营金额, 14.70w, 附加项单数, 18, 附加项金额, 3.90w, 策略客户, 88, 策略记录, 152]", texts(row(rows, 1)).toString());

        SingleTeamModifyActivity team = members(teams, 0);
        assertEquals("团队指标变更-销售一部", text(team.getWindow().getDecorView(), R.id.tv_detail_name));
        RecyclerView people = list(team, R.id.rv_admin_list);
        assertEquals(2, people.getAdapter().getItemCount());
        // Member row 1 (李华) lists targets, completions, strategy targets and completions, then one
        // block per category with target and done orders and amounts.
        assertEquals("[李, 李华, 修改目标, 删除, 目标, 首购单数, 20, 首购金额, 50000, 返单单数, 10, 返单金额, 30000, 再返单数, 5, 再返金额, 10000, 常返单数, 4, 常返金额, 10000, 完成, 首购单数, 2, 首购金额, 4000, 返单单数, 1, 返单金额, 2000, 再返单数, 0, 再返金额, 0, 常返单数, 1, 常返金额, 1500, 策略目标, 拜访客户, 20, 拜访记录, 40, 回访客户, 10, 回访记录, 20, 培训客户, 5, 培训记录, 8, 电话客户, 30, 电话记录, 50, 策略完成, 拜访客户, 5, 拜访记录, 9, 回访客户, 3, 回访记录, 4, 培训客户, 1, 培训记录, 1, 电话客户, 8, 电话记录, 11, 夏季家电, 目标单数, 6, 目标金额, 18000, 完成单数, 2, 完成金额, 2300, 日常快消, 目标单数, 8, 目标金额, 10000, 完成单数, 0, 完成金额, 0]", texts(row(people, 1)).toString());

        SingleMemberModifyActivity member = member(team, 1);
        View screen = member.getWindow().getDecorView();
        assertEquals("团队指标变更-销售一部-李华", text(screen, R.id.tv_detail_name));
        // Reads back, in order, first-order target and done, first-amount target and done,
        // visit-customer target and done, and the first category's target and done orders.
        assertEquals("[20, 2, 50000, 4000, 20, 5, 6, 2]", Arrays.asList(text(screen, R.id.et_order1), text(screen, R.id.tv_main_count),
                text(screen, R.id.et_order2), text(screen, R.id.tv_main_money), text(screen, R.id.et_deal1), text(screen, R.id.tv_visit_count),
                text(row(list(member, R.id.rv_admin_list), 0), R.id.et_order1), text(row(list(member, R.id.rv_admin_list), 0), R.id.tv_main_count)).toString());
        // Changes from 20 to 25 and from 20 to 22, then category 夏季家电 from 6 orders and 18000 to 7
        // and 21000.
        type(screen, R.id.et_order1, "25");
        type(screen, R.id.et_deal1, "22");
        View category = row(list(member, R.id.rv_admin_list), 0);
        type(category, R.id.et_order1, "7");
        type(category, R.id.et_order2, "21000");
        send(member.findViewById(R.id.tv_deal_with), "保存成功！");
        // One save finishes the member, team and teams screens together, so the test reopens the
        // teams screen from the menu.
        assertTrue(member.isFinishing());
        assertTrue(team.isFinishing());
        assertTrue(teams.isFinishing());

        TeamMainTermModify2Activity again = teams("p1");
        // Sums moved by the edits: main orders 117 + 5 = 122, extra orders 39 + 1 = 40, extra
        // amount 7.80w + 3000 = 8.10w, strategy customers 175 + 2 = 177. Strategy records stay at
        // 313.
        assertEquals("[销售一部, 编辑成员, 删除团队, 主营单数, 122, 主营金额, 30.00w, 附加项单数, 40, 附加项金额, 8.10w, 策略客户, 177, 策略记录, 313]", texts(row(list(again, R.id.rv_admin_list), 0)).toString());
        SingleTeamModifyActivity sameTeam = members(again, 0);
        assertEquals("[李, 李华, 修改目标, 删除, 目标, 首购单数, 25, 首购金额, 50000, 返单单数, 10, 返单金额, 30000, 再返单数, 5, 再返金额, 10000, 常返单数, 4, 常返金额, 10000, 完成, 首购单数, 2, 首购金额, 4000, 返单单数, 1, 返单金额, 2000, 再返单数, 0, 再返金额, 0, 常返单数, 1, 常返金额, 1500, 策略目标, 拜访客户, 22, 拜访记录, 40, 回访客户, 10, 回访记录, 20, 培训客户, 5, 培训记录, 8, 电话客户, 30, 电话记录, 50, 策略完成, 拜访客户, 5, 拜访记录, 9, 回访客户, 3, 回访记录, 4, 培训客户, 1, 培训记录, 1, 电话客户, 8, 电话记录, 11, 夏季家电, 目标单数, 7, 目标金额, 21000, 完成单数, 2, 完成金额, 2300, 日常快消, 目标单数, 8, 目标金额, 10000, 完成单数, 0, 完成金额, 0]", texts(row(list(sameTeam, R.id.rv_admin_list), 1)).toString());

        // p2 shows its own single team, so the teams list depends on the project id that the menu
        // is given.
        assertEquals(1, list(teams("p2"), R.id.rv_admin_list).getAdapter().getItemCount());
    }

    @Test
    public void aMemberJoinsATeamFromThePickerWithGoalsAndLeavesIt() {
        SingleTeamModifyActivity team = members(teams("p1"), 1);
        RecyclerView people = list(team, R.id.rv_admin_list);
        // With a single member in 销售二部 the delete button is hidden on that member's row.
        assertEquals(View.GONE, row(people, 0).findViewById(R.id.tv_delete_team).getVisibility());
        tap(team.findViewById(R.id.tv_deal_with));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Before any search the picker lists ten candidates.
        waitFor(() -> names(picker).size() == 10);
        tap(picker.findViewById(R.id.tv_ensure));
        // Confirming with nothing chosen is refused and leaves the picker open.
        assertEquals("请先选择团队人员！", StandIn.toast());
        search(picker, "无此人", 0);
        search(picker, "周", 1);
        assertEquals("[周杰]", names(picker).toString());
        tap(row((RecyclerView) picker.findViewById(R.id.rv_show_team_list), 0));
        tap(picker.findViewById(R.id.tv_ensure));
        assertEquals("添加人员成功！", StandIn.toast());
        assertEquals(2, people.getAdapter().getItemCount());
        // A new member starts with zero targets; only the first nine texts are compared.
        assertEquals("[周, 周杰, 修改目标, 删除, 目标, 首购单数, 0, 首购金额, 0]", texts(row(people, 1)).subList(0, 9).toString());
        tap(team.findViewById(R.id.tv_deal_with));
        // The same picker object comes back with 周杰 still chosen, so confirming at once tries to
        // add him again and is refused as a duplicate.
        tap(picker.findViewById(R.id.tv_ensure));
        assertEquals("该成员已存在此团队中！", StandIn.toast());

        SingleMemberModifyActivity member = member(team, 1);
        tap(member.findViewById(R.id.tv_deal_with));
        // An untouched new member cannot be saved.
        assertEquals("目标值不能为空！", StandIn.toast());
        int[] boxes = {R.id.et_order1, R.id.et_order2, R.id.et_order3, R.id.et_order4, R.id.et_order5, R.id.et_order6, R.id.et_order7, R.id.et_order8,
                R.id.et_deal1, R.id.et_deal2, R.id.et_deal3, R.id.et_deal4, R.id.et_deal5, R.id.et_deal6, R.id.et_deal7, R.id.et_deal8};
        for (int box : boxes) {
            type(member.getWindow().getDecorView(), box, "2");
        }
        tap(member.findViewById(R.id.tv_deal_with));
        // All sixteen order and strategy boxes filled with 2 are not enough, because the category
        // targets are still empty.
        assertEquals("目标值不能为空！", StandIn.toast());
        RecyclerView categories = list(member, R.id.rv_admin_list);
        for (int i = 0; i < 2; i++) {
            type(row(categories, i), R.id.et_order1, "1");
            type(row(categories, i), R.id.et_order2, "1000");
        }
        send(member.findViewById(R.id.tv_deal_with), "保存成功！");

        TeamMainTermModify2Activity teams = teams("p1");
        // 销售二部 sums after 周杰 joins: main orders 56 + 4×2 = 64, extra orders 18 + 2×1 = 20, extra
        // amount 3.90w + 2×1000 = 4.10w, strategy customers 88 + 4×2 = 96, records 152 + 4×2 =
        // 160. Main amount still reads 14.70w, because 8 more shown in w at two decimals is
        // invisible.
        assertEquals("[销售二部, 编辑成员, 删除团队, 主营单数, 64, 主营金额, 14.70w, 附加项单数, 20, 附加项金额, 4.10w, 策略客户, 96, 策略记录, 160]", texts(row(list(teams, R.id.rv_admin_list), 1)).toString());
        SingleTeamModifyActivity again = members(teams, 1);
        RecyclerView now = list(again, R.id.rv_admin_list);
        assertEquals("[周, 周杰, 修改目标, 删除, 目标, 首购单数, 2, 首购金额, 2, 返单单数, 2, 返单金额, 2, 再返单数, 2, 再返金额, 2, 常返单数, 2, 常返金额, 2, 完成, 首购单数, 0, 首购金额, 0, 返单单数, 0, 返单金额, 0, 再返单数, 0, 再返金额, 0, 常返单数, 0, 常返金额, 0, 策略目标, 拜访客户, 2, 拜访记录, 2, 回访客户, 2, 回访记录, 2, 培训客户, 2, 培训记录, 2, 电话客户, 2, 电话记录, 2, 策略完成, 拜访客户, 0, 拜访记录, 0, 回访客户, 0, 回访记录, 0, 培训客户, 0, 培训记录, 0, 电话客户, 0, 电话记录, 0, 夏季家电, 目标单数, 1, 目标金额, 1000, 完成单数, 0, 完成金额, 0, 日常快消, 目标单数, 1, 目标金额, 1000, 完成单数, 0, 完成金额, 0]", texts(row(now, 1)).toString());
        // Deleting the member needs the confirm dialog. Afterwards the team list drops to one row,
        // and the teams screen still open behind it reloads back to the original sums.
        tap(row(now, 1).findViewById(R.id.tv_delete_team));
        confirm("该团队成员删除成功！");
        assertEquals(1, now.getAdapter().getItemCount());
        waitFor(() -> list(teams, R.id.rv_admin_list).getAdapter().getItemCount() == 2);
        waitLoaded();
        assertEquals("[销售二部, 编辑成员, 删除团队, 主营单数, 56, 主营金额, 14.70w, 附加项单数, 18, 附加项金额, 3.90w, 策略客户, 88, 策略记录, 152]", texts(row(list(teams, R.id.rv_admin_list), 1)).toString());
    }

    @Test
    public void aTeamIsRemovedButAProjectKeepsItsLastTeam() {
        TeamMainTermModify2Activity teams = teams("p1");
        RecyclerView rows = list(teams, R.id.rv_admin_list);
        tap(row(rows, 0).findViewById(R.id.tv_delete_team));
        // Cancelling the question leaves both teams.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel).performClick();
        assertEquals(2, rows.getAdapter().getItemCount());
        tap(row(rows, 0).findViewById(R.id.tv_delete_team));
        confirm("该团队删除成功！");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("销售二部", text(row(rows, 0), R.id.tv_team_name));
        // With one team left, deleting is refused before any question is shown, and reopening
        // proves the server kept 销售二部.
        tap(row(rows, 0).findViewById(R.id.tv_delete_team));
        assertEquals("不能删除，该项目至少存在一个团队！", StandIn.toast());

        RecyclerView again = list(teams("p1"), R.id.rv_admin_list);
        assertEquals(1, again.getAdapter().getItemCount());
        assertEquals("销售二部", text(row(again, 0), R.id.tv_team_name));
    }

    /** What EditTeamTermModifyActivity hands back when it saves. */
    public static class Saved {
        /**
         * Filled by onSaved. It stays null if nothing is posted while the object is registered.
         */
        AllBossProjectBean.ResultBean team;

        /**
         * With EventBus's default posting thread mode the event is delivered during post, so
         * registering just around the save tap is enough to catch it.
         */
        @Subscribe
        public void onSaved(AllBossProjectBean.ResultBean team) {
            this.team = team;
        }
    }

    /**
     * The strategy form, started by the older team form (TeamMainTermModifyActivity, given the
     * Intent that the menu gives its successor) when its 下一步 hands over every member's targets.
     */
    @Test
    public void everyMembersStrategyTargetsAreSentTogetherAndShownAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamMainTermModifyActivity.class);
        // The older form is started straight from an Intent carrying the project under
        // "resultBean", not from the menu.
        intent.putExtra("resultBean", project("p1"));
        TeamMainTermModifyActivity older = Robolectric.buildActivity(TeamMainTermModifyActivity.class, intent).setup().get();
        waitLoaded();
        // tv_deal_with here is 下一步, which opens the strategy form with every member's targets.
        tap(older.findViewById(R.id.tv_deal_with));
        TeamDealStrategyModifyActivity strategy = follow(older, TeamDealStrategyModifyActivity.class);
        RecyclerView teams = list(strategy, R.id.rv_admin_list);
        assertEquals(2, teams.getAdapter().getItemCount());
        // 张明's row is the first row of the nested per-team list inside team row 0.
        View zhang = row((RecyclerView) row(teams, 0).findViewById(R.id.rv_team_strategy_modify), 0);
        assertEquals("[张, 张明, 拜访客户, 30, 已完成, 22, 拜访记录, 60, 已完成, 41, 回访客户, 20, 已完成, 12, 回访记录, 40, 已完成, 25, 培训客户, 10, 已完成, 6, 培训记录, 15, 已完成, 9, 电话客户, 50, 已完成, 35, 电话记录, 80, 已完成, 52]", texts(zhang).toString());
        // a cleared target is asked for again instead of ending the screen
        type(zhang, R.id.et_order1, "");
        tap(strategy.findViewById(R.id.tv_save));
        assertEquals("请填写完整的目标数量！", StandIn.toast());
        type(zhang, R.id.et_order1, "35");
        type(zhang, R.id.et_order8, "90");
        // Saving all members' strategy targets finishes the screen.
        send(strategy.findViewById(R.id.tv_save), "项目变更成功！");
        assertTrue(strategy.isFinishing());

        RecyclerView again = list(teams("p1"), R.id.rv_admin_list);
        // 销售一部 strategy customers 175 + 5 = 180 (30 raised to 35) and records 313 + 10 = 323 (80
        // raised to 90). 销售二部 is unchanged.
        assertEquals("[销售一部, 编辑成员, 删除团队, 主营单数, 117, 主营金额, 30.00w, 附加项单数, 39, 附加项金额, 7.80w, 策略客户, 180, 策略记录, 323]", texts(row(again, 0)).toString());
        assertEquals("[销售二部, 编辑成员, 删除团队, 主营单数, 56, 主营金额, 14.70w, 附加项单数, 18, 附加项金额, 3.90w, 策略客户, 88, 策略记录, 152]", texts(row(again, 1)).toString());
    }

    /** The team form that a team's 编辑团队 opens (ModifyMainTermListNewAdapter), given a team of the project. */
    @Test
    public void aTeamsEditedTargetsAndMembersAreHandedBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditTeamTermModifyActivity.class);
        // The edit form gets the same bean that the teams screen's adapter holds for its first
        // team.
        AllBossProjectBean.ResultBean first = ((ModifyMainTermListAdapter2) list(teams("p1"), R.id.rv_admin_list).getAdapter()).getData().get(0);
        intent.putExtra("resultBean", first);
        intent.putExtra("position", 0);
        EditTeamTermModifyActivity edit = Robolectric.buildActivity(EditTeamTermModifyActivity.class, intent).setup().get();
        listening.add(edit);
        assertEquals("销售一部", text(edit.getWindow().getDecorView(), R.id.tv_team_name));
        RecyclerView people = list(edit, R.id.rv_team_modify);
        // On this form amounts show two decimals and completed amounts carry ¥.
        assertEquals("[李, 李华, 首购单数, 20, 已完成, 2, 首购金额, 50000.00, 已完成, ¥4000.00, 返单单数, 10, 已完成, 1, 返单金额, 30000.00, 已完成, ¥2000.00, 再返单数, 5, 已完成, 0, 再返金额, 10000.00, 已完成, ¥0.00, 常返单数, 4, 已完成, 1, 常返金额, 10000.00, 已完成, ¥1500.00, 夏季家电, 目标单数, 6, 目标金额, 18000.00, 完成单数, 2, 完成金额, ¥2300.00, 日常快消, 目标单数, 8, 目标金额, 10000.00, 完成单数, 0, 完成金额, ¥0.00]", texts(row(people, 1)).toString());
        type(row(people, 0), R.id.et_order1, "45");
        // Category row 1 (日常快消) of member row 1's nested product list.
        View category = row((RecyclerView) row(people, 1).findViewById(R.id.rv_products), 1);
        type(category, R.id.et_order1, "12");
        type(category, R.id.et_order2, "16000");

        tap(edit.findViewById(R.id.tv_add_user));
        Dialog picker = ShadowDialog.getLatestDialog();
        search(picker, "吴", 1);
        tap(row((RecyclerView) picker.findViewById(R.id.rv_show_team_list), 0));
        tap(picker.findViewById(R.id.tv_ensure));
        assertEquals(3, people.getAdapter().getItemCount());
        // The newly added third member can be removed after confirming. The first member's delete
        // stays hidden.
        tap(row(people, 2).findViewById(R.id.iv_delete_child_goal));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_chexiao).performClick();
        assertEquals(2, people.getAdapter().getItemCount());
        assertEquals(View.GONE, row(people, 0).findViewById(R.id.iv_delete_child_goal).getVisibility());
        // a member added again is handed back with the team, with the first orders typed for him
        tap(edit.findViewById(R.id.tv_add_user));
        // picker still refers to the same dialog, which the second add reopens.
        search(picker, "吴", 1);
        tap(row((RecyclerView) picker.findViewById(R.id.rv_show_team_list), 0));
        tap(picker.findViewById(R.id.tv_ensure));
        type(row(people, 2), R.id.et_order1, "3");

        Saved saved = new Saved();
        EventBus.getDefault().register(saved);
        tap(edit.findViewById(R.id.tv_deal_with));
        EventBus.getDefault().unregister(saved);
        assertTrue(edit.isFinishing());
        // The handed-back bean carries the typed values: member 0's first count 45, member 1's
        // second category with 12 orders and "16000" kept as a string, and member 2's first count
        // 3.
        assertEquals(45, saved.team.getUsers().get(0).getMainTarget().getFirstCount());
        assertEquals(12, saved.team.getUsers().get(1).getCategoryList().get(1).getTargetOrderCount());
        assertEquals("16000", saved.team.getUsers().get(1).getCategoryList().get(1).getTargetOrderAmount());
        assertEquals(3, saved.team.getUsers().get(2).getMainTarget().getFirstCount());
    }

    @Test
    public void aRefusedAnswerShowsTheServersMessage() throws Exception {
        TeamMainTermModify2Activity teams = teams("p1");
        // The token is replaced after the teams screen has loaded, so only the later requests are
        // refused.
        SPUtils.getInstance().put("access_token_order", "ended");
        SingleTeamModifyActivity team = members(teams, 0);
        SingleMemberModifyActivity member = member(team, 0);
        send(member.findViewById(R.id.tv_deal_with), ENDED);
        // A refused save leaves the member screen open.
        assertFalse(member.isFinishing());
        tap(row(list(team, R.id.rv_admin_list), 1).findViewById(R.id.tv_delete_team));
        confirm(ENDED);
        // A refused member delete keeps both rows.
        assertEquals(2, list(team, R.id.rv_admin_list).getAdapter().getItemCount());
        // The project-date choice of the menu; its dialog confirms with tv_ensure.
        menu("p1", R.id.tv_project_date);
        send(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure), ENDED);
        // Reopening the teams screen now loads no teams and shows the refusal again.
        assertEquals(0, list(teams("p1"), R.id.rv_admin_list).getAdapter().getItemCount());
        assertEquals(ENDED, StandIn.toast());

        // After logging in again with another third argument, p1 is not found, so the list stays
        // empty with 该项目不存在.
        StandIn.login("boss", "123456", "2");
        assertEquals(0, list(teams("p1"), R.id.rv_admin_list).getAdapter().getItemCount());
        assertEquals("该项目不存在", StandIn.toast());
    }
}
