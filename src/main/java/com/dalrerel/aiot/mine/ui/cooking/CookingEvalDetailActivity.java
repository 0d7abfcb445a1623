/*
 * Shows one submitted cooking evaluation: the dish name and image come from the launching intent,
 * and the rating, tags, written content and media grid come from a review record that the view
 * model loads by the intent's id. The LiveData observer is attached before loadCookingReverInfo is
 * called, and every field below the header is filled inside that observer. The media grid holds
 * either image tiles (type 5) or video tiles (type 6). Image tiles open a preview screen and video
 * tiles open the player. A scroll listener switches the title bar between a transparent style at
 * the top and an opaque one once the page is scrolled.
 */
package com.dalrerel.aiot.mine.ui.cooking;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.base.BaseMVVMEnhanceActivity;
import com.dalrerel.aiot.common.entity.MediaPreviewInfoBean;
import com.dalrerel.aiot.common.ui.activity.ExoPlayerActivity;
import com.dalrerel.aiot.common.ui.view.mediapreview.MediaPreviewActivity;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.CookingMediaSelectBean;
import com.dalrerel.aiot.mine.bean.CookingReverInfo;
import com.dalrerel.aiot.mine.databinding.ActivityCookingEvalDetailBinding;
import com.dalrerel.aiot.mine.ui.adapter.CookingCommXGraidAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ft_mine/CookingEvalDetailActivity")
public class CookingEvalDetailActivity extends BaseMVVMEnhanceActivity<CookingRecordModel, ActivityCookingEvalDetailBinding> {
    private CookingCommXGraidAdapter cookingCommXGraidAdapter;
    private String id;
    private String name;
    private String img;

    @Override
    protected void initData() {
        super.initData();
        bindingView.flPageBack.setOnClickListener(v -> finish());

        // The three extras are read only when an intent exists. A missing extra stays null, and a
        // null id is still passed to the loader at the end of this method.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("COOKING_EVAL_ID");
            name = getIntent().getStringExtra("COOKING_EVAL_NAME");
            img = getIntent().getStringExtra("COOKING_EVAL_IMG");
        }

