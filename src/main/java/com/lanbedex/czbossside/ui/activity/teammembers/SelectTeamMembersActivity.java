/*
 * Lets the user pick several team members from the whole team list, loaded from the team member
 * endpoint. Each member is converted to a PersonBean with an index letter, sorted, and shown with
 * a letter side bar. Per-row check state lives in the adapter's isSelected map, keyed by position.
 * The picked PersonBeans are kept in selectDatas, and each tap updates both and stores selectDatas
 * in the TeamMembersBean that is returned. Commit hands that bean to the caller once at least one
 * person is picked, and a search reloads the list without clearing selectDatas.
 */
package com.lanbedex.czbossside.ui.activity.teammembers;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.teammember.MySortNewAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.PersonBean;
import com.lanbedex.czbossside.entity.TeamMemberBean;
import com.lanbedex.czbossside.entity.TeamMembersBean;
import com.lanbedex.czbossside.entity.TeamParamBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CharacterParser;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.PinyinPersonComparator;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.widget.SideBar;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * 多选团队人员
 */
public class SelectTeamMembersActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.country_lvcountry)
    ListView rvPerson;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sideBar;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.icon_search)
    ImageView iconSearch;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.commit_tv)
    TextView commitTv;
    private int mSkipCount; //跳过条目数
    private int mTakeCount; //每页条目
    private String mSearch;
    private String access_token_order;
    /**
     * Rows currently shown. The adapter is built on this same list, so click positions index
     * straight into it. Each successful load replaces it with a new sorted list.
     */
    List<PersonBean> data = new ArrayList<>();
    private CharacterParser characterParser;
    private MySortNewAdapter mySortAdapter;
    private PinyinPersonComparator pinyinComparator;
    @BindView(R.id.tv_title_show)
    TextView tvTitleShow;
    private TeamParamBean teamParamBean;

    /**
     * Created in initData and never reset, so the click handler and commit use it without a null
     * check. Its selectDatas is set to the selectDatas list below after every tap.
     */
    private TeamMembersBean mPersonBean;//返回的bean
    /**
     * Kept across searches, so people picked from earlier results stay picked and are returned.
     * Entries are unique by value because each add comes after removeSelected.
     */
    private List<PersonBean> selectDatas = new ArrayList<>();//已选中的人

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_team_member;
    }

    /**
     * The token is read once and reused by every later request. mPersonBean is created here,
     * before any tap can reach the click handler. The title is set to the members heading before
     * the first load.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化参数，要查所有
        mTakeCount = -1;
        mSkipCount = 0;

        access_token_order = SPUtils.getInstance().getString("access_token_order");
        teamParamBean = new TeamParamBean();

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinPersonComparator();
        sideBar.setTextView(dialog);

        mPersonBean = new TeamMembersBean();

        tvTitleShow.setText("团队人员");

        showLoading();
        getDataList();
    }

    /**
     * Serializes the current take, skip and search fields once. The same string derives the Auth
     * object, with a fresh UUID random key each call, and is sent as the Data parameter. On error
     * only a toast is shown and the list is not touched.
     */
    private void getDataList() {
        teamParamBean.setTakeCount(mTakeCount);
        teamParamBean.setSkipCount(mSkipCount);
        teamParamBean.setSearch(mSearch);

        String orderBean = GloHelper.parseObject2JsonString(teamParamBean).toString();
        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);

        String authJson = GloHelper.parseObject2JsonString(auth);

        PostRequest<String> stringPostRequest = OkGo.<String>post(Constants.TEAM_MEMBER_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson, new boolean[0])
                .params("Data", orderBean, new boolean[0]);

        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                hideLoading();
                parseTeamJson(result);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    //解析团队成员列表
    private void parseTeamJson(String result) {
        // fastjson checks the Success flag, then Gson maps the whole body into TeamMemberBean. On
        // failure the Message of the Error object is shown as a toast.
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");// 返回码
        if (mCode) {
            Gson gson = new Gson();
            TeamMemberBean teamMemberBean = gson.fromJson(result, TeamMemberBean.class);

            if (teamMemberBean != null) {
                TeamMemberBean.ResultBean resultBean = teamMemberBean.getResult();
                LogUtils.i("大小===" + resultBean.getItems().size());
                setTeamData(resultBean.getItems());
            }

        } else {
            JSONObject string = jsonObject.getJSONObject("Error");
            String error_description = string.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }


    /**
     * Maps each item's name, id (as value) and department name (as role) into a PersonBean, then
     * adds index letters, sorts, and builds a new adapter. init receives the same sorted list
     * before the adapter is attached, so positions in isSelected and in data refer to the same
     * rows.
     */
    private void setTeamData(List<TeamMemberBean.ResultBean.ItemsBean> dataBeanList) {
        List<PersonBean> mData = new ArrayList<>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            TeamMemberBean.ResultBean.ItemsBean memberBean = dataBeanList.get(i);
            LogUtils.i("这是什么==" + memberBean.getName());

            PersonBean bean = new PersonBean();
            bean.setName(memberBean.getName());
            bean.setValue(memberBean.getId());
            bean.setRole(memberBean.getDepartmentName());
            mData.add(bean);
        }
        data = getData(mData);

        // 根据a-z进行排序
        Collections.sort(data, pinyinComparator);
        mySortAdapter = new MySortNewAdapter(this, data);
        mySortAdapter.init(data);
        rvPerson.setAdapter(mySortAdapter);
    }


    /**
     * Returns new PersonBean copies, each given a side bar letter from the first character of its
     * spelling. For example, 'z...' becomes 'Z', while a spelling starting with a digit or any
     * other non-letter gets '#'.
     */
    private List<PersonBean> getData(List<PersonBean> test) {
        List<String> list = new ArrayList<>();
        List<PersonBean> listarray = new ArrayList<>();
        for (int i = 0; i < test.size(); i++) {
            PersonBean person = new PersonBean();
            person.setName(test.get(i).getName());
            person.setValue(test.get(i).getValue());
            person.setAvator(test.get(i).getAvator());
            person.setRole(test.get(i).getRole());
            if (list.contains(test.get(i).getName())) {
                person.setChecked(true);
            }
            //将汉字转为拼音
            String pinyin = characterParser.getSelling(test.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                person.setFirstPinYin(sortString.toUpperCase());
            } else {
                person.setFirstPinYin("#");
            }
            listarray.add(person);
        }
        return listarray;
    }

    /**
     * Removes every entry whose value equals the bean's value, walking from the end so a removal
     * never shifts an index not yet visited. Example: with values [7, 9, 7] and a bean of value 7,
     * k=2 removes, k=1 keeps and k=0 removes, leaving [9].
     */
    private void removeSelected(PersonBean bean) {
        for (int k = selectDatas.size() - 1; k >= 0; k--) {
            if (selectDatas.get(k).getValue().equals(bean.getValue())) {
                selectDatas.remove(k);
            }
        }
    }


    @Override
    public void addListeners() {
        ivBack.setOnClickListener(this);
        searchEt.setOnClickListener(this);
        commitTv.setOnClickListener(this);

        // Jumps to the first row of the touched letter. With no adapter yet, or -1 for a letter
        // without rows, the list does not move.
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (mySortAdapter == null) {
                    return;
                }
                int position = mySortAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    rvPerson.setSelection(position);
                }
            }
        });

        rvPerson.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // An unmarked row is marked, and its person is added only after any earlier entry
                // with the same value has been removed, so repeated taps never duplicate a pick.
                if (!mySortAdapter.isSelected.get(i)) {
                    mySortAdapter.isSelected.put(i, true);
                    mySortAdapter.notifyDataSetChanged();
                    removeSelected(data.get(i));
                    selectDatas.add(data.get(i));
                } else {
                    mySortAdapter.isSelected.put(i, false);
                    mySortAdapter.notifyDataSetChanged();
                    // Removal is by the value of the bean at the same position, undoing the add made
                    // on the earlier tap.
                    removeSelected(data.get(i));
                }
                LogUtils.i("已选中" + selectDatas.size() + "项");

                // The same list is stored after every tap, so the bean always holds the current
                // picks, including an empty list once the last pick is unchecked.
                mPersonBean.setSelectDatas(selectDatas);
            }
        });

        // Only the keyboard search action is consumed. The shown list is emptied at once, skip is
        // reset to 0, and the trimmed text becomes the filter for a new full request. selectDatas
        // is left as it is.
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean flag = false;
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SelectTeamMembersActivity.this);
                    data.clear();
                    if (mySortAdapter != null) {
                        mySortAdapter.notifyDataSetChanged();
                    }
                    mSkipCount = 0;
                    mSearch = searchEt.getText().toString().trim();//查询
                    showLoading();
                    getDataList();
                    flag = true;
                }
                return flag;
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                KeyboardUtils.hideSoftInput(SelectTeamMembersActivity.this);
                finish();
                break;
            case R.id.commit_tv:
                // Both a null and an empty list block commit. Otherwise the bean goes back under
                // the key mPersonBean with result code 3.
                if (mPersonBean.getSelectDatas() == null || mPersonBean.getSelectDatas().isEmpty()) {
                    ToastUtils.showShort("请先选择团队人员！");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("mPersonBean", mPersonBean);
                    setResult(3, intent);
                    finish();
                }
                break;
            case R.id.search_et:
                searchEt.setCursorVisible(true);
                break;
        }
    }


}
