/*
 * Loads the data for RecipeCategoryActivity and exposes it as two LiveData values: the category
 * list, and a flat device-product list. The device list is built row by row, in a fixed order,
 * from the server's answer: an optional banner row, a title row, then the cook, feed and drink
 * scenes, each expanded by addModel. Results are set with setValue from the subscribe callbacks.
 */
package com.dalrerel.aiot.food.ui.food;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.food.api.SearchFoodImpl;
import com.dalrerel.aiot.food.bean.CategoryProduct;
import com.dalrerel.aiot.food.bean.CategoryProductItem;
import com.dalrerel.aiot.food.bean.ChildListBean;
import com.dalrerel.aiot.food.bean.SmartModelSubType;

import java.util.ArrayList;
import java.util.List;

public class RecipeCategoryViewModel extends BaseViewModel {
    /**
     * Set only on a successful category reply. Errors are only logged, so observers get nothing in
     * that case.
     */
    private final MutableLiveData<List<ChildListBean>> allRecipeCategories = new MutableLiveData<>();
    public RecipeCategoryViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<ChildListBean>> getAllRecipeCategories() {
        return allRecipeCategories;
    }

    private final MutableLiveData<List<CategoryProductItem>> productList = new MutableLiveData<>();

    public MutableLiveData<List<CategoryProductItem>> getProductList() {
        return productList;
    }

    /**
     * The arguments 2 and 999 are passed to getAllClassify unchanged.
     */
    public void getAllRecipeCategory() {
        SearchFoodImpl.getInstance().getAllClassify(2,999)
                .subscribe(data -> {
                    if (data.isSuccess()) {
                        allRecipeCategories.setValue(data.data.list);
                    } else {
                        Logc.e(data.msg);
                    }

                }, throwable -> {
                    Logc.e(throwable.getMessage());
                });
    }

    public void getCategoryProductList(int pageNum) {
        // Every path except a successful non-null reply emits an empty list, so the observer
        // always hears back once the request ends.
        SearchFoodImpl.getInstance().getCategorySmartDisplayList(pageNum)
                .subscribe(data -> {
                    if (data.isSuccess()) {
                        CategoryProduct product = data.data;
                        if (product == null) {
                            productList.setValue(new ArrayList<>());
                            return;
                        }
                        List<CategoryProductItem> list = new ArrayList<>();
                        List<BannerInfo> adList = product.getAppAdVos();
                        if (adList != null && !adList.isEmpty()) {
                            // TYPE_SMART_AD is the banner row, added first only when ads exist;
                            // TYPE_SMART_CATEGORY_TITLE always comes next, so the banner shifts the
                            // later positions by one.
                            CategoryProductItem item = new CategoryProductItem(adList, CategoryProductItem.TYPE_SMART_AD);
                            list.add(item);
                        }
                        CategoryProductItem recommendItem = new CategoryProductItem(CategoryProductItem.TYPE_SMART_CATEGORY_TITLE);
                        list.add(recommendItem);
                        // The scenes are appended in a fixed order (cook, feed, drink); a null
                        // scene adds no rows at all.
                        addModel(list, product.getSmartCook());
                        addModel(list, product.getSmartFeed());
                        addModel(list, product.getSmartDrink());
                        productList.setValue(list);
                    } else {
                        productList.setValue(new ArrayList<>());
                        Logc.e(data.msg);
                    }
                }, throwable -> {
                    productList.setValue(new ArrayList<>());
                });
    }

    /**
     * Expands one scene into rows. A header row is added only when the URL, code and name are all
     * non-empty. The first one or two subtypes share one paired row, each further subtype gets a
     * row of its own, and a blank spacer row comes last. For example, five subtypes give a pair
     * row [0,1] and single rows for 2, 3 and 4.
     */
    private void addModel(List<CategoryProductItem> list, CategoryProduct.SmartScene model) {
        if (model != null) {
            // Stays null when the header is skipped, so the subtype rows then carry a null code
            // into jump.
            String code = null;
            if (!StringUtils.isEmpty(model.getSmartCookUrl()) && !StringUtils.isEmpty(model.getSmartCode()) && !StringUtils.isEmpty(model.getSmartName())) {
                list.add(new CategoryProductItem(model.getSmartCode(), model.getSmartName(), model.getSmartCookUrl()));
                code = model.getSmartCode();
            }
            List<SmartModelSubType> types = model.getSmartModelSubType();
            if (types != null && !types.isEmpty()) {
                List<SmartModelSubType> subTypes;
                if (types.size() == 1) {
                    // subList gives views backed by the scene's own list, not copies.
                    list.add(new CategoryProductItem(code, types.subList(0, 1)));
                    subTypes = new ArrayList<>();
                } else {
                    list.add(new CategoryProductItem(code, types.subList(0, 2)));
                    if (types.size() == 2) {
                        subTypes = new ArrayList<>();
                    } else {
                        subTypes = types.subList(2, types.size());
                    }
                }
                for (SmartModelSubType type : subTypes) {
                    CategoryProductItem item = new CategoryProductItem(code, type);
                    list.add(item);
                }
            }
            // spacer item after each scene
            list.add(new CategoryProductItem(CategoryProductItem.TYPE_SMART_BLANK));
        }
    }
}
