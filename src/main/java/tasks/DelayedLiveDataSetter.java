package tasks;

import androidx.lifecycle.MutableLiveData;

/**
 * Sets a bus channel's value when run; posted with a delay on the main looper, so its observers
 * hear of it later.
 */
public final class DelayedLiveDataSetter implements Runnable {
    private final MutableLiveData<Object> liveData;
    private final Object value;

    @SuppressWarnings("unchecked")
    public DelayedLiveDataSetter(MutableLiveData<?> liveData, Object value) {
        this.liveData = (MutableLiveData<Object>) liveData;
        this.value = value;
    }

    @Override
    public void run() {
        liveData.setValue(value);
    }
}
