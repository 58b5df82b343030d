package com.telbelix.vick.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A LiveData channel of the LiveDataBus, named by the key it is kept under.
 */
class BusLiveData<T>(val key: String) : MutableLiveData<T>()
