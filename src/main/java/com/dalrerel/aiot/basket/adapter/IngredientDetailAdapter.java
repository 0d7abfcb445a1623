/*
 * Binds ingredient rows (name, quantity with unit, a bought checkbox) from a list the caller owns.
 * A checkbox click sends that one id with its new state as JSON to BasketImpl.changeIngredientBuy.
 * On success the change listener is told. On a failed result or an error the adapter rebinds all
 * rows, which sets each checkbox back from its unchanged bean. The beans themselves are never
 * updated here.
 */
package com.dalrerel.aiot.basket.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.config.HttpConstant;
import com.dalrerel.aiot.basket.R;
import com.dalrerel.aiot.basket.api.BasketImpl;
import com.dalrerel.aiot.basket.bean.IngredientDetailBeanV2;
import com.dalrerel.aiot.common.utils.NotNullUtils;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * One section of an ingredient list. Ticking a row marks it bought (or not) on the server; on
 * success the listener reloads the whole list, which moves the row between sections.
 */
public class IngredientDetailAdapter extends RecyclerView.Adapter<MainIngredientAdapter.IngredientHolder> {
    private static final String TAG = "IngredientDetailAdapter";
    private List<IngredientDetailBeanV2> mList;
    private Context mContext;
    private OnIngredientChangeListener listener;

    public interface OnIngredientChangeListener {
        void OnStateChanged();
    }

    public IngredientDetailAdapter(List<IngredientDetailBeanV2> list, Context context) {
        // The list is kept as given, not copied, so the caller's later changes show after a
        // notify.
        this.mList = list;
        this.mContext = context;
    }

    public void setListener(OnIngredientChangeListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MainIngredientAdapter.IngredientHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_basket_ingredient, parent, false);
        return new MainIngredientAdapter.IngredientHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MainIngredientAdapter.IngredientHolder holder, int position) {
        IngredientDetailBeanV2 bean = mList.get(position);
        holder.tvName.setText(NotNullUtils.getNotNullValue(bean.getIngredientName()));
        holder.tvNum.setText(NotNullUtils.getNotNullValue(bean.getIngredientQuantity()) + NotNullUtils.getNotNullValue(bean.getQuantityUnit1()));
        // Only isBuy 1 ticks the box; any other value leaves it clear.
        holder.cbSelect.setChecked(bean.getIsBuy() == 1);
        // The CheckBox has already toggled when onClick runs, so isChecked is the new state, sent
        // as 1 for bought and 0 for not.
        holder.cbSelect.setOnClickListener(v -> changeIngredientBuy(bean.getId(), holder.cbSelect.isChecked() ? 1 : 0));
    }

    private void changeIngredientBuy(String id, int isBuy) {
        try {
            JSONObject jsonObject = new JSONObject();
            // idList holds one id here, and isBuy applies to every id in it.
            jsonObject.put("idList", new JSONArray().put(id));
            jsonObject.put("isBuy", isBuy);
            RequestBody requestBody = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
            BasketImpl.getInstance().changeIngredientBuy(requestBody).subscribe(result -> {
                // On success with no listener set, the box stays as tapped and nothing reloads.
                if (result.isSuccess() && listener != null) {
                    listener.OnStateChanged();
                } else if (!result.isSuccess()) {
                    Log.e(TAG, "buy state error");
                    // Rebinding resets the checkbox from the bean, which undoes the tap.
                    notifyDataSetChanged();
                }
            }, e -> {
                Log.e(TAG, "buy state失败: " + e.getMessage());
                notifyDataSetChanged();
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
