/*
 * Runs two repeating effects on a pair of ImageViews: each view spins a full turn every 2 s and
 * pulses its scale between 1 and 0.75, with the same animator setup for both views. Each pulse is
 * a shrink animator and a grow animator per axis that start each other from onAnimationEnd, and
 * the cancel flag both gates that chain and marks whether the set is running. startAnimation
 * starts only the spins and shrinks; the grows are reached through the listeners. cancelAnimation
 * sets the flag before cancelling so no listener restarts anything.
 */
package com.dalrerel.aiot.mine.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class StarAnimationHelper {

    /**
     * The Anim fields shrink from 1 to 0.75; the matching XX and YY fields grow back from 0.75 to
     * 1. Names ending in 1 drive starView1, those ending in 2 drive starView2.
     */
    private final ObjectAnimator scaleXAnim1;
    private final ObjectAnimator scaleYAnim1;
    private final ObjectAnimator scaleXAnim2;
    private final ObjectAnimator scaleYAnim2;
    private final ObjectAnimator rotationAnim1;
    private final ObjectAnimator rotationAnim2;
    private final ObjectAnimator scaleXXAnim1;
    private final ObjectAnimator scaleXXAnim2;
    private final ObjectAnimator scaleYYAnim1;
    private final ObjectAnimator scaleYYAnim2;
    private final ImageView starView1;
    private final ImageView starView2;
    /**
     * true means stopped; it starts true so the first startAnimation call goes through.
     */
    private boolean cancel = true;

    /**
     * Only builds and wires the animators; nothing moves until startAnimation.
     */
    public StarAnimationHelper(ImageView background1, ImageView background2) {
        this.starView1 = background1;
        this.starView2 = background2;
        rotationAnim1 = ObjectAnimator.ofFloat(background1, "rotation", 0f, 360f);
        rotationAnim1.setDuration(2000);
        rotationAnim1.setInterpolator(new LinearInterpolator());
        // An infinite repeat count keeps the spin going without a listener; the linear
        // interpolator gives constant speed, so there is no slowdown at each 360° wrap.
        rotationAnim1.setRepeatCount(ObjectAnimator.INFINITE);

        // Shrink and grow take 1000 ms each, so one pulse lasts 2000 ms, the same as one turn of
        // rotationAnim1.
        scaleXAnim1 = ObjectAnimator.ofFloat(background1, "scaleX", 1f, 0.75f);
        scaleXAnim1.setDuration(1000);
        scaleXXAnim1 = ObjectAnimator.ofFloat(background1, "scaleX", 0.75f, 1f);
        scaleXXAnim1.setDuration(1000);
        scaleXAnim1.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                // The shrink's end starts the grow, and the grow's end starts the shrink
                // again. This makes a pulse without repeat counts that runs until
                // cancelAnimation sets cancel, and the X and Y pairs run in step because they share
                // durations.
                if (!cancel) {
                    scaleXXAnim1.start();
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
        scaleXXAnim1.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                if (!cancel) {
                    scaleXAnim1.start();
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });


        // The Y pair mirrors the X pair with the same values, durations and default interpolator,
        // so scaleX and scaleY stay equal and the star scales evenly.
        scaleYAnim1 = ObjectAnimator.ofFloat(background1, "scaleY", 1f, 0.75f);
        scaleYAnim1.setDuration(1000);
        scaleYYAnim1 = ObjectAnimator.ofFloat(background1, "scaleY", 0.75f, 1f);
        scaleYYAnim1.setDuration(1000);
        scaleYAnim1.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                if (!cancel) {
                    scaleYYAnim1.start();
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
        scaleYYAnim1.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                if (!cancel) {
                    scaleYAnim1.start();
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });

        // The second view gets separate animators with the same timing; because startAnimation
        // starts both sets together, the two views stay in step.
        rotationAnim2 = ObjectAnimator.ofFloat(background2, "rotation", 0f, 360f);
        rotationAnim2.setDuration(2000);
        rotationAnim2.setInterpolator(new LinearInterpolator());
        rotationAnim2.setRepeatCount(ObjectAnimator.INFINITE);

        scaleXAnim2 = ObjectAnimator.ofFloat(background2, "scaleX", 1f, 0.75f);
        scaleXAnim2.setDuration(1000);
        scaleXXAnim2 = ObjectAnimator.ofFloat(background2, "scaleX", 0.75f, 1f);
        scaleXXAnim2.setDuration(1000);
        scaleXAnim2.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                if (!cancel) {
                    scaleXXAnim2.start();
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
        scaleXXAnim2.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                if (!cancel) {
                    scaleXAnim2.start();
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });


        scaleYAnim2 = ObjectAnimator.ofFloat(background2, "scaleY", 1f, 0.75f);
        scaleYAnim2.setDuration(1000);
        scaleYYAnim2 = ObjectAnimator.ofFloat(background2, "scaleY", 0.75f, 1f);
        scaleYYAnim2.setDuration(1000);
        scaleYAnim2.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                if (!cancel) {
                    scaleYYAnim2.start();
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
        scaleYYAnim2.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                if (!cancel) {
                    scaleYAnim2.start();
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
    }

    public void startAnimation() {
        // Returning while running keeps a second call from restarting the animators at 0° and
        // scale 1 in the middle of a cycle.
        if (!cancel) {
            return;
        }
        rotationAnim1.start();
        // Only the shrink animators are started for scaling; each grow begins when its shrink
        // ends.
        scaleXAnim1.start();
        scaleYAnim1.start();
        rotationAnim2.start();
        scaleXAnim2.start();
        scaleYAnim2.start();
        // Clearing the flag after the start calls is enough, since the chaining listeners first
        // run when a shrink ends 1000 ms later.
        cancel = false;
    }

    /**
     * Stops every animator in both chains. ObjectAnimator.cancel() also fires onAnimationEnd,
     * which runs the chaining listeners above; cancel is set first, so they start nothing, and
     * startAnimation can start the animators again.
     */
    public void cancelAnimation() {
        cancel = true;
        rotationAnim1.cancel();
        scaleXAnim1.cancel();
        scaleXXAnim1.cancel();
        scaleYAnim1.cancel();
        scaleYYAnim1.cancel();
        rotationAnim2.cancel();
        scaleXAnim2.cancel();
        scaleXXAnim2.cancel();
        scaleYAnim2.cancel();
        scaleYYAnim2.cancel();
        // ObjectAnimator.cancel() leaves each property at its current value, so the views keep the
        // angle and scale they had when stopped, and the next startAnimation jumps them back to 0°
        // and scale 1.
        starView1.clearAnimation();
        starView2.clearAnimation();
    }
}
