/*
 * A TypeToken subclass bound to Boolean, used for the is_edit lookup.
 */
package com.member.detail

import com.google.gson.reflect.TypeToken

class EditFlagType : TypeToken<Boolean>()
