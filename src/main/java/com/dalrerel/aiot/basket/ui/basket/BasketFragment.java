/*
 * Shows the user's recipe basket and their saved ingredient lists as two tabs that share one
 * RecyclerView; the active tab is held in MANAGER_POSITION (0 basket, 1 lists), and switching tabs
 * swaps the adapter. Tabs change either by clicking the tab headers or by a horizontal swipe on
 * the list. Each tab loads its data through BasketImpl when the fragment resumes, after a login or
 * logout bus event, or on refresh. On the basket tab, the checked entries and an ingredient
 * summary drive a bottom button that builds a shopping list and opens IngredientListActivity. The
 * recipeManagerState flag turns that same button into a delete action, confirmed by a dialog, for
 * the entries or lists picked in the ID lists.
 */
package com.dalrerel.aiot.basket.ui.basket;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.DialogUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.basket.R;
import com.dalrerel.aiot.basket.adapter.BasketAdapter;
import com.dalrerel.aiot.basket.adapter.IngredientSelectedListener;
import com.dalrerel.aiot.basket.adapter.IngreidenetListAdapter;
import com.dalrerel.aiot.basket.api.BasketImpl;
import com.dalrerel.aiot.basket.bean.BasketIngredientsBean;
import com.dalrerel.aiot.basket.bean.BasketListBean;
import com.dalrerel.aiot.basket.bean.BuyIngredientChildBean;
import com.dalrerel.aiot.basket.bean.IngredientListBeanV2;
import com.dalrerel.aiot.basket.databinding.BasketFragmentBinding;
import com.dalrerel.aiot.basket.view.ButtomDialog;
import com.dalrerel.aiot.basket.view.DoubleClickUtils;
import com.dalrerel.aiot.basket.view.HoriziontalRecycleView;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for every bound control, and as the IngredientSelectedListener that
 * BasketAdapter calls back when an ingredient inside an entry is toggled.
 */
public class BasketFragment extends BaseMVVMFragment<BasketViewModel, BasketFragmentBinding> implements View.OnClickListener, IngredientSelectedListener  {
    /**
     * True while the Manage mode is on. tv_manage flips it, while changeState and a successful
     * delete set it back to false.
     */
    private boolean recipeManagerState = false;
    /**
     * The same list instance is handed to every BasketAdapter built in initRecycleView. It is
     * cleared and refilled in place rather than reassigned, so the adapter sees new data after
     * notifyDataSetChanged.
     */
    private List<BasketListBean> basketList = new ArrayList<>();
    /**
     * Shared with IngreidenetListAdapter under the same rule: refilled in place by
     * checkIngredientList, never reassigned.
     */
    private List<IngredientListBeanV2> ingredientList = new ArrayList<>();
    /**
     * Intent extra keys under which makeIngredientList passes the batch number and the creation
     * time to IngredientListActivity.
     */
    private static final String BATCH_NO = "BATCH_NO";
    private static final String BATCH_TIME = "BATCH_TIME";
    private ButtomDialog buttomDialog;
    /**
     * The main, tsSup and cgSup groups from the last successful getIngredients response. They are
     * shown in the bottom dialog opened from ll_select_desc.
     */
    private List<BuyIngredientChildBean> selectedMainIngredients = new ArrayList<>();
    private List<BuyIngredientChildBean> selectedOtherIngredients = new ArrayList<>();
    private List<BuyIngredientChildBean> selectedCommonIngredients = new ArrayList<>();
    /**
     * Ids of every basket entry, in list order, rebuilt by initSelectedIngredients. They are used
     * for the summary query, the select-all request and makeIngredients.
     */
    private List<String> idsList = new ArrayList<>();
    /**
     * Ids of checked basket entries. Outside Manage mode it holds only entries whose ingredients
     * are all selected on the server; in Manage mode it holds the entries picked for deletion.
     */
    private List<String> basketIDs = new ArrayList<>();
    /**
     * Ids of checked ingredient lists, stored as strings so that contains and remove compare by
     * value.
     */
    private List<String> ingredientIDs = new ArrayList<>();
    /**
     * Total number of selected ingredients across the three groups, recomputed by getIngredients.
     */
    private int SELECTED_INGREDIENT = 0;
    private AppBasicDialog deleteIngredientDialog;
    private AppBasicDialog deleteBasketDialog;
    private int MANAGER_POSITION = 0;//0-我的菜篮，1-清单列表

    private BasketViewModel mViewModel;
    private static final String TAG = "BasketFragment";
    /**
     * Request payload arrays. Each is replaced by a fresh array of the current ids just before the
     * method that sends it under "idList" runs, so these fields must be set before those calls.
     */
    JSONArray jsonArrayIngredientdeleted = new JSONArray();
    JSONArray jsonArrayBasketdeleted = new JSONArray();
    JSONArray jsonArrayBasketState = new JSONArray();
    JSONArray jsonArraymakeIngredient = new JSONArray();

