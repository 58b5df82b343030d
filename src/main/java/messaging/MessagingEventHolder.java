/*
 * Immutable holder for one MessagingClientEvent, fixed at construction.
 */
package messaging;

public final class MessagingEventHolder {
    public final MessagingClientEvent event;

    public MessagingEventHolder(MessagingClientEvent event) {
        this.event = event;
    }
}
