/*
 * Tests the product category tab of the project management screen and the screens it leads to: the
 * category list, the add and modify screens, and the pickers for second-level types and brands.
 * setUp opens the tab through open, which keeps the activity's controller in host so tearDown can
 * destroy it. open also stores the fragment's root and its rv_category_list. Picker results come
 * back to the add or modify screen through giveBack, and grid then reads the chosen names. A saved
 * or deleted category is seen by waiting until the category list's adapter reflects it. Deletions
 * go through the dialog with confirm, which waits for the toast that follows.
 */
package com.lanbedex.czbossside.ui.fragment.productcategory;

import static com.lanbedex.czbossside.StandIn.follow;
import static com.lanbedex.czbossside.StandIn.giveBack;
import static com.lanbedex.czbossside.StandIn.row;
import static com.lanbedex.czbossside.StandIn.tap;
import static com.lanbedex.czbossside.StandIn.texts;
import static com.lanbedex.czbossside.StandIn.waitFor;
import static com.lanbedex.czbossside.StandIn.waitLoaded;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.ui.activity.projectmanage.ProjectManageActivity;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.entity.PersonBean;
import com.lanbedex.czbossside.ui.activity.productcategory.AddProductCategoryActivity;
import com.lanbedex.czbossside.ui.activity.productcategory.ModifyProductCategoryActivity;
import com.lanbedex.czbossside.ui.activity.productcategory.SelectProductsBrandActivity;
import com.lanbedex.czbossside.ui.activity.productcategory.SelectSecondLevelActivity;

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

