/*
 * Fetches an app-update configuration as a JSON string through Firebase Remote Config, parses it
 * into a cached AppUpdateEntity and picks the dialog texts that match the device language.
 * getAppUpdateConfig either answers from the cache or registers a callback with ConfigApplication.
 * When the fetch succeeds, loadConfigFromString swaps in overrideConfig if it is set and parses
 * the string on a background thread. The result is then posted to the caller's callback on the
 * main thread. The getTarget* methods read only the cached entity, so they return text only after
 * a successful parse.
 */
package promote.core.update;

import android.content.Context;
import android.util.Base64;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.executor.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import promote.core.ConfigApplication;

/**
 *@Describe 读取云端配置工具类
 */
public class UpdateRemoteConfigHelper {

    /**
     * Private so that the only instance comes from getInstance.
     */
    private UpdateRemoteConfigHelper(){}

    /** 非空时代替云端配置 */
    private String overrideConfig ="";

    /**
     * Cached parse result; while it is non-null, getAppUpdateConfig answers at once without
     * fetching, and every failure path sets it back to null so the next call fetches again.
     */
    private AppUpdateEntity appUpdateEntity = null;

    /**
     * Last raw string read for the requested key; set to empty when the fetch fails.
     */
    private String configJson = "";

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile UpdateRemoteConfigHelper instance;

    private static final String key = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from each creating one.
     */
    public static UpdateRemoteConfigHelper getInstance() {
        if (instance == null) {
            synchronized (UpdateRemoteConfigHelper.class) {
                if (instance == null) {
                    instance = new UpdateRemoteConfigHelper();
                }
            }
        }

        return instance;
    }

