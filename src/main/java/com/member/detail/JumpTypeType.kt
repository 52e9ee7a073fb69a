/*
 * A TypeToken subclass bound to String, used for the jump_type lookup.
 */
package com.member.detail

import com.google.gson.reflect.TypeToken

class JumpTypeType : TypeToken<String>()
