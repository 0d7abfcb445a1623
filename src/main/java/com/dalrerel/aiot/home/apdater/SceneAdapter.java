/*
 * Binds SceneBean cards into item_scene, with clicks on fl_interesting passed on as child clicks.
 * Each bind fills the title in the given typeface, the subtitle and a Glide-loaded background,
 * then either shows the interest count with up to three avatar images or hides that group. Items
 * with status 2 show the skin text and hide the interest button; all others show the button with
 * its selected state set from whether the user has taken part.
 */
package com.dalrerel.aiot.home.apdater;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.views.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.entity.SceneBean;
import com.dalrerel.aiot.common.ui.view.PileLayout;
import com.dalrerel.aiot.home.R;

import java.util.List;

public class SceneAdapter extends BaseQuickAdapter<SceneBean, BaseViewHolder> {
    /**
     * Typeface applied to the title on every bind that has a scene name.
     */
    private final Typeface mTypeFace;
    /**
     * Used to inflate each avatar into the pile layout.
     */
    private final LayoutInflater mInflater;

    public SceneAdapter(List<SceneBean> list, Typeface typeface, LayoutInflater flater) {
        super(R.layout.item_scene, list);
        mTypeFace = typeface;
        mInflater = flater;
        addChildClickViewIds(R.id.fl_interesting);
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneBean item) {
        String sceneName = item.getSceneName();

        // Empty fields clear the title, subtitle and picture, since holders are recycled.
        if (!StringUtils.isEmpty(sceneName)) {
            TextView textView = helper.getView(R.id.tv_title);
            textView.setTypeface(mTypeFace);
            textView.setText(sceneName);
        } else {
            helper.setText(R.id.tv_title, "");
        }

        if (!StringUtils.isEmpty(item.getSubSceneTitle())) {
            helper.setText(R.id.tv_sub_title, item.getSubSceneTitle());
        } else {
            helper.setText(R.id.tv_sub_title, "");
        }

        if (!StringUtils.isEmpty(item.getPicture())) {
            Glide.with(getContext()).load(item.getPicture()).into((ImageView) helper.getView(R.id.riv_bg));
        } else {
            // Clearing cancels any earlier request on this recycled image view so it does not keep
            // another scene's picture.
            Glide.with(getContext()).clear((ImageView) helper.getView(R.id.riv_bg));
        }

        // setGone(false) makes the avatar pile, its frame and the count label visible again on
        // holders that hid them.
        if (item.getInterestNum() > 0) {
            helper.setGone(R.id.pl_heads, false)
                    .setGone(R.id.fl_heads, false)
                    .setGone(R.id.tv_interesting_count, false);
            helper.setText(R.id.tv_interesting_count, String.format("%s人感兴趣", item.getInterestNum()));

            PileLayout pileLayout = helper.getView(R.id.pl_heads);
            // Old avatars are removed first so a recycled pile does not keep adding to its
            // previous children.
            pileLayout.removeAllViews();
            if (item.getUserLikeRecordList() != null && item.getUserLikeRecordList().size() > 0) {
                for (SceneBean.UserLikeRecord userLikeRecord : item.getUserLikeRecordList()) {
                    // The loop walks the whole list but adds only while fewer than three avatars
                    // exist, so five records give three images.
                    if (pileLayout.getChildCount() < 3) {
                        addCircleImage(pileLayout, userLikeRecord.getUserFaceImage(), getContext());
                    }
                }
            }

        } else {
            helper.setGone(R.id.pl_heads, true)
                    .setGone(R.id.fl_heads, true)
                    .setGone(R.id.tv_interesting_count, true);
        }

        if (item.getStatus() == 2) {
            helper.setVisible(R.id.tv_skin, true);
            helper.setGone(R.id.fl_interesting, true);

            // 展示按钮的皮肤文字
            if (!StringUtils.isEmpty(item.getOnlineButtonTxt())) {
                helper.setText(R.id.tv_skin, item.getOnlineButtonTxt());
            }

        } else {
            // setVisible(false) leaves tv_skin INVISIBLE, keeping its space, while the interest
            // button is shown.
            helper.setVisible(R.id.tv_skin, false);
            helper.setGone(R.id.fl_interesting, false);
            helper.getView(R.id.fl_interesting).setSelected(item.isLikeWhetherUserParticipate());
            helper.getView(R.id.tv_interesting).setSelected(item.isLikeWhetherUserParticipate());

        }

    }

    /**
     * Inflates with attachToRoot false so the pile layout's params are used, loads the image with
     * Glide, then adds the view.
     */
    private void addCircleImage(PileLayout pileLayout, String picUrl, Context content) {
        CircleImageView circle = (CircleImageView) mInflater.inflate(R.layout.view_head_image, pileLayout, false);
        Glide.with(content).load(picUrl).into(circle);
        pileLayout.addView(circle);
    }
}
