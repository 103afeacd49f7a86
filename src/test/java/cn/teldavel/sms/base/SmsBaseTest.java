/*
 * Checks template filling and type-name lookup, then runs both senders against local servers. A
 * JDK HttpServer queues each posted form so the test can block until it arrives, and GreenMail
 * accepts SMTP on its test port. The senders read their endpoints from system properties, so each
 * test sets them before sending.
 */
package cn.teldavel.sms.base;

import cn.teldavel.sms.base.enumeration.ShortMessageType;
import cn.teldavel.sms.base.service.MailServiceImpl;
import cn.teldavel.sms.base.service.ShortMessageServiceImpl;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.LinkedBlockingQueue;
import org.junit.Assert;
import org.junit.Test;

public class SmsBaseTest extends Assert {

    @Test
    public void fillsTemplateAndNamesType() {
        assertEquals("您尾号12的惠邻一卡通账户3日消费支出5元。", ShortMessageType.CARD_PAY.getTemplate("12", "3日", "5"));
        assertEquals("会员注册", ShortMessageType.getMesaageTypeName(1));
        // An unknown code yields null rather than an exception.
        assertNull(ShortMessageType.getMesaageTypeName(99));
    }

    @Test(timeout = 10000)
    public void sendsSmsToGateway() throws Exception {
        LinkedBlockingQueue<String> forms = new LinkedBlockingQueue<>();
        // Port 0 lets the OS pick a free port, which is read back below.
        HttpServer gateway = HttpServer.create(new InetSocketAddress(0), 0);
        gateway.createContext("/", ex -> {
            forms.add(new String(ex.getRequestBody().readAllBytes()));
            // A length of -1 sends the status with no response body.
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        gateway.start();
        System.setProperty("sms.gateway.url", "http://127.0.0.1:" + gateway.getAddress().getPort());
        // The TreeMap fixes the key order so the encoded form matches the expected string exactly.
        Map<String, Object> message = new TreeMap<>(Map.of(
                ShortMessageServiceImpl.MOBILE, "138", ShortMessageServiceImpl.CONTENT, "短信"));
        String form = "content=%E7%9F%AD%E4%BF%A1&mobile=138";
        ShortMessageServiceImpl sms = new ShortMessageServiceImpl();
        assertTrue(sms.send(message));
        // take() blocks until the handler has queued the form; the 10-second timeout stops the
        // test if no request arrives.
        assertEquals(form, forms.take());
        sms.asyncSend(message);
        assertEquals(form, forms.take());
        gateway.stop(0);
        // With the gateway stopped, the connection fails, so send reports false.
        assertFalse(sms.send(message));
    }

    @Test
    public void mailsEveryReceiver() throws Exception {
        GreenMail smtp = new GreenMail(ServerSetupTest.SMTP);
        smtp.start();
        System.setProperty("mail.smtp.port", String.valueOf(ServerSetupTest.SMTP.getPort()));
        System.setProperty("mail.from", "shop@example.com");
        MailServiceImpl mail = new MailServiceImpl();
        assertTrue(mail.send("a@example.com,b@example.com", "发货", "请查收"));
        // Two receivers produce two received messages, and index 1 is the second receiver's copy.
        assertEquals("发货", smtp.getReceivedMessages()[1].getSubject());
        // An empty receiver list must fail rather than silently send nothing.
        assertFalse(mail.send("", "发货", "请查收"));
        smtp.stop();
    }
}
