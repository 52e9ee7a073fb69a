/*
 * Event carrying card-change details, all nullable, with the counts and texts mostly as strings.
 */
package com.core.common.event

/**
 * Every parameter defaults to null, so callers may set any subset of them.
 */
class EventFreeCardChanged(
  val card_count: String? = null,
  val should_pop: String? = null,
  val next_tip : String?= null,
  val title : String?= null,
  val content : String?= null,
  val exp_card_change_num : Int?= null,  //相遇卡：> 0获得一张相遇卡（json转成Int），<= 0使用卡，当前字段请忽略不处理
  val match_card_change_num : Int?= null,  //翻牌卡：> 0获得一张翻牌卡（json转成Int），<= 0使用卡，当前字段请忽略不处理


  ) : BaseEvent()
