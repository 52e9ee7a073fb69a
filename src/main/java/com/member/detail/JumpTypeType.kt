/*
 * An a_2 subclass bound to String, used for the jump_type lookup.
 */
package com.member.detail

import com.google.gson.reflect.TypeToken as a_2

class JumpTypeType : a_2<String>()
