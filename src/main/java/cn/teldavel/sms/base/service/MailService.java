/*
 * Sends one email to the receivers and reports success as a boolean.
 */
package cn.teldavel.sms.base.service;

public interface MailService {

    boolean send(String receivers, String subject, String content);
}
