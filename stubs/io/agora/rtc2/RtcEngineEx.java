// Stand-in for the Agora RTC SDK's extended engine, which is not rebuilt here (see RtcEngine).
package io.agora.rtc2;

public class RtcEngineEx extends RtcEngine {
    RtcEngineEx(IRtcEngineEventHandler handler) {
        super(handler);
    }
}
