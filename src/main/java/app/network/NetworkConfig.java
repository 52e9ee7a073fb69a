package app.network;

/**
 * Settings of the HTTP clients (ApiClient reads them when it builds one): retries, log switch,
 * timeout, and the server environment whose name tells test builds ("test1") from production.
 */
public class NetworkConfig {
    private int maxRetry = 0;
    private boolean enableLog = false;
    private long timeout = 40000;
    private Environment environment = new Environment("prod");

    public static class Environment {
        private final String name;

        public Environment(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public void setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    public boolean getEnableLog() {
        return enableLog;
    }

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    /** Back to the defaults. */
    public void reset() {
        maxRetry = 0;
        enableLog = false;
        timeout = 40000;
        environment = new Environment("prod");
    }
}
