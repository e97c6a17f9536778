/*
 * Stand-in for the points service that UnicomApi calls, which can't be reached here; it is not part
 * of the library. It serves the six paths that unicom.properties names, on that host and port,
 * checks cpId and sign, decrypts param with the app key, and keeps its state in memory: accounts and
 * products from points-service.properties beside it, SMS tokens, authorization codes and orders.
 * The SMS code is printed on its console.
 */
package com.unicom.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.unicom.enums.UnicomResCodeEnum;
import com.unicom.utils.httputils.UnicomUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public class PointsServiceStub {

    private final String cpId;
    private final String appKey;
    private final Map<String, Integer> accounts = new HashMap<>();
    /** productId -> name, price */
    private final Map<String, String[]> products = new HashMap<>();
    /** SMS token -> phone, code */
    private final Map<String, String[]> tokens = new HashMap<>();
    /** authorization code -> phone */
    private final Map<String, String> authorizations = new HashMap<>();
    private final Map<String, JSONObject> orders = new HashMap<>();
    private final Random random = new Random();

    public static void main(String[] args) throws IOException {
        HttpServer server = start();
        System.out.println("Points service stand-in listening on " + server.getAddress());
    }

    /**
     * Starts a stand-in with the data file's state, on the host and port of unicom.properties.
     */
    public static HttpServer start() throws IOException {
        Properties config = load("/unicom.properties");
        PointsServiceStub stub = new PointsServiceStub(config, load("/points-service.properties"));
        Map<String, Function<JSONObject, JSONObject>> calls = Map.of(
                "unicom.integral.get.url", stub::getIntegral,
                "unicom.code.send.url", stub::sendCode,
                "unicom.code.check.url", stub::checkCode,
                "unicom.integral.query.url", stub::queryIntegral,
                "unicom.order.place.url", stub::placeOrder,
                "unicom.order.pay.url", stub::payOrder);
        URI base = URI.create(config.getProperty("unicom.integral.get.url"));
        HttpServer server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        calls.forEach((key, call) -> server.createContext(URI.create(config.getProperty(key)).getPath(),
                exchange -> stub.handle(exchange, call)));
        server.start();
        return server;
    }

    private PointsServiceStub(Properties config, Properties data) {
        cpId = config.getProperty("unicom.cp.id");
        appKey = config.getProperty("unicom.app.key");
        for (String key : data.stringPropertyNames()) {
            String id = key.substring(key.indexOf('.') + 1);
            if (key.startsWith("account.")) {
                accounts.put(id, Integer.valueOf(data.getProperty(key)));
            } else if (key.startsWith("product.")) {
                products.put(id, data.getProperty(key).split(","));
            }
        }
    }

    private static Properties load(String resource) throws IOException {
        Properties properties = new Properties();
        try (InputStream in = PointsServiceStub.class.getResourceAsStream(resource)) {
            properties.load(new InputStreamReader(in, UTF_8));
        }
        return properties;
    }

    /**
     * Takes cpId, param and sign from the form body (POST) or the query (GET) and answers JSON.
     */
    private void handle(HttpExchange exchange, Function<JSONObject, JSONObject> call) throws IOException {
        String form = "GET".equals(exchange.getRequestMethod()) ? exchange.getRequestURI().getRawQuery()
                : new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        Map<String, String> fields = new HashMap<>();
        for (String pair : String.valueOf(form).split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                fields.put(URLDecoder.decode(nameValue[0], UTF_8), URLDecoder.decode(nameValue[1], UTF_8));
            }
        }
        JSONObject answer;
        try {
            answer = answer(UnicomResCodeEnum.SUCCESS).fluentPut("data", call.apply(params(fields)));
        } catch (Refusal refusal) {
            answer = answer(refusal.code);
        }
        byte[] body = answer.toJSONString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static JSONObject answer(UnicomResCodeEnum code) {
        return new JSONObject().fluentPut("code", code.getCode()).fluentPut("msg", code.getMsg());
    }

    /**
     * Checks cpId and sign = md5(cpId + param + appKey), then decrypts param.
     */
    private JSONObject params(Map<String, String> fields) {
        String param = fields.get("param");
        if (!cpId.equals(fields.get("cpId"))) {
            throw new Refusal(UnicomResCodeEnum.ERROR100001);
        }
        if (!UnicomUtils.md5(cpId + param + appKey).equals(fields.get("sign"))) {
            throw new Refusal(UnicomResCodeEnum.ERROR100002);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(appKey.getBytes(UTF_8), "AES"));
            return JSON.parseObject(new String(cipher.doFinal(Base64.getDecoder().decode(param)), UTF_8));
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new Refusal(UnicomResCodeEnum.ERROR100005);
        }
    }

    private JSONObject getIntegral(JSONObject params) {
        return new JSONObject().fluentPut("integral", found(accounts, params.getString("phone"),
                UnicomResCodeEnum.ERROR100015));
    }

    private JSONObject sendCode(JSONObject params) {
        String phone = params.getString("phone");
        found(accounts, phone, UnicomResCodeEnum.ERROR100015);
        String token = "phone" + UUID.randomUUID().toString().replace("-", "");
        String code = String.format("%04d", random.nextInt(10000));
        tokens.put(token, new String[]{phone, code});
        System.out.println("SMS to " + phone + ": code " + code);
        return new JSONObject().fluentPut("token", token);
    }

    private JSONObject checkCode(JSONObject params) {
        String token = params.getString("token");
        String[] sent = found(tokens, token, UnicomResCodeEnum.ERROR100010);
        if (!sent[1].equals(params.getString("code"))) {
            throw new Refusal(UnicomResCodeEnum.ERROR100010);
        }
        tokens.remove(token);
        String authorizationCode = UUID.randomUUID().toString();
        authorizations.put(authorizationCode, sent[0]);
        return new JSONObject().fluentPut("authorizationCode", authorizationCode);
    }

    private JSONObject queryIntegral(JSONObject params) {
        String phone = found(authorizations, params.getString("authorizationCode"), UnicomResCodeEnum.ERROR100011);
        return new JSONObject().fluentPut("integral", accounts.get(phone))
                .fluentPut("phone", UnicomUtils.aesEncrypt(phone, appKey));
    }

    private JSONObject placeOrder(JSONObject params) {
        String productId = params.getString("productId");
        String[] product = found(products, productId, UnicomResCodeEnum.ERROR100015);
        Integer price = Integer.valueOf(product[1]);
        found(params, "transmissionParam", UnicomResCodeEnum.ERROR100015);
        String phone = found(authorizations, (String) found(params, "authorizationCode",
                UnicomResCodeEnum.ERROR100015), UnicomResCodeEnum.ERROR100011);
        String orderNumber = "order" + UUID.randomUUID().toString().replace("-", "");
        orders.put(orderNumber, new JSONObject().fluentPut("phone", phone)
                .fluentPut("productId", productId)
                .fluentPut("price", price)
                .fluentPut("transmissionParam", params.getString("transmissionParam")));
        return new JSONObject().fluentPut("productName", product[0])
                .fluentPut("productPrice", price)
                .fluentPut("phone", UnicomUtils.aesEncrypt(phone, appKey))
                .fluentPut("orderNumber", orderNumber);
    }

    private JSONObject payOrder(JSONObject params) {
        JSONObject order = found(orders, params.getString("orderNumber"), UnicomResCodeEnum.ERROR100007);
        if (order.getBooleanValue("paid")) {
            throw new Refusal(UnicomResCodeEnum.ERROR100006);
        }
        String phone = order.getString("phone");
        int left = accounts.get(phone) - order.getIntValue("price");
        if (left < 0) {
            throw new Refusal(UnicomResCodeEnum.ERROR100016);
        }
        accounts.put(phone, left);
        order.put("paid", true);
        return new JSONObject().fluentPut("leftoverIntegral", left);
    }

    private static <V> V found(Map<String, V> map, String key, UnicomResCodeEnum otherwise) {
        V value = map.get(key);
        if (value == null) {
            throw new Refusal(otherwise);
        }
        return value;
    }

    /**
     * An answer with an error code; the call changes no state.
     */
    private static class Refusal extends RuntimeException {

        private final UnicomResCodeEnum code;

        Refusal(UnicomResCodeEnum code) {
            this.code = code;
        }
    }
}
