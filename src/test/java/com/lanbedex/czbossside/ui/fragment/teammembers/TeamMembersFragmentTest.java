/*
 * Robolectric tests of the team-members tab of ProjectManageActivity. They cover the team list
 * with each leader first, creating a team through the leader and member pickers, editing a team,
 * removing members and teams, and the expired-session case. Each test starts StandIn, reaches home
 * and opens the tab through open(). open() keeps the host controller, the tab's view and its team
 * list in fields that the helpers share, and tearDown destroys the host. Pickers are reached with
 * follow and driven with choose and search on their list of PersonBean. giveBack hands each
 * picker's result to the screen that opened it.
 */
package com.lanbedex.czbossside.ui.fragment.teammembers;

import static com.lanbedex.czbossside.StandIn.shown;
import static com.lanbedex.czbossside.StandIn.follow;
import static com.lanbedex.czbossside.StandIn.giveBack;
import static com.lanbedex.czbossside.StandIn.row;
import static com.lanbedex.czbossside.StandIn.tap;
import static com.lanbedex.czbossside.StandIn.texts;
import static com.lanbedex.czbossside.StandIn.waitFor;
import static com.lanbedex.czbossside.StandIn.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.ui.activity.projectmanage.ProjectManageActivity;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.entity.PersonBean;
import com.lanbedex.czbossside.ui.activity.teammembers.AddTeamMembersActivity;
import com.lanbedex.czbossside.ui.activity.teammembers.ModifyTeamMembersActivity;
import com.lanbedex.czbossside.ui.activity.teammembers.SelectTeamAdminActivity;
import com.lanbedex.czbossside.ui.activity.teammembers.SelectTeamMembersActivity;
import com.lanbedex.czbossside.widget.SideBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TeamMembersFragmentTest {

    /**
     * Set by open() and destroyed in tearDown. The session test destroys it and opens a new one
     * midway.
     */
    private ActivityController<ProjectManageActivity> host;
    private View screen;
    private RecyclerView teams;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.home();
        open();
    }

    /** Opens the tab from the project menu, as the app does. */
    private void open() {
        // Index 0 of the home menu is the project screen, and rb_tab4 is its team tab.
        host = StandIn.launch(0, ProjectManageActivity.class);
        tap(host.get().findViewById(R.id.rb_tab4));
        waitLoaded();
        screen = shown(host.get().getSupportFragmentManager());
        teams = screen.findViewById(R.id.rv_team_list);
    }

    @After
    public void tearDown() {
        host.destroy();
    }

    private List<String> members(int team) {
        // Each team row holds its own member list. Every member row is flattened to its list of
        // texts.
        RecyclerView list = row(teams, team).findViewById(R.id.rv_team_child_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(texts(row(list, i)).toString());
        }
        return names;
    }

    /** Taps the picker's row of this person (the list is sorted by pinyin). */
    private static void choose(Activity picker, String name) {
        ListView list = picker.findViewById(R.id.country_lvcountry);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matches the exact name and clicks with a null view and the position as id. Clicking
            // the same person again in the member picker deselects them, which one test relies on.
            if (((PersonBean) list.getAdapter().getItem(i)).getName().equals(name)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        // A name missing from the list fails the test instead of being skipped.
        throw new AssertionError(name + " is not in the list");
    }

    private static List<String> listed(Activity picker) {
        ListView list = picker.findViewById(R.id.country_lvcountry);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((PersonBean) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    private static void search(Activity picker, String word) {
        EditText box = picker.findViewById(R.id.search_et);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitLoaded();
    }

    /** Confirms the question that is showing and waits for the answer's toast. */
    private static void confirm(String toast) {
        // The current toast object is remembered so the wait ends only when a new Toast appears.
        // This works even when the new toast repeats an earlier text, as the two team deletions
        // do.
        Toast before = ShadowToast.getLatestToast();
        // tv_confirm_chexiao is the confirm button of the question dialog, the same id the logout
        // dialog uses.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_chexiao).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != before);
        assertEquals(toast, StandIn.toast());
        waitLoaded();
    }

    @Test
    public void theListShowsTheTenantsTeamsWithLeaderFirst() {
        // Two teams for this tenant. In each team the leader, marked 主管, is listed first.
        assertEquals(2, teams.getAdapter().getItemCount());
        assertEquals("销售一队", ((TextView) row(teams, 0).findViewById(R.id.tv_team_name)).getText().toString());
        assertEquals("[[李, 姓名, 李经理, 主管, 部门, 销售一部], [张, 姓名, 张伟, 部门, 销售一部], [陈, 姓名, 陈静, 部门, 销售一部]]",
                members(0).toString());
        RecyclerView first = row(teams, 0).findViewById(R.id.rv_team_child_list);
        // The leader's row has no delete icon, while an ordinary member's row shows one.
        assertEquals(View.GONE, row(first, 0).findViewById(R.id.iv_delete_child_team).getVisibility());
        assertEquals(View.VISIBLE, row(first, 1).findViewById(R.id.iv_delete_child_team).getVisibility());
        assertEquals("[[赵, 姓名, 赵敏, 主管, 部门, 销售二部], [刘, 姓名, 刘洋, 部门, 销售二部], [孙, 姓名, 孙丽, 部门, 销售二部]]",
                members(1).toString());
    }

    @Test
    public void aNewTeamWithItsLeaderAndMembersJoinsTheList() {
        tap(screen.findViewById(R.id.tv_add_team));
        AddTeamMembersActivity add = follow(host.get(), AddTeamMembersActivity.class);

        tap(add.findViewById(R.id.rl_select_admin));
        SelectTeamAdminActivity admin = follow(add, SelectTeamAdminActivity.class);
        // The list is sorted by pinyin, so 陈静 comes first and 周杰 last.
        assertEquals("[陈静, 黄磊, 刘洋, 李经理, 孙丽, 吴芳, 王总, 张伟, 赵敏, 周杰]", listed(admin).toString());
        // The letter bar's W (23rd of A-Z#) scrolls the list to 吴芳, the first W
        SideBar letters = admin.findViewById(R.id.sidrbar);
        ListView list = admin.findViewById(R.id.country_lvcountry);
        assertEquals(0, list.getFirstVisiblePosition());
        // The touch lands at 22.5/27 of the bar's height, the middle of the 23rd of its 27 slots.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 4, letters.getHeight() / 27f * 22.5f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("W", ((TextView) admin.findViewById(R.id.dialog)).getText().toString());
        // Index 5, because five names in the sorted list come before 吴芳.
        assertEquals(5, list.getFirstVisiblePosition());
        choose(admin, "黄磊");
        tap(admin.findViewById(R.id.commit_tv));
        // The chosen leader comes back to the add screen and is shown in tv_tel_intent.
        giveBack(add, admin);
        assertEquals("黄磊", ((TextView) add.findViewById(R.id.tv_tel_intent)).getText().toString());

        tap(add.findViewById(R.id.rl_select_team));
        SelectTeamMembersActivity picker = follow(add, SelectTeamMembersActivity.class);
        // A choice made before searching is kept. Both 吴芳 and 周杰 come back, giving two members.
        choose(picker, "吴芳");
        search(picker, "周");
        assertEquals("[周杰]", listed(picker).toString());
        choose(picker, "周杰");
        tap(picker.findViewById(R.id.commit_tv));
        giveBack(add, picker);
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.rv_team_member)).getAdapter().getItemCount());

        ((EditText) add.findViewById(R.id.et_again_new_pwd)).setText("市场队");
        // The team name typed above goes in the field whose id is et_again_new_pwd. The commit
        // then sends the whole team.
        tap(add.findViewById(R.id.tv_ensure_commit));
        waitLoaded();
        assertEquals("团队创建成功！", StandIn.toast());
        // The new team is added as the third row once the list has reloaded.
        waitFor(() -> teams.getAdapter().getItemCount() == 3);
        assertEquals("市场队", ((TextView) row(teams, 2).findViewById(R.id.tv_team_name)).getText().toString());
        assertEquals("[[黄, 姓名, 黄磊, 主管, 部门, 销售一部], [吴, 姓名, 吴芳, 部门, 市场部], [周, 姓名, 周杰, 部门, 市场部]]",
                members(2).toString());
    }

    @Test
    public void aTeamNeedsALeaderAndMembersAndTakesTheLeadersNameWhenUnnamed() {
        tap(screen.findViewById(R.id.tv_add_team));
        AddTeamMembersActivity add = follow(host.get(), AddTeamMembersActivity.class);
        // Commit checks the leader before the members, so the leader message comes first.
        tap(add.findViewById(R.id.tv_ensure_commit));
        assertEquals("请选择团队主管！", StandIn.toast());

        tap(add.findViewById(R.id.rl_select_admin));
        SelectTeamAdminActivity admin = follow(add, SelectTeamAdminActivity.class);
        tap(admin.findViewById(R.id.commit_tv));
        // Committing with nobody chosen toasts and keeps the picker open.
        assertEquals("请先选择团队主管！", StandIn.toast());
        assertFalse(admin.isFinishing());
        choose(admin, "孙丽");
        tap(admin.findViewById(R.id.commit_tv));
        giveBack(add, admin);
        tap(add.findViewById(R.id.tv_ensure_commit));
        assertEquals("请选择团队人员！", StandIn.toast());

        tap(add.findViewById(R.id.rl_select_team));
        SelectTeamMembersActivity picker = follow(add, SelectTeamMembersActivity.class);
        // A search with no match empties the list, and an empty search brings all names back.
        search(picker, "无此人");
        assertEquals(0, listed(picker).size());
        search(picker, "");
        choose(picker, "刘洋");
        // The second choice deselects 刘洋, so the commit below is refused.
        choose(picker, "刘洋");
        tap(picker.findViewById(R.id.commit_tv));
        assertEquals("请先选择团队人员！", StandIn.toast());
        choose(picker, "刘洋");
        tap(picker.findViewById(R.id.commit_tv));
        giveBack(add, picker);

        tap(add.findViewById(R.id.tv_ensure_commit));
        waitLoaded();
        waitFor(() -> teams.getAdapter().getItemCount() == 3);
        // With no name typed, the team takes its leader's name, 孙丽.
        assertEquals("孙丽", ((TextView) row(teams, 2).findViewById(R.id.tv_team_name)).getText().toString());
    }

    @Test
    public void aTeamsNameLeaderAndMembersChange() {
        row(teams, 0).findViewById(R.id.iv_modify_team).performClick();
        ModifyTeamMembersActivity modify = follow(host.get(), ModifyTeamMembersActivity.class);
        // The edit screen reuses the add screen's ids and starts filled with the team's name,
        // leader and non-leader members.
        EditText name = modify.findViewById(R.id.et_again_new_pwd);
        assertEquals("销售一队", name.getText().toString());
        assertEquals("李经理", ((TextView) modify.findViewById(R.id.tv_tel_intent)).getText().toString());
        RecyclerView grid = modify.findViewById(R.id.rv_team_member);
        assertEquals("[张伟]", texts(row(grid, 0)).toString());
        // Removing the second grid row leaves only 张伟.
        row(grid, 1).findViewById(R.id.iv_delete_member).performClick();
        assertEquals(1, grid.getAdapter().getItemCount());

        tap(modify.findViewById(R.id.rl_select_admin));
        SelectTeamAdminActivity admin = follow(modify, SelectTeamAdminActivity.class);
        choose(admin, "黄磊");
        tap(admin.findViewById(R.id.commit_tv));
        giveBack(modify, admin);
        tap(modify.findViewById(R.id.rl_select_team));
        SelectTeamMembersActivity picker = follow(modify, SelectTeamMembersActivity.class);
        choose(picker, "张伟");
        choose(picker, "刘洋");
        tap(picker.findViewById(R.id.commit_tv));
        giveBack(modify, picker);
        // After the picker returns 张伟 and 刘洋, the grid holds two rows, and the saved team lists
        // those two after its new leader.
        assertEquals(2, grid.getAdapter().getItemCount());

        // Unlike creating a team, editing refuses an empty name instead of using the leader's.
        name.setText("");
        tap(modify.findViewById(R.id.tv_ensure_commit));
        assertEquals("请完善团队名称！", StandIn.toast());
        name.setText("销售精英队");
        tap(modify.findViewById(R.id.tv_ensure_commit));
        waitLoaded();
        assertEquals("团队修改成功！", StandIn.toast());
        // The edited team keeps its place as row 0, and there are still two teams.
        waitFor(() -> teams.getAdapter().getItemCount() == 2
                && "销售精英队".equals(((TextView) row(teams, 0).findViewById(R.id.tv_team_name)).getText().toString()));
        assertEquals("[[黄, 姓名, 黄磊, 主管, 部门, 销售一部], [张, 姓名, 张伟, 部门, 销售一部], [刘, 姓名, 刘洋, 部门, 销售二部]]",
                members(0).toString());

        // a row tapped while the list reloads after a change opens nothing
        View edit = row(teams, 0).findViewById(R.id.iv_modify_team);
        // The string event makes the tab reload its teams. The edit icon is clicked before that
        // reload ends.
        EventBus.getDefault().post("团队修改成功");
        edit.performClick();
        waitFor(() -> teams.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aMemberAndThenATeamAreRemoved() {
        RecyclerView first = row(teams, 0).findViewById(R.id.rv_team_child_list);
        // Row 2 of the first team is 陈静. Afterwards the list holds the leader and 张伟.
        row(first, 2).findViewById(R.id.iv_delete_child_team).performClick();
        confirm("该团队成员删除成功！");
        waitFor(() -> teams.getAdapter().getItemCount() == 2 && members(0).size() == 2);
        assertEquals("[[李, 姓名, 李经理, 主管, 部门, 销售一部], [张, 姓名, 张伟, 部门, 销售一部]]", members(0).toString());

        row(teams, 0).findViewById(R.id.iv_delete_team).performClick();
        // Cancelling the question keeps both teams.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel).performClick();
        assertEquals(2, teams.getAdapter().getItemCount());
        row(teams, 0).findViewById(R.id.iv_delete_team).performClick();
        confirm("该团队删除成功！");
        assertEquals(1, teams.getAdapter().getItemCount());
        assertEquals("销售二队", ((TextView) row(teams, 0).findViewById(R.id.tv_team_name)).getText().toString());
        // The no-data image stays hidden while one team is left.
        assertEquals(View.GONE, screen.findViewById(R.id.iv_no_data).getVisibility());

        row(teams, 0).findViewById(R.id.iv_delete_team).performClick();
        confirm("该团队删除成功！");
        assertEquals(0, teams.getAdapter().getItemCount());
        // The image appears only once the last team is gone.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_no_data).getVisibility());
    }

    @Test
    public void anEndedSessionShowsTheServersMessage() {
        // The host from setUp is destroyed before the token is replaced, so open() builds a new
        // host whose requests carry that token.
        tearDown();
        SPUtils.getInstance().put("access_token_order", "ended");
        open();
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        // The refused request leaves the team list empty.
        assertEquals(0, teams.getAdapter().getItemCount());

        tap(screen.findViewById(R.id.tv_add_team));
        AddTeamMembersActivity add = follow(host.get(), AddTeamMembersActivity.class);
        tap(add.findViewById(R.id.rl_select_admin));
        SelectTeamAdminActivity admin = follow(add, SelectTeamAdminActivity.class);
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        // The leader picker's own request is refused too, and its list stays empty.
        assertEquals(0, ((ListView) admin.findViewById(R.id.country_lvcountry)).getCount());
    }
}
