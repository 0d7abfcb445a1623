/*
 * Binds a mixed list for a service screen: item type 1 gets a title layout, type 2 a function card
 * and type 3 a question-and-answer block, each picked in convert from getItemType. A function card
 * with more than one document hosts a nested list whose expanded state lives on the bean, so
 * expendCollapse and convert stay in agreement through isExpend. Document taps in nested lists go
 * to the listener set with setOnDocumentClickListener. Question taps and the publish and more
 * buttons navigate directly through ARouter routes.
 */
package com.dalrerel.aiot.home.apdater;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.common.entity.AIServiceBean;
import com.dalrerel.aiot.common.entity.AskAnswerBean;
import com.dalrerel.aiot.common.entity.AskTransferBean;
import com.dalrerel.aiot.home.R;

import java.util.List;

@SuppressLint({"UnknownNullness", "ResourceAsColor", "SetTextI18n"})
public class AIServiceAdapter extends BaseMultiItemQuickAdapter<AIServiceBean, BaseViewHolderEx> {


    // Receives document taps from nested article lists; it may stay null, and then those taps do
    // nothing.
    private OnDocumentClickListener onDocumentClickListener;

    // Registers the three view types; this constructor registers no layout for any other
    // getItemType value.
    public AIServiceAdapter(List<AIServiceBean> data) {
        super(data);
        addItemType(1, R.layout.item_ai_service_title);
        addItemType(2, R.layout.item_ai_service_function);
        addItemType(3, R.layout.item_ai_service_ask);
    }

