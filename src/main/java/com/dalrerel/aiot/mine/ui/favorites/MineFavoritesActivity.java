package com.dalrerel.aiot.mine.ui.favorites;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.common.utils.StringUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.FTETransferBean;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityMineFavoritesBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: recipes, growth articles and adept recipes in three tabs, a search bar of keyword
 * tags shared by the tabs, and the basket with its count in the title bar.
 * <p>
 * The search bar holds the committed keyword tags followed by the input. Typing searches the
 * shown tab with the tags plus the typed text (which also fetches tag suggestions); Enter, or a
 * tag picked in a tab, commits a tag; a tap on a tag, or backspace in the empty input, removes
 * one. Switching tabs clears the search. The tabs start pages for result through the activity,
 * so results are handed on to the shown tab.
 * <p>
 * Extra "tagEditTransferBean" (FTETransferBean, optional): type 4 opens the growth tab, 6 the
 * adept tab, any other the recipe tab, which also preselects the bean's device.
 */
public class MineFavoritesActivity extends BaseMVVMActivity<FavoritesRecipeVM, ActivityMineFavoritesBinding> {

    /**
     * Tab order must match the order of fragments: 0 recipes, 1 growth, 2 adept. The start tab and
     * clearSearch index by this position.
     */
    private final String[] titles = new String[]{"菜谱", "成长", "达人"};
    private final List<Fragment> fragments = new ArrayList<>();
    private Fragment currentFragment;

    private EditText etSearch;
    private final List<String> searchTags = new ArrayList<>();
    /** Set while the input is cleared by code, so that the clearing is not taken as typing. */
    private boolean isClearingInput;

    @Override
    protected int resourceId() {
        return R.layout.activity_mine_favorites;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.toolbar.setBadgeOnClickListener(v -> ARouter.getInstance().build("/ft_basket/BasketActivity")
                .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                .navigation(this));
        initSearchInput();
    }

