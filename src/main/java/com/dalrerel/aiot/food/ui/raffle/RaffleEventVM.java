/*
 * ViewModel for the raffle event screen. Each request method calls RaffleVoteServiceImpl and
 * publishes the outcome into its own LiveData, which the screen observes through the getters. The
 * four requests are independent and can be called in any order. The prize and ranking lists are
 * reshaped before posting: prizes get adapter item types from their place in a four-column grid,
 * and rankings are regrouped into one podium entry followed by rows.
 */
package com.dalrerel.aiot.food.ui.raffle;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.api.RaffleVoteServiceImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.EventDetailBean;
import com.dalrerel.aiot.common.entity.EventPrizeBean;
import com.dalrerel.aiot.common.entity.RaffleConfigBean;
import com.dalrerel.aiot.common.entity.RecipeRankingBean;
import com.dalrerel.aiot.common.entity.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖活动: config and the user's detail arrive as Success or Error; the prize pool and the vote
 * ranking arrive as lists, empty on failure.
 */
public class RaffleEventVM extends BaseViewModel {
    /**
     * Columns of the prize grid; a jackpot takes two.
     */
    private static final int PRIZE_COLUMNS = 4;
    /**
     * Each field keeps only the latest value, so a new call overwrites it. setValue must be called
     * on the main thread.
     */
    private final MutableLiveData<Result<RaffleConfigBean>> raffleConfigResult = new MutableLiveData<>();
    private final MutableLiveData<Result<EventDetailBean>> eventDetail = new MutableLiveData<>();
    private final MutableLiveData<List<EventPrizeBean>> eventPrizeList = new MutableLiveData<>();
    private final MutableLiveData<List<RecipeRankingBean>> recipeRankingData = new MutableLiveData<>();

    public RaffleEventVM(Application application) {
        super(application);
    }

    public MutableLiveData<Result<RaffleConfigBean>> getRaffleConfigResult() {
        return raffleConfigResult;
    }

    public MutableLiveData<Result<EventDetailBean>> getEventDetail() {
        return eventDetail;
    }

    public MutableLiveData<List<EventPrizeBean>> getEventPrizeList() {
        return eventPrizeList;
    }

    public MutableLiveData<List<RecipeRankingBean>> getRecipeRankingData() {
        return recipeRankingData;
    }

    public void getRaffleConfig(String activityId) {
        RaffleVoteServiceImpl.getInstance().getRaffleConfig(activityId).subscribe(data -> {
            if (data.isSuccess()) {
                raffleConfigResult.setValue(new Result.Success<>(data.data));
            } else {
                // A failed API response and a thrown error both become Error. The first carries
                // the server's msg and the second the exception message.
                raffleConfigResult.setValue(new Result.Error<>(data.msg));
            }
        }, e -> raffleConfigResult.setValue(new Result.Error<>(e.getMessage())));
    }

    public void getEventDetail(String activityId) {
        RaffleVoteServiceImpl.getInstance().getEventDetail(activityId).subscribe(data -> {
            if (data.isSuccess()) {
                eventDetail.setValue(new Result.Success<>(data.data));
            } else {
                eventDetail.setValue(new Result.Error<>(data.msg));
            }
        }, e -> eventDetail.setValue(new Result.Error<>(e.getMessage())));
    }

    /**
     * The prize pool: prizes not drawn yet (drawStatus 0) of any date. Big prizes get the jackpot
     * row type; a normal prize below the first grid row gets the type with a top margin.
     */
    public void getPrizeList(String activityId) {
        RaffleVoteServiceImpl.getInstance().getPrizeList(activityId, null, 0).subscribe(data -> {
            // A failed response or null data becomes an empty list, so observers never receive
            // null.
            List<EventPrizeBean> list = data.isSuccess() && data.data != null ? data.data : new ArrayList<>();
            // column is the number of grid cells used in the current row, and row is the
            // zero-based row index.
            int column = 0;
            int row = 0;
            for (EventPrizeBean prize : list) {
                boolean jackpot = prize.getBigPrizeStatus() == 1;
                int span = jackpot ? 2 : 1;
                // A prize that would overflow the row starts a new one. For example, three normal
                // prizes bring column to 3. A jackpot then needs 2, and 3 + 2 > 4, so row becomes
                // 1 and column becomes 2.
                if (column + span > PRIZE_COLUMNS) {
                    row++;
                    column = 0;
                }
                column += span;
                if (jackpot) {
                    prize.setItemType(EventPrizeBean.TYPE_RAFFLE_PRIZE_JACKPOT);
                } else {
                    // Only normal prizes in the first row lack the top margin. In the example
                    // above, a normal prize after that jackpot lands at column 3 of row 1 and gets
                    // NORMAL_MT18.
                    prize.setItemType(row == 0 ? EventPrizeBean.TYPE_RAFFLE_PRIZE_NORMAL : EventPrizeBean.TYPE_RAFFLE_PRIZE_NORMAL_MT18);
                }
            }
            // The same bean objects are posted, with their item types set in place.
            eventPrizeList.setValue(list);
        }, e -> eventPrizeList.setValue(new ArrayList<>()));
    }

    /**
     * The first three recipes go together into one top entry; the rest follow as single rows.
     */
    public void getRecipeRankingList(String activityId) {
        RaffleVoteServiceImpl.getInstance().getRecipeRankingList(activityId).subscribe(data -> {
            List<RecipeRankingBean> rankings = new ArrayList<>();
            // A failed, null or empty response posts an empty list instead of an empty top entry.
            if (data.isSuccess() && data.data != null && !data.data.isEmpty()) {
                List<RecipeRankingBean> list = data.data;
                // With fewer than three recipes the top entry holds them all and no rows follow.
                // Five recipes give one top entry of 3 and two ranking rows.
                int top = Math.min(3, list.size());
                // The sublist is copied so the top entry does not keep a view backed by the
                // response list.
                rankings.add(new RecipeRankingBean(new ArrayList<>(list.subList(0, top))));
                for (RecipeRankingBean bean : list.subList(top, list.size())) {
                    // Only the rows get their item type set here; the top entry's type is not set
                    // in this method.
                    bean.setItemType(RecipeRankingBean.TYPE_RANKING_ITEM);
                    rankings.add(bean);
                }
            }
            // The list is posted even when empty, so the screen can clear an old ranking.
            recipeRankingData.setValue(rankings);
        }, e -> recipeRankingData.setValue(new ArrayList<>()));
    }
}
