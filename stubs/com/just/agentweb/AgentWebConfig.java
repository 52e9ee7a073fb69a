// Stand-in for the AgentWeb WebView library (com.just.agentweb), which is not served here.
package com.just.agentweb;

public class AgentWebConfig {
    public static boolean DEBUG = false;
}
