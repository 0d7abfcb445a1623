/*
 * Shown after an evaluation is submitted. Its layout depends on the satisfaction level and the
 * exclusive flag from the intent, and its buttons lead on to the evaluation detail, the recipe
 * detail or the home page. satisfaction defaults to 1 when absent, and only the value 3 changes
 * the layout: it shows the tips text and the exclusive-recipe button and hides the play button.
 * The detail and recipe buttons start their target and then finish this screen 500 ms later.
 */
package com.dalrerel.aiot.mine.ui.cooking;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityCookingEvalSuccessBinding;

public class CookingEvalSuccessActivity extends BaseMVVMActivity<NoViewModel, ActivityCookingEvalSuccessBinding> {
    private int satisfaction;
    private boolean isExclusive;
    private String id;
    private String name,img;
    private String recipeId,pid;
    @Override
    protected int resourceId() {
        return R.layout.activity_cooking_eval_success;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getIntent() != null) {
            satisfaction = getIntent().getIntExtra("satisfaction", 1);
            isExclusive = getIntent().getBooleanExtra("is_exclusive", false);
            id = getIntent().getStringExtra("COOKING_EVAL_ID");
            name = getIntent().getStringExtra("COOKING_EVAL_NAME");
            img = getIntent().getStringExtra("COOKING_EVAL_IMG");
            recipeId = getIntent().getStringExtra("recipeId");
            pid = getIntent().getStringExtra("pid");
        }

        // Exactly one of the tips text and the play button is visible: the tips for satisfaction
        // 3, and the play button for any other value.
        bindingView.tvTips.setVisibility(satisfaction == 3 ? View.VISIBLE : View.GONE);
        bindingView.tvToPlay.setVisibility(satisfaction != 3 ? View.VISIBLE : View.GONE);

        int bg;
        int color;
        ViewGroup.LayoutParams layoutParams = bindingView.tvLookEval.getLayoutParams();
        // isExclusive only picks the exclusive button's text, exclusive_update or exclusive_new,
        // and only when satisfaction is 3. The width, background and text colour of tvLookEval
        // depend solely on satisfaction: at 3 they are dp_122, the look background and the primary
        // colour; otherwise they are dp_94, the exclusive background and white.
        if (isExclusive) {
            if (satisfaction == 3) {
                bindingView.tvExclusive.setVisibility(View.VISIBLE);
                bindingView.tvExclusive.setText(getString(R.string.exclusive_update));
                layoutParams.width = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_122);
                bg = R.drawable.shape_cooking_eval_look_bg;
                color = ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null);
            } else {
                bindingView.tvExclusive.setVisibility(View.GONE);
                layoutParams.width = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_94);
                bg = R.drawable.shape_cooking_eval_exclusive_bg;
                color = ResourcesCompat.getColor(getResources(), R.color.white, null);
            }
        } else {
            if(satisfaction == 3){
                bindingView.tvExclusive.setVisibility(View.VISIBLE);
                bindingView.tvExclusive.setText(getString(R.string.exclusive_new));
                layoutParams.width = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_122);
                bg = R.drawable.shape_cooking_eval_look_bg;
                color = ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null);
            } else {
                bindingView.tvExclusive.setVisibility(View.GONE);
                layoutParams.width = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_94);
                bg = R.drawable.shape_cooking_eval_exclusive_bg;
                color = ResourcesCompat.getColor(getResources(), R.color.white, null);
            }
        }
        // The width was changed on the params object fetched above. Setting it back makes the view
        // lay out again with the new width.
        bindingView.tvLookEval.setLayoutParams(layoutParams);
        bindingView.tvLookEval.setBackgroundResource(bg);
        bindingView.tvLookEval.setTextColor(color);

        bindingView.toolbar.setIvLeftOnClickListener(v -> {
            finish();
        });

        bindingView.tvLookEval.setOnClickListener(v -> {
            // Passes on the id, name and image this screen received, under the same keys the
            // detail screen reads.
            ARouter.getInstance().build("/ft_mine/CookingEvalDetailActivity")
                    .withString("COOKING_EVAL_ID", id)
                    .withString("COOKING_EVAL_NAME", name)
                    .withString("COOKING_EVAL_IMG", img)
                    .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                    .navigation(CookingEvalSuccessActivity.this);

            // finish runs 500 ms after navigation is started rather than at once, so this screen
            // stays in place until then.
            bindingView.tvLookEval.postDelayed(() -> {
                finish();
            }, 500);
        });

        bindingView.tvExclusive.setOnClickListener(v -> {
            // Without a recipeId no recipe screen is opened, but this screen still finishes after
            // 500 ms.
            if(!StringUtils.isEmpty(recipeId)){
                AppAgent.startRecipeDetailNew(recipeId,pid,true);
            }
            bindingView.tvExclusive.postDelayed(() -> {
                finish();
            }, 500);
        });

        bindingView.tvToPlay.setOnClickListener(v -> {

            // This handler does not call finish itself. Closing screens is left to
            // ActivityManager.finishAll, and 2 is then posted on the tag_home_page bus topic.
            ActivityManager.finishAll("MainActivity");
            RxBus3.getInstance().post("tag_home_page", 2);
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
