/*
 * Declares an empty adapter class with no members or supertype.
 */
package com.dalrerel.md_video.adapter

class VideoCommListAdapter