    /**
     * 解析配置
     */
    private void parseAppUpdateConfig(String s, AppUpdateConfigFetchCallBack updateConfigFetchCallBack) {
        // Any JSONException, such as malformed input or a desc element that is not an object,
        // aborts the whole parse and reports failure on the main thread.
        try {

            synchronized (this){
                // A fresh entity replaces the cache before its fields are filled, while holding
                // this object's lock.
                appUpdateEntity = new AppUpdateEntity();

                List<DescEntity> descEntityList = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(s);

                appUpdateEntity.setEnable(jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));
                appUpdateEntity.setForce(jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // everyWhere is set only when its key is present, so the entity's own default
                // stays otherwise.
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    appUpdateEntity.setEveryWhere(jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                // Defaults to -1 when the key is missing or is not a number.
                appUpdateEntity.setMaxDisplayCount(jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1));
                appUpdateEntity.setEncode(jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));
                appUpdateEntity.setVersionName(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                appUpdateEntity.setVersionCode(jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                appUpdateEntity.setVersionNames(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                appUpdateEntity.setVersionCodes(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                appUpdateEntity.setType(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                appUpdateEntity.setPackageName(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                appUpdateEntity.setUtm(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                appUpdateEntity.setWebUrl(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));

                // A missing desc array leaves an empty list, which getTargetDescEntity treats the
                // same as no entity.
                JSONArray descArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (descArray != null) {
                    for (int i=0; i< descArray.length(); i++) {
                        DescEntity descEntity = new DescEntity();
                        JSONObject descObject = descArray.getJSONObject(i);
                        descEntity.setLang(descObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        descEntity.setTitle(descObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        descEntity.setMsg(descObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        descEntity.setUpdateBtnTip(descObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        descEntity.setCancelBtnTip(descObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        descEntityList.add(descEntity);
                    }
                }
                appUpdateEntity.setDesc(descEntityList);
                // Success is posted to the main thread, and notifySuccess reads the field when the
                // posted task runs, not when it is posted.
                TaskExecutor.getInstance().runOnMainThread(()-> {
                    notifySuccess(updateConfigFetchCallBack);
                });


            }

        }catch (Exception e) {
            e.printStackTrace();
            TaskExecutor.getInstance().runOnMainThread(()-> {
                notifyFail(updateConfigFetchCallBack);
            });

        }
    }


    /**
     * 成功通知
     */
    private void notifySuccess(AppUpdateConfigFetchCallBack updateConfigFetchCallBack) {
        if (updateConfigFetchCallBack != null){
            updateConfigFetchCallBack.fetchSuccess(appUpdateEntity);
        }
    }

    /**
     * 失败通知
     */
    private void notifyFail(AppUpdateConfigFetchCallBack updateConfigFetchCallBack) {
        // Clearing the cache stops a half-filled entity from being served by the next
        // getAppUpdateConfig call.
        appUpdateEntity = null;
        if (updateConfigFetchCallBack != null){
            updateConfigFetchCallBack.fetchFail();
        }
    }

    /**
     * 获取配置
     */
    public void getAppUpdateConfig(ConfigApplication context, String configKey, AppUpdateConfigFetchCallBack callBack){

        // These early returns call the callback synchronously on the caller's thread, while
        // results that follow a fetch arrive later through posts to the main thread.
        if (appUpdateEntity != null) {
            if (callBack != null){
                callBack.fetchSuccess(appUpdateEntity);
            }
            return;
        }

        if (context == null) {
            if (callBack != null){
                callBack.fetchFail();
            }
            return;
        }

        if (FirebaseRemoteConfig.getInstance() == null) {
            if (callBack != null){
                callBack.fetchFail();
            }
            return;
        }

        // ConfigApplication calls this back once its Remote Config fetch finishes, successfully or
        // not.
        ConfigApplication.RemoteConfigCallback remoteConfigCallback = new ConfigApplication.RemoteConfigCallback() {
            @Override
            public void fetchSuccess() {

                // A null from getString is turned into an empty string, which loadConfigFromString
                // reports as a failure.
                configJson = FirebaseRemoteConfig.getInstance().getString(configKey);
                if (configJson == null){
                    configJson = "";
                }
                loadConfigFromString(configJson, callBack);
            }

            @Override
            public void fetchFail() {
                configJson = "";
                postFailAsync(callBack);
            }
        };
        context.addFBRemoteConfigCallBack(remoteConfigCallback);
    }

    /**
     * 异步通知失败
     */
    private void postFailAsync( AppUpdateConfigFetchCallBack updateConfigFetchCallBack) {
        TaskExecutor.getInstance().runOnMainThread(()-> {
            if (updateConfigFetchCallBack != null){
                updateConfigFetchCallBack.fetchFail();
            }

        });
    }

    /**
     * json字符串获取配置
     */
    private void loadConfigFromString(String configJson, AppUpdateConfigFetchCallBack callBack) {
        // The override takes priority over whatever was fetched.
        if (!overrideConfig.isEmpty()) {
            configJson = overrideConfig;
        }
        if (configJson == null || configJson.isEmpty()) {
            appUpdateEntity = null;
            TaskExecutor.getInstance().runOnMainThread(()-> {
                if (callBack != null) {
                    callBack.fetchFail();
                }
            });
        } else {
            // Copied into a new local because the parameter is reassigned above, and a lambda can
            // capture only effectively final variables.
            String finalConfigJson = configJson;

            // The JSON is parsed off the main thread; parseAppUpdateConfig posts the outcome back
            // itself.
            TaskExecutor.getInstance().runInBackground(() -> {
                parseAppUpdateConfig(finalConfigJson, callBack);
            });
        }
    }

    /**
     * 语言选择
     * 优先匹配本地系统语言,匹配不到则取配置中的备选语言项
     */
    public DescEntity getTargetDescEntity(Context context) {
        // Returns null until a parse has succeeded with at least one desc entry.
        if (appUpdateEntity == null || appUpdateEntity.getDesc() == null || appUpdateEntity.getDesc().isEmpty()) {
            return null;
        }
        // Two-letter language code of the current configuration locale, for example "fr".
        String lang = context.getResources().getConfiguration().locale.getLanguage();
        DescEntity descEntity = null;

        // An entry whose lang matches the decoded fallback tag is remembered, but the loop goes
        // on, and an exact match of the system language ends it. With entries [fallback, fr] and
        // language fr the result is fr; with language de it is the fallback; if several entries
        // match the fallback tag, the last one wins.
        for (DescEntity entity : appUpdateEntity.getDesc()) {
            if (entity.getLang().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                descEntity = entity;
            }
            if (entity.getLang().equalsIgnoreCase(lang)) {
                descEntity = entity;
                break;
            }
        }

        if (descEntity != null) {
            try {
                // When the encode flag is set, each text is Base64-decoded with NO_PADDING, turned
                // into a String with the platform default charset and written back into the cached
                // entry. If one decode throws, the fields already handled keep their new value,
                // the rest stay as they were, and the entry is still returned.
                descEntity.setMsg(appUpdateEntity.isEncode() ?
                        new String(Base64.decode(descEntity.getMsg(), Base64.NO_PADDING)) : descEntity.getMsg());
                descEntity.setTitle(appUpdateEntity.isEncode() ?
                        new String(Base64.decode(descEntity.getTitle(), Base64.NO_PADDING)) : descEntity.getTitle());
                descEntity.setUpdateBtnTip(appUpdateEntity.isEncode() ?
                        new String(Base64.decode(descEntity.getUpdateBtnTip(), Base64.NO_PADDING)) : descEntity.getUpdateBtnTip());
                descEntity.setCancelBtnTip(appUpdateEntity.isEncode() ?
                        new String(Base64.decode(descEntity.getCancelBtnTip(), Base64.NO_PADDING)) : descEntity.getCancelBtnTip());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        return descEntity;
    }

    /**
     * 获取目标desc
     */
    public String getTargetDescText(Context context, AppUpdateConfigBuilder updateConfigBuilder) {
        // Empty string when no matching entry exists; the same holds for the other three getters
        // below.
        DescEntity descEntity = getTargetDescEntity(context);
        return descEntity != null ? descEntity.getMsg() : "";
    }

    /**
     * 获取目标title
     */
    public String getTargetTitle(Context context, AppUpdateConfigBuilder updateConfigBuilder) {
        DescEntity descEntity = getTargetDescEntity(context);
        return descEntity != null ? descEntity.getTitle() : "";
    }

    /**
     * 获取目标 update button
     */
    public String getTargetPositiveButtonText(Context context, AppUpdateConfigBuilder updateConfigBuilder) {
        DescEntity descEntity = getTargetDescEntity(context);
        return descEntity != null ? descEntity.getUpdateBtnTip() : "";
    }

    /**
     * 获取目标 cancel button
     */
    public String getTargetNegativeButtonText(Context context, AppUpdateConfigBuilder updateConfigBuilder) {
        DescEntity descEntity = getTargetDescEntity(context);
        return descEntity != null ? descEntity.getCancelBtnTip() : "";
    }
}
