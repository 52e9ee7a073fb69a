/*
 * Registers four message screens as FRAGMENT routes and nothing else, so the returned RouterMeta
 * has empty inject and consumer tables apart from what RouterMeta itself starts with.
 */
package com.fendarel.core.apt.modules

import androidx.annotation.Keep
import com.quabevex.conversation.CallRecordFragment
import com.quabevex.conversation.ConversationFragment
import com.quabevex.conversation.CustomerServiceConversationUI
import com.quabevex.conversation.SayHelloConversationFragment
import jv.RouteEntry
import jv.RouterMeta
import router.module.ModuleMetaProvider
import xu.InjectTarget

@Keep
class MsgApiModule : ModuleMetaProvider {
    override fun getMeta(): RouterMeta {
        return RouterMeta().apply {
            priority = -1
            // Three paths are children of /msg/conversation, while the detail screen uses
            // /msg/conversation_detail, a separate segment rather than a child path.
            routes()["/msg/conversation/call_record"] =
                RouteEntry("/msg/conversation/call_record", InjectTarget.FRAGMENT, CallRecordFragment::class.java)
            routes()["/msg/conversation/customer_server"] =
                RouteEntry("/msg/conversation/customer_server", InjectTarget.FRAGMENT, CustomerServiceConversationUI::class.java)
            routes()["/msg/conversation/say_hello"] =
                RouteEntry("/msg/conversation/say_hello", InjectTarget.FRAGMENT, SayHelloConversationFragment::class.java)
            routes()["/msg/conversation_detail"] =
                RouteEntry("/msg/conversation_detail", InjectTarget.FRAGMENT, ConversationFragment::class.java)
        }
    }
}
