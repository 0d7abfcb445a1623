/*
 * Shows one recipe's ingredients as RecyclerView rows, each with a name, a quantity followed by
 * its unit, and a checkbox. When the user taps a checkbox, the adapter posts the row's id and new
 * state through BasketImpl. Only when the reply succeeds does it store the state in the bean and
 * tell the listener. On a failed reply or an error it rebinds every row from the unchanged beans,
 * so the box falls back to its earlier state. The beans are the one shared state between binding
 * and the request.
 */
package com.dalrerel.aiot.basket.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.config.HttpConstant;
import com.dalrerel.aiot.basket.R;
import com.dalrerel.aiot.basket.api.BasketImpl;
import com.dalrerel.aiot.basket.bean.BasketIngredientsBean;
import com.dalrerel.aiot.common.utils.NotNullUtils;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Main ingredients of one basket recipe. Ticking a row sends its new selected state; on success
 * the listener reloads the basket.
 */
public class MainIngredientAdapter extends RecyclerView.Adapter<MainIngredientAdapter.IngredientHolder> {
    private static final String TAG = "IngredientAdapter";
    /**
     * The caller's list is kept as given, so its items and size are what the rows show.
     */
    private List<BasketIngredientsBean> mList;
    private Context mContext;
    private IngredientSelectedListener listener;

    public MainIngredientAdapter(List<BasketIngredientsBean> list, Context context, IngredientSelectedListener listener) {
        this.mList = list;
        this.mContext = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public IngredientHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // the attaching to RecyclerView.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_basket_ingredient, parent, false);
        return new IngredientHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull IngredientHolder holder, int position) {
        BasketIngredientsBean bean = mList.get(position);
        holder.tvName.setText(NotNullUtils.getNotNullValue(bean.getIngredientName()));
        // The quantity and unit are joined with no space, so "200" and "g" show as "200g".
        holder.tvNum.setText(NotNullUtils.getNotNullValue(bean.getIngredientQuantity()) + NotNullUtils.getNotNullValue(bean.getQuantityUnit1()));
        // Only 1 ticks the box; 0 or any other value leaves it clear.
        holder.cbSelect.setChecked(bean.getIsSelect() == 1);
        // A CheckBox toggles itself before its click listener runs, so isChecked() is already the
        // new state. The listener is set on every bind because holders are reused.
        holder.cbSelect.setOnClickListener(v -> changeIngredientState(bean, holder.cbSelect.isChecked() ? 1 : 0));
    }

    /**
     * Sends {"idList":[id],"isSelect":n} for one bean and does not change the bean until the
     * server confirms.
     */
    private void changeIngredientState(BasketIngredientsBean bean, int isSelect) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("idList", new JSONArray().put(bean.getId()));
            jsonObject.put("isSelect", isSelect);
            RequestBody requestBody = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
            BasketImpl.getInstance().changeIngredientState(requestBody).subscribe(result -> {
                if (result.isSuccess()) {
                    bean.setIsSelect(isSelect);
                    if (listener != null) {
                        listener.OnIngredientSelected();
                    }
                } else {
                    Log.e(TAG, "ingredient state error");
                    notifyDataSetChanged();
                }
            }, e -> {
                Log.e(TAG, "ingredient state失败: " + e.getMessage());
                notifyDataSetChanged();
            });
        } catch (JSONException e) {
            // Here no request is sent and the rows are not rebound.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks each view up once per inflated row so that binding does no lookups.
     */
    public static class IngredientHolder extends RecyclerView.ViewHolder {
        CheckBox cbSelect;
        TextView tvName, tvNum;

        public IngredientHolder(@NonNull View itemView) {
            super(itemView);
            cbSelect = itemView.findViewById(R.id.cb_ingredient);
            tvName = itemView.findViewById(R.id.tv_ingredient_name);
            tvNum = itemView.findViewById(R.id.tv_ingredient_num);
        }
    }
}
