package com.unicom.api;

import com.alibaba.fastjson.annotation.JSONField;
import com.sun.net.httpserver.HttpServer;
import com.unicom.api.impl.UnicomApiImpl;
import com.unicom.config.UnicomConfig;
import com.unicom.config.UnicomInitBean;
import com.unicom.model.UnicomBaseResult;
import com.unicom.model.req.code.UnicomCheckCodeReq;
import com.unicom.model.req.code.UnicomSendCodeReq;
import com.unicom.model.req.integral.UnicomGetIntegralReq;
import com.unicom.model.req.integral.UnicomQueryIntegralReq;
import com.unicom.model.req.order.UnicomOrderPayReq;
import com.unicom.model.req.order.UnicomOrderPlaceReq;
import com.unicom.model.result.code.UnicomCheckCodeRes;
import com.unicom.model.result.code.UnicomSendCodeRes;
import com.unicom.model.result.integral.UnicomGetIntegralRes;
import com.unicom.model.result.order.UnicomOrderPayRes;
import com.unicom.model.result.order.UnicomOrderPlaceRes;
import com.unicom.stub.PointsServiceStub;
import com.unicom.utils.BeanUtils;
import com.unicom.utils.httputils.BaseUnicomHttpRequest;
import com.unicom.utils.httputils.UnicomClient;
import com.unicom.utils.httputils.UnicomHttpClient;
import com.unicom.utils.httputils.base.HttpMethod;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Each job through UnicomApi, from a context built as Test builds it, against the stand-in service.
 */
class UnicomApiTest {

    /** Never pays, so its points stay as the stand-in's data file gives them. */
    private static final String PHONE = "13000000001";
    private static final int PHONE_POINTS = 1000;
    /** Pays for the orders. */
    private static final String BUYER = "13000000002";

    private static HttpServer stub;
    private static AnnotationConfigApplicationContext context;
    private static UnicomApi api;
    private static UnicomClient client;

    @BeforeAll
    static void start() throws Exception {
        stub = PointsServiceStub.start();
        // The api and client beans are taken from this context, so every test except destroy and
        // the wrong-key case shares one client.
        context = new AnnotationConfigApplicationContext(UnicomApiImpl.class, UnicomConfig.class, UnicomInitBean.class);
        api = context.getBean(UnicomApi.class);
        client = context.getBean(UnicomClient.class);
    }

    @AfterAll
    static void stop() {
        context.close();
        // stop(0) shuts the server down at once, without waiting for open exchanges.
        stub.stop(0);
    }

    @Test
    void getIntegral() {
        // getIntegral needs only a phone, not an authorization code.
        UnicomBaseResult<UnicomGetIntegralRes> result = api.getIntegral(new UnicomGetIntegralReq().setPhone(PHONE));
        assertEquals("SUCCESS", result.getCode());
        assertEquals(PHONE_POINTS, result.getData().getIntegral());
    }

    @Test
    void sendCodeThenCheckCode() {
        // authorize already asserts SUCCESS, so this only adds that an authorization code came
        // back.
        assertNotNull(authorize(PHONE));
    }

    @Test
    void queryIntegral() {
        // queryIntegral takes the authorization code in place of a phone.
        UnicomQueryIntegralReq req = new UnicomQueryIntegralReq().setAuthorizationCode(authorize(PHONE));
        assertEquals(PHONE_POINTS, api.queryIntegral(req).getData().getIntegral());
    }

    @Test
    void placeOrderThenPayOrder() {
        // BUYER pays, so PHONE keeps PHONE_POINTS for the other tests.
        String authorizationCode = authorize(BUYER);
        // The balance is read first because another test may already have spent BUYER's points.
        int balance = api.queryIntegral(new UnicomQueryIntegralReq().setAuthorizationCode(authorizationCode))
                .getData().getIntegral();
        UnicomOrderPlaceRes order = placeOrder(authorizationCode);
        assertEquals("Cinema ticket", order.getProductName());
        UnicomBaseResult<UnicomOrderPayRes> paid = api.payOrder(new UnicomOrderPayReq().setOrderNumber(order.getOrderNumber()));
        assertEquals("SUCCESS", paid.getCode());
        // For example, a balance of 500 and a price of 120 must leave 380.
        assertEquals(balance - order.getProductPrice(), paid.getData().getLeftoverIntegral());
    }

