/*
 * A TypeToken subclass bound to String, used for the member_id lookup.
 */
package com.member.detail

import com.google.gson.reflect.TypeToken

class MemberIdType : TypeToken<String>()
