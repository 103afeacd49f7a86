/*
 * Fills the merchant-order template from the command-line arguments, texts it to the mobile in
 * args[0], and mails it to args[1] with the type's name as the subject, printing each send's true
 * or false result.
 */
import cn.teldavel.sms.base.enumeration.ShortMessageType;
import cn.teldavel.sms.base.service.MailServiceImpl;
import cn.teldavel.sms.base.service.ShortMessageServiceImpl;
import java.util.Map;

public class Example {

    public static void main(String[] args) {
        ShortMessageType type = ShortMessageType.ORDER_MERCHANTS;
        // args[1] serves both as the first template argument and as the mail receiver list; fewer
        // than three arguments throws ArrayIndexOutOfBoundsException here.
        String text = type.getTemplate(args[1], args[2], "12月31日", "1号");
        System.out.println("SMS: " + new ShortMessageServiceImpl().send(
                Map.of(ShortMessageServiceImpl.MOBILE, args[0], ShortMessageServiceImpl.CONTENT, text)));
        System.out.println("Mail: " + new MailServiceImpl().send(
                args[1], ShortMessageType.getMesaageTypeName(type.getCode()), text));
    }
}
