/*
 * Connects AddProductCategoryActivity's view fields to views found by id in its layout, and later
 * detaches them. The one-argument constructor searches the activity window's decor view and hands
 * off to the two-argument one, which fills every field. unbind may run once; a second call throws.
 */
package com.lanbedex.czbossside.ui.activity.productcategory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Holds the target activity only between construction and unbind; a null target means the bindings
 * were already cleared.
 */
public class AddProductCategoryActivity_ViewBinding implements Unbinder {
    private AddProductCategoryActivity target;

    @UiThread
    public AddProductCategoryActivity_ViewBinding(AddProductCategoryActivity target) {
        // Searching the decor view means the activity's content must already be set, otherwise the
        // required lookups below cannot find their views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddProductCategoryActivity_ViewBinding(AddProductCategoryActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class; the quoted field
        // description names the field in the exception thrown when the id is missing or the view
        // has another type.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvEnsureCommit = Utils.findRequiredViewAsType(source, R.id.tv_ensure_commit, "field 'tvEnsureCommit'", TextView.class);
        target.etAgainNewPwd = Utils.findRequiredViewAsType(source, R.id.et_again_new_pwd, "field 'etAgainNewPwd'", EditText.class);
        target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
        target.ivSelectAdmin = Utils.findRequiredViewAsType(source, R.id.iv_select_admin, "field 'ivSelectAdmin'", ImageView.class);
        target.rlSelectType = Utils.findRequiredViewAsType(source, R.id.rl_select_type, "field 'rlSelectType'", RelativeLayout.class);
        target.rvGoodsType = Utils.findRequiredViewAsType(source, R.id.rv_goods_type, "field 'rvGoodsType'", RecyclerView.class);
        target.tvSelectBrand = Utils.findRequiredViewAsType(source, R.id.tv_select_brand, "field 'tvSelectBrand'", TextView.class);
        target.ivSelectTeam = Utils.findRequiredViewAsType(source, R.id.iv_select_team, "field 'ivSelectTeam'", ImageView.class);
        target.rlSelectBrand = Utils.findRequiredViewAsType(source, R.id.rl_select_brand, "field 'rlSelectBrand'", RelativeLayout.class);
        target.rvGoodsBrand = Utils.findRequiredViewAsType(source, R.id.rv_goods_brand, "field 'rvGoodsBrand'", RecyclerView.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field nulled before anything else, so a second
        // unbind hits the null check and throws instead of clearing again.
        AddProductCategoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field leaves the activity holding no references to the bound views after
        // unbinding.
        target.tvBack = null;
        target.tvEnsureCommit = null;
        target.etAgainNewPwd = null;
        target.tvSelectType = null;
        target.ivSelectAdmin = null;
        target.rlSelectType = null;
        target.rvGoodsType = null;
        target.tvSelectBrand = null;
        target.ivSelectTeam = null;
        target.rlSelectBrand = null;
        target.rvGoodsBrand = null;
        target.etDescription = null;
    }
}
