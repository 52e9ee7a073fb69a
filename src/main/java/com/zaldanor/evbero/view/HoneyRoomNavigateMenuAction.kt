/*
 * Adds the same title and titleCn as honeyRoomNavigateAction to a route request.
 */
package com.zaldanor.evbero.view

import app.route2.RouteRequestBuilder

val honeyRoomNavigateMenuAction = fun(navigate: RouteRequestBuilder) {
    navigate.addParameter("title","honey_room_page")
    navigate.addParameter("titleCn","甜心房")
}