/**
 * Each test starts with three categories on the list, as the first test shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCategoryFragmentTest {

    /**
     * Kept as a controller, not just the activity, so the activity can be destroyed in tearDown
     * and before a reopen.
     */
    private ActivityController<ProjectManageActivity> host;
    private View screen;
    /**
     * The category list of the current screen; after a save the tests wait on its adapter instead
     * of looking it up again.
     */
    private RecyclerView categories;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.home();
        open();
    }

    /** Opens the tab from the project menu, as the app does. */
    private void open() {
        host = StandIn.launch(0, ProjectManageActivity.class);
        tap(host.get().findViewById(R.id.rb_tab3));
        waitLoaded();
        // Called through the class name, since the test's own shown(int, int) takes that name.
        screen = StandIn.shown(host.get().getSupportFragmentManager());
        categories = screen.findViewById(R.id.rv_category_list);
    }

    @After
    public void tearDown() {
        // Destroys the activity controlled by host. The ended-session test calls this early, so
        // only its second host is left for the call after the test.
        host.destroy();
    }

    private String shown(int position, int id) {
        // Reads one text view of a bound row, such as tv_product_name or tv_brand_name.
        return ((TextView) row(categories, position).findViewById(id)).getText().toString();
    }

    private static List<String> grid(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Takes the first text of each row, the name that row shows.
            names.add(texts(row(list, i)).get(0));
        }
        return names;
    }

    /** Ticks a second-level category in the picker, opening its group as a person would. */
    private static void tick(SelectSecondLevelActivity picker, int group, int child) {
        ExpandableListView list = picker.findViewById(R.id.expend_list);
        // The group is expanded first, since a child of a collapsed group has no flat position to
        // click.
        list.expandGroup(group);
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // The click at the flat position goes through the list's child click handling, so a second
        // click on the same child unticks it.
        list.performItemClick(null, flat, 0);
    }

    private static void brand(SelectProductsBrandActivity picker, String search, String name) {
        EditText box = picker.findViewById(R.id.search_et);
        box.setText(search);
        // The editor action runs the picker's search, narrowing the list to the names that match
        // the word.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitLoaded();
        ListView list = picker.findViewById(R.id.country_lvcountry);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are PersonBean entries; the first whose name equals the wanted one is clicked,
            // and a missing name fails the test.
            if (((PersonBean) list.getAdapter().getItem(i)).getName().equals(name)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(name + " is not in the list");
    }

    private static void confirm(String toast) {
        // The toast from before the tap is kept so the wait below can tell a new toast by
        // reference, even when its text repeats the last one, as in back-to-back deletions.
        Toast before = ShadowToast.getLatestToast();
        // The confirm button is in the latest dialog, the one the delete icon opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_chexiao).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != before);
        assertEquals(toast, StandIn.toast());
        waitLoaded();
    }

    @Test
    public void theListShowsEachCategorysTypesBrandsAndCreator() {
        assertEquals(3, categories.getAdapter().getItemCount());
        // Types and brands are each joined with commas into one text. The row also carries the
        // first character of the creator's name, the creator and the creation time.
        assertEquals("[标题, 夏季家电, 编辑, 删除, 商品分类, 空调,冰箱, 品牌, 格力,美的, 描述, 空调冰箱旺季主推, 王, 创建人, 王总, 创建时间, 2026-03-01 10:00:00]",
                texts(row(categories, 0)).toString());
        assertEquals("洗护用品", shown(2, R.id.tv_product_name));
        // Category 2 has no brands, so its brand text is empty.
        assertEquals("", shown(2, R.id.tv_brand_name));
        assertEquals("李经理", shown(2, R.id.tv_show_creator));
        // With rows on the list, the no-data image is gone.
        assertEquals(View.GONE, screen.findViewById(R.id.iv_no_data).getVisibility());
    }

    @Test
    public void aCategoryMadeWithTypesAndBrandsJoinsTheList() {
        tap(screen.findViewById(R.id.tv_add_category));
        AddProductCategoryActivity add = follow(host.get(), AddProductCategoryActivity.class);
        // Saving checks the title first and then the types, and each empty field gives its own
        // toast.
        tap(add.findViewById(R.id.tv_ensure_commit));
        assertEquals("请完善标题名称！", StandIn.toast());
        ((EditText) add.findViewById(R.id.et_again_new_pwd)).setText("冬季家电");
        tap(add.findViewById(R.id.tv_ensure_commit));
        assertEquals("请选择商品分类！", StandIn.toast());

        tap(add.findViewById(R.id.rl_select_type));
        SelectSecondLevelActivity types = follow(add, SelectSecondLevelActivity.class);
        assertEquals(3, ((ExpandableListView) types.findViewById(R.id.expend_list)).getExpandableListAdapter().getGroupCount());
        // Committing with nothing ticked is refused with a toast.
        tap(types.findViewById(R.id.commit_tv));
        assertEquals("请先选择商品分类！", StandIn.toast());
        tick(types, 0, 0);
        tick(types, 0, 2);
        // Ticking group 2, child 1 a second time unticks it, so only 空调 and 洗衣机 stay and the
        // counter reads 2.
        tick(types, 2, 1);
        tick(types, 2, 1);
        assertEquals("2", ((TextView) types.findViewById(R.id.tv_selected_num)).getText().toString());
        tap(types.findViewById(R.id.commit_tv));
        giveBack(add, types);
        // After giveBack, the add screen's type list holds the two ticked names in picker order.
        assertEquals("[空调, 洗衣机]", grid(add, R.id.rv_goods_type).toString());

        tap(add.findViewById(R.id.rl_select_brand));
        SelectProductsBrandActivity brands = follow(add, SelectProductsBrandActivity.class);
        // All 34 brands are listed before any search, and searching 海 narrows the list to one.
        assertEquals(34, ((ListView) brands.findViewById(R.id.country_lvcountry)).getCount());
        brand(brands, "海", "海尔");
        assertEquals(1, ((ListView) brands.findViewById(R.id.country_lvcountry)).getCount());
        brand(brands, "", "格力");
        // 海尔, ticked before the last search, is ticked and unticked again: it leaves the choice
        brand(brands, "海", "海尔");
        ((ListView) brands.findViewById(R.id.country_lvcountry)).performItemClick(null, 0, 0);
        tap(brands.findViewById(R.id.commit_tv));
        giveBack(add, brands);
        // Only 格力 comes back as the chosen brand.
        assertEquals("[格力]", grid(add, R.id.rv_goods_brand).toString());
        ((EditText) add.findViewById(R.id.et_description)).setText("冬季取暖");

        tap(add.findViewById(R.id.tv_ensure_commit));
        waitLoaded();
        // The save shows a success toast, and the list grows to four once it reloads.
        assertEquals("产品分类创建成功！", StandIn.toast());
        waitFor(() -> categories.getAdapter().getItemCount() == 4);
        // Only the first ten texts are compared; the new row's creator is checked on its own
        // below.
        assertEquals("[标题, 冬季家电, 编辑, 删除, 商品分类, 空调,洗衣机, 品牌, 格力, 描述, 冬季取暖]",
                texts(row(categories, 3)).subList(0, 10).toString());
        assertEquals("王总", shown(3, R.id.tv_show_creator));
    }

    @Test
    public void aCategorysTitleTypesAndBrandsChange() {
        row(categories, 0).findViewById(R.id.iv_modify_team).performClick();
        ModifyProductCategoryActivity modify = follow(host.get(), ModifyProductCategoryActivity.class);
        // The modify screen starts filled with category 0's title, types and brands.
        assertEquals("夏季家电", ((EditText) modify.findViewById(R.id.et_again_new_pwd)).getText().toString());
        assertEquals("[空调, 冰箱]", grid(modify, R.id.rv_goods_type).toString());
        assertEquals("[格力, 美的]", grid(modify, R.id.rv_goods_brand).toString());

        RecyclerView brands = modify.findViewById(R.id.rv_goods_brand);
        // Deleting row 1 of the brands removes 美的 from the choice.
        row(brands, 1).findViewById(R.id.iv_delete_member).performClick();
        tap(modify.findViewById(R.id.rl_select_type));
        SelectSecondLevelActivity types = follow(modify, SelectSecondLevelActivity.class);
        tick(types, 0, 0);
        // Ticking 空调 again, already on the list, leaves a single copy, so the types become three
        // with 洗衣机 at the end.
        tick(types, 0, 2);
        tap(types.findViewById(R.id.commit_tv));
        giveBack(modify, types);
        assertEquals("[空调, 冰箱, 洗衣机]", grid(modify, R.id.rv_goods_type).toString());
        ((EditText) modify.findViewById(R.id.et_again_new_pwd)).setText("全年家电");

        tap(modify.findViewById(R.id.tv_ensure_commit));
        waitLoaded();
        assertEquals("产品分类修改成功！", StandIn.toast());
        // The list keeps three rows; the wait ends when row 0 shows the new title.
        waitFor(() -> categories.getAdapter().getItemCount() == 3 && "全年家电".equals(shown(0, R.id.tv_product_name)));
        assertEquals("空调,冰箱,洗衣机", shown(0, R.id.tv_type_name));
        assertEquals("格力", shown(0, R.id.tv_brand_name));

        row(categories, 0).findViewById(R.id.iv_modify_team).performClick();
        modify = follow(host.get(), ModifyProductCategoryActivity.class);
        // Deleting the last brand and saving leaves the category with no brands: an empty brand
        // text on the list, and an empty brand grid when it is opened again.
        row((RecyclerView) modify.findViewById(R.id.rv_goods_brand), 0).findViewById(R.id.iv_delete_member).performClick();
        tap(modify.findViewById(R.id.tv_ensure_commit));
        waitLoaded();
        waitFor(() -> categories.getAdapter().getItemCount() == 3 && "".equals(shown(0, R.id.tv_brand_name)));
        row(categories, 0).findViewById(R.id.iv_modify_team).performClick();
        modify = follow(host.get(), ModifyProductCategoryActivity.class);
        assertEquals(0, grid(modify, R.id.rv_goods_brand).size());
    }

    @Test
    public void categoriesAreRemovedUntilTheListIsEmpty() {
        row(categories, 2).findViewById(R.id.iv_delete_team).performClick();
        // Deleting the last row leaves two, with 日常快消 now in the last place.
        confirm("该产品分类删除成功！");
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals("日常快消", shown(1, R.id.tv_product_name));

        row(categories, 0).findViewById(R.id.iv_delete_team).performClick();
        confirm("该产品分类删除成功！");
        row(categories, 0).findViewById(R.id.iv_delete_team).performClick();
        confirm("该产品分类删除成功！");
        assertEquals(0, categories.getAdapter().getItemCount());
        // Once the list is empty, the no-data image is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_no_data).getVisibility());
    }

    @Test
    public void anEndedSessionShowsTheServersMessage() {
        // The host opened by setUp is destroyed first. This way the reopen below starts with the
        // ended token, and the later tearDown destroys only the new host.
        tearDown();
        SPUtils.getInstance().put("access_token_order", "ended");
        open();
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        // The failed first load leaves the list empty after the expired-login toast.
        assertEquals(0, categories.getAdapter().getItemCount());

        tap(screen.findViewById(R.id.tv_add_category));
        AddProductCategoryActivity add = follow(host.get(), AddProductCategoryActivity.class);
        // Both pickers request their lists when they open; each shows the same toast and stays
        // empty.
        tap(add.findViewById(R.id.rl_select_type));
        SelectSecondLevelActivity types = follow(add, SelectSecondLevelActivity.class);
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        assertEquals(0, ((ExpandableListView) types.findViewById(R.id.expend_list)).getExpandableListAdapter().getGroupCount());
        tap(add.findViewById(R.id.rl_select_brand));
        SelectProductsBrandActivity brands = follow(add, SelectProductsBrandActivity.class);
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        assertEquals(0, ((ListView) brands.findViewById(R.id.country_lvcountry)).getCount());
    }
}
