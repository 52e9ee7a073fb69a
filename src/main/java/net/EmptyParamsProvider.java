/*
 * Implements ParamsProvider by ignoring rawParams and returning a new, empty HashMap on every
 * call.
 */
package net;

import java.util.HashMap;
import java.util.Map;

public class EmptyParamsProvider implements ParamsProvider {

    public EmptyParamsProvider() {
    }

    @Override
    public Map<String, String> buildParams(String rawParams) {
        return new HashMap<>();
    }

}