        // Runs on every scroll event, so the bar style follows scrollY directly. At 0 the bar is
        // fully transparent (alpha 0x00), with white text, the light back icon and no gap line.
        // Any other offset gives an opaque white bar, 0xff333333 text, the dark back icon and a
        // visible gap.
        bindingView.nScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Logc.d("scrollX = " + scrollX + " scrollY = " + scrollY + " oldScrollX = " + oldScrollX + " oldScrollY = " + oldScrollY);
            if (scrollY == 0) {
                //设置透明色
                bindingView.flPageTitle.setBackgroundColor(0x00ffffff);
                bindingView.tvPageTitleStr.setTextColor(0xFFFFFFFF);
                bindingView.ivPageBackBtn.setBackgroundResource(R.mipmap.ic_cooking_record_back);
                bindingView.viewGap.setVisibility(View.GONE);
            } else {
                //设置有背景底色
                bindingView.flPageTitle.setBackgroundColor(0xffffffff);
                bindingView.tvPageTitleStr.setTextColor(0xff333333);
                bindingView.ivPageBackBtn.setBackgroundResource(R.mipmap.ic_cooking_eval_page_back);
                bindingView.viewGap.setVisibility(View.VISIBLE);
            }
        });

        bindingView.tvCookingName.setText(NotNullUtils.getNotNullValue(name));
        GlideApp.with(this).load(img).into(bindingView.ivCookingImg);

        viewModel.getCookingReverInfo().observe(this, cookingReverInfoResult -> {
            System.out.println("cookingReverInfoResult_debug: " + cookingReverInfoResult);
            CookingReverInfo data = cookingReverInfoResult.getData();
            if (data != null) {
                GlideApp.with(this).load(data.getCommentImageUrl()).into(bindingView.ivEvalLevel);
                bindingView.tvEvalLevel.setText(data.getCommentLevelName());
                // Tags are appended to warpLinearLayout without clearing it, so each result
                // delivered here adds its tags after any already shown. addTag drops empty
                // strings.
                if (data.getCommentLevelSubContentList() != null) {
                    for (String item : data.getCommentLevelSubContentList()) {
                        addTag(item);
                    }
                }

                List<CookingMediaSelectBean> cookingMediaSelectBeans = new ArrayList<>();
                //处理图片
                MediaPreviewInfoBean mediaPreviewInfoBean = new MediaPreviewInfoBean();
                List<MediaPreviewInfoBean.MediaPreviewEntity> mediaPreviewEntities = new ArrayList<>();
                String videoUrl = null;
                // The image list takes precedence, and the video list is read only when the image
                // list is null. A grid therefore never mixes the two types, and a non-null image
                // list, even an empty one, means no video tiles.
                if(data.getCommentImageList() != null){
                    for (String item : data.getCommentImageList()) {
                        CookingMediaSelectBean cookingMediaSelectBean = new CookingMediaSelectBean();
                        cookingMediaSelectBean.setItemType(5);
                        cookingMediaSelectBean.setPath(item);
                        cookingMediaSelectBeans.add(cookingMediaSelectBean);

                        // A preview entity is built alongside each image tile in the same order. A
                        // tile's adapter position therefore equals its index in
                        // mediaPreviewEntities, which the click handler relies on when it sets the
                        // preview position.
                        MediaPreviewInfoBean.MediaPreviewEntity mediaPreviewEntity = new MediaPreviewInfoBean.MediaPreviewEntity();
                        mediaPreviewEntity.setType(1);
                        mediaPreviewEntity.setUrl(item);
                        mediaPreviewEntities.add(mediaPreviewEntity);
                    }
                    mediaPreviewInfoBean.setMediaUrls(mediaPreviewEntities);
                }else if(data.getCommentVideoList() != null){
                    for (String item : data.getCommentVideoList()) {
                        // Overwritten on each pass, so after the loop videoUrl holds the last URL
                        // in the video list. That single value is what any tapped video tile hands
                        // to the player.
                        videoUrl = item;
                        CookingMediaSelectBean cookingMediaSelectBean = new CookingMediaSelectBean();
                        cookingMediaSelectBean.setItemType(6);
                        cookingMediaSelectBean.setPath(item);
                        cookingMediaSelectBeans.add(cookingMediaSelectBean);
                    }
                }
                //评价内容
                if (StringUtils.isEmpty(data.getCommentContent())) {
                    bindingView.tvContent.setVisibility(View.GONE);
                    int visibility = cookingMediaSelectBeans.size() > 0 ? View.VISIBLE : View.GONE;
                    bindingView.tvEval.setVisibility(visibility);
                    bindingView.vwEval.setVisibility(visibility);
                } else {
                    bindingView.tvContent.setText(data.getCommentContent());
                }

                // An effectively final copy is needed because videoUrl is reassigned above, and
                // the lambda can capture only effectively final locals.
                String finalVideoUrl = videoUrl;
                cookingCommXGraidAdapter = new CookingCommXGraidAdapter(this, cookingMediaSelectBeans, R.layout.item_cooking_comm_media);
                cookingCommXGraidAdapter.setOnItemChildClickListener((v, item, position) -> {
                    if (v.getId() == R.id.iv_cover) {
                        switch (item.getItemType()) {
                            case 5: /* 预览图片 */ {
                                // The shared preview bean gets the tapped position just before
                                // launch, so the preview opens on that image within the full image
                                // list.
                                mediaPreviewInfoBean.setPosition(position);
                                Intent intent = new Intent(CookingEvalDetailActivity.this, MediaPreviewActivity.class);
                                intent.putExtra("MEDIA_INFO", mediaPreviewInfoBean);
                                getActivity().startActivity(intent);
                            }
                            break;
                            case 6: /* 播放视频 */
                                ExoPlayerActivity.playerVideo(CookingEvalDetailActivity.this, finalVideoUrl);
                                overridePendingTransition(0, 0);
                                break;
                        }
                    }
                });

                bindingView.xgrid.setAdapter(cookingCommXGraidAdapter);

                bindingView.tvSynState.setVisibility(data.isSyncCommunity() ? View.VISIBLE : View.GONE);
                // Only turns the exclusive label on. For a non-exclusive record the view keeps the
                // visibility it has in the layout.
                if (data.isExclusive()) {
                    bindingView.tvExclusive.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.loadCookingReverInfo(id, bindDestoryAutoDispose());
    }

    /**
     * Inflates one tag view per non-empty string, with fixed green text 0xff16BF86 and the light
     * tag background, and appends it to the wrapping layout.
     */
    private void addTag(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        View view = View.inflate(this, R.layout.tag_cooking_eval, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setTextColor(0xff16BF86);
        tv_content.setText(text);
        tv_content.setBackgroundResource(R.drawable.shape_cooking_eval_tag_light_bg);
        bindingView.warpLinearLayout.addView(view);
    }

    @Override
    protected void initView() {
        super.initView();
    }
}
