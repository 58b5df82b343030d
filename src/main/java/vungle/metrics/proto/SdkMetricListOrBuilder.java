/*
 * Read-only accessors for the repeated metrics field of a protobuf message or its builder: one
 * element by index, the count, and the whole list.
 */
package vungle.metrics.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.vungle.ads.internal.protos.Sdk.SDKMetric;

import java.util.List;

public interface SdkMetricListOrBuilder extends MessageLiteOrBuilder {

    SDKMetric getMetrics(int index);

    int getMetricsCount();

    List<SDKMetric> getMetricsList();
}
