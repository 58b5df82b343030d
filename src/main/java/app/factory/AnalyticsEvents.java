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
    public static void logCanvasSave() {
        Analytics.logEvent("canvas_saveShare", "save");
    }

    public static void logCanvasShare() {
        Analytics.logEvent("canvas_saveShare", "share");
    }

    public static void logCanvasSize128() {
        Analytics.logEvent("canvas_size", "128");
    }

    public static void logCanvasSize16() {
        Analytics.logEvent("canvas_size", "16");
    }

    public static void logCanvasSize32() {
        Analytics.logEvent("canvas_size", "32");
    }

    public static void logCanvasSize64() {
        Analytics.logEvent("canvas_size", "64");
    }

    public static void logCoinEnterPack() {
        Analytics.logEvent("coin_enter", "pack");
    }

    public static void logCreateCamera() {
        Analytics.logEvent("create_camera");
    }

    public static void logCreateClickCamera() {
        Analytics.logEvent("create_click", "camera");
    }

    public static void logCreateClickCanvas() {
        Analytics.logEvent("create_click", "canvas");
    }

    public static void logCreateClickGallery() {
        Analytics.logEvent("create_click", "gallery");
    }

    public static void logCreateGallery() {
        Analytics.logEvent("create_gallery");
    }

    public static void logDisplayBgFalse() {
        Analytics.logEvent("display_bg", "false");
    }

    public static void logDisplayBgTrue() {
        Analytics.logEvent("display_bg", "ture");
    }

    public static void logDiyProgressClaim30() {
        Analytics.logEvent("diy_progress_claim", "30");
    }

    public static void logDiyProgressClaim70() {
        Analytics.logEvent("diy_progress_claim", "70");
    }

    public static void logDiyProgressClaim80() {
        Analytics.logEvent("diy_progress_claim", "80");
    }

    public static void logExploreActivityEnter() {
        Analytics.logEvent("explore_activity_enter");
    }

    public static void logFilterClick() {
        Analytics.logEvent("filter_click");
    }

    public static void logIntownComplete(String townName, String time) {
        Analytics.logEvent("intown_complete", townName);
        Intrinsics.checkNotNullParameter(townName, "townName");
        Intrinsics.checkNotNullParameter(time, "time");
        ConcurrentHashMap<String, Object> concurrentHashMapUnsafeCacheMap = CoroutinePrefHelper.cache;
        BaseApplication baseApplicationGetApplication = PremiumUtils.application;
        Intrinsics.checkNotNullExpressionValue(baseApplicationGetApplication, "getContext(...)");
        String version = CoroutinePrefHelper.getString(baseApplicationGetApplication, "USER_ENTER_APP_VERSION", "25.9.0");
        if (version == null) {
            version = "";
        }
        if (FormatUtils.compareVersions(version, "") >= 0) {
            Bundle bundle = new Bundle();
            bundle.putString("town_name", townName);
            bundle.putString("town_action", "intown_complete");
            bundle.putString("town_complete_time", time);
            Analytics.logEvent(bundle);
        }
    }

    public static void logIntownDegree100() {
        Analytics.logEvent("intown_degree", "100");
    }

    public static void logIntownDegree30() {
        Analytics.logEvent("intown_degree", "30");
    }

    public static void logIntownDegree60() {
        Analytics.logEvent("intown_degree", "60");
    }

    public static void logIntownMusicOff() {
        Analytics.logEvent("intown_music", "off");
    }

    public static void logIntownMusicEmpty() {
        Analytics.logEvent("intown_music", "");
    }

    public static void logIntownPicClick(String str) {
        Analytics.logEvent("intown_pic_click", str);
    }

    public static void logAboutFeedback() {
        Analytics.logEvent("About_click", "feedback");
    }

    public static void logIntownPicComplete(String str) {
        Analytics.logEvent("intown_pic_complete", str);
    }

    public static void logLikeShow() {
        Analytics.logEvent("Like_show");
    }

    public static void logIntownRoleClick() {
        Analytics.logEvent("intown_role_click");
    }

    public static void logLoginFailed() {
        Analytics.logEvent("Login_failed");
    }

    public static SuspendResult newSuspendResult(Function2 function2) {
        SuspendResult suspendResult = new SuspendResult();
        suspendResult.result = CoroutineUtils.createCoroutine(function2, suspendResult, suspendResult);
        return suspendResult;
    }

    public static void logPackPicClick(String str, String str2) {
        Analytics.logEvent("PackPic_click", str + "_" + str2);
    }

    public static void logPromotionBannerTool() {
        Analytics.logEvent("promotion_banner_click", "tool");
    }

    public static void logPackPicComplete(String str) {
        if (PreferenceHelpersKt.getBoolean(PremiumUtils.application, "PackPic_complete_" + str, false)) {
            return;
        }
        Analytics.logEvent("PackPic_complete", str);
        PreferenceHelpersKt.putBoolean(PremiumUtils.application, "PackPic_complete_" + str, true);
    }

    public static void logPromotionBannerTopup() {
        Analytics.logEvent("promotion_banner_click", "topup");
    }

    public static void logPackEnterHome() {
        Analytics.logEvent("Pack_enter", "home");
    }

    public static void logPromotionPopupTool() {
        Analytics.logEvent("promotion_popup_show", "tool");
    }

    public static void logNewPremiumCanvas() {
        Analytics.logEvent("new_premium_enter", "canvas");
    }

    public static void logPromotionPopupTopup() {
        Analytics.logEvent("promotion_popup_show", "topup");
    }

    public static void logNewPremiumTown() {
        Analytics.logEvent("new_premium_enter", "town");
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
            if (type == null) {
                throw new IllegalArgumentException(("Star projections in type arguments are not allowed, but had " + typeInfo).toString());
            }
            arrayList.add(type);
        }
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
        if (arrayList.isEmpty()) {
            Serializer contextual = serialModule.getContextual(iClassIdClassOf, EmptyList.INSTANCE);
            if (contextual != null) {
                return zIsMarkedNullable ? ByteArrayStrings.nullable(contextual) : contextual;
            }
            return null;
        }
        ArrayList serializers = SerializerLookup.resolveArgumentSerializers(serialModule, arrayList, z);
        if (serializers == null) {
            return null;
        }
        Serializer serializerCreateSerializer = SerializerLookup.createSerializer(iClassIdClassOf, arrayList, serializers);
        if (serializerCreateSerializer == null) {
            serializerCreateSerializer = serialModule.getContextual(iClassIdClassOf, serializers);
        }
        if (serializerCreateSerializer != null) {
            return zIsMarkedNullable ? ByteArrayStrings.nullable(serializerCreateSerializer) : serializerCreateSerializer;
        }
        return null;
    }

    public static void logSyncFailedDown() {
        Analytics.logEvent("Sync_failed", "down");
    }

    public static void logTabCreate() {
        Analytics.logEvent("tab_create");
    }

    public static void logSyncFailedEmpty() {
        Analytics.logEvent("Sync_failed", "");
    }

    public static void logTabTown() {
        Analytics.logEvent("tab_town");
    }

    public static void logSyncSuccessfulDown() {
        Analytics.logEvent("Sync_successful", "down");
    }

    public static void logTownPopup(boolean z) {
        if (z) {
            Analytics.logEvent("town_popup", "Countdown");
        } else {
            Analytics.logEvent("town_popup", "notCountDown");
        }
    }

    public static void logSyncSuccessfulEmpty() {
        Analytics.logEvent("Sync_successful", "");
    }

    public static void logTownPopupClick1800() {
        Analytics.logEvent("town_popup_click", "1800");
    }

    public static void logTransferClickDown() {
        Analytics.logEvent("Transfer_click", "down");
    }

    public static void logTownPopupClick399() {
        Analytics.logEvent("town_popup_click", "399");
    }

    public static void logTransferClickLogout() {
        Analytics.logEvent("Transfer_click", "logout");
    }

    public static void logTownPopupClick499() {
        Analytics.logEvent("town_popup_click", "499");
    }

    public static void logTransferClickEmpty() {
        Analytics.logEvent("Transfer_click", "");
    }

    public static void logTownUnlockSuccess() {
        Analytics.logEvent("town_unlock_success", "1800");
    }

    public static void logTransferEnter() {
        Analytics.logEvent("Transfer_enter");
    }

    public static void logUseToolType(String str) {
        Analytics.logEvent("useTool_type", str);
    }

    public static void logTransferPopupDownload() {
        Analytics.logEvent("Transfer_popup", "download");
    }

    public static void logTransferPopupExpire() {
        Analytics.logEvent("Transfer_popup", "expire");
    }

    public static void logTransferPopupUpload() {
        Analytics.logEvent("Transfer_popup", "upload");
    }

    public static void logAdDoneType(String str) {
        Analytics.logEvent("adDone_type", str);
    }

    public static final JsonDecoder asJsonDecoder(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "<this>");
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
    }

    public static final JsonEncoder asJsonEncoder(Encoder encoder) {
        Intrinsics.checkNotNullParameter(encoder, "<this>");
        JsonEncoder jsonEncoder = encoder instanceof JsonEncoder ? (JsonEncoder) encoder : null;
        if (jsonEncoder != null) {
            return jsonEncoder;
        }
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + Reflection.getOrCreateKotlinClass(encoder.getClass()));
    }

    public static void logCanvasClickBucket() {
        Analytics.logEvent("canvas_click", "bucket");
    }

    public static void logCanvasClickErase() {
        Analytics.logEvent("canvas_click", "erase");
    }

    public static void logCanvasClickEmpty() {
        Analytics.logEvent("canvas_click", "");
    }

    public static void logCanvasColorBtnUse() {
        Analytics.logEvent("canvas_colorBtnUse", "xise");
    }
}
