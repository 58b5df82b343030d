/*
 * Static helpers for three jobs that share no state here: starting a coroutine-backed
 * SuspendResult, finding a Serializer for a runtime TypeInfo, and narrowing a generic Decoder or
 * Encoder to its Json form. serializerForType tries the SerializersCacheKt caches first, then the
 * module's contextual serializers, then builds a serializer from the serializers of the type
 * arguments. Nullable types are served from the nullable caches or wrapped. The boolean argument
 * decides whether a cached failure for a generic type lets the search go on to those fallbacks or
 * ends it with null.
 */
package app.factory;

import android.os.Bundle;

import com.telbelix.vick.base.BaseApplication;

import app.billing2.CoroutinePrefHelper;
import app.billing2.FormatUtils;
import app.common.PreferenceHelpersKt;
import kotlin.jvm.functions.Function2;
import app.resources.PremiumUtils;
import async.SuspendResult;
import collections.CollectionsKt;
import kotlin.collections.EmptyList;
import coroutines.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeReference;
import json.JsonDecoder;
import json.JsonEncoder;
import modules.SerialModule;
import reflect.ClassId;
import reflect.TypeArgument;
import reflect.TypeInfo;
import runtime.ByteArrayStrings;
import kotlin.Result;
import serial.codec.Decoder;
import serial.codec.Encoder;
import serialization.SerializerLookup;
import serializer.Serializer;
import serializer.SerializersCacheKt;
import serialsupport.SerializerUtils;
import com.obdatra.app.lib.promote.Analytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsEvents {































    /**
     * The new SuspendResult is passed as both trailing arguments of createCoroutine, and what
     * createCoroutine returns is kept in that same object's result field, so the returned object
     * carries the coroutine built around itself.
     */
    public static SuspendResult newSuspendResult(Function2 function2) {
        SuspendResult suspendResult = new SuspendResult();
        suspendResult.result = CoroutineUtils.createCoroutine(function2, suspendResult, suspendResult);
        return suspendResult;
    }










    // Looks up a cached serializer first, then falls back to the module's contextual serializers
    public static final Serializer serializerForType(SerialModule serialModule, TypeInfo typeInfo, boolean z) {
        Object cached;
        ClassId<Object> iClassIdClassOf = SerializerUtils.classOf(typeInfo);
        boolean zIsMarkedNullable = typeInfo.isMarkedNullable();
        List list = typeInfo.getArguments();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TypeArgument typeArgument = (TypeArgument) it.next();
            TypeReference type = typeArgument.type;
            // A null type marks a star projection such as List<*>, which has no concrete type to
            // serialize. The whole call then fails with IllegalArgumentException instead of
            // returning null.
            if (type == null) {
                throw new IllegalArgumentException(("Star projections in type arguments are not allowed, but had " + typeInfo).toString());
            }
            arrayList.add(type);
        }
        // Types without arguments use the per-class caches. Generic ones use caches keyed by class
        // plus argument list, so Map<String, Int> looks up the pair (Map, [String, Int]), with
        // separate caches for nullable variants.
        if (arrayList.isEmpty()) {
            if (!zIsMarkedNullable) {
                cached = SerializersCacheKt.serializers.get(iClassIdClassOf);
            } else {
                cached = SerializersCacheKt.nullableSerializers.get(iClassIdClassOf);
            }
        } else {
            Object cachedResult;
            if (!zIsMarkedNullable) {
                cachedResult = SerializersCacheKt.parametrizedSerializers.get(iClassIdClassOf, arrayList);
            } else {
                cachedResult = SerializersCacheKt.nullableParametrizedSerializers.get(iClassIdClassOf, arrayList);
            }
            // The generic caches hand back a Result value. With z true, a failure becomes null and
            // the search falls through to the fallbacks below. With z false, any failure returns
            // null at once, so no contextual or built serializer is tried.
            if (z) {
                if (cachedResult instanceof Result.Failure) {
                    cachedResult = null;
                }
                cached = cachedResult;
            } else {
                if (Result.exceptionOf(cachedResult) != null) {
                    return null;
                }
                cached = cachedResult;
            }
        }
        Serializer serializer = (Serializer) cached;
        if (serializer != null) {
            return serializer;
        }
        // After a cache miss on a non-generic type, only the module's contextual serializer, asked
        // with no argument serializers, can answer.
        if (arrayList.isEmpty()) {
            Serializer contextual = serialModule.getContextual(iClassIdClassOf, EmptyList.INSTANCE);
            if (contextual != null) {
                return zIsMarkedNullable ? ByteArrayStrings.nullable(contextual) : contextual;
            }
            return null;
        }
        // Holds one serializer per type argument, in order. Null means at least one could not be
        // resolved, so the lookup gives up.
        ArrayList serializers = SerializerLookup.resolveArgumentSerializers(serialModule, arrayList, z);
        if (serializers == null) {
            return null;
        }
        Serializer serializerCreateSerializer = SerializerLookup.createSerializer(iClassIdClassOf, arrayList, serializers);
        // If the class cannot build its own serializer from those argument serializers, the
        // module's contextual registration gets the same arguments.
        if (serializerCreateSerializer == null) {
            serializerCreateSerializer = serialModule.getContextual(iClassIdClassOf, serializers);
        }
        if (serializerCreateSerializer != null) {
            return zIsMarkedNullable ? ByteArrayStrings.nullable(serializerCreateSerializer) : serializerCreateSerializer;
        }
        return null;
    }





















    /**
     * Returns the same object when it is already a JsonDecoder. Any other decoder raises
     * IllegalStateException naming its runtime class, and a null one is rejected by
     * checkNotNullParameter first.
     */
    public static final JsonDecoder asJsonDecoder(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "<this>");
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
    }

    /**
     * Works like asJsonDecoder for encoders: a JsonEncoder passes through unchanged, and every
     * other Encoder fails with IllegalStateException.
     */
    public static final JsonEncoder asJsonEncoder(Encoder encoder) {
        Intrinsics.checkNotNullParameter(encoder, "<this>");
        JsonEncoder jsonEncoder = encoder instanceof JsonEncoder ? (JsonEncoder) encoder : null;
        if (jsonEncoder != null) {
            return jsonEncoder;
        }
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + Reflection.getOrCreateKotlinClass(encoder.getClass()));
    }




}
