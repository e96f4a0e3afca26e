/*
 * Stand-in for the shop's web service, which can't be reached from here: an HTTP server on
 * loopback that answers addapp/RestService/check_device_registered.php for the devices registered
 * with it. It starts with no devices; register() does what the app's sign-up does on the real
 * service. Point the app at it with the system property psadshop.host.
 */
package shopservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ShopServiceStub {

    private final HttpServer server;
    private final Map<String, JSONObject> devices = new ConcurrentHashMap<>();

    public ShopServiceStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/addapp/RestService/check_device_registered.php", this::checkDeviceRegistered);
        server.start();
    }

    /** Registers a device under its push key; a null field is left out of the replies. */
    public void register(String pushKey, String userId, String licenseNo, String mobileNo) throws Exception {
        devices.put(pushKey, new JSONObject().put("RESULT", "SUCCESS").put("USERID", userId)
                .put("LICENSENO", licenseNo).put("MOBILENO", mobileNo));
    }

    public void stop() {
        server.stop(0);
    }

    private void checkDeviceRegistered(HttpExchange exchange) throws IOException {
        byte[] reply;
        int status = 200;
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONObject device = devices.get(request.optString("PUSH_NOTIFICATION_KEY"));
            JSONObject response = device != null ? device : new JSONObject().put("RESULT", "NOTFOUND");
            reply = new JSONObject().put("RESPONSE", response).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 400;
            reply = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(reply);
        }
    }
}
