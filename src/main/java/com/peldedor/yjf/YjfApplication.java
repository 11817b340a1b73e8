package com.peldedor.yjf;

/**
 * The plug-in's application-wide state. The plug-in runs inside the host's process, whose
 * Application is the host's, so this is a plain singleton.
 */
public class YjfApplication {

    private static YjfApplication instance;

    /** The push service's device token, once a push service has handed one over. */
    public String umToken;

    public static synchronized YjfApplication getInstance() {
        if (instance == null) {
            instance = new YjfApplication();
        }
        return instance;
    }
}
