package com.zaldanor;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Plain main for people: java -cp <test class path> com.zaldanor.RunApp "click:ID;type:ID=TEXT;back" [out.png]
 * Robolectric boots only under a JUnit runner, so this runs AppDriver through JUnitCore.
 */
public final class RunApp {
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("app.actions", args[0]);
        if (args.length > 1) System.setProperty("app.shot", args[1]);
        System.setProperty("robolectric.usePreinstrumentedJars",
                System.getProperty("robolectric.usePreinstrumentedJars", "false"));
        Result r = new JUnitCore().run(Request.method(AppDriver.class, "drive"));
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
