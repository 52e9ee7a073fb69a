/*
 * Keeps one process-wide CoinCount of card counts, stored as strings, and works out whether the
 * user can start a free or card-paid video call. fetchCoinCount fills this cache from
 * MemberRepository. The update methods patch it, and for three card kinds they raise a shortage
 * flag when a count drops; callers read that flag and clear it with the reset methods. The check
 * methods first get counts through fetchCoinCount, then ask MemberRepository for the target's
 * anchor status, and report an integer code through a callback.
 */
package live.member

import com.core.common.bean.live.LiveAnchorStatus
import com.core.common.bean.member.CoinCount
import v4.StringUtils
import user.UserManager
import app.member4.MemberRepository

object CoinManager {
  // 金币数据
  private var coinCount: CoinCount? = null

  // 1对1次卡数量是否减少的标志
  var oneOnOneCardShortage = false
    private set

  // 经验卡数量是否减少的标志
  var expCardShortage = false
    private set

  // 视频通话卡数量是否减少的标志
  var videoCardShortage = false
    private set


  /**
   * The update methods only ever set these flags to true, so these resets are the only way back to
   * false.
   */
  fun resetOneOnOneCardShortage() {
    oneOnOneCardShortage = false
  }

  fun resetExpCardShortage() {
    expCardShortage = false
  }

  fun resetVideoCardShortage() {
    videoCardShortage = false
  }

  // Guides after a call (recharge, finish, VIP) that the home checks and resets when a call ends;
  // nothing in this version sets them.
  private var rechargeGuide = false
  private var finishGuide = false
  private var vipGuide = false

  fun needRechargeGuide() = rechargeGuide

  fun resetRechargeGuide() {
    rechargeGuide = false
  }

  fun needFinishGuide() = finishGuide

  fun resetFinishGuide() {
    finishGuide = false
  }

  fun needVipGuide() = vipGuide

  fun resetVipGuide() {
    vipGuide = false
  }

  // 更新1对1次卡
  fun updateOneOnOneCard(expCardCount: String) {
    // Previous count, taken as 0 when nothing is cached or the stored string is empty; with no
    // cached CoinCount the update below stores nothing either.
    val oldShortageCard = if (!StringUtils.isEmpty(coinCount?.private_call_1v1_card)) coinCount?.private_call_1v1_card?.toInt() else 0
    // The flag rises only on a decrease: old "3" and new "2" set it, while new "3" or an empty
    // string leave it as it was.
    if (!StringUtils.isEmpty(expCardCount) && expCardCount.toInt() < (oldShortageCard ?: 0)) {
      oneOnOneCardShortage = true
    }
    coinCount?.private_call_1v1_card = expCardCount
  }

  // 更新所有卡的数量
  fun updateAllCards(
      expCardCount: String,   // 1对1陪聊经验卡
      micCardCount: String,   // 1对1次卡
      matchCardCount: String,   // 随机匹配卡
      virtualVideoCard: String,  // 虚拟视频卡
      intimacyFreeCount: String, // 亲密度卡
      ) {
    // 更新经验卡
    coinCount?.private_call_exp_card = expCardCount
    // 更新1对1次卡
    coinCount?.private_call_1v1_card = micCardCount
    // Unlike the single-card updates, this bulk overwrite compares nothing and raises no shortage
    // flag.
    coinCount?.random_match_card = matchCardCount
    coinCount?.virtual_video_card = virtualVideoCard
    coinCount?.intimacy_free_count = intimacyFreeCount
  }

  // 更新1对1陪聊经验卡（次卡）
  fun updateExpCard(expCardCount: String) {
    val oldShortageCard = if (!StringUtils.isEmpty(coinCount?.private_call_exp_card)) coinCount?.private_call_exp_card?.toInt() else 0
    if (!StringUtils.isEmpty(expCardCount) && expCardCount.toInt() < (oldShortageCard ?: 0)) {
      expCardShortage = true
    }
    coinCount?.private_call_exp_card = expCardCount
  }

  // 更新视频聊天卡
  fun updateVirtualVideoCard(virtualVideoCard: String) {
    val oldShortageCard = if (!StringUtils.isEmpty(coinCount?.virtual_video_card)) coinCount?.virtual_video_card?.toInt() else 0
    if (!StringUtils.isEmpty(virtualVideoCard) && virtualVideoCard.toInt() < (oldShortageCard ?: 0)) {
      videoCardShortage = true
    }
    coinCount?.virtual_video_card = virtualVideoCard
  }

  // 更新亲密度免费次卡
  fun updateIntimacyFreeCount(intimacyFreeCount: String) {
    // Intimacy and random match counts have no shortage tracking; the value is stored as given.
    coinCount?.intimacy_free_count = intimacyFreeCount
  }

  // 更新随机匹配卡
  fun updateRandomMatchCard(matchCardCount: String) {
    coinCount?.random_match_card = matchCardCount
  }