    @Override
    protected void initData() {
        super.initData();
        // May be null; the recipe tab then starts with no device preselected.
        FTETransferBean transferBean = getIntent().getParcelableExtra("tagEditTransferBean");
        fragments.add(FavoritesRecipeFragment.newInstance(transferBean));
        fragments.add(FavoritesGrowsFragment.newInstance());
        fragments.add(FavoritesAdeptFragment.newInstance());
        for (String title : titles) {
            bindingView.tabLayout.addTab(bindingView.tabLayout.newTab().setText(title));
        }
        int startTab = 0;
        if (transferBean != null && transferBean.getType() == 4) {
            startTab = 1;
        } else if (transferBean != null && transferBean.getType() == 6) {
            startTab = 2;
        }
        // Selected before the listener is added, so only the start tab's fragment is created.
        bindingView.tabLayout.getTabAt(startTab).select();
        bindingView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                clearSearch(fragments.get(tab.getPosition()));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener did not see the earlier select, so the start tab is shown here.
        showFragment(startTab);

        viewModel.getBasketNum().observe(this, num ->
                bindingView.toolbar.setBadge(num != null && num > 0 ? String.valueOf(num) : null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count may have changed in the basket or elsewhere.
        refreshBasketNum();
    }

    /**
     * Asks the server for the basket count; the badge follows (hidden at 0). Only a signed-in user
     * has a basket.
     */
    public void refreshBasketNum() {
        if (AppAgent.isLogin()) {
            viewModel.getBaskNum();
        } else {
            bindingView.toolbar.setBadge(null);
        }
    }

    /**
     * Commits a keyword tag (a name already there is not added twice), clears the input and
     * searches the shown tab with the tags.
     */
    public void addSearchTag(String name) {
        if (StringUtils.isEmpty(name)) {
            return;
        }
        // A duplicate name still clears the input and searches, but adds no view.
        if (!searchTags.contains(name)) {
            searchTags.add(name);
            // searchTags and the first children of flSearch must stay in the same order, because
            // removal uses one index for both.
            TextView tagView = (TextView) getLayoutInflater().inflate(R.layout.item_mine_favorites_search_tag, bindingView.flSearch, false);
            tagView.setText(name);
            // The index is read at tap time, so it stays right after earlier tags are removed.
            tagView.setOnClickListener(v -> removeSearchTag(bindingView.flSearch.indexOfChild(v)));
            // Tags come before the input.
            bindingView.flSearch.addView(tagView, bindingView.flSearch.indexOfChild(etSearch));
        }
        // clearInput keeps the watcher from running a typing search before this search runs.
        clearInput();
        search(false);
    }

    private void removeSearchTag(int index) {
        // indexOfChild gives -1 for a view that is no longer in flSearch, so this guard also
        // covers that case.
        if (index < 0 || index >= searchTags.size()) {
            return;
        }
        searchTags.remove(index);
        bindingView.flSearch.removeViewAt(index);
        // Text still in the input stays in the search as the last keyword.
        search(!StringUtils.isEmpty(etSearch.getText().toString()));
    }

    private void initSearchInput() {
        // The input is added last, and tags are inserted before it, so its index always equals the
        // tag count.
        etSearch = new EditText(this);
        etSearch.setHint(R.string.mine_favorites_search_hint);
        etSearch.setSingleLine(true);
        etSearch.setTextSize(13);
        etSearch.setBackground(null);
        etSearch.setMinWidth(getResources().getDimensionPixelSize(R.dimen.dp_115));
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        bindingView.flSearch.addView(etSearch, new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText("") from clearInput also fires this; the flag keeps it from triggering a
                // second search.
                if (!isClearingInput) {
                    search(true);
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME actions can arrive with a null event; only a hardware Enter down counts.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                // Blank or all-space input trims to empty and is ignored by addSearchTag.
                addSearchTag(etSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
        etSearch.setOnKeyListener((v, keyCode, event) -> {
            // Backspace in an empty input removes the last tag. With text present, false lets the
            // normal delete run.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL
                    && etSearch.getText().length() == 0 && !searchTags.isEmpty()) {
                removeSearchTag(searchTags.size() - 1);
                return true;
            }
            return false;
        });
        // Touching the search bar closes the shown tab's filter pop windows and swipe menu.
        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && isReady(currentFragment)) {
                dismissPopWindows(currentFragment);
            }
        });
    }

    /**
     * Searches the shown tab: with the tags, plus the typed text as the last keyword while typing.
     */
    private void search(boolean typing) {
        Fragment fragment = currentFragment;
        // Before the tab's view is laid out the search is dropped, not queued.
        if (!isReady(fragment)) {
            return;
        }
        List<String> keywords = new ArrayList<>(searchTags);
        if (typing) {
            // The typed text is added even when empty. For example, tags [a] with typed "b " give
            // [a, b].
            keywords.add(etSearch.getText().toString().trim());
        }
        if (fragment instanceof FavoritesRecipeFragment) {
            ((FavoritesRecipeFragment) fragment).search(keywords, typing);
        } else if (fragment instanceof FavoritesGrowsFragment) {
            ((FavoritesGrowsFragment) fragment).search(keywords, typing);
        } else if (fragment instanceof FavoritesAdeptFragment) {
            ((FavoritesAdeptFragment) fragment).search(keywords, typing);
        }
    }

    /**
     * Empties the search bar and, if it held anything, lists the tab that is left unfiltered.
     */
    private void clearSearch(Fragment fragment) {
        // Called from onTabUnselected with the tab being left, before the new tab is shown.
        if (!isReady(fragment)) {
            return;
        }
        dismissPopWindows(fragment);
        // With nothing to clear, the tab is not reloaded.
        if (searchTags.isEmpty() && etSearch.getText().length() == 0) {
            return;
        }
        searchTags.clear();
        // Removes every tag view before the input, which is the tag count.
        bindingView.flSearch.removeViews(0, bindingView.flSearch.indexOfChild(etSearch));
        clearInput();
        List<String> none = new ArrayList<>();
        if (fragment instanceof FavoritesRecipeFragment) {
            ((FavoritesRecipeFragment) fragment).search(none, false);
        } else if (fragment instanceof FavoritesGrowsFragment) {
            ((FavoritesGrowsFragment) fragment).search(none, false);
        } else if (fragment instanceof FavoritesAdeptFragment) {
            ((FavoritesAdeptFragment) fragment).search(none, false);
        }
    }

    private void dismissPopWindows(Fragment fragment) {
        if (fragment instanceof FavoritesRecipeFragment) {
            ((FavoritesRecipeFragment) fragment).setPopWindowDismiss();
        } else if (fragment instanceof FavoritesGrowsFragment) {
            ((FavoritesGrowsFragment) fragment).setPopWindowDismiss();
        } else if (fragment instanceof FavoritesAdeptFragment) {
            ((FavoritesAdeptFragment) fragment).setPopWindowDismiss();
        }
    }

    private void clearInput() {
        // setText calls the TextWatcher at once, so the flag must be set around it.
        isClearingInput = true;
        etSearch.setText("");
        isClearingInput = false;
    }

    /**
     * A tab's lists and filter pop windows exist once its view has been laid out.
     */
    private static boolean isReady(Fragment fragment) {
        // A tab that has not been laid out yet has no lists or pop windows to act on.
        return fragment != null && fragment.getView() != null && fragment.getView().isLaidOut();
    }

    /**
     * Each tab's fragment is added once and then hidden or shown, so it keeps its list; only the
     * shown one is resumed.
     */
    private void showFragment(int position) {
        Fragment fragment = fragments.get(position);
        // Showing the shown tab again does nothing.
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            ft.hide(currentFragment);
            // A hidden tab is capped at STARTED, so it is paused but keeps its view.
            ft.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED);
        }
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.frame_layout, fragment);
        }
        ft.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        currentFragment = fragment;
        // Also commits after the state is saved; a change made then is not restored with the
        // activity.
        ft.commitAllowingStateLoss();
    }

    /**
     * The tabs start the tag pages with this activity, so their results are handed to the shown
     * tab.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the tab shown now gets the result; a tab hidden since it started the page does not.
        if (currentFragment != null && currentFragment.isAdded()) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
