/*
 * Holds one chat row as a mutable Java bean: each field has a plain getter and setter and is set
 * one by one after construction. Fields left unset keep the Java defaults of 0, false or null, so
 * readers must handle a null content field.
 */
package com.quabevex.conversation.bean;

import com.core.common.bean.gift.GiftSend;
import com.garsavo.bean.net.MemberExtendBean;
import com.garsavo.database.bean.MsgBean;
import com.garsavo.msg.bean.Audio;
import com.garsavo.msg.bean.BothSideText;
import com.garsavo.msg.bean.Hint;
import com.garsavo.msg.bean.Image;
import com.garsavo.msg.bean.Text;

import base.BaseBean;

/**
 * One row of a chat (app.conversation2.MessageConverter builds it from a stored message): the row
 * type the message adapter picks its holder by, the sender, the time label and the message's
 * content by kind.
 */
public class MessageUIBean extends BaseBean {
    /**
     * The key for the message adapter's holder choice; it is 0 until set.
     */
    private int itemType;
    private String msgId;
    private String userId;
    private String headUrl;
    private long dateTime;
    /**
     * Kept apart from dateTime, so setting one does not update the other.
     */
    private String dateStr;
    /**
     * Whether the row shows its time label; false until set.
     */
    private boolean showTime;
    private int status;
    /**
     * The stored message itself, held by reference beside the copied fields.
     */
    private MsgBean rawMsg;
    /**
     * The content fields by kind start here; setting one does not change itemType, so the two must
     * be set to agree.
     */
    private Text text;
    private Image image;
    private Audio audio;
    private GiftSend gift;
    private Hint hint;
    /**
     * A second Hint, held apart from hint, so a row may carry either one or both.
     */
    private Hint hintVideo;
    private BothSideText bothSideText;
    /**
     * Holds a MemberExtendBean.MemberStatusBean, not a whole MemberExtendBean, whatever the
     * field's name says.
     */
    private MemberExtendBean.MemberStatusBean memberExtendBean;
    private TeamBean teamBean;
    /**
     * The custom-action pieces, whose items list may itself be null.
     */
    private CustomActionBean customAction;
    /**
     * The customer-service chat's question rows and button rows, each in its own bean.
     */
    private QAOptionDefBean qaOptionDef;
    private QAButtonDefBean qaButtonDef;
    private int sex;
    private VideoBean videoBean;

    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getHeadUrl() { return headUrl; }
    public void setHeadUrl(String headUrl) { this.headUrl = headUrl; }
    public long getDateTime() { return dateTime; }
    public void setDateTime(long dateTime) { this.dateTime = dateTime; }
    public String getDateStr() { return dateStr; }
    public void setDateStr(String dateStr) { this.dateStr = dateStr; }
    /**
     * Named getShowTime rather than isShowTime, so Kotlin sees it as showTime.
     */
    public boolean getShowTime() { return showTime; }
    public void setShowTime(boolean showTime) { this.showTime = showTime; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public MsgBean getRawMsg() { return rawMsg; }
    public void setRawMsg(MsgBean rawMsg) { this.rawMsg = rawMsg; }
    public Text getText() { return text; }
    public void setText(Text text) { this.text = text; }
    public Image getImage() { return image; }
    public void setImage(Image image) { this.image = image; }
    public Audio getAudio() { return audio; }
    public void setAudio(Audio audio) { this.audio = audio; }
    public GiftSend getGift() { return gift; }
    public void setGift(GiftSend gift) { this.gift = gift; }
    public Hint getHint() { return hint; }
    public void setHint(Hint hint) { this.hint = hint; }
    public Hint getHintVideo() { return hintVideo; }
    public void setHintVideo(Hint hintVideo) { this.hintVideo = hintVideo; }
    public BothSideText getBothSideText() { return bothSideText; }
    public void setBothSideText(BothSideText bothSideText) { this.bothSideText = bothSideText; }
    public MemberExtendBean.MemberStatusBean getMemberExtendBean() { return memberExtendBean; }
    public void setMemberExtendBean(MemberExtendBean.MemberStatusBean memberExtendBean) { this.memberExtendBean = memberExtendBean; }
    public TeamBean getTeamBean() { return teamBean; }
    public void setTeamBean(TeamBean teamBean) { this.teamBean = teamBean; }
    public CustomActionBean getCustomAction() { return customAction; }
    public void setCustomAction(CustomActionBean customAction) { this.customAction = customAction; }
    public QAOptionDefBean getQaOptionDef() { return qaOptionDef; }
    public void setQaOptionDef(QAOptionDefBean qaOptionDef) { this.qaOptionDef = qaOptionDef; }
    public QAButtonDefBean getQaButtonDef() { return qaButtonDef; }
    public void setQaButtonDef(QAButtonDefBean qaButtonDef) { this.qaButtonDef = qaButtonDef; }
    /** The other member's sex (1 female), which words a sent gift's line. */
    public int getSex() { return sex; }
    /**
     * The value is 0, the Java default, until set, and that does not count as 1.
     */
    public void setSex(int sex) { this.sex = sex; }
    public VideoBean getVideoBean() { return videoBean; }
    public void setVideoBean(VideoBean videoBean) { this.videoBean = videoBean; }
}