    //展开收起
    public void expendCollapse(int position, AIServiceBean aiServiceBean) {
        // Looks up the views of an already bound row instead of rebinding it; if either lookup
        // returns null, nothing changes, not even the bean's expend flag, so the next bind still
        // matches what was shown.
        View view = getViewByPosition(position, R.id.rv_articles);
        ImageView imageView = (ImageView) getViewByPosition(position, R.id.iv_right);
        if (view != null && imageView != null) {
            // Flips the flag and the views together so a later convert, which reads isExpend,
            // draws the same state: expanded shows the nested list with the up arrow, collapsed
            // hides it with the down arrow.
            if (aiServiceBean.isExpend()) {
                aiServiceBean.setExpend(false);
                view.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.ic_direction_down);
            } else {
                aiServiceBean.setExpend(true);
                view.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.ic_direction_up_green);
            }
        }
    }


    @Override
    protected void convert(BaseViewHolderEx baseViewHolderEx, AIServiceBean item) {

        //标题
        if (item.getItemType() == 1) {
            baseViewHolderEx.setText(R.id.tv_title, item.getModuleName());
        } else if (item.getItemType() == 2) {
            //功能
            Glide.with(getContext())
                    .load(item.getModulePic())
                    .into((ImageView) baseViewHolderEx.getView(R.id.riv_icon));
            // The PDF label is shown only when the bean reports isPdf.
            if (!item.isPdf()) {
                baseViewHolderEx.setGone(R.id.tv_pdf, true);
            } else {
                baseViewHolderEx.setGone(R.id.tv_pdf, false);
            }
            // Hides the nested list first because holders are reused; only the multi-document
            // branch below can show it again.
            baseViewHolderEx.setGone(R.id.rv_articles, true);
            // A null or empty document list shows the single-line name with a right arrow and
            // hides the name and description pair.
            if (item.getDocuments() == null || item.getDocuments().size() == 0) {
                baseViewHolderEx.setVisible(R.id.tv_name, false)
                        .setVisible(R.id.tv_description, false)
                        .setVisible(R.id.tv_only_name, true)
                        .setText(R.id.tv_only_name, item.getModuleName())
                        .setImageResource(R.id.iv_right, R.mipmap.ic_direction_right);
            } else {
                // The description uses getDocumentNums rather than the list size; for example, a
                // value of 5 gives "5篇内容".
                String doc = "" + item.getDocumentNums()+"篇内容";
                baseViewHolderEx.setVisible(R.id.tv_name, true)
                        .setVisible(R.id.tv_description, true)
                        .setVisible(R.id.tv_only_name, false)
                        .setText(R.id.tv_name, item.getModuleName())
                        .setText(R.id.tv_description, doc);
                // Only more than one document makes the card expandable; with exactly one, the
                // right arrow shows and the nested list stays hidden.
                if (item.getDocuments().size() > 1) {
                    baseViewHolderEx.setImageResource(R.id.iv_right, item.isExpend() ? R.mipmap.ic_direction_up_green : R.mipmap.ic_direction_down)
                            .setGone(R.id.rv_articles, !item.isExpend());
                    RecyclerView rvArticles = baseViewHolderEx.getView(R.id.rv_articles);
                    // A new nested adapter and layout manager are built on every bind, so a rebind
                    // picks up the current document list.
                    ServiceArticleAdapter serviceArticleAdapter = new ServiceArticleAdapter(item.getDocuments());
                    rvArticles.setLayoutManager(new LinearLayoutManager(getContext()));
                    rvArticles.setAdapter(serviceArticleAdapter);
                    // The position here is within the nested adapter, so the document is read from
                    // that adapter, not from this one.
                    serviceArticleAdapter.setOnItemClickListener((adapter, view, position) -> {
                        if (onDocumentClickListener != null) {
                            onDocumentClickListener.OnDocumentClick(serviceArticleAdapter.getItem(position));
                        }
                    });
                } else {
                    baseViewHolderEx.setImageResource(R.id.iv_right, R.mipmap.ic_direction_right);
                }
            }
        }
        //问答
        else if (item.getItemType() == 3) {
            // Only a null list shows the empty state; a non-null empty list takes the other branch
            // and shows the count header with no rows.
            if (item.getAskAnswerList() == null) {
                //列表空
                baseViewHolderEx.setGone(R.id.tv_ask_num, true)
                        .setGone(R.id.tv_ask_detail, true)
                        .setGone(R.id.rv_asks, true)
                        .setGone(R.id.rl_empty, false);
                //发表问题
                baseViewHolderEx.getView(R.id.tv_publish_question).setOnClickListener(v -> {
                    // The transfer bean is read when the button is tapped, from the item captured
                    // at this bind.
                    AskTransferBean askTransferBean = item.getAskTransferBean();
                    String name = askTransferBean.getRecipeName();
                    String icon = askTransferBean.getSmallLandscape();
                    // Ask type 2 replaces the recipe name and small landscape image with the model
                    // name and picture passed to the publish screen.
                    if (askTransferBean.getAskType() == 2) {
                        name = askTransferBean.getModelName();
                        icon = askTransferBean.getModelPicture();
                    }
                    ARouter.getInstance()
                            .build("/ft_home/PublishQuestionActivity")
                            .withParcelable("askTransferBean", askTransferBean)
                            .withString("name", name)
                            .withString("icon", icon)
                            .withTransition(
                                    com.android.baseconfig.R.anim.activity_open_enter,
                                    com.android.baseconfig.R.anim.activity_open_exit)
                            .navigation();
                });
            } else {
                //列表非空
                baseViewHolderEx.setGone(R.id.tv_ask_num, false)
                        .setGone(R.id.tv_ask_detail, false)
                        .setGone(R.id.rv_asks, false)
                        .setGone(R.id.rl_empty, true);
                // The header count comes from getTotal and does not depend on how many rows are
                // shown below.
                baseViewHolderEx.setText(R.id.tv_ask_num, String.format("（共%s条）", item.getTotal()));
                RecyclerView rvAsks = baseViewHolderEx.getView(R.id.rv_asks);
                List<AskAnswerBean> askData;
                // At most three entries are shown; subList gives a view over the first three, so 7
                // entries show indices 0 to 2 while the header still shows the total.
                if (item.getAskAnswerList().size() > 3) {
                    askData = item.getAskAnswerList().subList(0, 3);
                } else {
                    askData = item.getAskAnswerList();
                }
                ServiceAskAdapter serviceAskAdapter = new ServiceAskAdapter(askData);
                rvAsks.setLayoutManager(new LinearLayoutManager(getContext()));
                rvAsks.setAdapter(serviceAskAdapter);
                // Opens the full question list with the same transfer bean.
                baseViewHolderEx.getView(R.id.tv_ask_detail).setOnClickListener(v -> {
                    //点击查看更多
                    ARouter.getInstance()
                            .build("/ft_home/AskEveryoneActivity")
                            .withParcelable("askTransferBean", item.getAskTransferBean())
                            .withTransition(com.android.baseconfig.R.anim.activity_open_enter,
                                    com.android.baseconfig.R.anim.activity_open_exit)
                            .navigation();
                });
                serviceAskAdapter.setOnItemClickListener((adapter, view, position) -> {
                    //点击问答item
                    String askId = serviceAskAdapter.getItem(position).getAskId();
                    // An entry with an empty askId does nothing when tapped.
                    if (!StringUtils.isEmpty(askId)) {
                        ARouter.getInstance()
                                .build("/ft_home/AskAnswerDetailActivity")
                                .withString("askId", askId)
                                .withTransition(com.android.baseconfig.R.anim.activity_open_enter,
                                        com.android.baseconfig.R.anim.activity_open_exit)
                                .navigation();
                    }

                });
            }

        }
    }

    // Replaces any earlier listener; passing null makes document taps do nothing.
    public void setOnDocumentClickListener(OnDocumentClickListener onDocumentClickListener) {
        this.onDocumentClickListener = onDocumentClickListener;
    }

    // Callback for a document tapped in a function card's nested list.
    public interface OnDocumentClickListener {
        void OnDocumentClick(AIServiceBean.Documents documents);
    }
}
