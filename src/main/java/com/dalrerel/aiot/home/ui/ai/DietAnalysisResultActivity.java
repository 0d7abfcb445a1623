/*
 * Shows the result of a diet photo analysis passed in as a parcelable bean: the photo, a message,
 * the date with a meal label, and an editable ingredient list. The same bean object is handed to
 * the add screen, the meal-time dialog and the light screen, and deletions and additions are
 * written back into it through syncData. The caller learns what happened from the result code:
 * RESULT_OK for close, back or a finished light flow, and 999 for the retake or re-edit button.
 */
package com.dalrerel.aiot.home.ui.ai;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.bumptech.glide.Glide;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.entity.DietIngredientBean;
import com.dalrerel.aiot.common.utils.TimeUtils;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.DietIngredientAdapter;
import com.dalrerel.aiot.home.databinding.ActivityDietAnalysisResultBinding;
import com.dalrerel.aiot.home.view.EditDietTimeDialog;

import java.util.ArrayList;

public class DietAnalysisResultActivity extends BaseMVVMActivity<NoViewModel, ActivityDietAnalysisResultBinding> {
    /**
     * Request codes for the add-ingredient screen and the light result screen, matched in
     * onActivityResult.
     */
    private static final int REQUEST_ANALYSIS_RESULT = 1;
    private static final int REQUEST_LIGHT_DIET = 2;
    private DietIngredientAdapter dietIngredientAdapter;
    /**
     * Bean read from the intent extra; it stays null when the extra is absent, and the date dialog
     * then does nothing.
     */
    private DietIngredientBean dietIngredient;


    @Override
    protected void initView() {
        super.initView();
        // Pads the root by the status bar height so the content sits below the status bar.
        int defaultStatusHeight = SystemUtils.getDefaultStatusHeight(this);
        bindingView.rlRoot.setPadding(0, defaultStatusHeight, 0, 0);
        bindingView.ivClose.setOnClickListener(v -> finish(Activity.RESULT_OK));
        // 999 is a custom result code that the caller reads as retake or re-edit; the same number
        // is also the success code expected back from the add screen.
        bindingView.tvRetakePhoto.setOnClickListener(v -> finish(999));
        bindingView.ivAdd.setOnClickListener(v -> {
            // Opens the edit screen in add mode (type 1) with the current bean; the added
            // ingredients come back through onActivityResult.
            ARouter.getInstance()
                    .build("/ft_home/RecordDietEditActivity")
                    .withInt("type", 1)
                    .withParcelable("bean", dietIngredient)
                    .navigation(DietAnalysisResultActivity.this, REQUEST_ANALYSIS_RESULT);
        });
        // Must run before the intent is read, because the ingredient list below is added to the
        // adapter created here.
        initDietIngredients();

        if (getIntent() != null) {
            int type = getIntent().getIntExtra("type", 0);
            // Type 1 means the screen was opened for editing, so the retake button gets the
            // re-edit label instead.
            if (type == 1) {
                bindingView.tvRetakePhoto.setText(getString(R.string.reedit));
            }
            dietIngredient = getIntent().getParcelableExtra("bean");
            if (dietIngredient != null) {
                if (dietIngredient.getImage() != null) {
                    Glide.with(DietAnalysisResultActivity.this).load(dietIngredient.getImage()).into(bindingView.rivImage);
                } else {
                    bindingView.rivImage.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(dietIngredient.getMessage())) {
                    bindingView.tvMessage.setText(dietIngredient.getMessage());
                }
                if (!StringUtils.isEmpty(dietIngredient.getAnalyzeDate())) {
                    String time = TimeUtils.formatMonthDayByStringDate(dietIngredient.getAnalyzeDate()) +
                            " " +
                            timeType2Txt(dietIngredient.getLightTimeType());
                    bindingView.tvDate.setText(time);
                }
                dietIngredientAdapter.addData(dietIngredient.getIngredientsList());
            }
        }

        // Confirm passes the bean, including any edits, to the light screen with no transition
        // animation.
        bindingView.tvAck.setOnClickListener(v -> {
            Intent intent = new Intent(DietAnalysisResultActivity.this, DietLightResultActivity.class);
            intent.putExtra("bean", dietIngredient);
            startActivityForResult(intent, REQUEST_LIGHT_DIET);
            overridePendingTransition(0, 0);
        });
    }

