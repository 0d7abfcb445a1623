/*
 * Shows a two-step scan guide. initView turns part of each step's text into a coloured link to
 * InputWiFiActivity, and the next-step button starts a scan through ScanHelper whose result URI
 * goes to MPTinyHelper. ButterKnife.bind in onCreate fills the view fields, so it must run before
 * initView. A long press on the same button opens FeedbackActivity. onActivityResult rechecks GPS
 * for request code 256.
 */
package com.dalrerel.aiot.module.config;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.views.CenterImageSpan;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.mpaas.nebula.adapter.api.MPTinyHelper;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.base.BaseConfigActivity;
import com.dalrerel.aiot.module.feedback.FeedbackActivity;
import com.dalrerel.aiot.common.ui.scan.ScanHelper;

public class ScanGuideActivity extends BaseConfigActivity {

    @BindView(R.id.toolbar)
    CustomTitleBar toolbar;
    @BindView(R.id.tv_step1)
    TextView tvStep1;
    @BindView(R.id.tv_step2)
    TextView tvStep2;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_guide);
        // Must come before initView, which reads tvStep1 and tvStep2; until binding they are null.
        ButterKnife.bind(this);
        initView();

        // Long press opens feedback; returning true consumes the press so the click does not
        // also fire.
        btnNextStep.setOnLongClickListener(v -> {  //进入问题反馈界面
            startActivity(new Intent(this, FeedbackActivity.class));
            return true;
        });
    }

    @Override
    public void initView() {
        super.initView();
        //设置步骤一可点击
        final String step1Text = getString(R.string.bind_scan_guide_step1);
        SpannableString step1Span = new SpannableString(step1Text);
        // Step one's link opens InputWiFiActivity with config_type 1 in its extras, while step
        // two's link opens it with no extras, so the two entry points differ only by that extra.
        step1Span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent it = new Intent(ScanGuideActivity.this, InputWiFiActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("config_type", 1);
                it.putExtras(bundle);
                startActivity(it);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Turns off the default link underline, so the link shows only through the colour
                // span set next.
                ds.setUnderlineText(false);
            }
        }, step1Text.indexOf("菜单"), step1Text.indexOf("菜单") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        step1Span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), step1Text.indexOf("菜单"), step1Text.indexOf("菜单") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable menuIcon = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_menu, null);
        menuIcon.setBounds(0, 0, menuIcon.getMinimumWidth(), menuIcon.getMinimumHeight());
        // The fixed offsets 6 to 7 draw the icon in place of the seventh character, whatever index
        // "菜单" was found at, so edits to the string resource must keep that position.
        step1Span.setSpan(new CenterImageSpan(menuIcon), 6, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvStep1.setText(step1Span);

        String step2Text = getString(R.string.bind_scan_guide_step2);
        SpannableString step2Span = new SpannableString(step2Text);
        step2Span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent it = new Intent(ScanGuideActivity.this, InputWiFiActivity.class);
                startActivity(it);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, step2Text.indexOf("二维码"), step2Text.indexOf("二维码") + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        step2Span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), step2Text.indexOf("二维码"), step2Text.indexOf("二维码") + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvStep2.setText(step2Span);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 256 is handled. If GPS is still off on return, a tip is shown;
        // otherwise the success is only logged.
        if (256 == requestCode) {
            if (!SystemUtils.isGpsEnabled(this)) {
                tips(getResources().getString(R.string.bind_open_loc_faild));
            } else {
                Logc.i("============ 打开定位成功");
            }
        }
    }

    @OnClick(R.id.btn_next_step)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                gotoScanActivity();
                break;
        }
    }

    private void gotoScanActivity() {
        ScanHelper.getInstance().scan(this, (boolean isResult, Intent result) -> {
            // A false isResult ends the callback with no action, and a result without a data URI
            // is also dropped below.
            if (!isResult) {
                return;
            }
            // The launch is posted with runOnUiThread so it runs on the main thread, whichever
            // thread delivers the scan callback.
            runOnUiThread(() -> {
                if (result != null && result.getData() != null) {
                    String url = result.getData().toString();
                    Logc.d("scan url: " + url);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("needAnimInTiny", true);
                    MPTinyHelper.getInstance().launchIdeQRCode(Uri.parse(url), bundle);
                }
            });
        });
    }

}
