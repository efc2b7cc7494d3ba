/*
 * Loads the whole team member list from the team member endpoint and turns each member into a
 * PersonBean tagged with the upper-case first letter of its spelling. The list is sorted with
 * PinyinPersonComparator and shown with a letter side bar for jumping. initData sets up the paging
 * and token state and starts the first request, and a keyboard search sends the same request again
 * with the entered text. Tapping a row makes it the only checked person, and the commit button
 * returns that person to the caller, refusing while nobody is picked.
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
import com.lanbedex.czbossside.adapter.teammember.MySortAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.PersonBean;
import com.lanbedex.czbossside.entity.TeamMemberBean;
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

public class SelectTeamAdminActivity extends BaseActivity {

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
    private MySortAdapter mySortAdapter;
    private PinyinPersonComparator pinyinComparator;
    @BindView(R.id.tv_title_show)
    TextView tvTitleShow;
    private TeamParamBean teamParamBean;

    /**
     * Stays null until a row is tapped, which is how the commit button knows nothing has been
     * picked yet.
     */
    private PersonBean mPersonBean;//返回的bean

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_team_member;
    }

    /**
     * The token is read once from SharedPreferences and reused by every later request, searches
     * included. The side bar is linked to the dialog TextView before the first load starts.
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

        showLoading();
        getDataList();
    }

    /**
     * Builds the query from the current take, skip and search fields and serializes it once. That
     * same string is used both to derive the Auth object, with a fresh UUID as the random key on
     * every call, and as the Data parameter. On success the loading view is hidden and the body
     * parsed; on error only a toast is shown and the list is not touched.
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

        // Tagged with this activity so OkGo can cancel it by tag; Auth and Data go out as two
        // named parameters next to the JSON content-type header.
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
        // The body is read twice: fastjson checks the Success flag, then Gson maps the whole body
        // into TeamMemberBean. On failure the Message of the Error object is shown as a toast and
        // the shown list stays as it was.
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
     * Copies each item's name, id (as value) and department name (as role) into a PersonBean.
     * getData then adds the index letter, and the result is sorted and attached to a new adapter.
     * Because data is reassigned, the earlier list object is dropped rather than modified.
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
        mySortAdapter = new MySortAdapter(this, data);
        rvPerson.setAdapter(mySortAdapter);
    }


    /**
     * Returns new PersonBean copies, each given a side bar letter from the first character of its
     * spelling. For example, a spelling starting with 'z' gets 'Z', while one starting with a
     * digit or any other non-letter gets '#'.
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


    @Override
    public void addListeners() {
        ivBack.setOnClickListener(this);
        searchEt.setOnClickListener(this);
        commitTv.setOnClickListener(this);

        // Jumps the list to the first row of the touched letter. Before the first load there is no
        // adapter, and a letter with no rows gives -1, so in both cases the list stays where it
        // is.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Every row is unchecked first, so the toggle below always turns the tapped row
                // on. One tap picks one person and replaces any earlier pick.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChecked(false);
                }
                data.get(position).setChecked(!data.get(position).isChecked());
                mySortAdapter.notifyDataSetChanged();
                LogUtils.i("这是拿到真的？==" + data.get(position).getName());
                LogUtils.i("这是拿到真的userId==" + data.get(position).getValue());
                mPersonBean = data.get(position);
            }
        });

        // Only the keyboard search action is consumed; other actions return false and are left to
        // default handling. On search the shown list is emptied at once and skip reset to 0. The
        // trimmed text then becomes the filter for a new full request.
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean flag = false;
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SelectTeamAdminActivity.this);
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
                KeyboardUtils.hideSoftInput(SelectTeamAdminActivity.this);
                finish();
                break;
            case R.id.commit_tv:
                // The chosen PersonBean goes back under the key mPersonBean with result code 1.
                if (mPersonBean == null) {
                    ToastUtils.showShort("请先选择团队主管！");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("mPersonBean", mPersonBean);
                    setResult(1, intent);
                    finish();
                }
                break;
            case R.id.search_et:
                searchEt.setCursorVisible(true);
                break;
        }
    }


}
