/*
 * Screen for adding or editing one baby growth record (height, weight, head circumference and a
 * date). initView wires the input fields, the save button, the date picker and any record passed
 * in the intent for editing, while initData requests the baby list and observes the list,
 * single-baby and save results from GrowsChartViewModel. The birth timestamp in babyDateTimeMillis
 * can be set by the list observer, the single-baby fallback or a tap in the horizontal baby list,
 * and becomes the earliest date the picker allows. Saving validates the numbers, converts the
 * shown date to dash form and calls recordSaveOrUpdate. On success it posts an RxBus3 event and
 * closes the screen.
 */
package com.dalrerel.aiot.home.ui.baby;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.DateTimeUtils;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.common.views.DateTimePickerDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.BabyGrowsRecord;
import com.dalrerel.aiot.common.entity.BabyInfo;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.ui.AppTipsDialog;
import com.dalrerel.aiot.common.utils.NumberUtils;
import com.dalrerel.aiot.common.utils.TimeUtils;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.BabyAdapter;
import com.dalrerel.aiot.home.databinding.ActivityBabyGrowsRecordAddBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the TextWatcher for all three number fields so that afterTextChanged can enable the save
 * button from their combined state.
 */
public class BabyGrowsRecordAddActivity extends BaseMVVMActivity<GrowsChartViewModel, ActivityBabyGrowsRecordAddBinding> implements TextWatcher {
    private String babyId;
    /**
     * Record id read from the "ID" extra and passed unchanged to recordSaveOrUpdate;
     * getStringExtra yields null when the extra is absent.
     */
    private String id;
    /**
     * Becomes true only when the passed record carries a non-empty date; it picks the toolbar
     * title and the success toast text.
     */
    private boolean isEditRecord;
    /**
     * Stays 0 until some birth date parses, and 0 means the date picker gets no minimum.
     */
    private long babyDateTimeMillis;//出生日期时间戳
    private BabyAdapter babyAdapter;
    /**
     * Adapter index of the highlighted baby; starts at 0 and changes in the list observer and on
     * taps.
     */
    private int selectPosition;

    @Override
    protected int resourceId() {
        return R.layout.activity_baby_grows_record_add;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setTvLeftOnClickListener(v -> finish());
        bindingView.etHeight.addTextChangedListener(this);
        bindingView.etWeight.addTextChangedListener(this);
        bindingView.etHeadCircumference.addTextChangedListener(this);
        // The date label always uses the yyyy年MM月dd日 pattern, because the save handler and the
        // edit prefill convert to and from dash form by swapping exactly these characters.
        bindingView.tvAddDate.setText(DateTimeUtils.getNow("yyyy年MM月dd日"));

        // Each non-empty field is parsed, and a result of 0 shows that field's tip and stops the
        // save; empty fields stay 0, which checkDataWrong reads as "not entered".
        bindingView.toolbar.setBtnRightOnClickListener(v -> {
            float height = 0, weight = 0, headCircumference = 0;
            String inputText = bindingView.etHeight.getInputText();
            if (!TextUtils.isEmpty(inputText)) {
                height = NumberUtils.formatStringNum(inputText);
                if (height == 0) {
                    showTipsDialog(1);
                    return;
                }
            }
            inputText = bindingView.etWeight.getInputText();
            if (!TextUtils.isEmpty(inputText)) {
                weight = NumberUtils.formatStringNum(inputText);
                if (weight == 0) {
                    showTipsDialog(2);
                    return;
                }
            }
            inputText = bindingView.etHeadCircumference.getInputText();
            if (!TextUtils.isEmpty(inputText)) {
                headCircumference = NumberUtils.formatStringNum(inputText);
                if (headCircumference == 0) {
                    showTipsDialog(3);
                    return;
                }
            }
            // Range checks run only after all three fields have parsed to non-zero values or been
            // left empty.
            if (checkDataWrong(height, weight, headCircumference)) {
                return;
            }
            // yyyy年MM月dd日 becomes yyyy-MM-dd: both 年 and 月 turn into dashes and 日 is dropped.
            String dateStr = bindingView.tvAddDate.getText().toString().replace("年", "-")
                    .replace("月", "-").replace("日", "");
            viewModel.recordSaveOrUpdate(id, babyId, height, weight, headCircumference, dateStr);
        });

        bindingView.tvAddDate.setOnClickListener(v -> showTimePicker());
        bindingView.ivArrow.setOnClickListener(v -> showTimePicker());
        if (getIntent() == null) {
            finish();
            return;
        }
        babyId = getIntent().getStringExtra("babyId");
        id = getIntent().getStringExtra("ID");
        BabyGrowsRecord record = (BabyGrowsRecord) getIntent().getSerializableExtra("babyRecord");
        // Only positive values are written back, so zero fields stay empty; each setText also
        // fires afterTextChanged, which enables the save button.
        if (record != null) {
            if (record.getHeight() > 0) {
                bindingView.etHeight.setText(String.valueOf(record.getHeight()));
            }
            if (record.getWeight() > 0) {
                bindingView.etWeight.setText(String.valueOf(record.getWeight()));
            }
            if (record.getHeadCircumference() > 0) {
                bindingView.etHeadCircumference.setText(String.valueOf(record.getHeadCircumference()));
            }
            if (!StringUtils.isEmpty(record.getRecordDate())) {
                // Reverse of the save conversion: the first dash becomes 年, the remaining dash
                // becomes 月 and 日 is appended, so yyyy-MM-dd shows as yyyy年MM月dd日.
                String recordDate = record.getRecordDate().replaceFirst("-", "年");
                recordDate = recordDate.replace("-", "月").concat("日");
                bindingView.tvAddDate.setText(recordDate);
                isEditRecord = true;
                bindingView.toolbar.setTitle(getString(R.string.grows_record_edit));
            }
        }
        // The adapter starts empty here; the babyInfoList observer in initData fills it later.
        initBabyList();
    }


