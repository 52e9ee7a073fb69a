/*
 * Adds the honey_room_page title and its titleCn to a route request.
 */
package com.zaldanor.evbero.view

import app.route2.RouteRequestBuilder

val honeyRoomNavigateAction = fun(navigate: RouteRequestBuilder) {
    navigate.addParameter("title","honey_room_page")
    navigate.addParameter("titleCn","甜心房")
}
