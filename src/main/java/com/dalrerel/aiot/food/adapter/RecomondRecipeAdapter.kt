/*
 * Shows recipe cards, each with a looping video, and plays the first fully visible card when
 * scrolling stops, stopping the previously started one first. convert binds each card and gives
 * its player a video path. The scroll listener added by bindRecView chooses a row and passes it to
 * startVideoPlay, which calls stopListPlay on the row kept in oldPosition before starting the new
 * row. Playback starts only while GlobalDataCache.homeIndex is 2, after audio focus is requested.
 * The lifecycle methods and release share oldPosition, currentViewPosition, isInited and
 * scrollPlayState.
 */
package com.dalrerel.aiot.food.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.baseconfig.common.utils.Logc
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pili.pldroid.player.AVOptions
import com.pili.pldroid.player.widget.PLVideoTextureView
import com.dalrerel.aiot.common.entity.RecipeItemBean
import com.dalrerel.aiot.common.helper.GlobalDataCache
import com.dalrerel.aiot.common.utils.NumberUtils
import com.dalrerel.aiot.food.R
import com.dalrerel.md_video.tools.TextureVideoViewOutlineProvider

class RecomondRecipeAdapter :
    BaseMultiItemQuickAdapter<RecipeItemBean, BaseViewHolder>(ArrayList<RecipeItemBean>()),
    LoadMoreModule {

    private var mRecyclerView: RecyclerView? = null
    /**
     * Set to the first fully visible row each time scrolling stops; onPause and onResume act on
     * this row.
     */
    var currentViewPosition: Int = 0
    /**
     * Row most recently handed to startVideoPlay; stopListPlay and resumeOnViewShow act on this
     * row only.
     */
    private var oldPosition: Int = 0
    /**
     * Becomes true after startVideoPlay finds a bound player, and release sets it back to false;
     * resumeOnViewShow does nothing while it is false.
     */
    var isInited = false
        private set
    private var mLinearLayoutManager: LinearLayoutManager? = null

    private var audioManager: AudioManager? = null
    private var afChangeListener: AudioManager.OnAudioFocusChangeListener? = null

    init {
        addChildClickViewIds(
            R.id.iv_recipe_voice,
            R.id.ll_rep_sub,
            R.id.ll_rep_like
        )
        // Only type 0 rows are bound in convert and played; type 1 rows are skipped by the scroll
        // listener when they are already the chosen row.
        addItemType(-1, R.layout.item_recomond_recipe_load)
        addItemType(0, R.layout.item_recomond_recipe)
        addItemType(1, R.layout.foot_sideslip_recipe)
    }

    /**
     * Rows of other types are not bound here, so they show their layout as inflated.
     */
    override fun convert(holder: BaseViewHolder, item: RecipeItemBean) {
        if (item.itemType==0){
            holder.setVisible(R.id.iv_recomond_recipe, true)
                .setVisible(R.id.rl_tag_new, item.isWhetherNew)
                .setText(
                    com.dalrerel.aiot.common.R.id.tv_hot_value,
                    NumberUtils.formatNum(item.hotValue)
                )
            Glide.with(context).load(item.verticalImage).placeholder(
                ColorDrawable(
                    context.resources.getColor(R.color.white_f5f5f5)
                )
            ).into(holder.getView(R.id.iv_recomond_recipe))
            if (!TextUtils.isEmpty(item.recipeName)) holder.setText(
                R.id.tv_recipe_title,
                item.recipeName
            )
            val tvDevceName = holder.getView<TextView>(R.id.tv_recipe_device)
            // Only the first model's display name is used. The label is set to GONE otherwise, so
            // a recycled holder does not keep another recipe's device name.
            if (item.modelInfoVOList != null && item.modelInfoVOList.isNotEmpty() && !TextUtils.isEmpty(
                    item.modelInfoVOList[0].modelDisplayName
                )
            ) {
                tvDevceName.visibility = View.VISIBLE
                tvDevceName.text = item.modelInfoVOList[0].modelDisplayName
            } else {
                tvDevceName.visibility = View.GONE
            }
            holder.setText(R.id.tv_recipe_like, item.likeCount.toString() + "")
            holder.setText(R.id.tv_recipe_store, item.favoriteCount.toString() + "")
            // localIsMuteEnb is also used as the player volume in startVideoPlay, so 0 gives
            // volume 0f with the mute icon and 1 gives 1f.
            holder.setBackgroundResource(
                R.id.iv_recipe_voice,
                if (item.localIsMuteEnb == 0) R.mipmap.play_voice_mute else R.mipmap.play_voice_icon
            )
            val playerView: PLVideoTextureView = holder.getView(R.id.video_view)
            // Options are built fresh for each bind and applied before the video path is set at
            // the end of this block.
            val options = AVOptions()
            options.setInteger("fast-open", 1)
            options.setInteger("accurate-seek", 1)
            options.setString("cache-dir", context.cacheDir.absolutePath);
            options.setString("cache-ext", MimeTypeMap.getFileExtensionFromUrl(item.verticalImage));
            playerView.setAVOptions(options)
            playerView.setDisplayAspectRatio(2)
            playerView.setLooping(true)
            playerView.outlineProvider =
                TextureVideoViewOutlineProvider(context.resources.getDimensionPixelOffset(R.dimen.dp_10))
            playerView.setVideoPath(item.video)

            holder.setBackgroundResource(
                R.id.iv_recipe_like,
                if (item.isLikeWhetherUserParticipate) R.mipmap.like_icon_clicked else R.mipmap.like_icon_none
            )
                .setBackgroundResource(
                    R.id.iv_recipe_store,
                    if (item.isFavoriteWhetherUserParticipate) R.mipmap.stored_icon else R.mipmap.ic_recipe_sub_gary
                )
        }

    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The position is checked against the list size before reading its type, and any error
        // from pausing is swallowed.
        if (data.size > holder.layoutPosition && data[holder.layoutPosition].itemType == 0) {
            try {
                val playerView = holder.getView<PLVideoTextureView>(R.id.video_view)
                playerView.pause()
            } catch (e: Exception) {
            }
        }


    }

    /**
     * Example: for row 3 with localIsMuteEnb 1, the row in oldPosition is paused, row 3 gets
     * volume 1f, starts if homeIndex is 2, and oldPosition becomes 3. oldPosition and isInited are
     * updated even when homeIndex is not 2.
     */
    fun startVideoPlay(position: Int) {
        stopListPlay()
        if (position >= 0 && data.size > position && data[position].itemType == 0 && getViewByPosition(
                position,
                R.id.video_view
            ) != null
        ) {
            val playerView: PLVideoTextureView? =
                getViewByPosition(position, R.id.video_view) as PLVideoTextureView?
            if (playerView!!.isPlaying) {
                return
            }
            val playerView1 = getViewByPosition(position, R.id.video_view) as PLVideoTextureView?
            if (playerView1 != null) {
                playerView1.setVolume(
                    data[position].localIsMuteEnb.toFloat(),
                    data[position].localIsMuteEnb.toFloat()
                )
                if (GlobalDataCache.homeIndex==2) {
                    getAudioFocus()
                    playerView1.start()
                }
            }
            oldPosition = position
            isInited = true
        }
    }


    /**
     * Pauses only when the row at oldPosition is type 0, its view is bound and it is playing.
     * Audio focus is given up just before the pause.
     */
    fun stopListPlay() {
        if (oldPosition < 0) {
            return
        }
        if (data.size > oldPosition && data[oldPosition].itemType == 0) {
            val playerView = getViewByPosition(oldPosition, R.id.video_view) as PLVideoTextureView?
            if (playerView != null && playerView.isPlaying) {
                // Audio focus is handed back when the player pauses.
                audioManager?.abandonAudioFocus(afChangeListener)
                playerView!!.pause()

            }
        }

    }

    /**
     * Positions go back to 0 rather than -1. scrollPlayState goes back to -1, so resumeOnViewShow
     * needs a new pauseOnViewHide before it acts.
     */
    fun release() {
        stopListPlay()
        oldPosition = 0
        currentViewPosition = 0
        scrollPlayState = -1
        isInited = false
    }

    /**
     * The manager and listener are created lazily. A permanent loss of focus stops the list, while
     * transient losses are ignored. The request result is only logged, and callers start playback
     * whatever it is.
     */
    private fun getAudioFocus() {
        if (audioManager == null) audioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The listener is created once and reused for every request.
        if (afChangeListener == null) afChangeListener =
            AudioManager.OnAudioFocusChangeListener { focusChange ->
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    stopListPlay()
                }
            }
        val result = audioManager!!.requestAudioFocus(
            afChangeListener,
            // Use the music stream.
            AudioManager.STREAM_MUSIC,
            // Request permanent focus.
            AudioManager.AUDIOFOCUS_GAIN
        )
        Logc.d("Audio_Focus", "result = $result")
    }

    /**
     * -1 at start and after release, 1 after pauseOnViewHide, 2 after resumeOnViewShow restarts a
     * player.
     */
    private var scrollPlayState = -1
    /**
     * The layout manager must be a LinearLayoutManager or the cast throws. Each call adds another
     * scroll listener.
     */
    fun bindRecView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView
        mLinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?

        mRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only once scrolling stops. findFirstCompletelyVisibleItemPosition returns
                // -1 when no row is fully visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Logc.d("onScrollStateChanged_debug RecyclerView.SCROLL_STATE_IDLE")

                    val firstCompletelyVisibleItemPosition =
                        mLinearLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                    if (firstCompletelyVisibleItemPosition < 0) {
                        //没有完整可见的条目，不再播放
                        stopListPlay()
                        return
                    }

                    currentViewPosition =
                        mLinearLayoutManager!!.findFirstCompletelyVisibleItemPosition()

                    //已播放的View仍在播放，或当前为尾部条目
                    if (currentViewPosition == oldPosition) {
                        // If the chosen row is the one already started and it is still playing, or
                        // it is a footer (type 1), nothing changes. A paused row 2 with
                        // oldPosition 2 is restarted through startVideoPlay.
                        val playerView =
                            getViewByPosition(oldPosition, R.id.video_view) as PLVideoTextureView?
                        if ((playerView != null && playerView!!.isPlaying) || data[currentViewPosition].itemType == 1) return

                    }


                    if (currentViewPosition >= 0) {
                        startVideoPlay(currentViewPosition)
                    } else {
                        //都滑出屏幕了，不再播放
                        stopListPlay()
                    }
                }
            }

        })
    }

    fun onPause() {
        if (currentViewPosition >= 0) {
            stopListPlay()
        }
    }

    /**
     * Goes through startVideoPlay, so the homeIndex check still applies on resume.
     */
    fun onResume() {
        if (currentViewPosition >= 0) {
            startVideoPlay(currentViewPosition)
        }
    }

    /**
     * Does nothing for invalid positions, non-video rows or unbound views. The item's
     * localIsMuteEnb is not changed, so the next startVideoPlay reapplies the item's volume.
     */
    fun setVolume(position: Int, volume: Float) {
        if (position < 0 || data.size <= position || data[position].itemType != 0 || getViewByPosition(
                position,
                R.id.video_view
            ) == null
        ) {
            return
        }

        val playerView = getViewByPosition(position, R.id.video_view) as PLVideoTextureView?
        if (playerView == null) return
        playerView.setVolume(volume, volume)
    }

    fun pauseOnViewHide() {
        // Repeated calls while already hidden do nothing.
        if (scrollPlayState != 1) {
            scrollPlayState = 1
            stopListPlay()

        }
    }

    fun resumeOnViewShow() {
        // Restarts the row at oldPosition without checking homeIndex, and only after a
        // pauseOnViewHide has set state 1.
        if (isInited && scrollPlayState == 1 && oldPosition >= 0) {
            val playerView = getViewByPosition(oldPosition, R.id.video_view) as PLVideoTextureView?
            if (playerView != null && !playerView.isPlaying) {
                getAudioFocus()
                playerView.start()
                scrollPlayState = 2
            }
        }

    }
}
