/*
 * Supplies the right-hand capsule shown on the title bar of a mini program page: one inflated
 * layout holding a more button, a close button and a background view. The framework takes the
 * layout through getView and wires its click listeners to the two buttons. The close button is
 * hidden at construction, so only the more button shows unless something else makes the close
 * button visible. Action state changes swap the more button's icon, and title changes tint the
 * background by whether the title bar is white.
 */
package com.dalrerel.aiot.common.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.tiny.menu.TinyAppActionState;
import com.alipay.mobile.nebula.view.AbsTinyOptionMenuView;
import com.alipay.mobile.nebula.view.H5TitleView;
import com.dalrerel.aiot.common.R;

public class TinyOptionMenuView extends AbsTinyOptionMenuView {

    private View container;
    private View ivClose;
    private ImageView ivMore;
    private View bgView;

    private Context context;

    public TinyOptionMenuView(Context context) {
        this.context = context;
        // The content view serves only as the parent whose layout parameters apply to the inflated
        // root. With attachToRoot false nothing is attached to it, and outside an Activity the
        // parent stays null.
        ViewGroup parent = null;
        if (context instanceof Activity) {
             parent = ((Activity)context).findViewById(Window.ID_ANDROID_CONTENT);
        }
        container = LayoutInflater.from(context).inflate(R.layout.layout_tiny_right, parent, false);
        ivClose = container.findViewById(R.id.close);
        ivMore= container.findViewById(R.id.more);
        bgView = container.findViewById(R.id.option_bg);
        ivClose.setVisibility(View.GONE);
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void setOptionMenuOnClickListener(final View.OnClickListener l) {
       ivMore.setOnClickListener(l);
    }

    @Override
    public void setCloseButtonOnClickListener(final View.OnClickListener l) {
        ivClose.setOnClickListener(l);
    }

    @Override
    public void setCloseButtonOnLongClickListener(View.OnLongClickListener l) {
        ivClose.setOnLongClickListener(l);
    }

    /**
     * Left empty, so the more button stays visible when the framework asks for the menu to be
     * hidden.
     */
    @Override
    public void hideOptionMenu() {
        // do nothing
    }

    /**
     * A null state restores the goto icon, and a state whose action is "location" shows the back
     * arrow. Any other action leaves the current icon in place.
     */
    @Override
    public void onStateChanged(TinyAppActionState currentState) {
        if (currentState == null) {
            this.ivMore.setImageDrawable(this.context.getResources().getDrawable(  R.drawable.icon_goto));
        } else {
            String action = currentState.getAction();
            if (action.equals("location")) {
                this.ivMore.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_arrow_back));
            }
        }
    }

    /**
     * Only the low 24 colour bits are tested, so alpha is ignored: 0xFFFFFFFF or 0x80FFFFFF give
     * red, while 0xFFF0F0F0 gives green.
     */
    @Override
    protected void onTitleChange(H5TitleView titleView) {
        super.onTitleChange(titleView);
        if ((titleView.getBackgroundColor() & (0xffffff)) ==0xffffff) {
            bgView.setBackgroundColor(Color.RED);
        } else {
            bgView.setBackgroundColor(Color.GREEN);
        }
    }

    @Override
    public void setH5Page(H5Page h5Page) {
        super.setH5Page(h5Page);
    }
}
