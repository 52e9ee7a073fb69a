/*
 * Shows one row that holds a horizontal list of games inside an outer RecyclerView. setGameModule
 * stores the module and redraws position 0. Binding that row attaches the shared gameListAdapter
 * with a horizontal layout manager and passes it the module's game_list, so the inner list shows
 * whichever module was stored last.
 */
package app.videolist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quararo.iwee.live.data.VideoListBean
import com.quararo.iwee.live.ui.videolist.GameListAdapter
import app.live.binding2.LiveGameListBinding as GameModuleBinding

class GameModuleAdapter(val context: Context?) : RecyclerView.Adapter<GameModuleAdapter.GameModuleViewHolder>() {

    private var gameModule: VideoListBean.GameModule? = null

    /**
     * 内部游戏RecyclerView的适配器
     */
    val gameListAdapter: GameListAdapter by lazy { GameListAdapter(context!!) }

    inner class GameModuleViewHolder(val binding: GameModuleBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 设置游戏模块数据，触发内部RecyclerView刷新
     */
    fun setGameModule(module: VideoListBean.GameModule?) {
        gameModule = module
        /**
         * Only one row exists, so refreshing position 0 rebinds the whole module.
         */
        notifyItemChanged(0)
    }

    override fun onBindViewHolder(holder: GameModuleViewHolder, i: Int) {
        holder.binding.apply {
            gameList.layoutManager = LinearLayoutManager(gameList.context, LinearLayoutManager.HORIZONTAL, false)
            gameList.adapter = gameListAdapter
            gameListAdapter.setItems(gameModule?.game_list)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): GameModuleViewHolder {
        val binding = GameModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameModuleViewHolder(binding)
    }

    /**
     * The count is fixed at one, so the row is laid out before any module is set and then binds a
     * null game list.
     */
    override fun getItemCount(): Int = 1
}
