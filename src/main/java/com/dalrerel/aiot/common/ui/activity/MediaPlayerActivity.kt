/*
 * Creates a media session for this screen that handles media buttons and transport controls and
 * advertises play and play/pause actions. It then attaches a controller for the session to the
 * activity, and releases the session when the activity is destroyed.
 */
package com.dalrerel.aiot.common.ui.activity

import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.appcompat.app.AppCompatActivity

import com.dalrerel.aiot.common.R

class MediaPlayerActivity : AppCompatActivity() {
    /**
     * Assigned once in onCreate; onDestroy checks isInitialized before releasing, so a screen
     * destroyed before that assignment does not throw.
     */
    private lateinit var mediaSession: MediaSessionCompat
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_player)
        val mediaSession = MediaSessionCompat(this, "LOG_TAG").apply {
            setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
            // No pending intent is registered for restarting playback through media buttons.
            setMediaButtonReceiver(null)
            setPlaybackState(
                PlaybackStateCompat.Builder()
                    .setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PLAY_PAUSE)
                    .build()
            )
        }

        this.mediaSession = mediaSession
        //创建MediaControllerCompat对象，用于控制媒体播放
        val mediaController = MediaControllerCompat(this, mediaSession).also {
            MediaControllerCompat.setMediaController(this, it)
        }
    }

    override fun onDestroy() {
        // The session is released before super.onDestroy runs.
        if (::mediaSession.isInitialized) {
            mediaSession.release()
        }
        super.onDestroy()
    }
}