    private BasketAdapter basketAdapter;
    private IngreidenetListAdapter ingreidenetListAdapter;

    /**
     * Plain factory. No arguments are passed, because all state is loaded from the server when the
     * fragment resumes.
     */
    public static BasketFragment newInstance() {
        return new BasketFragment();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(BasketViewModel.class);
        initRecycleView(false);
        initCommondClick();
    }


    @Override
    public void onResume() {
        super.onResume();
        initOriginState();
    }

    @Override
    protected void initEvent() {
        RxBus3.getInstance().register("tag_login", (message -> {
            if ("success".equalsIgnoreCase(message)) {
                AppAgent.setLogin(true);
                initOriginState();
            }
        }), getClass());
        RxBus3.getInstance().register("tag_logout", (message -> {
            if ("success".equalsIgnoreCase(message)) {
                AppAgent.setLogin(false);
                initOriginState();
            }
        }), getClass());
    }

    /**
     * Routes every tappable view to onClick, and turns horizontal swipes on the shared list into
     * tab switches.
     */
    private void initCommondClick(){
        bindingView.tvLogin.setOnClickListener(this);
        bindingView.llRecipeOuter.setOnClickListener(this);
        bindingView.llListOuter.setOnClickListener(this);
        bindingView.tvManage.setOnClickListener(this);
        bindingView.llSelectDesc.setOnClickListener(this);
        bindingView.tvMakeList.setOnClickListener(this);
        bindingView.cbForAll.setOnClickListener(this);
        // A left swipe moves to the lists tab and a right swipe returns to the basket. In each,
        // the data load starts first; changeState then swaps the adapter and sets
        // recipeManagerState to false. Because of that, changeManageState always receives false
        // here, so a swipe also leaves Manage mode.
        bindingView.rvBasketDetail.setHoriziontalScrollListener(new HoriziontalRecycleView.RecycleScrollListener() {
            @Override
            public void onScrollLeft() {
                // The position guard makes a repeated swipe in the same direction do nothing
                // instead of reloading.
                if(MANAGER_POSITION  == 0){
                    checkIngredientList();
                    changeState(true);
                    MANAGER_POSITION = 1;
                    changeManageState(MANAGER_POSITION,recipeManagerState);
                }
            }

            @Override
            public void onScrollRight() {
                if(MANAGER_POSITION  == 1){
                    initBasket();
                    changeState(false);
                    MANAGER_POSITION = 0;
                    changeManageState(MANAGER_POSITION,recipeManagerState);
                }
            }
        });

    }
    /**
     * Rebuilds both adapters on every call, each over the shared lists, and attaches only the one
     * for the requested tab. Only that tab's selection ids are cleared, so checks from the
     * previous adapter do not carry into the new one.
     */
    private void initRecycleView(boolean isIngredientList){
        basketAdapter = new BasketAdapter(basketList,getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bindingView.rvBasketDetail.setLayoutManager(linearLayoutManager);
        basketAdapter.setIngredientSelectedListener(this);
        // Keeps basketIDs in step with each entry's checkbox and updates select-all. For example,
        // with three entries and two already in basketIDs, checking the third makes the size 3,
        // which equals the list size, so select-all becomes checked.
        basketAdapter.setBasketListener(new BasketAdapter.OnBasketItemListener() {
            @Override
            public void onCheckBox(int position,boolean isChecked) {
                if(isChecked){
                    if(!basketIDs.contains(basketList.get(position).getId())){
                        basketIDs.add(basketList.get(position).getId());
                    }
                    if(basketIDs.size() == basketList.size()){
                        bindingView.cbForAll.setChecked(true);
                    }
                }else{

                    if(basketIDs.contains(basketList.get(position).getId())){
                        basketIDs.remove(basketList.get(position).getId());
                    }
                    bindingView.cbForAll.setChecked(false);
                }
                // In Manage mode a check only changes the pending delete set. Otherwise the choice
                // is sent to the server, whose success path reloads the basket and recomputes
                // basketIDs from server state.
                if(recipeManagerState){
                    checkDeleteRecipe();
                }else{
                    checkClickedRecipe();
                    changeBasketState((basketList.get(position).getId()),isChecked?1:0);
                }
            }

            @Override
            public void onCheckDetail(int position) {
                // Opens the recipe detail screen using the entry's recipe id and pid.
                AppAgent.startRecipeDetail(basketList.get(position).getRecipeId(), basketList.get(position).getPid());
            }
        });
        bindingView.rvBasketDetail.setFocusableInTouchMode(false);
        bindingView.rvBasketDetail.requestFocus();

        ingreidenetListAdapter = new IngreidenetListAdapter(ingredientList,getActivity());
        // Mirrors the basket checkbox logic for saved lists, using ingredientIDs. The bottom
        // button is enabled with the red background whenever at least one list is checked.
        ingreidenetListAdapter.setOnItemClickListener((position,isSelected) -> {
            if(isSelected){
                if(!ingredientIDs.contains(""+ingredientList.get(position).getId())){
                    ingredientIDs.add(""+ingredientList.get(position).getId());
                }
                if(ingredientIDs.size() == ingredientList.size()){
                    bindingView.cbForAll.setChecked(true);
                }
            }else{
                // Removing a string that is absent simply returns false, so no contains check is
                // needed here.
                ingredientIDs.remove(""+ingredientList.get(position).getId());
                bindingView.cbForAll.setChecked(false);
            }
            if(ingredientIDs.size() > 0){
                bindingView.tvMakeList.setEnabled(true);
                bindingView.tvMakeList.setBackground(getActivity().getDrawable(R.drawable.red_colour_bg));
            }else{
                bindingView.tvMakeList.setEnabled(false);
                bindingView.tvMakeList.setBackground(getActivity().getDrawable(R.drawable.gray_colour_bg));
            }
        });

        // Only the adapter for the requested tab is attached. The other adapter is rebuilt but
        // stays detached until the next tab switch.
        if(isIngredientList){
            bindingView.rvBasketDetail.setAdapter(ingreidenetListAdapter);
            ingredientIDs.clear();
        }else{
            bindingView.rvBasketDetail.setAdapter(basketAdapter);
            basketIDs.clear();
        }
    }
    /**
     * Sends {"idList":[id],"isSelect":0 or 1} through selectAllIngredient for a single entry. On
     * success it reloads the basket so checkboxes and the summary match the server. A
     * JSONException can only come from put and is printed.
     */
    private void changeBasketState(String id,int isSelected){
        JSONObject jsonObject  = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(id);

        try {
            jsonObject.put("idList",jsonArray);
            jsonObject.put("isSelect",isSelected);
            RequestBody requestBody  = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
            BasketImpl.getInstance().selectAllIngredient(requestBody)
                    .subscribe(dataRecipeBasketApiResult -> {
                        if(dataRecipeBasketApiResult.isSuccess()){
                            initBasket();
                        }else{
                            Log.e(TAG,"state error" );
                        }

                    },e->{
                        Log.e(TAG,"state查询失败: "+e.getMessage() );
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same request as changeBasketState, but idList is the field jsonArrayBasketState. onClick
     * fills that field with every id in idList before calling this method; the id parameter is not
     * placed in the body.
     */
    private void changeAllSelect(String id,int isSelected){
        JSONObject jsonObject  = new JSONObject();

        try {
            jsonObject.put("idList",jsonArrayBasketState);
            jsonObject.put("isSelect",isSelected);
            RequestBody requestBody  = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
            BasketImpl.getInstance().selectAllIngredient(requestBody)
                    .subscribe(dataRecipeBasketApiResult -> {
                        if(dataRecipeBasketApiResult.isSuccess()){
                            initBasket();
                        }else{
                            Log.e(TAG,"state error" );
                        }

                    },e->{
                        Log.e(TAG,"state查询失败: "+e.getMessage() );
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Recomputes basketIDs from the loaded data. An entry counts as fully selected only if every
     * ingredient in main and tsSup has a non-zero isSelect. For example, main [1,1] with tsSup
     * [1,0] is not counted. An entry with an empty main list is skipped entirely and never
     * counted.
     */
    private void initSelectedIngredients(){
        idsList.clear();
        basketIDs.clear();
        if(basketList.size()>0){
            for(BasketListBean bean : basketList){
                boolean isSelectAll = true;
                if(bean.getMain().size()>0){
                    for (BasketIngredientsBean basketIngredientsBean : bean.getMain()){
                        if(basketIngredientsBean.getIsSelect() == 0){
                            isSelectAll = false;
                        }
                    }
                    if (bean.getTsSup().size()>0) {
                        for (BasketIngredientsBean basketIngredientsBean : bean.getTsSup()) {
                            if (basketIngredientsBean.getIsSelect() == 0) {
                                isSelectAll = false;
                            }
                        }
                    }
                    if(isSelectAll){
                        if (!basketIDs.contains("" + bean.getId())) {
                            basketIDs.add("" + bean.getId());
                        }
                    }
                }
            }
            // Select-all mirrors the server state. For example, two fully selected entries out of
            // three leaves it unchecked.
            if(basketIDs.size() == basketList.size()){
                bindingView.cbForAll.setChecked(true);
            }else{
                bindingView.cbForAll.setChecked(false);
            }
            for(BasketListBean bean : basketList){
                idsList.add(""+bean.getId());
            }
        }
        // Joins the ids with commas; for example ["12","15","20"] becomes "12,15,20". With an
        // empty basket no query is sent, so the summary views keep whatever the last response set.
        String queryIds = "";
        if(idsList.size()>0){
            for(int i = 0;i <idsList.size();i++){
                if(i>0){
                    queryIds += ","+idsList.get(i);
                }else{
                    queryIds += idsList.get(i);
                }
            }
            getIngredients(queryIds);
        }

    }
    /**
     * Fetches the basket by calling requestBasket with the arguments 0 and 100. It then refreshes
     * the shared list and the empty or filled layout, and chains to initSelectedIngredients, which
     * fetches the ingredient summary.
     */
    private void initBasket(){
        BasketImpl.getInstance().requestBasket(0,100).subscribe(dataRecipeBasketApiResult -> {
            if(dataRecipeBasketApiResult.isSuccess()){
                // A success result carrying code 500 shows the empty-basket layout. The list check
                // below still runs afterwards, and a non-empty list overrides that layout.
                if(dataRecipeBasketApiResult.code == 500){
                    bindingView.llNotLogin.setVisibility(View.VISIBLE);
                    bindingView.rlSelectAll.setVisibility(View.GONE);
                    bindingView.ivNoneBg.setImageResource(R.mipmap.basket_recipe_none);
                    bindingView.tvLogin.setVisibility(View.GONE);
                    bindingView.tvSuguest.setVisibility(View.VISIBLE);
                    bindingView.tvCommonBg.setText(getActivity().getResources().getString(R.string.none_basket_recipe));
                    bindingView.tvSuguest.setText(getActivity().getResources().getString(R.string.basket_recipe_tips));
                    if(MANAGER_POSITION == 0){
                        bindingView.tvManage.setVisibility(View.GONE);
                    }
                }
                // A null list leaves the previous entries and views untouched; only the loading
                // indicator is closed.
                if(dataRecipeBasketApiResult.data.list != null){
                    basketList.clear();
                    basketList.addAll(dataRecipeBasketApiResult.data.list);
                    basketAdapter.notifyDataSetChanged();
                    if(basketList.size()>0){
                        initSelectedIngredients();
                        bindingView.llNotLogin.setVisibility(View.GONE);
                        bindingView.rlSelectAll.setVisibility(View.VISIBLE);
                        if(MANAGER_POSITION == 0){
                            bindingView.tvManage.setVisibility(View.VISIBLE);
                        }
                    }else{
                        bindingView.llNotLogin.setVisibility(View.VISIBLE);
                        bindingView.rlSelectAll.setVisibility(View.GONE);
                        bindingView.ivNoneBg.setImageResource(R.mipmap.basket_recipe_none);
                        bindingView.tvLogin.setVisibility(View.GONE);
                        bindingView.tvSuguest.setVisibility(View.VISIBLE);
                        bindingView.tvCommonBg.setText(getActivity().getResources().getString(R.string.none_basket_recipe));
                        bindingView.tvSuguest.setText(getActivity().getResources().getString(R.string.basket_recipe_tips));
                        if(MANAGER_POSITION == 0){
                            bindingView.tvManage.setVisibility(View.GONE);
                        }
                    }
                }
                // closeLoading runs on every path to match the showLoading in initOriginState and
                // in the tab clicks.
                closeLoading();
            }else{
                Log.e(TAG,"recipe error" );
                showError();
                closeLoading();
            }
        },e->{
            Log.e(TAG,"recipe查询失败: "+e.getMessage() );
            showError();
            closeLoading();
        });
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        initOriginState();
    }

    /**
     * Reloads the saved lists into the shared ingredientList. Unlike initBasket, a failure here
     * only logs and closes the loading indicator, without calling showError.
     */
    private void checkIngredientList(){
        BasketImpl.getInstance().checkIngredientList().subscribe(dataRecipeBasketApiResult -> {
            if(dataRecipeBasketApiResult.isSuccess()){
                if(dataRecipeBasketApiResult.data.list != null){
                    ingredientList.clear();
                    ingredientList.addAll(dataRecipeBasketApiResult.data.list);
                    ingreidenetListAdapter.notifyDataSetChanged();
                    if(ingredientList.size()>0){
                        bindingView.llNotLogin.setVisibility(View.GONE);
                        if(MANAGER_POSITION == 1){
                            bindingView.tvManage.setVisibility(View.VISIBLE);
                        }
                    }else{
                        bindingView.llNotLogin.setVisibility(View.VISIBLE);
                        bindingView.ivNoneBg.setImageResource(R.mipmap.basket_ingredienlist_none);
                        bindingView.tvLogin.setVisibility(View.GONE);
                        bindingView.tvSuguest.setVisibility(View.VISIBLE);
                        bindingView.tvCommonBg.setText(getActivity().getResources().getString(R.string.none_basket_list));
                        bindingView.tvSuguest.setText(getActivity().getResources().getString(R.string.see_basket_list));
                        if(MANAGER_POSITION == 1){
                            bindingView.tvManage.setVisibility(View.GONE);
                        }
                    }
                }

                closeLoading();
            }else{
                Log.e(TAG,"recipe error" );
                closeLoading();
            }
        },e->{
            Log.e(TAG,"recipe查询失败: "+e.getMessage() );
            closeLoading();
        });
    }
    /**
     * Posts the idList built by makeIngredients. On success the response data is passed as the
     * batch number, and the device's current time, formatted as "yyyy-MM-dd HH:mm:ss", is passed
     * as the batch time to IngredientListActivity. Failures are only logged.
     */
    private void makeIngredientList(String id){
        JSONObject jsonObject  = new JSONObject();

        try {
            jsonObject.put("idList",jsonArraymakeIngredient);
            RequestBody requestBody  = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
            BasketImpl.getInstance().makeIngredientList(requestBody)
                    .subscribe(dataRecipeBasketApiResult -> {
                        if(dataRecipeBasketApiResult.isSuccess()){
                            Intent intent = new Intent(getActivity(), IngredientListActivity.class);
                            intent.putExtra(BATCH_NO, dataRecipeBasketApiResult.data);
                            intent.putExtra(BATCH_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

                            getActivity().startActivity(intent);
                        }else{
                            Log.e(TAG,"recipe error" );
                        }

                    },e->{
                        Log.e(TAG,"recipe查询失败: "+e.getMessage() );
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Deletes the lists whose ids the dialog handler has just put into jsonArrayIngredientdeleted.
     * On success it clears the selection, leaves Manage mode and reloads the lists.
     */
    private void deleteIngredientList(String id){
        JSONObject jsonObject  = new JSONObject();

        try {
            jsonArrayIngredientdeleted.put(id);
            jsonObject.put("idList",jsonArrayIngredientdeleted);
            RequestBody requestBody  = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
            BasketImpl.getInstance().deleteIngredientList(requestBody)
                    .subscribe(dataRecipeBasketApiResult -> {
                        if(dataRecipeBasketApiResult.isSuccess()){
                            ingredientIDs.clear();
                            bindingView.cbForAll.setChecked(false);
                            recipeManagerState = false;
                            changeManageState(MANAGER_POSITION,false);
                            checkIngredientList();
                        }else{
                            Log.e(TAG,"recipe error" );
                        }

                    },e->{
                        Log.e(TAG,"recipe查询失败: "+e.getMessage() );
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Deletes the basket entries whose ids the dialog handler has just put into
     * jsonArrayBasketdeleted. On success it clears the selection, leaves Manage mode and reloads
     * the basket, which recomputes basketIDs.
     */
    private void deleteBasketList(String id){
        JSONObject jsonObject  = new JSONObject();

        try {
            jsonObject.put("idList",jsonArrayBasketdeleted);
            RequestBody requestBody  = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
            BasketImpl.getInstance().deleteBasket(requestBody)
                    .subscribe(dataRecipeBasketApiResult -> {
                        if(dataRecipeBasketApiResult.isSuccess()){
                            basketIDs.clear();
                            bindingView.cbForAll.setChecked(false);
                            recipeManagerState = false;
                            changeManageState(MANAGER_POSITION,false);
                            initBasket();
                        }else{
                            Log.e(TAG,"recipe error" );
                        }

                    },e->{
                        Log.e(TAG,"recipe查询失败: "+e.getMessage() );
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Replaces the three selected groups with the server's summary and counts them. For example, 4
     * main, 2 tsSup and 3 cgSup give 9, shown as has_selected + "9" + selected_foods. In Manage
     * mode the text is left alone, because that area shows the recipe count set by
     * checkDeleteRecipe.
     */
    private void getIngredients(String id){
        BasketImpl.getInstance().getIngredients(id).subscribe(dataBuyIngredientbeanApiResult -> {
            if(dataBuyIngredientbeanApiResult.isSuccess()){
                selectedMainIngredients.clear();
                selectedOtherIngredients.clear();
                selectedCommonIngredients.clear();
                selectedMainIngredients.addAll(dataBuyIngredientbeanApiResult.data.getMain());
                selectedCommonIngredients.addAll(dataBuyIngredientbeanApiResult.data.getCgSup());
                selectedOtherIngredients.addAll(dataBuyIngredientbeanApiResult.data.getTsSup());
                SELECTED_INGREDIENT = selectedMainIngredients.size()+selectedOtherIngredients.size()+selectedCommonIngredients.size();
                Log.e(TAG,"selected size =" +SELECTED_INGREDIENT);
                if(!recipeManagerState){
                    if(SELECTED_INGREDIENT > 0){
                        bindingView.tvSelectedFoods.setText(AppAgent.getApp().getString(R.string.has_selected)+SELECTED_INGREDIENT+AppAgent.getApp().getString(R.string.selected_foods));
                        bindingView.rlSelectDesc.setVisibility(View.VISIBLE);
                        bindingView.tvMakeList.setEnabled(true);
                        bindingView.tvMakeList.setBackground(AppAgent.getApp().getDrawable(R.drawable.main_colour_bg));
                    }else{
                        bindingView.rlSelectDesc.setVisibility(View.GONE);
                        bindingView.tvMakeList.setEnabled(false);
                        bindingView.tvMakeList.setBackground(AppAgent.getApp().getDrawable(R.drawable.gray_colour_bg));
                    }
                }
            }
        },e->{
            // On an error the summary is hidden and the make-list button is disabled. A
            // non-success result, by contrast, leaves the views as they were.
            bindingView.tvSelectedFoods.setText("");
            bindingView.rlSelectDesc.setVisibility(View.GONE);
            bindingView.tvMakeList.setEnabled(false);
            bindingView.tvMakeList.setBackground(AppAgent.getApp().getDrawable(R.drawable.gray_colour_bg));
        });
    }
    /**
     * Updates the bottom bar for Manage mode: it uses the red background and, on the basket tab,
     * shows how many recipes are marked for deletion.
     */
    private void checkDeleteRecipe(){
        if(MANAGER_POSITION == 0){//当前为菜篮
            if(basketIDs.size()==0){
                bindingView.rlSelectDesc.setVisibility(View.GONE);
                bindingView.tvMakeList.setEnabled(false);
                bindingView.tvMakeList.setBackground(getActivity().getDrawable(R.drawable.gray_colour_bg));
            }else{
                bindingView.rlSelectDesc.setVisibility(View.VISIBLE);
                bindingView.tvMakeList.setEnabled(true);
                bindingView.tvMakeList.setBackground(getActivity().getDrawable(R.drawable.red_colour_bg));

                bindingView.tvSelectedFoods.setText(getActivity().getString(R.string.has_selected)+ basketIDs.size()+ getActivity().getString(R.string.selected_recipes));
            }

        }else if(MANAGER_POSITION == 1){//当前为清单列表
            if(ingredientIDs.size()==0){
                bindingView.rlSelectDesc.setVisibility(View.GONE);
                bindingView.tvMakeList.setEnabled(false);
                bindingView.tvMakeList.setBackground(getActivity().getDrawable(R.drawable.gray_colour_bg));
            }else{
                bindingView.rlSelectDesc.setVisibility(View.VISIBLE);
                bindingView.tvMakeList.setEnabled(true);
                bindingView.tvMakeList.setBackground(getActivity().getDrawable(R.drawable.red_colour_bg));
            }
        }
    }
    /**
     * Updates the bottom bar for normal mode: it uses the main colour and is enabled only when
     * something is checked. The summary text is set elsewhere, by getIngredients.
     */
    private void checkClickedRecipe(){
        if(MANAGER_POSITION == 0){//当前为菜篮
            if(basketIDs.size()==0){
                bindingView.rlSelectDesc.setVisibility(View.GONE);
                bindingView.tvMakeList.setEnabled(false);
                bindingView.tvMakeList.setBackground(getActivity().getDrawable(R.drawable.gray_colour_bg));
            }else{
                bindingView.rlSelectDesc.setVisibility(View.VISIBLE);
                bindingView.tvMakeList.setEnabled(true);
                bindingView.tvMakeList.setBackground(getActivity().getDrawable(R.drawable.main_colour_bg));
            }

        }else if(MANAGER_POSITION == 1){//当前为清单列表
            if(ingredientIDs.size()==0){
                bindingView.rlSelectDesc.setVisibility(View.GONE);
                bindingView.tvMakeList.setEnabled(false);
                bindingView.tvMakeList.setBackground(getActivity().getDrawable(R.drawable.gray_colour_bg));
            }else{
                bindingView.rlSelectDesc.setVisibility(View.VISIBLE);
                bindingView.tvMakeList.setEnabled(true);
                bindingView.tvMakeList.setBackground(getActivity().getDrawable(R.drawable.main_colour_bg));
            }
        }
    }
    /**
     * Logged-out users see only the login prompt. Otherwise the tab in MANAGER_POSITION is loaded
     * behind a loading indicator, which each loader closes.
     */
    private void initOriginState() {
        if (!AppAgent.isLogin()) {
            bindingView.llNotLogin.setVisibility(View.VISIBLE);
            bindingView.rlBasket.setVisibility(View.GONE);
        } else {
            bindingView.llNotLogin.setVisibility(View.GONE);
            bindingView.rlBasket.setVisibility(View.VISIBLE);
            showLoading();
            if(MANAGER_POSITION == 0){
                initBasket();
            }else{
                checkIngredientList();
            }

        }
    }
    /**
     * isIngredientList true means the list tab; it is passed straight into initRecycleView. It
     * always clears delete mode.
     */
    private void changeState(boolean isIngredientList){
        if(isIngredientList){
            bindingView.tvBasketRecipe.setTextColor(getActivity().getResources().getColor(R.color.content_assist));
            bindingView.tvBasketRecipe.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_14));
            bindingView.tvBasketList.setTextColor(getActivity().getResources().getColor(R.color.black));
            bindingView.tvBasketList.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_20));
            bindingView.tvBasketRecipe.setDotVisible(false);
            bindingView.tvBasketList.setDotVisible(true);
            initRecycleView(isIngredientList);
            // On the lists tab select-all stays hidden until Manage mode shows it.
            bindingView.rlSelectAll.setVisibility(View.GONE);
        }else{
            bindingView.tvBasketList.setTextColor(getActivity().getResources().getColor(R.color.content_assist));
            bindingView.tvBasketList.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_14));
            bindingView.tvBasketRecipe.setTextColor(getActivity().getResources().getColor(R.color.black));
            bindingView.tvBasketRecipe.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_20));
            bindingView.tvBasketRecipe.setDotVisible(true);
            bindingView.tvBasketList.setDotVisible(false);
            initRecycleView(isIngredientList);
            // On the basket tab select-all is shown only when there are entries; otherwise it
            // keeps its current visibility.
            if(basketList.size()>0){
                bindingView.rlSelectAll.setVisibility(View.VISIBLE);
            }
        }
        recipeManagerState = false;
    }
    /**
     * Switches the labels and controls between delete mode and normal mode for the given tab, then
     * refreshes the bottom bar with the matching checker. Callers set MANAGER_POSITION first and
     * pass it in as position.
     */
    private void changeManageState(int position,boolean isDelete) {
        if(isDelete){
            bindingView.tvManage.setText(getActivity().getString(R.string.basket_complete));
            if(position == 0){//我的菜篮
                bindingView.tvMakeList.setText(getActivity().getString(R.string.delete_recipe));
                bindingView.tvSelectedFoods.setVisibility(View.VISIBLE);
                bindingView.llSelectDesc.setVisibility(View.GONE);
            }else if(position == 1){//清单列表
                bindingView.tvMakeList.setText(getActivity().getString(R.string.delete_list));
                bindingView.tvSelectedFoods.setVisibility(View.GONE);
                bindingView.llSelectDesc.setVisibility(View.GONE);
                // The list adapter shows per-item checkboxes only in delete mode, so its state is
                // toggled here and the list is redrawn.
                ingreidenetListAdapter.changeCBstate(true);
                ingreidenetListAdapter.notifyDataSetChanged();
                bindingView.cbForAll.setChecked(false);
            }
            checkDeleteRecipe();
        }else{
            bindingView.tvManage.setText(getActivity().getString(R.string.basket_manage));
            if (position == 1) {//清单列表
                bindingView.rlSelectAll.setVisibility(View.GONE);
                ingreidenetListAdapter.changeCBstate(false);
                ingreidenetListAdapter.notifyDataSetChanged();
            }else if(position == 0){//我的菜篮
                bindingView.tvSelectedFoods.setVisibility(View.VISIBLE);
                bindingView.llSelectDesc.setVisibility(View.VISIBLE);
                bindingView.rlSelectAll.setVisibility(View.VISIBLE);
                bindingView.tvMakeList.setText(getActivity().getString(R.string.make_list));
                // Leaving Manage mode on the basket tab reloads it, so basketIDs is rebuilt from
                // server selection instead of from the entries picked for deletion.
                initBasket();
            }
            checkClickedRecipe();
        }

    }
    /**
     * Grows the view from scale 0 to 1 over 500 ms around its centre, given in absolute pixels.
     * The width and height are read at call time, so an unlaid-out view (size 0) pivots at its
     * top-left corner. fillAfter keeps the final scale.
     */
    public void showScaleAnimation(View view) {


        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1,
                Animation.ABSOLUTE, view.getWidth() / 2f,
                Animation.ABSOLUTE, view.getHeight() / 2f);

        scaleAnimation.setDuration(500);

        scaleAnimation.setFillAfter(true);

        view.startAnimation(scaleAnimation);

    }
    /**
     * Shrinks the view to scale 0 over 400 ms about its own centre. fillAfter leaves it drawn at
     * scale 0, although it still occupies its layout space.
     */
    public void hideScaleAnimation(View view) {

        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);

        scaleAnimation.setDuration(400);

        scaleAnimation.setFillAfter(true);

        view.startAnimation(scaleAnimation);
    }
    @Override
    public int setContent() {
        return R.layout.basket_fragment;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_login) {
            // The login result comes back through the "tag_login" bus event registered in
            // initEvent.
            SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
        } else if ((view.getId() == R.id.ll_recipe_outer)) {
            showLoading();
            initBasket();
            changeState(false);
            MANAGER_POSITION = 0;
            changeManageState(MANAGER_POSITION,recipeManagerState);


        } else if ((view.getId() == R.id.ll_list_outer)) {
            showLoading();
            checkIngredientList();
            changeState(true);
            MANAGER_POSITION = 1;
            changeManageState(MANAGER_POSITION,recipeManagerState);
        } else if ((view.getId() == R.id.tv_manage)) {
            // The flag flips even for an empty list, but the views change only when the active tab
            // has items.
            recipeManagerState = !recipeManagerState;
            if(MANAGER_POSITION == 0){//我的菜篮
                if(basketList.size()>0){
                    bindingView.rlSelectAll.setVisibility(View.VISIBLE);
                    changeManageState(MANAGER_POSITION,recipeManagerState);
                }
            }else if(MANAGER_POSITION == 1){
                if(ingredientList.size()>0){
                    bindingView.rlSelectAll.setVisibility(View.VISIBLE);
                    changeManageState(MANAGER_POSITION,recipeManagerState);
                }
            }
        } else if (view.getId() == R.id.cb_for_all) {
            // The checkbox has already toggled when onClick runs, so isChecked reflects the new
            // state.
            int isAll = bindingView.cbForAll.isChecked()?1:0;
            if(recipeManagerState){
                if(MANAGER_POSITION == 0){//我的菜篮
                    // In Manage mode on the basket, select-all picks every entry for deletion. For
                    // example, three entries give three ids and the bar reads three recipes.
                    if(isAll == 1){
                        basketIDs.clear();
                        for (int i = 0;i<basketList.size();i++){
                            basketIDs.add(""+basketList.get(i).getId());
                        }
                    }else{
                        basketIDs.clear();
                    }
                    checkDeleteRecipe();
                    basketAdapter.setCBallState(recipeManagerState,isAll==1?true:false);
                }else{//清单列表
                    ingreidenetListAdapter.setIsAllSelected(isAll==1?true:false);

                }
            }else{
                // In normal mode on the basket, select-all sets isSelect for every entry on the
                // server. The payload field is rebuilt from idList first, because changeAllSelect
                // reads that field.
                if(MANAGER_POSITION == 0){//我的菜篮
                    basketAdapter.setCBallState(recipeManagerState);
                    if(idsList.size()>0){
                        jsonArrayBasketState = new JSONArray();
                        for(int i = 0;i<idsList.size() ;i++){
                            jsonArrayBasketState.put(idsList.get(i));
                        }
                        changeAllSelect("",isAll);
                    }
                }
            }
        } else if (view.getId() == R.id.ll_select_desc) {
            // Opens a bottom dialog listing the three summary groups. buttomDialog is assigned
            // before show, so the confirm listener cancels this same dialog after starting list
            // creation. Rapid repeat taps are ignored.
            ButtomDialog.Builder builder = new ButtomDialog.Builder(getActivity());
            builder.setMainIngredient(selectedMainIngredients);
            builder.setOtherIngredient(selectedOtherIngredients);
            builder.setCommonIngredient(selectedCommonIngredients);
            builder.setConfirmListener(view1 -> {
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }

                makeIngredients();
                buttomDialog.cancel();

            });
//                 加阴影
            builder.setShadow(true);
            // 可以取消
            builder.setCanCancel(true);
            buttomDialog = builder.create();
            buttomDialog.show();
        } else if (view.getId() == R.id.tv_make_list) {
            // The bottom button deletes the checked items, after confirmation, in Manage mode, and
            // otherwise builds a shopping list.
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            if(recipeManagerState){
                if(MANAGER_POSITION == 0){
                    deleteBasketDialog = DialogUtils.opDialog(getActivity(), R.string.delete_recipe_tips, R.string.notice,
                            R.string.common_delete, R.string.not_delete, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The checked ids are copied into a fresh payload array before
                                    // the delete call, because deleteBasketList reads the field.
                                    // With nothing checked the dialog simply closes.
                                    if(basketIDs.size()>0){
                                        jsonArrayBasketdeleted = new JSONArray();
                                        for(int i = 0;i<basketIDs.size();i++){
                                            jsonArrayBasketdeleted.put(basketIDs.get(i));
                                        }
                                        deleteBasketList("");
                                    }
                                    deleteBasketDialog.cancel();
                                }
                            });
                    deleteBasketDialog.show();
                }else{
                    deleteIngredientDialog = DialogUtils.opDialog(getActivity(), R.string.delete_list_tips, R.string.notice,
                            R.string.common_delete, R.string.not_delete, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Same pattern for saved lists: ids go into a fresh
                                    // jsonArrayIngredientdeleted before deleteIngredientList runs.
                                    if(ingredientIDs.size()>0){
                                        jsonArrayIngredientdeleted = new JSONArray();
                                        for(int i = 0;i<ingredientIDs.size();i++){
                                            jsonArrayIngredientdeleted.put(ingredientIDs.get(i));
                                        }
                                        deleteIngredientList("");
                                    }
                                    deleteIngredientDialog.cancel();
                                }
                            });
                    deleteIngredientDialog.show();
                }
            }else{
                makeIngredients();
            }

        }
    }
    /**
     * Sends the id of every basket entry (idList), not just those in basketIDs.
     */
    private void makeIngredients(){
        jsonArraymakeIngredient = new JSONArray();
        for(int i = 0;i<idsList.size() ;i++){
            jsonArraymakeIngredient.put(idsList.get(i));
        }
        makeIngredientList("");
    }
    @Override
    public void OnIngredientSelected() {
        initBasket();
    }
}
