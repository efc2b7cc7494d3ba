/*
 * Hosts the project management screen. initData creates four fragments once, and each of the radio
 * group's four tabs maps to one of them through showFragment, which is inherited from
 * BaseFragmentActivity. The project list is shown first. The fragments' container is the
 * fl_content frame, which the base class gets through getFragmentContentId. The back image closes
 * the screen.
 */
package com.lanbedex.czbossside.ui.activity.projectmanage;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragmentActivity;
import com.lanbedex.czbossside.ui.fragment.productcategory.ProductCategoryFragment;
import com.lanbedex.czbossside.ui.fragment.projectlist.ProjectListFragment;
import com.lanbedex.czbossside.ui.fragment.projecttype.ProjectTypeFragment;
import com.lanbedex.czbossside.ui.fragment.teammembers.TeamMembersFragment;

/**
 * @describe: 项目管理界面
 */
public class ProjectManageActivity extends BaseFragmentActivity {

    @BindView(R.id.iv_back_home)
    ImageView ivBackHome;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;
    @BindView(R.id.rb_tab1)
    RadioButton rbTab1;
    @BindView(R.id.rb_tab2)
    RadioButton rbTab2;
    @BindView(R.id.rb_tab3)
    RadioButton rbTab3;
    @BindView(R.id.rb_tab4)
    RadioButton rbTab4;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;

    @BindView(R.id.fl_content)
    FrameLayout flContent;

    private ProjectListFragment projectListFragment;
    private ProjectTypeFragment projectTypeFragment;
    private ProductCategoryFragment productCategoryFragment;
    private TeamMembersFragment teamMembersFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initFragment();
        // initFragment has to run first so that the instance passed here is not null.
        showFragment(projectListFragment);
    }

    /**
     * Each fragment is built once, and tab switches reuse these same instances instead of creating
     * new ones.
     */
    private void initFragment() {
        projectListFragment = ProjectListFragment.newInstance();
        projectTypeFragment = ProjectTypeFragment.newInstance();
        productCategoryFragment = ProductCategoryFragment.newInstance();
        teamMembersFragment = TeamMembersFragment.newInstance();
    }

    @Override
    public void addListeners() {
        ivBackHome.setOnClickListener(this);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkID) {
                // Ids other than the four tabs fall to default and leave the shown fragment
                // unchanged.
                switch (checkID){
                    case R.id.rb_tab1:
                        showFragment(projectListFragment);
                        break;
                    case R.id.rb_tab2:
                        showFragment(projectTypeFragment);
                        break;
                    case R.id.rb_tab3:
                        showFragment(productCategoryFragment);
                        break;
                    case R.id.rb_tab4:
                        showFragment(teamMembersFragment);
                        break;
                    default:
                        break;

                }
            }
        });
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fl_content;
    }

    @Override
    public void setOnClick(View view) {
        // Only iv_back_home is registered as a click target here, so this switch handles just that
        // id by finishing the activity.
        switch (view.getId()){
            case R.id.iv_back_home:
                finish();
                break;
            default:
                break;

        }
    }
}
