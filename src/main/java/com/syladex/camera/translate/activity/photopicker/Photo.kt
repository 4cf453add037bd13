package com.syladex.camera.translate.activity.photopicker

/**
 * One image on the device. path is its content Uri as a string: what Glide loads in the grid and
 * what the picker hands back.
 */
class Photo(val path: String)
