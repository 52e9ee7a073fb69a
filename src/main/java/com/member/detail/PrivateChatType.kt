/*
 * An a_2 subclass bound to Boolean, used for the private_chat lookup.
 */
package com.member.detail

import com.google.gson.reflect.TypeToken as a_2

class PrivateChatType : a_2<Boolean>()
