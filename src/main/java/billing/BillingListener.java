package billing;

/** Hears that a billing value (such as the VIP state) changed. */
public interface BillingListener<T> {
    void onChanged();
}
