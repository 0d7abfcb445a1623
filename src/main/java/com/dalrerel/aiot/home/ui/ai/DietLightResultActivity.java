/*
 * Submits the confirmed ingredients to be lit and shows which ones are newly lit. While the view
 * model request runs, an animated loading overlay covers the screen. The observed result hides the
 * overlay, slides the content up and fills a three-column grid. Leaving by confirm or back sets
 * RESULT_OK, which the analysis screen treats as its signal to close, and reports the lit result
 * if one arrived.
 */
package com.dalrerel.aiot.home.ui.ai;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.DietIngredientBean;
import com.dalrerel.aiot.common.entity.DietLightBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.MediaManager;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.DietLightAdapter;
import com.dalrerel.aiot.home.databinding.ActivityDietLightResultBinding;

public class DietLightResultActivity extends BaseMVVMActivity<RecordDietVM, ActivityDietLightResultBinding> {
    /**
     * Frames of the loading text; the longest frame is set first so that its width can be fixed.
     */
    private static final String[] LOADINGS = {"整理中", "整理中.", "整理中..", "整理中..."};
    private ValueAnimator valueAnimator;
    private DietLightBean dietLightBean;

    @Override
    protected void initView() {
        super.initView();
        int defaultStatusHeight = SystemUtils.getDefaultStatusHeight(this);
        bindingView.rlRoot.setPadding(0, defaultStatusHeight, 0, 0);
        bindingView.llLoading.setPadding(0, defaultStatusHeight, 0, 0);
        bindingView.tvAck.setOnClickListener(v -> {
            reportResult();
            finish();
        });
        // A clickable overlay takes all taps, so the content underneath can't be used while
        // loading.
        bindingView.llLoading.setClickable(true);
        bindingView.tvLoading.setText(LOADINGS[3]);
        // After layout, measures the text showing the longest frame and pins that width, so the
        // text does not shift as the dots change.
        bindingView.tvLoading.post(() -> {
            ViewGroup.LayoutParams layoutParams = bindingView.tvLoading.getLayoutParams();
            layoutParams.width = bindingView.tvLoading.getWidth();
            bindingView.tvLoading.setLayoutParams(layoutParams);

            // Animates from 0 to 4 over 1.6 s and repeats forever; the modulo maps the end value 4
            // back to frame 0, giving about 400 ms per frame.
            valueAnimator = ValueAnimator.ofInt(0, 4).setDuration(1600);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                bindingView.tvLoading.setText(LOADINGS[value % LOADINGS.length]);
            });
            valueAnimator.start();
        });

        if (getIntent() != null) {
            DietIngredientBean bean = getIntent().getParcelableExtra("bean");
            // Starts the request immediately; the result arrives through the LiveData observed in
            // initData.
            viewModel.lightDietRecord(bean.getIngredientsList(), bean.getAnalyzeDate(),
                    bean.getImageUrl(), bean.getLightTimeType());
        }
    }

    @Override
    public void onBackPressed() {
        reportResult();
        super.onBackPressed();
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getLightDietResult().observe(this, result -> {
            // On error only a toast is shown, and the loading overlay stays in place.
            if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            } else {
                dietLightBean = result.getData();
                if (dietLightBean == null) {
                    return;
                }

                // Slides the content up 100 px into place over 1.5 s.
                ObjectAnimator showAnim = ObjectAnimator.ofFloat(bindingView.rlRoot,
                        "translationY", 100f, 0f);
                showAnim.setDuration(1500);
                showAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                showAnim.start();

                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                bindingView.llLoading.setVisibility(View.GONE);

                // Zero lit ingredients selects the none-lit icon state and text; otherwise the
                // count goes into the message, so 3 gives the lit-3-new-ingredients text.
                boolean noLight = dietLightBean.getLightTotal() == 0;
                bindingView.ivLightStatus.setSelected(noLight);
                String text = noLight ? "未点亮新食材" : String.format("点亮了%s种新食材！", dietLightBean.getLightTotal());
                bindingView.tvLightShow.setText(text);
                if (!noLight) {
                    // The sound is played off the main thread.
                    ThreadUtils.execute(() -> {
                        MediaManager.getInstance().soundPoolPlay(5);
                    });
                }

                if (dietLightBean.getLightIngredientsList() == null || dietLightBean.getLightIngredientsList().isEmpty()) {
                    return;
                }
                DietLightAdapter dietLightAdapter = new DietLightAdapter(dietLightBean.getLightIngredientsList());
                bindingView.rvFoods.setLayoutManager(new GridLayoutManager(this, 3));
                bindingView.rvFoods.addItemDecoration(new DietLightItemDecoration(this));
                bindingView.rvFoods.setAdapter(dietLightAdapter);
                SuporPresenter.getInstance().sendVibrationFeedback();
            }
        });
    }

    /**
     * Always sets RESULT_OK; the result is reported only when the request returned data, wrapped
     * under a data key.
     */
    private void reportResult() {
        setResult(Activity.RESULT_OK);
        if (dietLightBean != null) {
            //上报结果
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", dietLightBean);
            SuporPresenter.getInstance().reportDietLightResult(jsonObject);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the infinite loading animation so its listener no longer updates views after
        // destroy.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_diet_light_result;
    }
}
