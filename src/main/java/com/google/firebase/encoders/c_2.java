package com.google.firebase.encoders;

import java.io.IOException;

/**
 * Each add method returns a c_2, so calls can be chained field after field.
 */
public interface c_2 {

    /**
     * Adds an object value for the given field.
     */
    c_2 a(wm.a_2 name, Object obj)
            throws IOException;

    /**
     * Adds a boolean value for the given field.
     */
    c_2 d(wm.a_2 name, boolean value)
            throws IOException;

    /**
     * Adds an int value for the given field.
     */
    c_2 e(wm.a_2 name, int value)
            throws IOException;

    /**
     * Adds a long value for the given field.
     */
    c_2 f(wm.a_2 name, long value)
            throws IOException;

    /**
     * Adds a double value for the given field.
     */
    c_2 g(wm.a_2 name, double value)
            throws IOException;
}
