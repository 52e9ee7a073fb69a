/*
 * A Retrofit endpoint returning the room user list, wrapped in Async.
 */
package app.zenrato

import retrofit2.http.GET
import com.quararo.iwee.live.data.UserListBean
import request.Async

interface LiveRoomUserApi {

    /**
     * 获取房间用户列表
     */
    @GET("live/v1/love_room/user_list_new")
    fun getUserList(): Async<UserListBean>
}
