/*
 * Lets the user pick a country dialling code and returns it to the caller as a "+"-prefixed
 * string. initData parses country entries from a bundled JSON asset and shows them in a two-pane
 * linkage list. LinkagePrimaryAdapterConfig styles the group names and
 * LinkageSecondaryAdapterConfig renders the entries. Debounced text from the search box filters
 * the same parsed entries into a separate results list, which is visible only while there are
 * matches. Tapping an entry in either list sets result 263 with a "code" extra and finishes the
 * activity.
 */
package com.dalrerel.aiot.mine.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.ElemeGroupedItem;
import com.dalrerel.aiot.mine.databinding.ActivityCountryCodeBinding;
import com.dalrerel.aiot.mine.ui.adapter.CodeSearchAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CountryCodeActivity extends BaseMVVMActivity<NoViewModel,ActivityCountryCodeBinding> {

    /**
     * Parsed country entries. This stays null until initData parses the asset, and stays null if
     * reading fails, in which case searching does nothing.
     */
    private List<ElemeGroupedItem> items;

    /**
     * Backs the search results list, whose data is replaced on each non-empty search that has at
     * least one match.
     */
    private CodeSearchAdapter codeSearchAdapter;

    /**
     * Returned as the grid span count by the secondary config.
     */
    private static final int SPAN_COUNT_FOR_GRID_MODE = 2;
    /**
     * Marquee repeat limits for primary group titles: 0 for unselected titles and -1, Android's
     * value for repeating indefinitely, for the selected one.
     */
    private static final int MARQUEE_REPEAT_NONE_MODE = 0;
    private static final int MARQUEE_REPEAT_LOOP_MODE = -1;

    @Override
    protected void initView() {
        super.initView();
        codeSearchAdapter = new CodeSearchAdapter(new ArrayList<>());

        bindingView.rvFuzzySearch.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvFuzzySearch.setAdapter(codeSearchAdapter);
        initListener();
    }

    private void initListener() {
        // The toolbar's left icon closes the screen without setting a result.
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());

        codeSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The results list holds the same ElemeGroupedItem objects as items, so info here is
            // the parsed entry itself.
            ElemeGroupedItem elemeGroupedItem = (ElemeGroupedItem) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("code","+" + elemeGroupedItem.info.getCode());
            // Both pick paths use result 263 and the "code" key, so the caller gets the same
            // format from either list.
            setResult(263,intent);
            finish();
        });
        // RxBinding emits the current text on subscribe and then on each change. debounce waits
        // for a 200 ms pause in typing and delivers on a background scheduler, so observeOn moves
        // the work back to the main thread before any view is touched.
        RxTextView.textChanges(bindingView.edtSearch)
                .debounce(200,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                         // Trimming makes whitespace-only input count as empty, which hides the
                         // results list.
                         s = s.trim();
                        if (TextUtils.isEmpty(s)) {
                            bindingView.rvFuzzySearch.setVisibility(View.GONE);
                        }else {
                            // Until the asset has been parsed there is nothing to filter, and the
                            // results list keeps its current visibility.
                            if (items != null) {
                                List<ElemeGroupedItem> temp = new ArrayList<>();
                                // The search checks every element of items, including the
                                // final one.
                                for (int i = 0; i <items.size(); i++) {
                                    ElemeGroupedItem elemeGroupedItem = items.get(i);
                                    // Matching is a case-sensitive substring test on the title, so
                                    // "an" matches a title containing "an" but not one containing
                                    // only "AN". Entries with null info are skipped.
                                    if (elemeGroupedItem.info != null &&  elemeGroupedItem.info.getTitle().contains(s)) {
                                        // This clears end flags left by an earlier search so that
                                        // only the new last match hides its divider. The flag is
                                        // written on the shared parsed entries themselves, not on
                                        // copies.
                                        if (!TextUtils.isEmpty(elemeGroupedItem.info.getEnd())) {
                                            elemeGroupedItem.info.setEnd(null);
                                        }
                                        temp.add(elemeGroupedItem);
                                    }
                                }
                                // With no matches the list is hidden rather than shown empty.
                                if (temp.size() >=1) {
                                    // mark the last match so its divider line is hidden
                                    temp.get(temp.size() - 1).info.setEnd("End");
                                    // Clearing first and then adding replaces the old results
                                    // instead of appending to them.
                                    codeSearchAdapter.getData().clear();
                                    codeSearchAdapter.addData(temp);
                                    bindingView.rvFuzzySearch.setVisibility(View.VISIBLE);
                                }else {
                                    bindingView.rvFuzzySearch.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void initData() {
        super.initData();
        Gson gson = new Gson();
        AssetManager assetManager = getAssets();
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(assetManager.open("country_code.json"), StandardCharsets.UTF_8);

            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            StringBuilder stringBuilder = new StringBuilder();

            String s;
            // Lines are joined without separators. JSON treats line breaks only as whitespace
            // between tokens, so the parsed result is unchanged.
            while ((s = bufferedReader.readLine()) != null) {
                stringBuilder.append(s);
            }
            bufferedReader.close();
            inputStreamReader.close();
            // The TypeToken keeps the generic element type, so Gson builds ElemeGroupedItem
            // objects rather than generic maps.
            items = gson.fromJson(stringBuilder.toString(),new TypeToken<List<ElemeGroupedItem>>(){}.getType());
            bindingView.lrvCode.init(items, new LinkagePrimaryAdapterConfig(), new LinkageSecondaryAdapterConfig());
            bindingView.lrvCode.setScrollSmoothly(false);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int resourceId() {
        return R.layout.activity_country_code;
    }


    /**
     * This class is inner (non-static) so that its row click listener can call setResult and
     * finish on this activity.
     */
    private class LinkageSecondaryAdapterConfig implements ILinkageSecondaryAdapterConfig<ElemeGroupedItem.ItemInfo> {

        @Override
        public void setContext(Context context) {

        }

        @Override
        public int getLinearLayoutId() {
            return R.layout.adapter_eleme_secondary_linear;
        }

        @Override
        public int getGridLayoutId() {
            return 0;
        }

        @Override
        public int getHeaderLayoutId() {
            return R.layout.adapter_eleme_secondary_header;
        }

        @Override
        public int getFooterLayoutId() {
            return R.layout.adapter_eleme_secondary_footer;
        }

        @Override
        public int getHeaderTextViewId() {
            return R.id.secondary_header;
        }

        @Override
        public void onBindViewHolder(LinkageSecondaryViewHolder viewHolder, BaseGroupedItem<ElemeGroupedItem.ItemInfo> linkageSecondaryItem) {
            TextView tvCountry = viewHolder.getView(R.id.tv_country_name);
            tvCountry.setText(linkageSecondaryItem.info.getTitle());
            String code = "+" + linkageSecondaryItem.info.getCode();
            TextView tvCode = viewHolder.getView(R.id.tv_country_code);
            tvCode.setText(code);

            // An empty end flag shows the divider, and the "End" flag that search puts on its last
            // match hides it.
            if (TextUtils.isEmpty(linkageSecondaryItem.info.getEnd())) {
                viewHolder.getView(R.id.vw_line).setVisibility(View.VISIBLE);
            } else {
                viewHolder.getView(R.id.vw_line).setVisibility(View.GONE);
            }

            // The clicked row returns exactly the "+"-prefixed code shown in tvCode.
            viewHolder.getView(R.id.rl_country_code).setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra("code",code);
                setResult(263,intent);
                finish();
            });
        }

        @Override
        public void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder viewHolder, BaseGroupedItem<ElemeGroupedItem.ItemInfo> linkageSecondaryItem) {

        }

        @Override
        public void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder viewHolder, BaseGroupedItem<ElemeGroupedItem.ItemInfo> linkageSecondaryItem) {
            TextView textView = viewHolder.getView(R.id.secondary_header);
            // Headers show the group name carried by the grouped item.
            textView.setText(linkageSecondaryItem.header);
        }

        @Override
        public int getSpanCountOfGridMode() {
            return SPAN_COUNT_FOR_GRID_MODE;
        }
    }

    /**
     * This class is static because it needs no activity state; its Context arrives through
     * setContext instead.
     */
    private static class LinkagePrimaryAdapterConfig implements ILinkagePrimaryAdapterConfig {

        private Context mContext;

        @Override
        public void setContext(Context context) {
            // onBindViewHolder reads mContext to resolve a colour, so setContext must run before
            // any bind.
            mContext = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.adapter_eleme_primary;
        }

        @Override
        public int getRootViewId() {
            return R.id.layout_group;
        }

        @Override
        public int getGroupTitleViewId() {
            return R.id.tv_group;
        }

        @Override
        public void onBindViewHolder(LinkagePrimaryViewHolder viewHolder, boolean isSelected, String linkagePrimaryItem) {
            // Every title gets the same transparent background and C999 colour whether or not it
            // is selected; only the overflow behaviour differs.
            TextView groupTitle = (TextView) viewHolder.getGroupTitle();
            groupTitle.setText(linkagePrimaryItem);
            groupTitle.setBackgroundResource(R.color.transparent);
            groupTitle.setTextColor(ContextCompat.getColor(mContext, R.color.C999));

            // A selected title that is too long scrolls as a marquee, and Android animates a
            // marquee only on a focused or selected TextView, which is why focusability is toggled
            // with it. Unselected titles are cut off with an ellipsis at the end.
            groupTitle.setEllipsize(isSelected ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
            groupTitle.setFocusable(isSelected);
            groupTitle.setFocusableInTouchMode(isSelected);
            groupTitle.setMarqueeRepeatLimit(isSelected ? MARQUEE_REPEAT_LOOP_MODE : MARQUEE_REPEAT_NONE_MODE);
        }

    }
}
