/*
 * Fetches the wish list a page at a time and deletes wishes through the Observables returned by
 * WishImpl, turning each outcome into a Result posted to LiveData that a screen observes. The page
 * counter is state shared across calls: a refresh resets it to 1, a load-more advances it, and a
 * failed load-more steps it back so the same page can be asked for again. When a fetched page is
 * the last one, "cancel" is posted to loadMoreData. A static helper also builds a fixed list of
 * sample wishes without touching the server.
 */
package com.dalrerel.aiot.mine.ui.wish;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.mine.api.WishImpl;
import com.dalrerel.aiot.mine.bean.WishBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public class WishViewModel extends BaseViewModel {

    /**
     * Receives Success holding the list of one fetched page, or Error with a message or wrapped
     * exception; the Result carries no page number, so the observer has to know whether it asked
     * for a refresh or a load-more.
     */
    private MutableLiveData<Result> wishListData = new MutableLiveData<>();
    /**
     * Receives Success holding the adapter position passed to deleteWish, or Error.
     */
    private MutableLiveData<Result> deleteResult = new MutableLiveData<>();
    /**
     * Only ever set to "cancel" here, meaning no further page should be requested.
     */
    private MutableLiveData<String> loadMoreData = new MutableLiveData<>();
    private MutableLiveData<Result> tasteData = new MutableLiveData<>();

    /**
     * page is 1-based and holds the page last requested; limit is the page size sent with every
     * request.
     */
    int page = 1;
    int limit = 5;


    public WishViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Result> getWishListData() {
        return wishListData;
    }

    public MutableLiveData<Result> getDeleteResult() {
        return deleteResult;
    }

    public MutableLiveData<String> getLoadMoreData() {
        return loadMoreData;
    }

    /**
     * isLoadMore false resets to page 1; true asks for the page after the last one requested.
     */
    public void getWishList(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        // requestPage records which page this call asked for. Example: a load-more moves page from
        // 2 to 3; if that request fails while page is still 3, it drops back to 2, but if a
        // refresh has set page to 1 in the meantime, page no longer equals 3 and the rollback is
        // skipped.
        final int requestPage = page;
        Observable<BaseApiResultData<DataApiResult<List<WishBean>>>> wishList = WishImpl.getInstance().getWishList(page, limit);
        wishList.subscribe((result) -> {
            if (result.isSuccess()) {
                wishListData.setValue(new Result.Success(result.data.list));
                // Either test ends paging. With limit 5, a page of 3 items posts "cancel"; so does
                // a full page of 5 whose number equals allpages. The check reads the page field as
                // it is when the response arrives.
                if (result.data.list.size() < limit || page == result.data.allpages) {
                    loadMoreData.setValue("cancel");
                }
            } else {
                // A failed refresh leaves page at 1; only a load-more is rolled back.
                if (isLoadMore && page == requestPage) {
                    page--;
                }
                wishListData.setValue(new Result.Error("获取心愿单列表失败"));
                Logc.e("accept: failed");
            }

        }, (throwable) -> {
            throwable.printStackTrace();
            Logc.e("accept: failed: " + throwable.getMessage());
            if (isLoadMore && page == requestPage) {
                page--;
            }
            // Errors from the Observable reach this handler instead of the success branch; the
            // throwable is wrapped so the Error holds an Exception.
            wishListData.setValue(new Result.Error(new Exception(throwable)));
        });
    }

    /**
     * pos is not sent to the server; it comes back in the Success so the observer can remove that
     * row. Deleting does not change page, so later load-more requests keep the old page numbering.
     */
    public void deleteWish(String wishId, int pos) {
        Observable<BaseApiResultData<String>> wishList = WishImpl.getInstance().deleteWish(wishId);
        wishList.subscribe((result) -> {
            if (result.isSuccess()) {
                deleteResult.setValue(new Result.Success(pos));
            } else {
                deleteResult.setValue(new Result.Error("删除心愿单失败"));
            }

        }, (throwable) -> {
            throwable.printStackTrace();
            deleteResult.setValue(new Result.Error(new Exception(throwable)));
            Logc.e("accept: failed: " + throwable.getMessage());
        });
    }

    public MutableLiveData<Result> getTasteData() {
        return tasteData;
    }

    public void getTaste() {
    }

    /**
     * Builds six WishBean objects with constant field values, independent of page, limit and
     * WishImpl; a new list is returned on each call.
     */
    public static List<WishBean> getWishes() {
        List<WishBean> wishes = new ArrayList<>();
        WishBean wishBean;
        wishBean = new WishBean();
        wishBean.setModelName("主厨机");
        wishBean.setModelId("A001");
        wishBean.setCreateTime("2021年7月5日");
        wishBean.setWishName("糖醋排骨");
        wishBean.setWishDescription("口味偏甜，微辣口味偏甜，微辣口味偏甜，微辣");
        wishBean.setIsNotified(1);
        wishBean.setIsSatisfied(1);
        wishes.add(wishBean);

        wishBean = new WishBean();
        wishBean.setModelName("主厨机");
        wishBean.setModelId("A001");
        wishBean.setCreateTime("2021年7月1日");
        wishBean.setWishName("冰糖甲鱼");
        wishBean.setWishDescription("口味偏甜，微辣口味偏甜，微辣口味偏甜，微辣");
        wishBean.setIsNotified(1);
        wishBean.setIsSatisfied(1);
        wishes.add(wishBean);

        wishBean = new WishBean();
        wishBean.setModelName("主厨机");
        wishBean.setModelId("A001");
        wishBean.setCreateTime("2021年6月30日");
        wishBean.setWishName("冰糖甲鱼");
        wishBean.setWishDescription("口味偏甜，微辣口味偏甜，微辣口味偏甜，微辣");
        wishBean.setIsNotified(1);
        wishBean.setIsSatisfied(1);
        wishes.add(wishBean);

        wishBean = new WishBean();
        wishBean.setModelName("主厨机");
        wishBean.setModelId("A001");
        wishBean.setCreateTime("2021年6月22日");
        wishBean.setWishName("冰糖甲鱼");
        wishBean.setWishDescription("口味偏甜，微辣口味偏甜，微辣口味偏甜，微辣");
        wishBean.setIsNotified(1);
        wishBean.setIsSatisfied(1);
        wishes.add(wishBean);

        wishBean = new WishBean();
        wishBean.setModelName("主厨机");
        wishBean.setModelId("A001");
        wishBean.setCreateTime("2021年6月22日");
        wishBean.setWishName("冰糖甲鱼");
        wishBean.setWishDescription("口味偏甜，微辣口味偏甜，微辣口味偏甜，微辣");
        wishBean.setIsNotified(1);
        wishBean.setIsSatisfied(1);
        wishes.add(wishBean);

        wishBean = new WishBean();
        wishBean.setModelName("主厨机");
        wishBean.setModelId("A001");
        wishBean.setCreateTime("2021年6月22日");
        wishBean.setWishName("冰糖甲鱼");
        wishBean.setWishDescription("口味偏甜，微辣口味偏甜，微辣口味偏甜，微辣");
        wishBean.setIsNotified(1);
        wishBean.setIsSatisfied(1);
        wishes.add(wishBean);
        return wishes;
    }


}
