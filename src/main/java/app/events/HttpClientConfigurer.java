package app.events;

import okhttp3.OkHttpClient;

/**
 * HTTP客户端配置接口
 */
public interface HttpClientConfigurer {
    /**
     * 配置HTTP客户端
     * @param builder OkHttpClient构建器
     */
    void configure(OkHttpClient.Builder builder);
}
