/*
 * Binds one plan's foods in two layouts, item type 1 for small rows and type 2 for larger rows,
 * and picks the parts of each row to show from the style and the food's finished flag. Larger rows
 * also get a right arrow and up to three tags built from the food's taste and nutrition lists. The
 * click cover is the only child-click view, so its taps go to whichever item-child listener is
 * set, as BabyPlansAdapter does to open a mini program page.
 */
package com.dalrerel.aiot.home.apdater;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.common.entity.FoodVo;
import com.dalrerel.aiot.home.R;

import java.util.ArrayList;
import java.util.List;

public class BabyPlansContentAdapter extends BaseMultiItemQuickAdapter<FoodVo, BaseViewHolderEx> {
    private static final int STYLE_DISABLED = 1;
    private final int style;

    public BabyPlansContentAdapter(List<FoodVo> list, int style) {
        super(list);
        addItemType(1, R.layout.item_baby_plans_little);
        addItemType(2, R.layout.item_baby_plans_larger);
        addChildClickViewIds(R.id.vw_click_cover);
        this.style = style;

    }

    @Override
    protected void convert(BaseViewHolderEx helper, FoodVo item) {
        // In STYLE_DISABLED the check frame is always shown; otherwise it appears only once the
        // food is finished, and both check views' selected state carries the flag.
        if (style == STYLE_DISABLED) {
            helper.getItemView().setBackgroundResource(R.drawable.bg_fafafa_10_corner);
            helper.setGone(R.id.fl_check, false);
        } else {
            helper.getItemView().setBackgroundResource(R.drawable.common_white_bg);
            helper.setGone(R.id.fl_check, !item.isFoodFinishStatus());
        }
        helper.getView(R.id.fl_check).setSelected(item.isFoodFinishStatus());
        helper.getView(R.id.iv_check).setSelected(item.isFoodFinishStatus());
        //title
        if (!StringUtils.isEmpty(item.getFoodName())) {
            helper.setText(R.id.tv_name, item.getFoodName());
        }
        //picture
        if (!StringUtils.isEmpty(item.getFoodPic())) {
            GlideApp.with(getContext())
                    .load(item.getFoodPic())
                    .into((ImageView) helper.getView(R.id.iv_img));
        }

        // Small rows show the description only outside STYLE_DISABLED and while the food is
        // unfinished.
        if (item.getItemType() == 1) {
            if (style == STYLE_DISABLED) {
                helper.setGone(R.id.tv_description, true);
            } else {
                if (item.isFoodFinishStatus()) {
                    helper.setGone(R.id.tv_description, true);
                } else {
                    helper.setGone(R.id.tv_description, false);
                    helper.setText(R.id.tv_description, item.getFoodContent());
                }
            }

        } else {
            // In STYLE_DISABLED, or once the food is finished, the exchange label and click cover
            // are hidden and the blank view is shown in their place, so the cover can no longer be
            // tapped.
            if (style == STYLE_DISABLED) {
                helper.setGone(R.id.tv_general_exchanged, true)
                        .setGone(R.id.vw_click_cover, true);
                helper.setGone(R.id.vw_blank, false);
            } else {
                if (item.isFoodFinishStatus()) {
                    helper.setGone(R.id.tv_general_exchanged, true)
                            .setGone(R.id.vw_click_cover, true);
                    helper.setGone(R.id.vw_blank, false);
                } else {
                    helper.setGone(R.id.tv_general_exchanged, false)
                            .setGone(R.id.vw_click_cover, false);
                    helper.setGone(R.id.vw_blank, true);
                }
            }

            // The tag row starts hidden and reappears only when a tag list has entries, so a row
            // recycled from a tagged food does not keep its tags.
            helper.setGone(R.id.ll_tags, true);
            TextView tvName = helper.getView(R.id.tv_name);
            // -1 tells drawableEnd to clear the arrow.
            drawableEnd(tvName, style == STYLE_DISABLED ? -1 : R.mipmap.ic_plan_direction_right);
            final List<TextView> tags = new ArrayList<>();
            TextView tag1 = helper.getView(R.id.tv_tag1);
            TextView tag2 = helper.getView(R.id.tv_tag2);
            TextView tag3 = helper.getView(R.id.tv_tag3);
            tags.add(tag1);
            tags.add(tag2);
            tags.add(tag3);

            List<FoodVo.Tag> tasteTypes = item.getTasteTypes();
            // Without taste types, nutrition tags fill all three slots; e.g. five nutrition tags
            // show the first three.
            if (tasteTypes == null || tasteTypes.size() == 0) {
                List<FoodVo.Tag> nutritionals = item.getNutritionals();
                if (nutritionals != null && nutritionals.size() > 0) {
                    // All three tags are hidden before filling, so a tag with an empty name leaves
                    // its slot empty while later slots still fill.
                    helper.setGone(R.id.ll_tags, false)
                            .setGone(R.id.tv_tag1, true)
                            .setGone(R.id.tv_tag2, true)
                            .setGone(R.id.tv_tag3, true);
                    int nutritionalSize = nutritionals.size();
                    if (nutritionalSize > 3) {
                        nutritionalSize = 3;
                    }
                    for (int i = 0; i < nutritionalSize; i++) {
                        TextView tv = tags.get(i);
                        FoodVo.Tag tag = nutritionals.get(i);
                        if (!StringUtils.isEmpty(tag.getClassificationName())) {
                            tv.setVisibility(View.VISIBLE);
                            tv.setText(tag.getClassificationName());
                            tv.setBackgroundResource(R.drawable.bg_plan_tag);
                            tv.setTextColor(Color.parseColor("#16BF86"));
                        }
                    }

                }
            } else {
                // With taste types, only the first taste fills slot one and at most two nutrition
                // tags follow; e.g. tastes [A, B] and nutrition [x, y, z] show A, x, y.
                helper.setGone(R.id.ll_tags, false)
                        .setGone(R.id.tv_tag1, true)
                        .setGone(R.id.tv_tag2, true)
                        .setGone(R.id.tv_tag3, true);

                FoodVo.Tag taste = tasteTypes.get(0);
                TextView tv = tags.get(0);
                if (!StringUtils.isEmpty(taste.getClassificationName())) {

                    tv.setVisibility(View.VISIBLE);
                    tv.setText(taste.getClassificationName());
                    tv.setBackgroundResource(R.drawable.bg_plan_tag_first);
                    tv.setTextColor(Color.parseColor("#FF8F07"));
                }

                List<FoodVo.Tag> nutritionals = item.getNutritionals();
                if (nutritionals != null && nutritionals.size() > 0) {

                    int nutritionalSize = nutritionals.size();
                    if (nutritionalSize > 2) {
                        nutritionalSize = 2;
                    }

                    for (int i = 0; i < nutritionalSize; i++) {
                        // Offset by one because slot one holds the taste tag.
                        TextView itv = tags.get(i + 1);
                        FoodVo.Tag itag = nutritionals.get(i);
                        if (!StringUtils.isEmpty(itag.getClassificationName())) {

                            itv.setVisibility(View.VISIBLE);
                            itv.setText(itag.getClassificationName());
                            itv.setBackgroundResource(R.drawable.bg_plan_tag);
                            itv.setTextColor(Color.parseColor("#16BF86"));
                        }
                    }
                }
            }
        }
    }

    /**
     * -1 removes every compound drawable; any other id is loaded and placed on the right, and a
     * drawable that cannot be loaded leaves the text view unchanged.
     */
    private void drawableEnd(TextView text, int resId) {
        if (resId == -1) {
            text.setCompoundDrawables(null, null, null, null);
        } else {
            //获取资源
            Drawable drawableBottom = ResourcesCompat.getDrawable(getContext().getResources(), resId, null);
            if (drawableBottom != null) {
                //设置数据
                drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
                text.setCompoundDrawables(null, null, drawableBottom, null);
            }
        }
    }
}