    @Test
    void asyncInvoke() throws Exception {
        // The timed get makes a hang fail the test instead of blocking it.
        UnicomBaseResult<UnicomGetIntegralRes> result = client.asyncInvoke(new UnicomGetIntegralReq().setPhone(PHONE))
                .get(10, TimeUnit.SECONDS);
        assertEquals(PHONE_POINTS, result.getData().getIntegral());

        // Two calls at once each wait for the other to start, so they pass only if they run in parallel.
        CountDownLatch bothRunning = new CountDownLatch(2);
        // Both calls use this one instance. The first countDown takes the latch from 2 to 1 and
        // waits, and only the second call's countDown releases both. If the calls ran one after
        // the other, the wait would time out after 5 seconds and the request would go without a
        // phone, so it would not come back as SUCCESS.
        UnicomGetIntegralReq waitsForTheOther = new UnicomGetIntegralReq() {
            @Override
            public void putUserParams(Map<String, String> params) {
                bothRunning.countDown();
                try {
                    if (bothRunning.await(5, TimeUnit.SECONDS)) {
                        params.put("phone", PHONE);
                    }
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that await cleared.
                    Thread.currentThread().interrupt();
                }
            }
        };
        Future<UnicomBaseResult<UnicomGetIntegralRes>> first = client.asyncInvoke(waitsForTheOther);
        Future<UnicomBaseResult<UnicomGetIntegralRes>> second = client.asyncInvoke(waitsForTheOther);
        assertEquals("SUCCESS", first.get(10, TimeUnit.SECONDS).getCode());
        assertEquals("SUCCESS", second.get(10, TimeUnit.SECONDS).getCode());
    }

    @Test
    void destroy() {
        // A client of its own, so destroying it leaves the shared bean working.
        UnicomClient own = new UnicomHttpClient(UnicomConfig.getCpId(), UnicomConfig.getAppKey());
        own.destroy();
        // After destroy, a call still returns a result with fail()'s code 100000 rather than
        // throwing.
        assertEquals("100000", own.syncInvoke(new UnicomGetIntegralReq().setPhone(PHONE)).getCode());
    }

    @Test
    void serviceErrorCodesReachTheCaller() {
        String token = api.sendCode(new UnicomSendCodeReq().setPhone(PHONE)).getData().getToken();
        UnicomBaseResult<UnicomCheckCodeRes> wrongCode = api.checkCode(new UnicomCheckCodeReq().setToken(token).setCode("wrong"));
        // A wrong SMS code comes back as 100010 with null data.
        assertEquals("100010", wrongCode.getCode());
        assertNull(wrongCode.getData());

        UnicomOrderPayReq pay = new UnicomOrderPayReq().setOrderNumber(placeOrder(authorize(BUYER)).getOrderNumber());
        assertEquals("SUCCESS", api.payOrder(pay).getCode());
        // Paying the same order a second time gives 100006.
        assertEquals("100006", api.payOrder(pay).getCode());

        UnicomClient wrongKey = new UnicomHttpClient(UnicomConfig.getCpId(), "0000000000000000");
        assertEquals("100002", wrongKey.syncInvoke(new UnicomGetIntegralReq().setPhone(PHONE)).getCode());
    }

    @Test
    void noServiceGivesFailAndGetReachesTheService() {
        UnicomGetIntegralReq unreachable = new UnicomGetIntegralReq() {
            @Override
            public String getAttachUrl() {
                // Nothing is expected to listen on port 1, so the connection fails and syncInvoke
                // gives 100000.
                return "http://localhost:1/integral/get";
            }
        };
        assertEquals("100000", client.syncInvoke(unreachable).getCode());

        assertEquals(PHONE_POINTS, client.syncInvoke(new GetIntegralByGet()).getData().getIntegral());
    }

    /**
     * sendCode, then checkCode with the code that the stand-in prints in place of the SMS.
     */
    private static String authorize(String phone) {
        PrintStream console = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        UnicomBaseResult<UnicomSendCodeRes> sent;
        // The autoflushing stream sends the printed line into sms at once. The finally block
        // restores the console even if sendCode throws.
        System.setOut(new PrintStream(sms, true));
        try {
            sent = api.sendCode(new UnicomSendCodeReq().setPhone(phone));
        } finally {
            System.setOut(console);
        }
        // (?s) lets .* span line breaks, so only the four digits after "code " remain; "SMS to
        // 13000000001: code 0427\n" gives 0427. With no match the whole text stays, and checkCode
        // then fails.
        String code = sms.toString().replaceAll("(?s).*code (\\d{4}).*", "$1");
        UnicomBaseResult<UnicomCheckCodeRes> checked = api.checkCode(
                new UnicomCheckCodeReq().setToken(sent.getData().getToken()).setCode(code));
        assertEquals("SUCCESS", checked.getCode());
        return checked.getData().getAuthorizationCode();
    }

    private static UnicomOrderPlaceRes placeOrder(String authorizationCode) {
        return api.placeOrder(new UnicomOrderPlaceReq().setProductId("P001")
                .setAuthorizationCode(authorizationCode).setTransmissionParam("T" + System.nanoTime())).getData();
    }

    /**
     * A caller's own request that sends getIntegral as GET.
     */
    private static class GetIntegralByGet extends BaseUnicomHttpRequest<UnicomGetIntegralRes> {

        /**
         * beanToMap reads this field under the JSON name phone.
         */
        @JSONField(name = "phone")
        private final String phone = PHONE;

        @Override
        public String getAttachUrl() {
            // The same URL the library's getIntegral uses; only the HTTP method differs.
            return UnicomConfig.getUrlGetIntegral();
        }

        @Override
        public HttpMethod getHttpMethod() {
            return HttpMethod.GET;
        }

        @Override
        public void putUserParams(Map<String, String> params) {
            putUserParam(params, BeanUtils.beanToMap(this));
        }
    }
}
