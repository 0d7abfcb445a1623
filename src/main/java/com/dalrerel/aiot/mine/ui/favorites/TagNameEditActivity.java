/*
 * Lets the user rename a favourite tag. initView reads the extras and fills the field with the
 * current name, and the right toolbar button is enabled only while the trimmed text is not empty.
 * The button and the keyboard's Done both call save, which either closes the page or sends the
 * rename through FavoritesTagVM. The observer set up in initData ends the loading state and, on
 * success, returns the name that save stored in newName.
 */
package com.dalrerel.aiot.mine.ui.favorites;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityTagNameEditBinding;

/**
 * Renames one of the user's favourite tags. Extras: "name" (current name), "ID" (tag id) and
 * "key" (the tag's position in the caller's list). After the server accepted the new name the
 * page closes with result code 909 and the extras "name" (new name) and "key".
 */
public class TagNameEditActivity extends BaseMVVMActivity<FavoritesTagVM, ActivityTagNameEditBinding> {

    private String oldName;
    private String labelId;
    private int key;
    private String newName;

    @Override
    protected int resourceId() {
        return R.layout.activity_tag_name_edit;
    }

    @Override
    protected void initView() {
        super.initView();
        oldName = getIntent().getStringExtra("name");
        labelId = getIntent().getStringExtra("ID");
        // A missing key becomes -1; it is returned unchanged together with the new name.
        key = getIntent().getIntExtra("key", -1);

        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.toolbar.setBtnRightOnClickListener(v -> save());
        bindingView.etTagName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bindingView.toolbar.setRightBtnEnable(!StringUtils.isEmpty(s.toString().trim()));
            }
        });
        bindingView.etTagName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                save();
                return true;
            }
            return false;
        });
        // Setting the text runs the watcher, so the button state already matches the old name; the
        // cursor then goes to the end.
        bindingView.etTagName.setText(oldName);
        bindingView.etTagName.setSelection(bindingView.etTagName.length());
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getModifyLabelResult().observe(this, result -> {
            // The loading shown by save is closed on success and failure alike.
            closeLoading();
            if (result instanceof Result.Success) {
                Intent data = new Intent();
                data.putExtra("name", newName);
                data.putExtra("key", key);
                setResult(909, data);
                finish();
            } else {
                // On failure the page stays open with the entered name, so it can be saved again.
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            }
        });
    }

    /**
     * An unchanged name closes the page without asking the server; an empty one is not saved.
     */
    private void save() {
        String name = bindingView.etTagName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            return;
        }
        // The comparison happens after trimming: " Soup " against an old name "Soup" finishes
        // without setting a result.
        if (name.equals(oldName)) {
            finish();
            return;
        }
        newName = name;
        showLoading();
        viewModel.modifyLabel(labelId, name);
    }
}
