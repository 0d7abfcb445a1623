/*
 * Hosts a two-tab screen in which each tab swaps one of two fragments into a frame layout:
 * position 0 is the add fragment and position 1 is the list fragment. initView wires the toolbar,
 * the click listeners and the cached user's avatar. initData builds the fragment list, attaches
 * the tab listener, then adds the custom tab views, so tab selection drives setFragment. An RxBus
 * event tagged "tag_add_ips" refreshes the list and jumps to tab 1; it is unregistered in
 * onDestroy under the same class key. As the app bar collapses, the toolbar background fades in,
 * and the static idMap is also read by IpsDetailActivity.
 */
package com.dalrerel.aiot.mine.ui.ips;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.Logc;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityIpsBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One click handler serves the check-state toggle, both record filters and the save button,
 * telling them apart by view id.
 */
public class IpsActivity extends BaseMVVMActivity<NoViewModel, ActivityIpsBinding> implements View.OnClickListener {


    /**
     * Pixel text sizes for selected and unselected tab labels. They are filled in initData before
     * any tab is built, because the tab listener applies them with COMPLEX_UNIT_PX.
     */
    private int activeSize;
    private int normalSize;

    /**
     * Kept as fields so onClick and the RxBus callback can call straight into each fragment; they
     * stay null until initData runs.
     */
    private AddIpsFragment addIpsFragment;
    private IpsListFragment ipsListFragment;

    /**
     * Indexed by tab position, in the same order as the fragments list, so title i labels
     * fragments.get(i).
     */
    private String[] titles = new String[]{"创新提交", "我的"};

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The fragment currently shown in frame_layout. It is null until the first setFragment call,
     * which adds a fragment instead of swapping.
     */
    private Fragment mCurrentFragment;

    /**
     * Built once at class load and shared through the class, mapping a product id string to a
     * local icon resource; a lookup for an unlisted id returns null.
     */
    public static final HashMap<String, Integer> idMap = new HashMap<>();

    static {
        idMap.put("E0", R.mipmap.device_rice_cooker);
        idMap.put("F0", R.mipmap.device_stewpot);
        idMap.put("SY-50MT01", R.mipmap.device_chef_machine01);
        idMap.put("SY-50MT10", R.mipmap.device_chef_machine10);

        idMap.put("A1", R.mipmap.device_pressure_cooker);
        idMap.put("A2", R.mipmap.device_fryer);
        idMap.put("A3", R.mipmap.device_air_fryer);
        idMap.put("A4", R.mipmap.device_air_oven);
        idMap.put("A5", R.mipmap.device_small_cooking_pot);

        idMap.put("MY85", R.mipmap.device_oven85);
        idMap.put("MY88", R.mipmap.device_oven88);

        idMap.put("C0", R.mipmap.device_broken_food_processor);
        idMap.put("C1", R.mipmap.device_radiant_cooker);
        idMap.put("C2", R.mipmap.device_food_processor);
        idMap.put("C3", R.mipmap.device_induction_cooker);

        idMap.put("C4", R.mipmap.device_soymilk_machine);
        idMap.put("C5", R.mipmap.device_juice_machine);
        idMap.put("C7", R.mipmap.device_mixer);
        idMap.put("C8", R.mipmap.device_egg_breaking);
        idMap.put("C9", R.mipmap.device_meat_grinder);
        idMap.put("CA", R.mipmap.device_baby_cook);
        idMap.put("CB", R.mipmap.device_tumbler);

        idMap.put("D0", R.mipmap.device_kettle);
        idMap.put("D1", R.mipmap.device_health_pot);
        idMap.put("D2", R.mipmap.device_health_cup);
        idMap.put("D3", R.mipmap.device_coffee_machine);
        idMap.put("D4", R.mipmap.device_toaster);

        idMap.put("Z", R.mipmap.ic_other_product_unselect);
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_ips;
    }

    @Override
    protected void initView() {
        super.initView();

        bindingView.toolbar.setIvLeftOnClickListener(v -> {
            finish();
        });

        bindingView.toolbar.setTvLeftOnClickListener(v -> {
            finish();
        });

        bindingView.tvCheckState.setOnClickListener(this);

        bindingView.tvRecord.setOnClickListener(this);
        bindingView.tvRecordAccept.setOnClickListener(this);
        bindingView.tvRecord.setSelected(true);
        bindingView.tvRecord.setTypeface(Typeface.DEFAULT_BOLD);

        // Reads the cached user only once, when the view is set up.
        displayUser(GlobalDataCache.userInfo);


    }

