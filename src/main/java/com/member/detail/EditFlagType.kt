/*
 * An a_2 subclass bound to Boolean, used for the is_edit lookup.
 */
package com.member.detail

import com.google.gson.reflect.TypeToken as a_2

class EditFlagType : a_2<Boolean>()
