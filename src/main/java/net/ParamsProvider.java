/*
 * Contract for turning a raw parameter string into a map of String keys to String values.
 */
package net;

import java.util.Map;

public interface ParamsProvider {
    Map<String, String> buildParams(String rawParams);
}
