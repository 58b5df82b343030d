/*
 * Parses the "force_upgrade" JSON into a fresh AppUpdateEntity stored in UpdateInfoHolder, then
 * posts an UpdateDisplayTask with it. Any parse error instead clears the stored info and falls
 * back to UpdateCheckCallback.checkForUpdate.
 */
package app.update;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.obdatra.app.lib.executor.TaskExecutor;
import display.UpdateDisplayTask;

public final class ConfigParseTask implements Runnable {
    public final UpdateInfoHolder holder;
    public final String json;
    public final UpdateCheckCallback callback;

    public ConfigParseTask(UpdateInfoHolder holder, String json, UpdateCheckCallback callback) {
        this.holder = holder;
        this.json = json;
        this.callback = callback;
    }

    @Override
    public final void run() {
        UpdateInfoHolder holder = this.holder;
        String json = this.json;
        UpdateCheckCallback callback = this.callback;
        try {
            // Locking on the holder keeps another parse run from replacing the entity while this
            // one is still filling it.
            synchronized (holder) {
                AppUpdateEntity entity = new AppUpdateEntity();
                // Defaults are set before parsing. A boolean key missing from the JSON still reads
                // as false, since optBoolean returns false for an absent key.
                entity.enabled = false;
                entity.forced = false;
                entity.everywhere = true;
                entity.maxDisplayCount = -1;
                entity.encoded = false;
                // The entity is published to the holder before the JSON is read, so after a
                // failure below this default entity stays in place until the posted cleanup clears
                // it.
                holder.info = entity;
                ArrayList parsedDescs = new ArrayList();
                JSONObject root = new JSONObject(json);
                holder.info.enabled = root.optBoolean("enable");
                holder.info.forced = root.optBoolean("isForce");
                // Overwritten only when the key exists, so an absent key keeps the default true
                // rather than the false that optBoolean would give.
                if (root.has("isEveryWhere")) {
                    holder.info.everywhere = root.optBoolean("isEveryWhere");
                }
                holder.info.maxDisplayCount = root.optInt("maxDisplayCount", -1);
                holder.info.encoded = root.optBoolean("isEncode");
                holder.info.versionName = root.optString("versionName");
                // optInt yields 0 for a missing key, so with empty versionCodes and no
                // versionCode, no installed code of 0 or more matches.
                holder.info.versionCode = root.optInt("versionCode");
                holder.info.versionNames = root.optString("versionNames");
                holder.info.versionCodes = root.optString("versionCodes");
                holder.info.type = root.optString("type");
                holder.info.packageName = root.optString("packageName");
                holder.info.extra = root.optString("");
                holder.info.webUrl = root.optString("webUrl");
                // optJSONArray returns null when the key is absent or not an array; descriptions
                // then stay an empty list rather than null.
                JSONArray descArray = root.optJSONArray("desc");
                if (descArray != null) {
                    int i = 0;
                    while (true) {
                        if (i < descArray.length()) {
                            DialogText dt = new DialogText();
                            // getJSONObject throws if an element is not an object, which aborts
                            // the whole parse into the catch below.
                            JSONObject obj = descArray.getJSONObject(i);
                            dt.language = obj.optString("lang");
                            dt.title = obj.optString("title");
                            dt.message = obj.optString("msg");
                            dt.updateBtnTip = obj.optString("updateBtnTip");
                            dt.cancelBtnTip = obj.optString("cancelBtnTip");
                            parsedDescs.add(dt);
                            i++;
                            continue;
                        }
                        break;
                    }
                }
                holder.info.descriptions = parsedDescs;
                // Runs inside the lock but only posts the task; the display itself happens later
                // through the executor.
                TaskExecutor.getInstance().post(new UpdateDisplayTask(5, callback, holder.info));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The cleanup is posted as one task, so clearing the info and running the fallback
            // check happen together.
            TaskExecutor.getInstance().post(() -> { holder.info = null; callback.checkForUpdate(); });
        }
    }
}
