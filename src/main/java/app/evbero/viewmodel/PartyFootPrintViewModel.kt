/*
 * Pages through a friend footprint list for a scene, keeps the merged result in footPrints and
 * posts it to footPrintListData. A refresh restarts at page 1 and replaces the list. Each later
 * load asks for the next page and merges it in, and a failed request rolls the page back so the
 * same page is asked again.
 */
package app.evbero.viewmodel

import com.core.common.norvitra.bean.PartyFootPrintList
import androidx.lifecycle.MutableLiveData
import com.member.common.base.BaseViewModel
import norvitra.api.NorviTraRepository

class PartyFootPrintViewModel: BaseViewModel() {
    private val footPrintListData = MutableLiveData<PartyFootPrintList?>()
    private val errorMessageData = MutableLiveData<String>()
    /**
     * Page last requested, raised before the call. For example, page 3 failing resets it to 2, so
     * the next load asks for 3 again.
     */
    private var pageIndex = 1
    var footPrints:PartyFootPrintList? = null

    fun getError():MutableLiveData<String>{
        return errorMessageData
    }

    fun getFootPrintList():MutableLiveData<PartyFootPrintList?>{
        return footPrintListData
    }

    fun loadFootPrints(scene: String,isRefresh:Boolean){
        if (isRefresh){
            pageIndex = 1
        }else{
            pageIndex++
        }
        NorviTraRepository.loadFriendLiving(scene,pageIndex){ success,itemList ->
            if (success && (itemList?.friends?.size?:0) > 0){
                if (isRefresh){
                    footPrints = itemList
                }else{
                    footPrints?.is_over =  itemList?.is_over
                    // Merge the new page: refresh the room of known friends, append the others
                    for (listNew in itemList?.friends!!){
                        var isNew =  true
                        // return@forEach only ends the current lambda call, so every entry with a
                        // matching id gets the new room.
                        footPrints?.friends?.forEach {
                            if (it.member_info?.id == listNew.member_info?.id){
                                it.live_room = listNew.live_room
                                isNew =  false
                                return@forEach
                            }
                        }
                        if (isNew){
                            footPrints?.friends?.add(listNew)
                        }
                    }
                }

                footPrintListData.postValue(footPrints)
            }else{
                // An empty page while loading more keeps the advanced page, updates is_over and
                // reposts the current list.
                if (isRefresh){
                    errorMessageData.postValue("")
                }else{
                    if (!success){
                        pageIndex--
                    }
                    footPrints?.is_over =  itemList?.is_over
                    footPrintListData.postValue(footPrints)
                }
            }
        }
    }
}
