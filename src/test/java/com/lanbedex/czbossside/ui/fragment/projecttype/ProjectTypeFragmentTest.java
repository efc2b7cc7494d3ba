/*
 * Drives the project type tab of the project menu through its real screens under Robolectric. It
 * covers the list of types, creating a type with its category, brand and category shares, the
 * yearly total worked out on the form, editing and removing a type, and an ended session. Each
 * test starts from setUp, which calls StandIn.start and StandIn.home and then open, so host,
 * screen and types always refer to the tab freshly loaded for that test. Helpers read and fill
 * views by resource id. Screens opened from the tab are reached with follow, and a picker's choice
 * is handed back with giveBack before the form is used again.
 */
package com.lanbedex.czbossside.ui.fragment.projecttype;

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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.ui.activity.projectmanage.ProjectManageActivity;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.entity.PersonBean;
import com.lanbedex.czbossside.ui.activity.productcategory.SelectProductsBrandActivity;
import com.lanbedex.czbossside.ui.activity.projecttype.AddProjectTypeActivity;
import com.lanbedex.czbossside.ui.activity.projecttype.ModifyProjectTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProjectTypeFragmentTest {

    /**
     * Controller of the menu activity that open launches. tearDown destroys it, and the
     * ended-session test destroys it early and opens a new one, so it is reassigned within that
     * test.
     */
    private ActivityController<ProjectManageActivity> host;
    /**
     * Root view of the fragment shown after the tab is tapped, taken from the menu's fragment
     * manager; the add button is found under it.
     */
    private View screen;
    /**
     * The type list inside screen. It is read again after sub-screens save, which is why tests
     * wait on its count instead of reading it at once.
     */
    private RecyclerView types;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.home();
        open();
    }

    /** Opens the tab from the project menu, as the app does. */
    private void open() {
        // The tab is selected by tapping rb_tab2 rather than by creating the fragment, so it
        // starts the way the menu starts it.
        host = StandIn.launch(0, ProjectManageActivity.class);
        tap(host.get().findViewById(R.id.rb_tab2));
        // The list is read only after waitLoaded returns, so the rows of the tab's first load are
        // in place.
        waitLoaded();
        screen = StandIn.shown(host.get().getSupportFragmentManager());
        types = screen.findViewById(R.id.rv_type_list);
    }

    @After
    public void tearDown() {
        host.destroy();
    }

    /**
     * Reads the text of view id in the type list row at position; the cast fails if that view is
     * not a TextView.
     */
    private String shown(int position, int id) {
        return ((TextView) row(types, position).findViewById(id)).getText().toString();
    }

    /**
     * Same read, but on a screen opened from the tab rather than on the list.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, without key events; the screen's own checks read it only when commit
     * or the total button is tapped.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Percent, price and count of the four stages, top to bottom. */
    private static void stages(Activity activity, String... values) {
        // Twelve ids in groups of three, one group per stage. values must hold at least twelve
        // entries in the same order: fewer throws ArrayIndexOutOfBoundsException, and extra ones
        // are ignored.
        int[] ids = {R.id.et_total_num, R.id.et_shop_price, R.id.et_goods_num,
                R.id.et_back_total_num, R.id.et_back_price, R.id.et_back_goods_num,
                R.id.et_again_total_num, R.id.et_again_price, R.id.et_again_goods_num,
                R.id.et_usually_total_num, R.id.et_usually_price, R.id.et_usually_goods_num};
        for (int i = 0; i < ids.length; i++) {
            type(activity, ids[i], values[i]);
        }
    }

    /** The share and the average amount of a product category's row. */
    private static void share(Activity activity, int position, String percent, String amount) {
        // rv_product_list has one row per product category, as loaded by the add or modify screen;
        // position 0 is the top row.
        View row = row((RecyclerView) activity.findViewById(R.id.rv_product_list), position);
        ((EditText) row.findViewById(R.id.et_usually_total_num)).setText(percent);
        ((EditText) row.findViewById(R.id.et_usually_price)).setText(amount);
    }

    /** Picks the first-level category in the dialog that the category row opens. */
    private static void category(Activity activity, int position) {
        // the categories come by a request that shows no loading dialog: until they are in, the dialog opens empty
        waitFor(() -> {
            // Each try taps the category row and counts the dialog's items. With too few, it
            // dismisses that dialog so the next try opens a fresh one instead of stacking dialogs.
            tap(activity.findViewById(R.id.rl_select_type));
            RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_numbers);
            if (list.getAdapter().getItemCount() > position) {
                return true;
            }
            ShadowDialog.getLatestDialog().dismiss();
            return false;
        });
        // getLatestDialog is now the dialog the successful try left open; clicking its row picks
        // that category and fills tv_select_type.
        row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_numbers), position).performClick();
    }

    @Test
    public void theListShowsEachTypesCategoryBrandsAndCreator() {
        // Two types come from the first load: row 0 is compared in full, row 1 only on the fields
        // that differ.
        assertEquals(2, types.getAdapter().getItemCount());
        // Brands of a type are joined with a comma in one view, and the creator's first character
        // comes before the 创建人 label and the full name.
        assertEquals("[标题, 家电旺季推广, 编辑, 删除, 商品分类, 家电, 品牌, 格力,海尔, 描述, 夏季空调冰箱, 王, 创建人, 王总, 创建时间, 2026-03-03 11:00:00]",
                texts(row(types, 0)).toString());
        assertEquals("快消铺货", shown(1, R.id.tv_product_name));
        // The second type has no brand, so its brand view holds empty text.
        assertEquals("", shown(1, R.id.tv_brand_name));
    }

    @Test
    public void aTypeMadeWithItsCategoriesJoinsTheList() {
        tap(screen.findViewById(R.id.tv_add_type));
        AddProjectTypeActivity add = follow(host.get(), AddProjectTypeActivity.class);
        RecyclerView shares = add.findViewById(R.id.rv_product_list);
        // The form is usable only once both of its loads are in: the customer count, 1260, and the
        // three category rows.
        waitFor(() -> "1260".equals(text(add, R.id.tv_customer_num)) && shares.getAdapter().getItemCount() == 3);
        assertEquals("[夏季家电需求客户数, 日常快消需求客户数, 洗护用品需求客户数]", "[" + texts(row(shares, 0)).get(0) + ", "
                + texts(row(shares, 1)).get(0) + ", " + texts(row(shares, 2)).get(0) + "]");
        // The checks run in a fixed order, each missing item stopping the commit with its own
        // toast: title, category, stage fields, category shares. The steps below fill them one at
        // a time to reach each message.
        tap(add.findViewById(R.id.tv_ensure_commit));
        assertEquals("请完善标题名称！", StandIn.toast());
        // et_again_new_pwd is the title field on this screen; its text becomes the type's 标题 in
        // the list.
        type(add, R.id.et_again_new_pwd, "新店开业");
        tap(add.findViewById(R.id.tv_ensure_commit));
        assertEquals("请选择商品分类！", StandIn.toast());

        category(add, 1);
        assertEquals("食品", text(add, R.id.tv_select_type));
        tap(add.findViewById(R.id.rl_select_brand));
        SelectProductsBrandActivity brands = follow(add, SelectProductsBrandActivity.class);
        ListView list = brands.findViewById(R.id.country_lvcountry);
        // Clicks each row whose PersonBean name is 農夫山泉 by position; the click listener gets a
        // null view.
        for (int i = 0; i < list.getCount(); i++) {
            if (((PersonBean) list.getAdapter().getItem(i)).getName().equals("农夫山泉")) {
                list.performItemClick(null, i, i);
            }
        }
        tap(brands.findViewById(R.id.commit_tv));
        // The brand picked here shows as 农夫山泉 in the list after saving, which relies on the
        // picker's result reaching add through giveBack.
        giveBack(add, brands);
        stages(add, "30", "1500", "2", "50", "1200", "1", "40", "1000", "1", "20", "800", "3");
        tap(add.findViewById(R.id.tv_ensure_commit));
        // All four stages are filled but the category shares are not, so the check now stops on
        // the shares.
        assertEquals("请完善相关信息！", StandIn.toast());
        share(add, 0, "25", "3000");
        share(add, 1, "10", "500");
        share(add, 2, "5", "200");

        // This commit passes every check; after the list reloads, the new type is appended as row
        // 2.
        tap(add.findViewById(R.id.tv_ensure_commit));
        waitLoaded();
        assertEquals("项目类型创建成功！", StandIn.toast());
        waitFor(() -> types.getAdapter().getItemCount() == 3);
        // Only the first eight texts are compared; the creator and time of the new row are not
        // checked here.
        assertEquals("[标题, 新店开业, 编辑, 删除, 商品分类, 食品, 品牌, 农夫山泉]", texts(row(types, 2)).subList(0, 8).toString());

        // Editing the new type shows the stage and share values exactly as typed, so the saved
        // record keeps them field by field.
        row(types, 2).findViewById(R.id.iv_modify_team).performClick();
        ModifyProjectTypeActivity modify = follow(host.get(), ModifyProjectTypeActivity.class);
        assertEquals("30", text(modify, R.id.et_total_num));
        assertEquals("800", text(modify, R.id.et_usually_price));
        assertEquals("3", text(modify, R.id.et_usually_goods_num));
        assertEquals("[洗护用品需求客户数, 客户比例, 5, %, 客单价, 200, 元, 金额, ]",
                texts(row((RecyclerView) modify.findViewById(R.id.rv_product_list), 2)).toString());
    }

    @Test
    public void theYearlyTotalChainsTheStagesCustomersAndAddsEachCategory() {
        tap(screen.findViewById(R.id.tv_add_type));
        AddProjectTypeActivity add = follow(host.get(), AddProjectTypeActivity.class);
        RecyclerView shares = add.findViewById(R.id.rv_product_list);
        waitFor(() -> "1260".equals(text(add, R.id.tv_customer_num)) && shares.getAdapter().getItemCount() == 3);
        // The first stage's percent is 120, so the total button refuses it before looking at
        // anything else.
        stages(add, "120", "1500", "2", "50", "1200", "1", "40", "1000", "1", "20", "800", "3");
        tap(add.findViewById(R.id.tv_total_money_show));
        // The percent limit is checked before the empty category shares; with 30, the next tap
        // stops on the shares instead.
        assertEquals("百分比不能大于100", StandIn.toast());
        type(add, R.id.et_total_num, "30");
        tap(add.findViewById(R.id.tv_total_money_show));
        assertEquals("请完善相关信息！", StandIn.toast());
        share(add, 0, "25", "3000");
        share(add, 1, "10", "500");
        // A category share of 101 is refused the same way, and tv_total_money stays empty, so no
        // partial total is shown.
        share(add, 2, "101", "200");
        tap(add.findViewById(R.id.tv_total_money_show));
        assertEquals("百分比不能大于100", StandIn.toast());
        assertEquals("", text(add, R.id.tv_total_money));

        share(add, 2, "5", "200");
        // Each stage takes its percent of the stage before it, rounded to whole customers: 40% of
        // 189 is 75.6, shown as 76, and 20% of 76 is 15.2, shown as 15. An amount is customers ×
        // price × count in units of ten thousand yuan: 378×1500×2 = 1,134,000, shown as ¥113.40w.
        tap(add.findViewById(R.id.tv_total_money_show));
        // 1260 customers: 378 first (x1500x2), 189 return, 76 again, 15 regular; each category on all 1260
        assertEquals("¥113.40w", text(add, R.id.tv_temp_money));
        assertEquals("¥22.68w", text(add, R.id.tv_back_money));
        assertEquals("¥7.60w", text(add, R.id.tv_again_money));
        assertEquals("¥3.60w", text(add, R.id.tv_usually_money));
        // Categories apply to all 1260 customers, not to a stage: 5% is 63, and 63×200 = 12,600,
        // shown as ¥1.26w. The other two give 315×3000 = 94.50w and 126×500 = 6.30w.
        assertEquals("¥1.26w", ((TextView) row(shares, 2).findViewById(R.id.tv_usually_money)).getText().toString());
        // The year total adds the four stages and the three categories: 113.40 + 22.68 + 7.60 +
        // 3.60 + 94.50 + 6.30 + 1.26 = 249.34.
        assertEquals("249.34w 元/年", text(add, R.id.tv_total_money));

        // The first stored type is opened from the list, which is still alive behind the add
        // screen; its form computes the same way from its saved values.
        row(types, 0).findViewById(R.id.iv_modify_team).performClick();
        ModifyProjectTypeActivity modify = follow(host.get(), ModifyProjectTypeActivity.class);
        waitFor(() -> "1260".equals(text(modify, R.id.tv_customer_num)));
        tap(modify.findViewById(R.id.tv_total_money_show));
        // The same stage values give the same ¥113.40w and the second category gives ¥6.30w as
        // above, but this total is 1.26w lower.
        assertEquals("¥113.40w", text(modify, R.id.tv_temp_money));
        assertEquals("¥6.30w", ((TextView) row((RecyclerView) modify.findViewById(R.id.rv_product_list), 1)
                .findViewById(R.id.tv_usually_money)).getText().toString());
        assertEquals("248.08w 元/年", text(modify, R.id.tv_total_money));
    }

    @Test
    public void aTypesFieldsCategoryAndBrandsChange() {
        row(types, 0).findViewById(R.id.iv_modify_team).performClick();
        ModifyProjectTypeActivity modify = follow(host.get(), ModifyProjectTypeActivity.class);
        assertEquals("编辑项目类型", text(modify, R.id.tv_title_name));
        assertEquals("家电旺季推广", text(modify, R.id.et_again_new_pwd));
        assertEquals("家电", text(modify, R.id.tv_select_type));
        // The twelve stage fields come back in the same order that stages fills them.
        assertEquals("[30, 1500, 2, 50, 1200, 1, 40, 1000, 1, 20, 800, 3]", "[" + String.join(", ",
                text(modify, R.id.et_total_num), text(modify, R.id.et_shop_price), text(modify, R.id.et_goods_num),
                text(modify, R.id.et_back_total_num), text(modify, R.id.et_back_price), text(modify, R.id.et_back_goods_num),
                text(modify, R.id.et_again_total_num), text(modify, R.id.et_again_price), text(modify, R.id.et_again_goods_num),
                text(modify, R.id.et_usually_total_num), text(modify, R.id.et_usually_price), text(modify, R.id.et_usually_goods_num)) + "]");
        RecyclerView brands = modify.findViewById(R.id.rv_goods_brand);
        assertEquals(2, brands.getAdapter().getItemCount());
        assertEquals("[夏季家电需求客户数, 客户比例, 25, %, 客单价, 3000, 元, 金额, ]",
                texts(row((RecyclerView) modify.findViewById(R.id.rv_product_list), 0)).toString());

        type(modify, R.id.et_again_new_pwd, "家电促销");
        type(modify, R.id.et_total_num, "35");
        // Position 2 in the category picker is 日化, which the list shows after saving.
        category(modify, 2);
        // The type starts with two brands; deleting row 1 leaves only 格力, which the list shows
        // after saving.
        row(brands, 1).findViewById(R.id.iv_delete_member).performClick();
        share(modify, 1, "10", "600");
        // Emptying one stage field is enough to block the save, even with everything else changed.
        type(modify, R.id.et_goods_num, "");
        tap(modify.findViewById(R.id.tv_ensure_commit));
        assertEquals("请完善相关信息！", StandIn.toast());
        type(modify, R.id.et_goods_num, "2");
        tap(modify.findViewById(R.id.tv_ensure_commit));
        waitLoaded();
        assertEquals("项目类型修改成功！", StandIn.toast());
        // The wait checks both the count and the new title, since the old row alone already
        // matches the count.
        waitFor(() -> types.getAdapter().getItemCount() == 2 && "家电促销".equals(shown(0, R.id.tv_product_name)));
        assertEquals("日化", shown(0, R.id.tv_type_name));
        assertEquals("格力", shown(0, R.id.tv_brand_name));

        // Reopening the type shows the edited percent and the edited second share, so both were
        // saved.
        row(types, 0).findViewById(R.id.iv_modify_team).performClick();
        modify = follow(host.get(), ModifyProjectTypeActivity.class);
        assertEquals("35", text(modify, R.id.et_total_num));
        assertEquals("[日常快消需求客户数, 客户比例, 10, %, 客单价, 600, 元, 金额, ]",
                texts(row((RecyclerView) modify.findViewById(R.id.rv_product_list), 1)).toString());
    }

    @Test
    public void aTypeIsRemoved() {
        // Row 1 is 快消铺货. Deleting asks first, and the confirm button is found in the newest
        // dialog.
        row(types, 1).findViewById(R.id.iv_delete_team).performClick();
        // The toast before confirming is kept so the wait can tell when the delete's own toast
        // arrives.
        Toast before = ShadowToast.getLatestToast();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_chexiao).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != before);
        assertEquals("该项目类型删除成功！", StandIn.toast());
        waitLoaded();
        assertEquals(1, types.getAdapter().getItemCount());
        assertEquals("家电旺季推广", shown(0, R.id.tv_product_name));
    }

    @Test
    public void anEndedSessionShowsTheServersMessage() {
        // Tears down the host that setUp opened and stores "ended" under access_token_order before
        // opening again, so the tab's first load already uses that token.
        tearDown();
        SPUtils.getInstance().put("access_token_order", "ended");
        open();
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        // Under that token the list stays empty, and the add screen below shows no customer count
        // and no category rows.
        assertEquals(0, types.getAdapter().getItemCount());

        tap(screen.findViewById(R.id.tv_add_type));
        AddProjectTypeActivity add = follow(host.get(), AddProjectTypeActivity.class);
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        assertEquals("", text(add, R.id.tv_customer_num));
        assertEquals(0, ((RecyclerView) add.findViewById(R.id.rv_product_list)).getAdapter().getItemCount());
    }
}
