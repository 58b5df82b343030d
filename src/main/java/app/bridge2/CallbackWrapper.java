/*
 * Wraps one target object behind several unrelated callback interfaces, so one class can serve
 * many call sites. Each interface method casts target to the type it needs, and kind only chooses
 * a branch inside apply. The heaviest path is loadModelFile. It parses the given file into named
 * float tensors and renames them through ModelLookup.keyMapping. It then builds a ModelLookup, and
 * for each descriptor in the target list it either downloads that descriptor's rule file or loads
 * it directly through a ModelFileTask. Other methods start a drag with a vibration, build empty
 * EnumSets for Gson, refresh daily-task data when the day changes, and apply a finished
 * remote-config fetch.
 */
package app.bridge2;

import android.os.Vibrator;

import androidx.arch.core.util.Function;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.applovin.impl.q0_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.y4_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.adapter.BaseDragAdapter;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.task.subtask.common.UserTask;

import app.async.task.DailyTaskRunnable;

import app.util3.DebugLog;
import app.util3.DateUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import download.DownloadTask;

import model.FloatTensor;
import model.ModelFileTask;
import model.ModelLookup;
import model.ModelManager;
import model.ModelStorage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.abt.AbtException;

import com.google.gson.JsonIOException;

import app.task2.UserTaskManager;

import app.time.Clock;

import config.RemoteConfigHolder;

import remoteconfig.ConfigSettings;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import text.StringFormat;

import com.google.gson.internal.ObjectConstructor;

/**
 * The creator must pair target with the interface that will actually be called, because a
 * mismatched target makes that method throw ClassCastException at its cast.
 */
public final class CallbackWrapper implements DoubleFunction, BaseDragAdapter.DragListener, q0_2.b_2, DownloadTask.DownloadCallback, Function, Continuation, ObjectConstructor {
    /**
     * Read only by apply: 4 selects the branch on the b_2 ad target, and any other value selects
     * the AppLovinNativeAdImpl branch.
     */
    public final int kind;
    /**
     * Its runtime type depends on which callback this instance serves, for example an
     * ItemTouchHelper for drags or a RemoteConfigHolder for fetch results.
     */
    public final Object target;

