/*
 * Helpers that reset paging counters and copy selected ArtWork progress fields into a new
 * instance.
 */
package com.melritor.viewModel

import com.melritor.dao.bean.ArtWork

/**
 * Keeps data and pageSize as they are; only counters and the empty flag reset.
 */
fun PageIndex<*>.clearStatus() {
    pageIndex = 0
    noData.value = false
    totalSize = 0
}

/**
 * Only path, both step counters and both finished flags carry over.
 */
fun ArtWork.copyNew() : ArtWork {
    val path = this.path
    val totalStep =  this.getTotalStep()
    val  currentStep = this.getCurrentStep()
    val isFinished = this.isFinished
    val isCanvasFinished = this.isCanvasFinished
    return ArtWork().apply {
        this.setPath(path)
        this.setCurrentStep(currentStep)
        this.setTotalStep(totalStep)
        this.setCanvasFinished(isCanvasFinished)
        this.isFinished = isFinished
    }
}
