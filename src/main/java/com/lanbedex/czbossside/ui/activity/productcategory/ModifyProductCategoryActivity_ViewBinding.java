/*
 * Connects ModifyProductCategoryActivity's bound view fields, including both title texts, to views
 * found by id, and clears them on unbind. The one-argument constructor uses the activity window's
 * decor view as the search root and delegates to the two-argument constructor, which fills every
 * field. unbind may run only once; a second call throws IllegalStateException.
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
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class ModifyProductCategoryActivity_ViewBinding implements Unbinder {
    private ModifyProductCategoryActivity target;

    @UiThread
    public ModifyProductCategoryActivity_ViewBinding(ModifyProductCategoryActivity target) {
        // The decor view is used as the search root, so the activity's layout must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyProductCategoryActivity_ViewBinding(ModifyProductCategoryActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class; when the id is missing
        // or the view has another type, the quoted description names the failing field in the
        // thrown exception.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvTitleNameShow = Utils.findRequiredViewAsType(source, R.id.tv_title_name_show, "field 'tvTitleNameShow'", TextView.class);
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
        // The field is read into a local and nulled before the views are released, so a repeated
        // unbind fails at the null check.
        ModifyProductCategoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set to null so the activity keeps no reference to its views after
        // unbinding.
        target.tvBack = null;
        target.tvTitleName = null;
        target.tvTitleNameShow = null;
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
