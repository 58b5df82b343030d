package checkout;

/** A screen that sells; purchases are refreshed each time one resumes. */
public interface BillingActivity {
}
