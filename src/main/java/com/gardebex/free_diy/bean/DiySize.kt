package com.gardebex.free_diy.bean

/** The grid sizes a DIY picture can have, in boxes across and down. */
enum class DiySize(val width: Int, val height: Int) {
    LEVEL_16(16, 16),
    LEVEL_32(32, 32),
    LEVEL_64(64, 64),
    LEVEL_128(128, 128)
}
