/*
 * Adds the party_room_page title and its titleCn to a route request.
 */
package com.zaldanor.evbero.view

import app.route2.RouteRequestBuilder

val evbeRoNavigateAction = fun(navigate: RouteRequestBuilder) {
    navigate.addParameter("title","party_room_page")
    navigate.addParameter("titleCn","语音房")
}