    public CallbackWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void a(q0_2.a_2 value) {
        q0_2.b((q0_2) this.target, value);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                return com.applovin.impl.sdk.ad.b_2.G((com.applovin.impl.sdk.ad.b_2) this.target, (y4_2) obj);
            default:
                return AppLovinNativeAdImpl.a((AppLovinNativeAdImpl) this.target, (y4_2) obj);
        }
    }

    /**
     * Starts the drag on the target ItemTouchHelper, then vibrates for 40 ms using the context of
     * the dragged item's view; the vibration needs the VIBRATE permission.
     */
    @Override
    public void startDragWithVibration(BaseViewHolder baseViewHolder) {
        ((ItemTouchHelper) this.target).startDrag(baseViewHolder);
        ((Vibrator) baseViewHolder.itemView.getContext().getSystemService("vibrator")).vibrate(40L);
    }

    /**
     * Left empty, so index changes reported during a drag are ignored here.
     */
    @Override
    public void onIndexChanged(int i) {
    }

    /**
     * Gson calls this to create an empty EnumSet for the target field type, for example
     * EnumSet<Color> gives EnumSet.noneOf(Color.class).
     */
    @Override
    public Object construct() {
        Type type = (Type) this.target;
        // A raw EnumSet type is not parameterized, so it falls through to the exception below,
        // because the enum class is unknown.
        if (type instanceof ParameterizedType) {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return EnumSet.noneOf((Class) type2);
            }
            // A type argument that is not a plain Class, such as a wildcard or a type variable,
            // cannot be passed to noneOf.
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }

    /**
     * Compares the stored task's day with today's start of day (by offset) and either announces
     * the existing data or starts an asynchronous reload.
     */
    public void reloadDailyTaskIfStale() {
        UserTaskManager userTaskManager = (UserTaskManager) this.target;
        // Cleared before either branch, so callers see the manager as not initialized until the
        // load that follows finishes.
        userTaskManager.initialized = false;
        long startOfDayByOffset = DateUtils.startOfDayByOffset(Clock.getInstance().now());
        UserTask userTask = userTaskManager.userTask;
        // A missing task, or one already stamped with today's start, triggers only the
        // "daily_task_load" event, with no database work.
        if (userTask == null || userTask.currentTime == startOfDayByOffset) {
            EventBusManager.Companion.getInstance().post("daily_task_load");
        } else {
            DebugLog.logWithTag("DailyTask", "start reLoadDailyTask");
            // Runs on the database executors so the reload stays off the calling thread; the
            // runnable receives the new day start to stamp on the task.
            DataBaseManager.getInstance().getExecutors().execute(new DailyTaskRunnable(userTaskManager, startOfDayByOffset, 1));
        }
    }

    /**
     * Delegates the transfer-function evaluation for d6 to Rgb.g with the target
     * TransferParameters.
     */
    @Override
    public final double invoke(double d6) {
        return Rgb.g((TransferParameters) this.target, d6);
    }

    /**
     * Handles a finished fetch task and returns whether it succeeded; a failure touches no state.
     */
    @Override
    public Object then(Task task) {
        RemoteConfigHolder remoteConfigHolder = (RemoteConfigHolder) this.target;
        boolean isSuccessful = task.isSuccessful();
        if (isSuccessful) {
            ConfigSettings configSettings = remoteConfigHolder.configSettings;
            // The cached task is replaced under the settings lock, so concurrent readers never see
            // a half-updated reference.
            synchronized (configSettings) {
                configSettings.cachedTask = Tasks.forResult(null);
            }
            // Stored values are cleared even when the result is null, so old data does not outlive
            // a successful fetch.
            configSettings.storage.clear();
            if (task.getResult() != null) {
                JSONArray jSONArray = ((com.google.firebase.remoteconfig.internal.b_2) task.getResult()).d;
                sd.b_2 abtListener = remoteConfigHolder.abtListener;
                if (abtListener != null) {
                    try {
                        // Parse and ABT errors are swallowed, so a bad experiment list does not
                        // turn a successful fetch into a failure.
                        abtListener.b(RemoteConfigHolder.parseExperiments(jSONArray));
                    } catch (JSONException | AbtException unused) {
                    }
                }
            }
        } else {
            isSuccessful = false;
        }
        return Boolean.valueOf(isSuccessful);
    }

    /**
     * Expected file layout: a 4-byte little-endian header length N, then N bytes of JSON mapping
     * each tensor name to its shape array, then little-endian float32 data for each tensor in
     * sorted-name order.
     */
    @Override // download.DownloadTask.DownloadCallback
    public void loadModelFile(File file) {
        ArrayList<ModelManager.ModelDescriptor> models = (ArrayList<ModelManager.ModelDescriptor>) this.target;
        HashMap hashMap = ModelLookup.keyMapping;
        ModelStorage modelStorage = ModelStorage.INSTANCE;
        // Any read or format error leaves floatTensors null
        HashMap<String, FloatTensor> floatTensors = null;
        // When the crash handler has flagged ModelStorage, parsing is skipped entirely and
        // floatTensors stays null.
        if (!CrashShieldHandler.isObjectCrashing(ModelStorage.class)) {
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                // The buffer is sized from available(), and every later bounds check compares
                // against this value.
                int available = fileInputStream.available();
                DataInputStream in = new DataInputStream(fileInputStream);
                byte[] bArr = new byte[available];
                in.readFully(bArr);
                in.close();
                // Files shorter than the 4-byte header, or shorter than header plus JSON, leave
                // floatTensors null without throwing.
                if (available >= 4) {
                    ByteBuffer wrap = ByteBuffer.wrap(bArr, 0, 4);
                    wrap.order(ByteOrder.LITTLE_ENDIAN);
                    int limit = wrap.getInt();
                    // i becomes the read cursor. For example, N = 20 puts the JSON at bytes 4 to
                    // 23 and the first tensor's data at offset 24.
                    int i = 4 + limit;
                    if (available >= i) {
                        String jsonString = new String(bArr, 4, limit, yq.a_2.b);
                        JSONObject jSONObject = new JSONObject(jsonString);
                        // An empty JSON object makes names() return null; the resulting exception
                        // is caught below and leaves floatTensors null.
                        JSONArray names = jSONObject.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int i2 = 0; i2 < length; i2++) {
                            keys[i2] = names.getString(i2);
                        }
                        // Sorting fixes the order in which data blocks are read, so the writer
                        // must store tensors in the same sorted-name order.
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        floatTensors = new HashMap<>();
                        for (int i3 = 0; i3 < length; i3++) {
                            String str = keys[i3];
                            if (str != null) {
                                JSONArray jSONArray = jSONObject.getJSONArray(str);
                                int length2 = jSONArray.length();
                                int[] shapeArray = new int[length2];
                                int i5 = 1;
                                // The element count is the product of the shape dimensions, for
                                // example [2, 3] gives 6 floats.
                                for (int i6 = 0; i6 < length2; i6++) {
                                    int i7 = jSONArray.getInt(i6);
                                    shapeArray[i6] = i7;
                                    i5 *= i7;
                                }
                                // Each float takes 4 bytes, so shape [2, 3] needs 24 bytes and
                                // moves the cursor from 24 to 48.
                                int i10 = i5 * 4;
                                int i11 = i + i10;
                                // A tensor that would run past the end of the file discards every
                                // tensor parsed so far.
                                if (i11 > available) {
                                    floatTensors = null;
                                    break;
                                }
                                // The little-endian order must be set before asFloatBuffer,
                                // because the float view inherits the byte order.
                                ByteBuffer wrap2 = ByteBuffer.wrap(bArr, i, i10);
                                wrap2.order(ByteOrder.LITTLE_ENDIAN);
                                FloatTensor tensor = new FloatTensor(shapeArray);
                                wrap2.asFloatBuffer().get(tensor.data, 0, i5);
                                floatTensors.put(str, tensor);
                                i = i11;
                            }
                        }
                    }
                }
            } catch (Exception unused) {
                // Any read, JSON or format exception yields null rather than partial data.
                floatTensors = null;
            } catch (Throwable t4) {
                floatTensors = null;
                CrashShieldHandler.handleThrowable(t4, ModelStorage.class);
            }
        }
        HashMap<String, FloatTensor> mappedTensors = null;
        // Each parsed name is kept as is, unless the mapping contains it, in which case it is
        // replaced by its mapped value.
        if (floatTensors != null) {
            mappedTensors = new HashMap<>();
            Map keyMapping;
            if (!CrashShieldHandler.isObjectCrashing(ModelLookup.class)) {
                try {
                    keyMapping = ModelLookup.keyMapping;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, ModelLookup.class);
                    keyMapping = null;
                }
            } else {
                keyMapping = null;
            }
            for (Map.Entry<String, FloatTensor> entry : floatTensors.entrySet()) {
                String key = entry.getKey();
                if (keyMapping != null && keyMapping.containsKey(entry.getKey())) {
                    key = (String) keyMapping.get(entry.getKey());
                    // A mapped value of null drops the whole set, so no model is built.
                    if (key == null) {
                        mappedTensors = null;
                        break;
                    }
                }
                mappedTensors.put(key, entry.getValue());
            }
        }
        ModelLookup model;
        // An exception from the ModelLookup constructor also leaves model null, and then no
        // descriptor is processed.
        if (mappedTensors != null) {
            try {
                model = new ModelLookup(mappedTensors);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        // The same ModelLookup is shared by every descriptor's ModelFileTask.
        if (model != null) {
            for (ModelManager.ModelDescriptor modelDescriptor : models) {
                // Builds the local rule-file name from the descriptor's name and version, so each
                // version gets its own file under ModelStorage's directory.
                String str2 = StringFormat.appendAndBuild(new StringBuilder().append(modelDescriptor.name).append('_'), "_rule", modelDescriptor.version);
                ModelFileTask modelFileTask = new ModelFileTask(modelDescriptor, model);
                File file2 = new File(ModelStorage.getDirectory(), str2);
                String str3 = modelDescriptor.ruleUrl;
                // A download happens only when a URL exists and no local copy does; the
                // ModelFileTask then receives the file as the download callback.
                if (str3 != null && !file2.exists()) {
                    new DownloadTask(str3, file2, modelFileTask).execute(new String[0]);
                } else {
                    // Also reached when ruleUrl is null, so the task is handed the local path even
                    // if no such file exists.
                    modelFileTask.loadModelFile(file2);
                }
            }
        }
    }
}