    private void initDietIngredients() {
        dietIngredientAdapter = new DietIngredientAdapter(new ArrayList<>());
        bindingView.rvContents.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvContents.setAdapter(dietIngredientAdapter);
        // A child click on any row removes that row; syncData then disables confirm once the list
        // is empty.
        dietIngredientAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            dietIngredientAdapter.getData().remove(position);
            dietIngredientAdapter.notifyItemRemoved(position);
            syncData();
        });

        bindingView.tvDate.setOnClickListener(v -> {
            // The tag lookup keeps a second dialog from opening on fast repeated taps.
            if (getSupportFragmentManager()
                    .findFragmentByTag("EditDietTimeDialog") == null) {
                if (dietIngredient == null) {
                    return;
                }
                EditDietTimeDialog dialog = new EditDietTimeDialog();
                dialog.setDietIngredient(dietIngredient);
                // The dialog edits the shared bean directly, so on dismiss the date text is
                // rebuilt from the bean's updated date and meal type.
                dialog.setOnDialogShowHideListener(isShowing -> {
                    if (!isShowing) {
                        String time = TimeUtils.formatMonthDayByStringDate(dietIngredient.getAnalyzeDate()) +
                                " " +
                                timeType2Txt(dietIngredient.getLightTimeType());
                        bindingView.tvDate.setText(time);
                    }
                });
                FragmentManager fragmentManager = getSupportFragmentManager();
                dialog.show(fragmentManager, "EditDietTimeDialog");
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add screen reports success with code 999, not RESULT_OK.
        if (requestCode == REQUEST_ANALYSIS_RESULT && resultCode == 999) {
            //添加成功数据
            if (data != null) {
                DietIngredientBean dietIngredientBean = data.getParcelableExtra("bean");
                if (dietIngredientBean != null && dietIngredientBean.getIngredientsList() != null
                        && !dietIngredientBean.getIngredientsList().isEmpty()) {
                    // Each new ingredient is inserted at index 0, so a returned list [a, b] shows
                    // as b, a above the existing rows.
                    for (String s : dietIngredientBean.getIngredientsList()) {
                        dietIngredientAdapter.addData(0, s);
                    }
                    syncData();
                }
            }
        } else if (requestCode == REQUEST_LIGHT_DIET && resultCode == Activity.RESULT_OK) {
            // When the light flow finishes, this screen closes too and passes RESULT_OK up.
            finish(Activity.RESULT_OK);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is reported as RESULT_OK, the same as the close button.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Sets the result before finishing so the caller receives this code.
     */
    private void finish(int resultCode) {
        setResult(resultCode);
        finish();
    }

    /**
     * Enables confirm only while at least one ingredient remains, and stores the adapter's list
     * into the bean so the later screens see the edits.
     */
    private void syncData() {
        bindingView.tvAck.setEnabled(!dietIngredientAdapter.getData().isEmpty());
        dietIngredient.setIngredientsList(dietIngredientAdapter.getData());
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_diet_analysis_result;
    }

    /**
     * Every finish, including the one from a back press, drops the exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Maps meal-time codes to labels: 1 breakfast, 2 lunch, 3 afternoon tea, 4 dinner, 5
     * late-night snack; any other value gets the unknown label.
     */
    private String timeType2Txt(int timeType) {
        String time = "";
        switch (timeType) {
            case 5:
                time = "夜宵";
                break;
            case 1:
                time = "早餐";
                break;
            case 2:
                time = "午餐";
                break;
            case 3:
                time = "下午茶";
                break;
            case 4:
                time = "晚餐";
                break;
            default:
                time = "未知";
                break;
        }
        return time;
    }
}
