/*
 * Shows one intro page chosen by the "step" argument set in newInstance. Steps 1 to 4 show their
 * image with the skip button; step 5 shows the start button instead. Both buttons end the intro
 * the same way: they open AuthPrivacyActivity, store 0 under "firstOpenApp" in shared preferences
 * and finish the host SplashActivity captured in onAttach.
 */
package com.dalrerel.aiot.module.privacy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.app.SuporApplication;

public class SplashFragment extends Fragment {

    @BindView(R.id.iv_page)
    ImageView ivPage;
    @BindView(R.id.iv_skip)
    Button ivSkip;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    SplashActivity activity;


    /**
     * Keeping the step in the arguments bundle lets a fragment recreated by the system read the
     * same step again.
     */
    public static SplashFragment newInstance(int step) {
        Bundle bundle = new Bundle();
        bundle.putInt("step", step);
        SplashFragment f = new SplashFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the XML root view are not applied.
        View view = inflater.inflate(R.layout.fragment_splash, null);
        ButterKnife.bind(this, view);
        // A null typeface keeps the button's current family and only sets the normal style.
        ivSkip.setTypeface(null, Typeface.NORMAL);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, the image and button visibility stay as the layout defines them.
        Bundle args = getArguments();
        if (args != null) {
            int step = args.getInt("step");

            switch (step) {
                case 1:
                    ivPage.setImageResource(R.drawable.page01);
                    ivSkip.setVisibility(View.VISIBLE);
                    ivStart.setVisibility(View.GONE);
                    break;
                case 2:
                    ivPage.setImageResource(R.drawable.page02);
                    ivSkip.setVisibility(View.VISIBLE);
                    ivStart.setVisibility(View.GONE);
                    break;
                case 3:
                    ivPage.setImageResource(R.drawable.page03);
                    ivSkip.setVisibility(View.VISIBLE);
                    ivStart.setVisibility(View.GONE);
                    break;
                case 4:
                    ivPage.setImageResource(R.drawable.page04);
                    ivSkip.setVisibility(View.VISIBLE);
                    ivStart.setVisibility(View.GONE);
                    break;
                case 5:
                    ivPage.setImageResource(R.drawable.page05);
                    ivSkip.setVisibility(View.GONE);
                    ivStart.setVisibility(View.VISIBLE);
                    break;
                // Any other step shows the first image but leaves both buttons as the layout
                // defines them.
                default:
                    ivPage.setImageResource(R.drawable.page01);
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException under any host other than SplashActivity;
        // onViewClicked relies on this field being set.
        activity = (SplashActivity) getActivity();
    }

    @OnClick({R.id.iv_skip, R.id.iv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_skip:
            case R.id.iv_start:
                activity.startActivity(new Intent(activity, AuthPrivacyActivity.class));
                // Both buttons write the same value, so skipping and finishing the intro leave the
                // same stored state.
                BaseSharedPreferences.setInt(SuporApplication.getInstance(), "firstOpenApp", 0);
                activity.finish();
                break;
        }
    }
}
