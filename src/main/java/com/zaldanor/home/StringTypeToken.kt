/*
 * Captures the String type as a Gson TypeToken for reflective value lookups.
 */
package com.zaldanor.home

import com.google.gson.reflect.TypeToken

class StringTypeToken : TypeToken<String>()
