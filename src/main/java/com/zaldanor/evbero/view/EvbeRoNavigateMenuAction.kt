package com.zaldanor.evbero.view

import app.route2.RouteRequestBuilder

/**
 * Sets the same parameters as evbeRoNavigateAction.
 */
val evbeRoNavigateMenuAction = fun(navigate: RouteRequestBuilder) {
    navigate.addParameter("title","party_room_page")
    navigate.addParameter("titleCn","语音房")
}
