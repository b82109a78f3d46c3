package com.qiniu.android.common;

/**
 * Not part of the Qiniu SDK (which is served): a Zone that stands in for Qiniu's upload hosts,
 * which can't be had. When the backend stand-in's setting (system property
 * {@code autoparts.backend.url}) is set, uploads go to that server, which answers Qiniu's form
 * upload; unset, {@link #orDefault()} gives null and Qiniu keeps its own zone.
 */
public final class BackendZone extends Zone {
    private final String host;

    private BackendZone(String baseUrl) {
        host = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
    }

    /** For Configuration.Builder.zone: the backend stand-in when set, else null (Qiniu's zone). */
    public static Zone orDefault() {
        String url = System.getProperty("autoparts.backend.url");
        return url == null ? null : new BackendZone(url);
    }

    @Override
    public String upHost(String token, boolean useHttps, String frozenDomain) {
        return host;
    }

    @Override
    public void frozenDomain(String upHostUrl) {
    }

    @Override
    public void preQuery(String token, QueryHandler complete) {
        complete.onSuccess();
    }

    @Override
    public boolean preQuery(String token) {
        return true;
    }
}