    private void initBabyList() {
        babyAdapter = new BabyAdapter(new ArrayList<>());
        // A tap on a different row clears the old selection, marks the new one, redraws both rows
        // and takes the new baby's birth date; if that date fails to parse, the previous timestamp
        // is kept.
        babyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectPosition != position) {
                BabyInfo babyInfo = babyAdapter.getItem(selectPosition);
                babyInfo.setSelected(false);
                babyAdapter.notifyItemChanged(selectPosition);
                babyInfo = babyAdapter.getItem(position);
                babyInfo.setSelected(true);
                babyAdapter.notifyItemChanged(position);
                Date date = TimeUtils.stringToDate(babyInfo.getBirth());
                if (date != null) {
                    babyDateTimeMillis = date.getTime();
                }
                selectPosition = position;
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bindingView.rvBabies.setLayoutManager(manager);
        // Rows get a 25dp left gap, the first row 16dp instead and the last row a 16dp right gap;
        // with one row the first-row branch wins, but a single baby hides the list anyway.
        bindingView.rvBabies.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int currentPos = parent.getChildAdapterPosition(view);
                int lastPos = state.getItemCount() - 1;
                outRect.left = Util.dip2px(BabyGrowsRecordAddActivity.this, 25);
                if (currentPos == 0) {
                    outRect.left = Util.dip2px(BabyGrowsRecordAddActivity.this, 16);
                } else if (currentPos == lastPos) {
                    outRect.right = Util.dip2px(BabyGrowsRecordAddActivity.this, 16);
                }
            }
        });
        bindingView.rvBabies.setAdapter(babyAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getBabies();
        viewModel.getBabyInfoList().observe(this, babyInfoList -> {
            // Several babies show the list and mark the one matching babyId; one baby hides it and
            // uses its birth date; an empty list asks for the single baby by babyId, handled by
            // the getBabyInfo observer.
            if (babyInfoList.size() > 0) {
                if (babyInfoList.size() > 1) {
                    //多个宝宝
                    bindingView.rvBabies.setVisibility(View.VISIBLE);
                    //判断是哪个宝宝，设置数据
                    int position = 0;
                    for (BabyInfo babyInfo : babyInfoList) {
                        // The match is marked before addData, so the adapter draws it selected;
                        // with no match selectPosition keeps its value and no row is marked.
                        if (babyId.equals(babyInfo.getId())) {
                            selectPosition = position;
                            Date date = TimeUtils.stringToDate(babyInfo.getBirth());
                            if (date != null) {
                                babyDateTimeMillis = date.getTime();
                            }
                            babyInfo.setSelected(true);
                            break;
                        }
                        position++;
                    }
                    babyAdapter.addData(babyInfoList);
                } else {
                    bindingView.rvBabies.setVisibility(View.GONE);
                    Date date = TimeUtils.stringToDate(babyInfoList.get(0).getBirth());
                    if (date != null) {
                        babyDateTimeMillis = date.getTime();
                    }
                }
            } else {
                viewModel.getBaby(babyId);
            }
        });
        // Receives the babyId lookup from the empty-list path and only refreshes the birth
        // timestamp.
        viewModel.getBabyInfo().observe(this, babyInfo -> {
            Date date = TimeUtils.stringToDate(babyInfo.getBirth());
            if (date != null) {
                babyDateTimeMillis = date.getTime();
            }
        });

        // On success the keyboard is hidden, the edit or save message is toasted, "success" is
        // posted under "tag_baby_record" and the screen finishes 500 ms later; any other result
        // toasts its error text.
        viewModel.getSaveOrUpdateResult().observe(this, result -> {
            if (result instanceof Result.Success) {
                setSoftInputMode(false);
                hideKeyboard(this, bindingView.etHeight);
                String msg = isEditRecord ? "记录已修改" : "记录已保存";
                ToastUtils.getInstance().showCustomToast(R.mipmap.ic_submit_success, msg);
                RxBus3.getInstance().post("tag_baby_record", "success");
                new Handler().postDelayed(this::finish, 500);
            } else {
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            }
        });
    }

    /**
     * Opens a picker whose default and maximum are now and whose minimum is the birth timestamp
     * when known; dialogShow is true while it is open so onResume does not raise the keyboard
     * behind it.
     */
    private void showTimePicker() {
        setSoftInputMode(false);
        hideKeyboard(this, bindingView.etHeight);
        DateTimePickerDialog.Builder builder = new DateTimePickerDialog.Builder(this);
        builder.setTitle("日期选择");
        builder.setTimePickerDefault(System.currentTimeMillis());
        builder.setTimePickerMax(System.currentTimeMillis());
        if (babyDateTimeMillis > 0) {
            builder.setTimePickerMin(babyDateTimeMillis);
        }
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.cancel();
            dialogShow = false;
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.cancel();
            dialogShow = false;
            bindingView.tvAddDate.setText(DateTimeUtils.format(builder.getTimePickerSelect(), "yyyy年MM月dd日"));
        });
        DateTimePickerDialog pickerDialog = builder.create();
        // Not cancelable, so only the two buttons close it, and both reset dialogShow.
        pickerDialog.setCancelable(false);
        dialogShow = true;
        pickerDialog.show();
    }

    /**
     * The else-if chain reports only the first problem: all zero, then height outside 20–220,
     * weight outside 1–150, head outside 20–70, with 0 meaning "not entered". For example height
     * 15 with weight 200 shows only the height tip. It returns true whenever any branch ran.
     */
    private boolean checkDataWrong(float height, float weight, float headCircumference) {
        boolean[] dataWrong = new boolean[4];
        if (height == 0 && weight == 0 && headCircumference == 0) {
            showTipsDialog(4);
            dataWrong[3] = true;
        } else if ((height > 220 || height < 20) && height != 0) {
            showTipsDialog(1);
            dataWrong[0] = true;
        } else if ((weight > 150 || weight < 1) && weight != 0) {
            showTipsDialog(2);
            dataWrong[1] = true;
        } else if ((headCircumference > 70 || headCircumference < 20) && headCircumference != 0) {
            showTipsDialog(3);
            dataWrong[2] = true;
        }
        return dataWrong[3] || dataWrong[0] || dataWrong[1] || dataWrong[2];
    }


    /**
     * Type 1 is height, 2 weight, 3 head circumference; any other value, such as the 4 used for
     * all-empty input, shows the combined message. The keyboard is hidden before the dialog
     * appears.
     */
    private void showTipsDialog(int type) {
        setSoftInputMode(false);
        hideKeyboard(this, bindingView.etHeight);
        String hint;
        switch (type) {
            case 1:
                hint = "请正确输入宝宝的身高信息";
                break;
            case 2:
                hint = "请正确输入宝宝的体重信息";
                break;
            case 3:
                hint = "请正确输入宝宝的头围信息";
                break;
            default:
                hint = "请正确输入宝宝的身高，体重或头围信息";
        }
        new AppTipsDialog(this).setTitle(getResources().getString(R.string.tips))
                .setContent(hint).setOk(getResources().getString(R.string.ok), (dialog, which) -> dialog.cancel()).show();
    }

    /**
     * Set while the date picker is open and cleared by its buttons; read by onResume.
     */
    private boolean dialogShow = false;

    @Override
    protected void onPause() {
        // Hides the keyboard whenever the screen leaves the foreground.
        super.onPause();
        setSoftInputMode(false);
        hideKeyboard(this, bindingView.etHeight);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focuses the height field and shows the keyboard on each resume unless the date picker is
        // up.
        if (!dialogShow) {
            bindingView.etHeight.requestFocus();
            setSoftInputMode(true);
            openKeyboard();
        }
    }

    /**
     * 输入法是否跳出界面
     *
     * @param flag true:跳出, false:不跳出
     */
    private void setSoftInputMode(boolean flag) {
        // true sets SOFT_INPUT_STATE_VISIBLE, false SOFT_INPUT_STATE_ALWAYS_HIDDEN; nothing
        // happens without a window.
        if (flag) {
            if (getWindow() != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        } else {
            if (getWindow() != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
    }

    /**
     * Hides the keyboard using the given view's window token, falling back to the current-focus
     * overload when no view is given.
     */
    private static void hideKeyboard(Activity activity, View focusView) {
        if (activity == null) {
            return;
        }
        if (focusView != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        } else {
            hideKeyboard(activity);
        }
    }

    private void openKeyboard() {
        // Waits 500 ms on the Timer's own thread, then asks the input method to show the keyboard
        // for the height field and toggles it with SHOW_FORCED.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(bindingView.etHeight, InputMethodManager.SHOW_FORCED);
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }, 500);
    }

    /**
     * Uses the focused view's token and then clears its focus; nothing happens when no view has
     * focus.
     */
    private static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            if (activity.getCurrentFocus() != null) {
                activity.getCurrentFocus().clearFocus();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Save is enabled if at least one of the three fields has text, so it is disabled only
        // when all are empty.
        boolean enable = bindingView.etHeight.getInputText().length() > 0 ||
                bindingView.etWeight.getInputText().length() > 0 ||
                bindingView.etHeadCircumference.getInputText().length() > 0;
        bindingView.toolbar.getBtnRight().setEnabled(enable);
    }
}
