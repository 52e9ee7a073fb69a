/*
 * An a_2 subclass bound to String, used for the member_id lookup.
 */
package com.member.detail

import com.google.gson.reflect.TypeToken as a_2

class MemberIdType : a_2<String>()