    @Override
    protected void initData() {
        super.initData();



        activeSize = getResources().getDimensionPixelSize(R.dimen.sp_16);
        normalSize = getResources().getDimensionPixelSize(R.dimen.sp_16);

        addIpsFragment = AddIpsFragment.newInstance();
        fragments.add(addIpsFragment);
        ipsListFragment = IpsListFragment.newInstance();
        fragments.add(ipsListFragment);


        // The listener is attached before any addTab call, so the selection made while the tabs
        // are built reaches changeCallback and the first fragment gets added.
        bindingView.tabLayout.addOnTabSelectedListener(changeCallback);

        // Each tab gets its own inflated view_tab layout, and changeCallback later finds tv_tab
        // and iv_bg inside it to restyle the tab.
        View pageView = getLayoutInflater().inflate(R.layout.view_tab, null);
        TextView textView = pageView.findViewById(R.id.tv_tab);
        textView.setText(titles[0]);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
        bindingView.tabLayout.addTab(bindingView.tabLayout.newTab().setCustomView(pageView));

        pageView = getLayoutInflater().inflate(R.layout.view_tab, null);
        textView = pageView.findViewById(R.id.tv_tab);
        textView.setText(titles[1]);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
        bindingView.tabLayout.addTab(bindingView.tabLayout.newTab().setCustomView(pageView));

        // Forces tab 0 to be the selected tab, so the add fragment is what the screen opens on.
        bindingView.tabLayout.getTabAt(0).select();

        // When a submission is added, this handler reloads the list, then selects tab 1, which
        // shows the list fragment through changeCallback, and expands the app bar so the header is
        // visible again.
        RxBus3.getInstance().register("tag_add_ips", (aBoolean) -> {
            Logc.e("onTabReselected: " + aBoolean);
            ipsListFragment.refresh();
            bindingView.tabLayout.getTabAt(1).select();
            setExpanded(true);
        }, getClass());

        setAvatorChange();

    }

    private void displayUser(UserInfo info) {
        // A null user or an empty faceImage falls back to the default head; "1" to "4" pick
        // bundled avatars, and any other value is loaded as a URL.
        if (info == null || TextUtils.isEmpty(info.getFaceImage())) {
            BitmapUtil.loadLocal(this, R.mipmap.ic_default_head, bindingView.ivIcon);
            return;
        }
        String faceImage = info.getFaceImage();
        if (TextUtils.isEmpty(faceImage)) {
            return;
        }
        if ("1".equalsIgnoreCase(faceImage)) {
            bindingView.ivIcon.setImageResource(R.mipmap.ic_default_head1);
        } else if ("2".equalsIgnoreCase(faceImage)) {
            bindingView.ivIcon.setImageResource(R.mipmap.ic_default_head2);
        } else if ("3".equalsIgnoreCase(faceImage)) {
            bindingView.ivIcon.setImageResource(R.mipmap.ic_default_head3);
        } else if ("4".equalsIgnoreCase(faceImage)) {
            bindingView.ivIcon.setImageResource(R.mipmap.ic_default_head4);
        } else {
            BitmapUtil.loadUrl(this, faceImage, bindingView.ivIcon);
        }
    }

