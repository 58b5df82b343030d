package com.gardebex.free_diy.common

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A painting step as saved with a DIY work (JSON): the box indices, the colour, and whether it was
 * a bucket fill. Every value has a default so the JSON readers can create it empty.
 */
class NewDiyStep(
    var nodes: List<Int> = ArrayList(),
    var colorIndex: Int = 0,
    @get:JsonProperty("isBucket") var isBucket: Boolean = false
)
