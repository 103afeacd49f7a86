/*
 * Builds a plain-text UTF-8 mail through jakarta.mail and sends it over SMTP. Host, port and
 * sender come from the JVM system properties, which are read on every call, so properties set at
 * runtime take effect. Any failure is returned as false instead of being thrown.
 */
package cn.teldavel.sms.base.service;

import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.MimeMessage;

public class MailServiceImpl implements MailService {

    @Override
    public boolean send(String receivers, String subject, String content) {
        try {
            MimeMessage mail = new MimeMessage(Session.getInstance(System.getProperties()));
            // With no argument, the sender is taken from the session's mail.from property.
            mail.setFrom();
            // receivers is a comma-separated address string; an empty string leaves no recipients,
            // so Transport.send fails and the method returns false.
            mail.setRecipients(Message.RecipientType.TO, receivers);
            mail.setSubject(subject, "UTF-8");
            mail.setText(content, "UTF-8");
            Transport.send(mail);
            return true;
        } catch (MessagingException e) {
            return false;
        }
    }
}