    /**
     * Restyles the tab views and switches fragments. A newly selected tab gets the content_default
     * colour, the active size, bold text and a visible iv_bg; the tab losing selection reverts to
     * content_assist, the normal size, the plain typeface and a gone iv_bg.
     */
    private TabLayout.OnTabSelectedListener changeCallback = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getPosition() == 0) {
                // INVISIBLE keeps llRecord's space in the layout, so the content below does not
                // shift when switching between tab 0 and tab 1.
                bindingView.llRecord.setVisibility(View.INVISIBLE);
            } else {
                bindingView.llRecord.setVisibility(View.VISIBLE);
            }
            View view = tab.getCustomView();
            if (view == null) {
                return;
            }
            TextView textView = view.findViewById(R.id.tv_tab);
            textView.setTextColor(getResources().getColor(R.color.content_default));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activeSize);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            ImageView imageView = view.findViewById(R.id.iv_bg);
            imageView.setVisibility(View.VISIBLE);
            // Runs only for tabs with a custom view, after restyling.
            setFragment(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View view = tab.getCustomView();
            if (view == null) {
                return;
            }
            TextView textView = view.findViewById(R.id.tv_tab);
            textView.setTextColor(getResources().getColor(R.color.content_assist));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
            textView.setTypeface(Typeface.DEFAULT);
            ImageView imageView = view.findViewById(R.id.iv_bg);
            imageView.setVisibility(View.GONE);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            Logc.i("onTabReselected: pos: " + tab.getPosition());
        }
    };

    /**
     * Shows the fragment at pos and hides the previous one. The hidden fragment is capped at
     * STARTED, so it pauses but keeps its view, and the shown one is allowed to reach RESUMED. For
     * example, going 0 to 1 the first time adds the list fragment, while going back to 0 later
     * only shows the already-added add fragment.
     */
    private void setFragment(int pos) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(pos);
        if (mCurrentFragment == null) {
            mCurrentFragment = fragment;
            ft.add(R.id.frame_layout, fragment);
            ft.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        } else if (mCurrentFragment == fragment) {
            return;
        } else {
            if (fragment.isAdded()) {
                ft.hide(mCurrentFragment);
                ft.setMaxLifecycle(mCurrentFragment, Lifecycle.State.STARTED);
                mCurrentFragment = fragment;
                ft.show(fragment);
                ft.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                ft.hide(mCurrentFragment);
                ft.setMaxLifecycle(mCurrentFragment, Lifecycle.State.STARTED);
                mCurrentFragment = fragment;
                ft.add(R.id.frame_layout, fragment);
                ft.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            }
        }
        // Commits even after the activity state is saved, so a switch triggered late, such as by
        // the RxBus event, does not throw.
        ft.commitAllowingStateLoss();
    }

    private void setAvatorChange() {
        bindingView.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset 相对于 appBarLayout.getTotalScrollRange() 的偏移量，上滑为负数，完全展开时为 0
                float alpha = Math.abs(1.0f * verticalOffset) / appBarLayout.getTotalScrollRange();
                // Worked example: an offset of -100 against a total scroll range of 200 gives a
                // fraction of 0.5, so the opaque light grey becomes alpha 127. It is fully
                // transparent when expanded and fully opaque when collapsed.
                bindingView.toolbar.setBackgroundColor(changeAlpha(0xfff5f5f5, alpha));
            }
        });
    }

    /**
     * 颜色加上透明值
     *
     * @param color 颜色
     * @param fraction 透明度比例，乘以颜色原有的 alpha
     */
    public int changeAlpha(int color, float fraction) {
        // Keeps the RGB channels and scales only the alpha; with 0xfff5f5f5 and 0.5, (int)(255 *
        // 0.5) truncates to 127, giving 0x7ff5f5f5.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_check_state) {
            // Toggles the tip panel; the label and arrow icon always flip together, so they keep
            // matching the panel's visibility.
            if (bindingView.clIpsTip.getVisibility() == View.GONE) {
                bindingView.clIpsTip.setVisibility(View.VISIBLE);
                bindingView.tvCheckState.setText(R.string.pack_up_state1);
                bindingView.tvCheckState.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_wish_up, null), null);
            } else {
                bindingView.clIpsTip.setVisibility(View.GONE);
                bindingView.tvCheckState.setText(R.string.check_state1);
                bindingView.tvCheckState.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_wish_down, null), null);
            }
        } else if (viewId == R.id.btn_save) {
            if (addIpsFragment != null) {
                // Save clicks are passed through to the add fragment, which holds the form being
                // submitted.
                addIpsFragment.click(v);
            }
        } else if (viewId == R.id.tv_record) {
            // The two record labels act as a pair of exclusive filters: the chosen one is selected
            // and bold, the other is reset, and the click is forwarded so the list fragment can
            // tell which was chosen by its view id.
            bindingView.tvRecord.setSelected(true);
            bindingView.tvRecord.setTypeface(Typeface.DEFAULT_BOLD);

            bindingView.tvRecordAccept.setSelected(false);
            bindingView.tvRecordAccept.setTypeface(Typeface.DEFAULT);

            if (ipsListFragment != null) {
                ipsListFragment.click(v);
            }
        } else if (viewId == R.id.tv_record_accept) {
            bindingView.tvRecord.setSelected(false);
            bindingView.tvRecord.setTypeface(Typeface.DEFAULT);
            bindingView.tvRecordAccept.setSelected(true);
            bindingView.tvRecordAccept.setTypeface(Typeface.DEFAULT_BOLD);

            if (ipsListFragment != null) {
                ipsListFragment.click(v);
            }
        }
    }


    /**
     * Writes the two counts after their localized labels; for example, record 3 and accept 1 give
     * "<record label> 3" and "<accept label> 1".
     */
    public void updateNum(int record, int accept) {
        bindingView.tvRecord.setText(getString(R.string.record) + " " + record);
        bindingView.tvRecordAccept.setText(getString(R.string.record_accept) + " " + accept);
    }

    /**
     * Network status changes are deliberately ignored on this screen.
     */
    @Override
    public void updateNetStatus(int status) {
    }

    /**
     * Expands or collapses the app bar; the RxBus handler calls it with true after a submission.
     */
    public void setExpanded(boolean expanded) {
        bindingView.appbar.setExpanded(expanded);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same class key the register call used in initData, so the "tag_add_ips" handler
        // stops firing once the activity is gone.
        RxBus3.getInstance().unregister(getClass());
    }
}
