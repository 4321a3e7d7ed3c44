/*
 * Size limit and folder name for the media cache; 256L*1024*1024 is 268,435,456 bytes.
 */
@file:JvmName("MediaCacheKt")

package com.cyrivia.callcolor.core.video

const val MAX_CACHE_SIZE = 256L * 1024 * 1024 // 256 MB
const val CACHE_DIR_NAME = "cached_audio"
