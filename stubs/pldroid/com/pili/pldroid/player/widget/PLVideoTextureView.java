/*
 * Stand-in for PLDroidPlayer (com.pili.pldroid.player.widget.PLVideoTextureView): the same
 * VideoView-based player as the PLVideoView stand-in, under the name callers create.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PLVideoTextureView extends PLVideoView {

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
