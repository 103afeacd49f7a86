// 短信网关的替身 (stand-in for the SMS gateway)：打印收到的每个表单，有手机号答 200，否则答 400
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

public class SmsGateway {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/", ex -> {
            String form = new String(ex.getRequestBody().readAllBytes(), "UTF-8");
            System.out.println(URLDecoder.decode(form, "UTF-8"));
            ex.sendResponseHeaders(form.matches("(.*&)?mobile=[^&]+(&.*)?") ? 200 : 400, -1);
            ex.close();
        });
        server.start();
    }
}