  // 检查对方是否在线，查看在线接口（是否可以免费视频）
  fun checkAnchorFree(targetUserId: String?, cb: (Boolean) -> Unit) {
    // If the fetch fails, coin is null and expCard becomes 0, so the result is false.
    fetchCoinCount(callback = { coin ->
      val expCard = if (!StringUtils.isEmpty(coin?.private_call_exp_card)) coin?.private_call_exp_card?.toInt() ?: 0 else 0
      if (expCard > 0) {
        if (targetUserId != null) {
          MemberRepository.getLiveAnchorStatus(arrayListOf(targetUserId)) { success, liveAnchorStatusBeans ->
            if (success) {
              // True only when the first returned status has free == 1; an empty or null list
              // gives false.
              val isFree = liveAnchorStatusBeans?.firstOrNull()?.free == 1
              if (isFree) {
                cb(true)
              } else {
                cb(false)
              }
            } else {
              cb(false)
            }
          }
        } else {
          cb(false)
        }
      } else {
        cb(false)
      }
    })
  }


  // 视频邀请弹窗的卡：1 可免费视频（经验卡且对方免费），2 有 1对1 次卡，0 都没有
  fun checkVideoCardUsable(targetUserId: String?, cb: (Int, CoinCount?) -> Unit) {
    // coinCount is read after checkAnchorFree has fetched; if that fetch failed it stays null and
    // micCard is 0.
    checkAnchorFree(targetUserId) { free ->
      val micCard = coinCount?.private_call_1v1_card?.toIntOrNull() ?: 0
      // Free wins over the card: free with 2 cards gives 1, not free with "2" gives 2, and not
      // free with "0" or a non-numeric string gives 0.
      cb(if (free) 1 else if (micCard > 0) 2 else 0, coinCount)
    }
  }

  fun fetchCoinCount(cached: Boolean = true, callback: ((CoinCount?) -> Unit)? = null) {
    // With cached true, a held CoinCount is returned without a network call; pass false to force a
    // refresh.
    if (cached && coinCount != null) {
      callback?.invoke(coinCount)
    } else {
      MemberRepository.getCoinCount { success, coins ->
        if (success) {
          coinCount = coins
          callback?.invoke(coins)
        } else {
          // On failure the cache keeps its previous value and the caller gets null.
          callback?.invoke(null)
        }
      }
    }
  }

  // 检查对方是否在线&&是否可以视频通话
  fun checkOneOnOneStatus(
      targetUserId: String?,
      callType: String? = null,
      cb: (Int, LiveAnchorStatus?) -> Unit
      ) {
    // 检查是否为游客，如果是则不检查卡片
    if (!UserManager.getInstance().userInfo.isUser()) {
      // Guests get code 0 with no status, and card counts are not fetched.
      cb(0, null)
      return
    }
    fetchCoinCount(callback = { coin -> // 已注册用户，检查卡片
      val expCard = if (!StringUtils.isEmpty(coin?.private_call_exp_card)) coin?.private_call_exp_card?.toInt() ?: 0 else 0
      val privateCallCard = if (!StringUtils.isEmpty(coin?.private_call_1v1_card)) coin?.private_call_1v1_card?.toInt() ?: 0 else 0
      val videoCallCard = if (!StringUtils.isEmpty(coin?.virtual_video_card)) coin?.virtual_video_card?.toInt() ?: 0 else 0
      val intimacyCount = if (!StringUtils.isEmpty(coin?.intimacy_free_count)) coin?.intimacy_free_count?.toInt() ?: 0 else 0

      // 1对1次卡检查
      val isEligibleForFree = privateCallCard > 0

      // 有经验卡、虚拟视频卡、亲密度免费次数或指定了通话类型时，查询对方状态
      if (expCard > 0 || videoCallCard > 0 || intimacyCount > 0 || callType != null) {
        if (targetUserId != null) {
          MemberRepository.getLiveAnchorStatus(arrayListOf(targetUserId), callType) { success, liveAnchorStatusBeans ->
            if (success) {
              val liveAnchorStatus = liveAnchorStatusBeans?.firstOrNull()
              val isFreeForWaiting = (liveAnchorStatusBeans != null) && (liveAnchorStatus != null) && liveAnchorStatus.free == 1

              // Code 1 when the target reports free == 1, else 2 when the user holds a 1v1 card,
              // else 0; for example exp card 1, 1v1 card 2 and a target that is not free give 2.
              val intimateStatus = when {
                isFreeForWaiting -> 1
                isEligibleForFree -> 2
                else -> 0
              }
              cb(intimateStatus, liveAnchorStatusBeans?.firstOrNull())
            } else {
              // A failed status query gives 0 even when the user holds a 1v1 card.
              cb(0, null)
            }
          }
        } else {
          cb(if (isEligibleForFree) 2 else 0, null)
        }
      } else {
        cb(if (isEligibleForFree) 2 else 0, null)
      }
    })
  }
}
