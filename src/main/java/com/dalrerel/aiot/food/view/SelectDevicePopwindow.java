/*
 * Shows a focusable popup with a vertical list of bound devices, headed by an extra entry for all
 * devices' recipes, and reports the chosen row to a listener. The constructor inflates the layout
 * and installs a touch handler. setDeviceData builds the filtered list and a fresh adapter whose
 * click callback forwards position, model id and type name, then dismisses the popup.
 * setPopDevicePosition only reaches the adapter after setDeviceData has created it, and the
 * listener can be set at any time before a click because it is read when the click happens.
 */
package com.dalrerel.aiot.food.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.adapter.SelectDeviceAdapter;
import com.dalrerel.aiot.food.bean.BindDeviceBean;

import java.util.ArrayList;
import java.util.List;

public class SelectDevicePopwindow extends PopupWindow {

    private Context mContext;
    private View mMenuView;
    private RecyclerView deviceRv;
    private SelectDeviceAdapter selectDeviceAdapter;
    /**
     * Backing list of the adapter. Index 0 is always the synthetic "all" entry, so positions refer
     * to this filtered list and not the caller's list: input [A, Q8 model, B] becomes [all, A, B],
     * and tapping B reports position 2.
     */
    private List<BindDeviceBean> mDeviceList;
    private OnPopDeviceListener popDeviceListener;


    public SelectDevicePopwindow(Context context){
        super(context);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.select_device_popwindow, null);
        deviceRv = mMenuView.findViewById(R.id.rv_select_device);

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xB0000000);

        // 点击内容区域上方时关闭弹窗
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Touch y is in the root view's coordinates, so any release above the top edge of
                // the list container counts as an outside tap. Returning true consumes every touch
                // on the root, including presses and moves.
                if (mMenuView.findViewById(R.id.rl_select_device)!=null){
                    int height = mMenuView.findViewById(R.id.rl_select_device).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                }

                return true;
            }
        });
    }
    public void setDeviceData(List<BindDeviceBean> deviceList){

        if(deviceList!=null&&deviceList.size()>0){
            // A new list replaces the old one on each non-empty call; a null or empty input leaves
            // mDeviceList as it was.
            mDeviceList = new ArrayList<>();
            BindDeviceBean bindDeviceBean = new BindDeviceBean();
            bindDeviceBean.setModelTypeName(mContext.getResources().getString(R.string.total_device_recipes));
            // An empty type id marks the leading entry as the unfiltered choice; only its type
            // name comes from resources.
            bindDeviceBean.setModelTypeId("");
            mDeviceList.add(bindDeviceBean);
            for(BindDeviceBean bindDeviceBean1:deviceList){
                //过滤掉Q8和SP905
                if(!"Q8".equalsIgnoreCase(bindDeviceBean1.getModelId()) && !"SP905".equalsIgnoreCase(bindDeviceBean1.getModelId())) {
                    mDeviceList.add(bindDeviceBean1);
                }
            }
        }

        // The adapter is rebuilt on every call, so a selection set earlier through
        // setPopDevicePosition is lost and must be applied again afterwards.
        selectDeviceAdapter = new SelectDeviceAdapter(mDeviceList, mContext, new SelectDeviceAdapter.OnDeviceListener() {
            @Override
            public void onClick(int position, int itemViewType) {

                if (popDeviceListener != null) {
                    // Values are read from mDeviceList at click time, so for position 0 the model
                    // id is whatever the newly created bean holds.
                    popDeviceListener.onDeviceSelected(position, mDeviceList.get(position).getModelId(), mDeviceList.get(position).getModelTypeName());
                }
                dismiss();
            }

        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        deviceRv.setLayoutManager(layoutManager);
        deviceRv.setAdapter(selectDeviceAdapter);

    }
    public void setPopDeviceListener(OnPopDeviceListener listener) {
        this.popDeviceListener = listener;
    }

    /**
     * Has effect only after setDeviceData; before that it just logs.
     */
    public void setPopDevicePosition(int position) {
        if(selectDeviceAdapter!= null){
            selectDeviceAdapter.setPosition(position);
            Log.e("nail","selectDeviceAdapter = "+position);
        }else {
            Log.e("nail","selectDeviceAdapter = null");
        }

    }

    /**
     * 设备选中回调
     */
    public interface OnPopDeviceListener {

        /**
         * pageTypeName receives the entry's model type name.
         */
        void onDeviceSelected(int position, String modelId, String pageTypeName);
    }


}
