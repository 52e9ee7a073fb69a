/*
 * A field-less BaseBean subtype, so only its type carries meaning to a receiver.
 */
package com.garsavo.event

import base.BaseBean

class EventNewAnchorGuide : BaseBean()
