package mv

/** Set on a Route by a caller that handles the route itself. */
interface RouteHandler
