/*
 * Lets the user pick member tags, grouped under shop tag entries, and returns the choice to the
 * screen that opened it. initView restores any earlier selection passed in under "taglist", asks
 * the presenter for the tag list, and sets up a list that does not scroll. setDatas marks the
 * earlier choices as checked before giving the list to the adapter. The confirm button rebuilds
 * the selection from the adapter's check flags and returns it with result code 1001.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.base.SerializableMap;
import com.valbetec.dpdg.bean.ShopTagData;
import com.valbetec.dpdg.mvp.contract.MemberTagFilterContract;
import com.valbetec.dpdg.mvp.model.MemberTagFilterModel;
import com.valbetec.dpdg.mvp.presenter.MemberTagFilterPresenter;
import com.valbetec.dpdg.ui.Adapter.MemberTagFilterAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberTagFilterActivity extends BaseActivity<MemberTagFilterPresenter> implements MemberTagFilterContract.View {
    @BindView(R.id.btn_ok)
    Button btnOk;
    MemberTagFilterAdapter memberTagFilterAdapter;
    MemberTagFilterModel memberTagFilterModel=new MemberTagFilterModel();
    /**
     * The presenter gets this activity as its view, so it delivers the fetched tags through
     * setDatas.
     */
    MemberTagFilterPresenter memberTagFilterPresenter=new MemberTagFilterPresenter(this);
    @BindView(R.id.rl_view_tags)
    RecyclerView rlViewTags;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_tag_filter;
    }

    /**
     * Maps tag id (getMta_id) to tag name (getMta_name); it starts empty and is replaced when the
     * caller passes an earlier selection.
     */
    Map<String,Object> selTags=new HashMap<>();
    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("标签筛选");
        toolbar.setNavigationOnClickListener(view -> {finish();});
        // The extra is absent on a first visit, giving null, so the selection stays empty.
        SerializableMap serializableMap=(SerializableMap)getIntent().getSerializableExtra("taglist");
        if(serializableMap!=null)
        selTags=serializableMap.getMap();
        memberTagFilterPresenter.getTagList();
        LinearLayoutManager lm=new LinearLayoutManager(this){
            //禁止RecyclerView滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        lm.setSmoothScrollbarEnabled(false);
        rlViewTags.setLayoutManager(lm);
        memberTagFilterAdapter=new MemberTagFilterAdapter(rlViewTags);
        rlViewTags.setAdapter(memberTagFilterAdapter);
    }

    @Override
    public void setDatas(List<ShopTagData> list) {
        // Checks each tag whose id is a key in selTags and leaves the others as received; for
        // example, with selTags {"12": name} and a group holding ids 12 and 15, only 12 becomes
        // checked.
        if(selTags.size()>0){
            for (int i = 0; i <list.size() ; i++) {
                for (int j = 0; j <list.get(i).getTagData().size(); j++) {
                    if(selTags.containsKey(list.get(i).getTagData().get(j).getMta_id())){
                        list.get(i).getTagData().get(j).setIscheck(true);
                    }
                }
            }
        }
        // The adapter keeps these same item objects, so the check flags set here are the ones the
        // confirm button reads back.
        memberTagFilterAdapter.setData(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @OnClick({R.id.btn_ok})
    public void onViewClicked(View view) {
        String tagids="";
        switch (view.getId()){
            case R.id.btn_ok:
                List<ShopTagData> datalist=memberTagFilterAdapter.getData();
                // Cleared so that tags unchecked in this session are dropped; the map is rebuilt
                // only from tags still checked.
                selTags.clear();
                tagids="";
                for (int i = 0; i <datalist.size() ; i++) {
                    for (int j = 0; j <datalist.get(i).getTagData().size(); j++) {
                        if(datalist.get(i).getTagData().get(j).isIscheck()) {
                            // Every id gets a trailing comma: ids 12 and 15 checked give "12,15,",
                            // and nothing checked gives "" together with an empty map.
                            tagids+=datalist.get(i).getTagData().get(j).getMta_id()+",";
                            // An id that appears in two groups becomes one map key but is written
                            // twice into tagids.
                            selTags.put(datalist.get(i).getTagData().get(j).getMta_id(),datalist.get(i).getTagData().get(j).getMta_name());
                        }
                    }
                }
                // The map is wrapped in SerializableMap so it can travel in the Bundle.
                SerializableMap tagsList=new SerializableMap();
                tagsList.setMap(selTags);//将map数据添加到封装的SerializableMap中
                Intent intent=new Intent();
                Bundle bundle=new Bundle();
                bundle.putSerializable("tagsList",tagsList);
                bundle.putString("tagstr",tagids);
                intent.putExtras(bundle);
                // The caller must check for code 1001; leaving through the toolbar's back button
                // only calls finish and sets no result here.
                setResult(1001,intent);
                finish();
                break;
        }
    }

}
