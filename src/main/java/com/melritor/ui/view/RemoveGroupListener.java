package com.melritor.ui.view;

/**
 * Result of the service's Wi-Fi Direct group removal: handled as CreateGroupListener handles a group request.
 */
public class RemoveGroupListener extends CreateGroupListener {
    public RemoveGroupListener(WifiDirectService service, TransferCallback onSuccess, TransferCallback onFailure) {
        super(service, onSuccess, onFailure, "RemoveGroup");
    }
}
