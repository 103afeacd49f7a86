/*
 * Defines SMS sending from a key/value message map, either synchronously with a success flag or
 * asynchronously with none.
 */
package cn.teldavel.sms.base.service;

import java.util.Map;

/**
 * 短信服务接口
 */
public interface ShortMessageService {

    /**
     * Keys used in the message map passed to send and asyncSend.
     */
    public static final String MOBILE = "mobile";//手机号

    public static final String CONTENT = "content";//内容

    public static final String MSG_TYPE = "msgType";//短信类型

    public static final String RECIPIENT = "recipient";//收件人

    public static final String TERMINAL = "terminal";//终端

    /**
     * 发送短信.
     */
    boolean send(Map<String, Object> message);

    void asyncSend(Map<String,Object> message);

}
