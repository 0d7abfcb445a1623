/*
 * Screen for applying to create recipes and for withdrawing a pending application. On start it
 * shows the loading indicator and asks the view model for the application status. Each of the
 * three LiveData results (status, apply, undo) closes the loading indicator, then switches the
 * visible buttons or shows a toast. A successful apply requests the status again. A successful
 * undo writes a null success into the status LiveData, so the same status observer switches the
 * screen back to the apply button. The applyId field carries the id from the last non-empty status
 * response to the undo request.
 */
package com.dalrerel.aiot.mine.ui.recipe;

import android.view.View;

import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityRecipeBinding;

public class RecipeCreateActivity extends BaseMVVMActivity<RecipeCreateViewModel, ActivityRecipeBinding> implements View.OnClickListener {
    /**
     * Confirmation dialog built by the last call to showUndoDialog; kept so a dialog still on
     * screen is dismissed before a new one replaces it.
     */
    private AppBasicDialog undoDialog;
    /**
     * Id of the pending application. It is set only when the status response holds a non-null
     * value other than the text "null", and it is passed to undoApply when the user confirms.
     */
    private String applyId = null;

    @Override
    protected int resourceId() {
        return R.layout.activity_recipe;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(view -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(view -> finish());
        bindingView.btnRecipeApply.setOnClickListener(this);
        bindingView.btnUndo.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The status observer closes this loading indicator in both its success and error
        // branches.
        showLoading();
        viewModel.getApplyStatus();

        // LiveData keeps its latest value and delivers it to an observer when that observer
        // becomes active, so a result set before this observe() call still arrives.
        viewModel.getApplyStatusResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Success) {
                // A null payload or the literal string "null" in any case both mean no application
                // is pending; the undo path's Success(null) also lands here and brings the apply
                // button back.
                if (result.getData() == null || "null".equalsIgnoreCase((String) result.getData())) {
                    //不显示撤销申请
                    bindingView.btnRecipeApply.setVisibility(View.VISIBLE);
                    bindingView.llApplying.setVisibility(View.GONE);
                } else {
                    applyId = (String) result.getData();
                    //显示撤销申请
                    bindingView.btnRecipeApply.setVisibility(View.GONE);
                    bindingView.llApplying.setVisibility(View.VISIBLE);
                }
            } else if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast("获取食谱创作申请数据失败: " + ((Result.Error<?>) result).getErrorMsg());
            }
        });
        viewModel.getApplyResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Success) {
                ToastUtils.getInstance().showCustomToast("申请食谱创作成功");
                // Requests the status again so the screen switches to the pending state and picks
                // up the new id; the loading indicator is already closed, so this request runs
                // without one.
                viewModel.getApplyStatus();
            } else if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast("申请食谱创作失败: " + ((Result.Error<?>) result).getErrorMsg());
            }
        });
        viewModel.getUndoResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Success) {
                ToastUtils.getInstance().showCustomToast("撤销申请成功");
                // Sets the status locally instead of asking the server; the null payload takes the
                // status observer's no-application branch and shows the apply button again.
                viewModel.getApplyStatusResult().setValue(new Result.Success<>(null));
            } else if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast("撤销申请失败: " + ((Result.Error<?>) result).getErrorMsg());
            }
        });
        // Hides the button row llBtn when a "tag_logout" event carries "success" in any case; the
        // listener is keyed by this class and removed by that key in onDestroy.
        RxBus3.getInstance().register("tag_logout", object -> {
            if ("success".equalsIgnoreCase((String) object)) {
                if (bindingView.llBtn.getVisibility() != View.GONE) {
                    bindingView.llBtn.setVisibility(View.GONE);
                }
            }
        },getClass());
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The apply observer closes this loading indicator.
        if (viewId == R.id.btn_recipe_apply) {
            showLoading();
            viewModel.apply();
        } else if (viewId == R.id.btn_undo) {
            // Undo first asks for confirmation; the request is sent only from the dialog's
            // positive button.
            showUndoDialog(getString(R.string.delete_user_title), getString(R.string.recipe_apply_undo_confirm));
        }
    }

    private void showUndoDialog(String title, String message) {
        if (undoDialog != null && undoDialog.isShowing()) {
            undoDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.sure, (dialog, which) -> {
            showLoading();
            // Sends the id captured from the last status response; the undo observer closes the
            // loading indicator.
            viewModel.undoApply(applyId);
            dialog.cancel();
        });

        builder.setNegativeButton(R.string.cancel,
                (dialog, which) -> dialog.cancel());

        undoDialog = builder.create();
        // Not cancelable, so the dialog closes only through one of its two buttons.
        undoDialog.setCancelable(false);
        undoDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the event-bus listener registered in initData under the same class key, so
        // logout events no longer reach this destroyed screen.
        RxBus3.getInstance().unregister(getClass());
    }
}
