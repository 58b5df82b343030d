package app.model

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are true.
class ObserveBlackUserListFilter<T>(val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A non-Boolean value throws on this cast; false values are dropped.
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
