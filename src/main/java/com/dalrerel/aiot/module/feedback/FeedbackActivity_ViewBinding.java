/*
 * Attaches FeedbackActivity's annotated fields to its layout and sends taps on the save button,
 * the two question texts and the right arrow to the activity's single onViewClicked, which tells
 * them apart by view id. Each clickable view is kept in a field of its own so its listener can be
 * removed later. unbind nulls the activity's fields, detaches all four listeners and then defers
 * to the parent, throwing if the bindings were already cleared.
 */
package com.dalrerel.aiot.module.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.base.BaseConfigActivity_ViewBinding;

public class FeedbackActivity_ViewBinding extends BaseConfigActivity_ViewBinding {
    private FeedbackActivity target;

    private View btnSaveView;
    private View questionTypeView;
    private View selectQuestionView;
    private View rightArrowView;

    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // The decor view serves as the lookup root, so setContentView must have run before this.
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Stored as a plain View; the activity only passes it to FeedbackPop when showing its
        // pop-ups.
        target.llRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomTitleBar.class);
        target.etFeedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'etFeedback'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_scene, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        // Debounced so a quick double tap on save does not submit the feedback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Taps on the question-type label reach onViewClicked, where they count toward the
        // rapid-tap sequence that switches on verbose logging.
        view = Utils.findRequiredView(source, R.id.tv_question_type, "field 'tvQuestionType' and method 'onViewClicked'");
        target.tvQuestionType = Utils.castView(view, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
        questionTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_question, "field 'tvSelectQuestion' and method 'onViewClicked'");
        target.tvSelectQuestion = Utils.castView(view, R.id.tv_select_question, "field 'tvSelectQuestion'", TextView.class);
        selectQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        // The arrow has no field on the activity; it is bound only for its click, which the
        // activity handles like a tap on the question text.
        view = Utils.findRequiredView(source, R.id.iv_right_arrow, "method 'onViewClicked'");
        rightArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.toolbar = null;
        target.etFeedback = null;
        target.recyclerView = null;
        target.btnSave = null;
        target.tvQuestionType = null;
        target.tvSelectQuestion = null;
        target.tvCount = null;

        // Listeners are removed through the kept views because the activity's typed fields are
        // already null here, and the arrow never had one.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        questionTypeView.setOnClickListener(null);
        questionTypeView = null;
        selectQuestionView.setOnClickListener(null);
        selectQuestionView = null;
        rightArrowView.setOnClickListener(null);
        rightArrowView = null;

        super.unbind();
    }
}
