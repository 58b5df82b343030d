/*
 * Read-only accessors for the repeated errors field of a protobuf message or its builder: one
 * element by index, the count, and the whole list.
 */
package vungle.metrics.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.vungle.ads.internal.protos.Sdk.SDKError;

import java.util.List;

public interface SdkErrorListOrBuilder extends MessageLiteOrBuilder {

    SDKError getErrors(int index);

    int getErrorsCount();

    List<SDKError> getErrorsList();
}
