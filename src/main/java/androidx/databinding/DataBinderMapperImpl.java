package androidx.databinding;

/**
 * The app's binding lookup, which DataBindingUtil loads by this name: the mappers of the app's
 * modules, asked in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.iweetalk.DataBinderMapperImpl());
    addMapper(new com.core.uikit.DataBinderMapperImpl());
    addMapper(new com.core.permission.DataBinderMapperImpl());
    addMapper(new com.quararo.login.api.DataBinderMapperImpl());
    addMapper(new com.member.DataBinderMapperImpl());
    addMapper(new com.member.common.DataBinderMapperImpl());
    addMapper(new com.quararo.iwee.live.LiveBindingMapper());
    addMapper(new com.business.gift.panel.DataBinderMapperImpl());
    addMapper(new msg.msg_api.DataBinderMapperImpl());
    addMapper(new com.zaldanor.evbero.DataBinderMapperImpl());
    addMapper(new com.lorderel.DataBinderMapperImpl());
    addMapper(new com.iweetalk.DataBinderMapperImpl());
  }
}
