// Stand-in for the API server: java stubs/ApiServer.java PORT|0 [COUNTRY] [TOKEN=USER_ID ...]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.*;

public class ApiServer {
    public static void main(String[] args) throws Exception {
        Map<String, String> users = new HashMap<>();
        StringBuilder country = new StringBuilder();
        for (String arg : Arrays.copyOfRange(args, 1, args.length)) {
            String[] pair = arg.split("=");
            if (pair.length == 2) users.put("Bearer " + pair[0], pair[1]);
            else country.append(",\"country\":{\"id\":\"" + arg + "\"}");
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/visits", ex -> {
            String visitor = ex.getRequestHeaders().getFirst("X-Visitor");
            reply(ex, 200, "{\"hash\":\"" + UUID.randomUUID() + "\",\"visitor\":{\"hash\":\"" + (visitor == null ? UUID.randomUUID() : visitor) + "\"}" + country + "}");
        });
        server.createContext("/users/me", ex -> {
            String id = users.get(ex.getRequestHeaders().getFirst("Authorization"));
            reply(ex, id == null ? 401 : 200, "{\"id\":" + id + "}");
        });
        server.createContext("/devices/", ex -> {
            System.out.println(ex.getRequestURI().getPath().substring(9) + " " + new String(ex.getRequestBody().readAllBytes()));
            reply(ex, 200, "{}");
        });
        server.start();
        System.out.println("listening on " + server.getAddress().getPort());
    }

    static void reply(HttpExchange ex, int status, String json) throws java.io.IOException {
        ex.sendResponseHeaders(status, json.getBytes().length);
        ex.getResponseBody().write(json.getBytes());
        ex.close();
    }
}
