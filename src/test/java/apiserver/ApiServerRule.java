package apiserver;

import org.junit.rules.ExternalResource;

/**
 * Starts the API server stand-in before a test, with fresh state kept in memory, and stops it after.
 * The first start takes a free loopback port (unless api.server.port is set) and later starts reuse
 * it, so api.base.url, which the app's ApiClient reads, stays the same for the whole test run.
 */
public class ApiServerRule extends ExternalResource {
    private static String port;

    public ApiServer server;

    @Override
    protected void before() throws Throwable {
        if (port == null) port = System.getProperty("api.server.port", "0");
        System.setProperty("api.server.port", port);
        server = ApiServer.start(null);
        port = String.valueOf(server.port());
        System.setProperty("api.base.url", server.baseUrl());
    }

    @Override
    protected void after() {
        ApiServer.stop();
    }
}
