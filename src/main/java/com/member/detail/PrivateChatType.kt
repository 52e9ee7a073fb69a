/*
 * A TypeToken subclass bound to Boolean, used for the private_chat lookup.
 */
package com.member.detail

import com.google.gson.reflect.TypeToken

class PrivateChatType : TypeToken<Boolean>()
