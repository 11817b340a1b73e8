/*
 * Starts a JDK HttpServer on a free local port for each test and sends the project-list request
 * with a CustomSubscriber. The handler records the request path and Authorization header and
 * answers with the status and body the test chose. requestProjects then pumps the main looper
 * until onNext or onError has stored its outcome. The property is restored and the server stopped
 * after each test.
 */
package com.cg.baseproject.request.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.exception.ApiException;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.peldedor.yjf.model.MyProjectEntity;
import com.peldedor.yjf.network.RequestBusiness;
import com.peldedor.yjf.user.UserInfo;
import com.peldedor.yjf.user.UserMgr;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import retrofit2.HttpException;

/** A plug-in's requests go through RequestBusiness to the api.server address, and the envelope decides onNext or onError. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRequestBusinessTest {

    private HttpServer server;
    private int status;
    private String reply;
    private String seenPath;
    private String seenToken;
    /**
     * Read once per test instance, so tearDown can put back whatever value the property had.
     */
    private final String apiServerBefore = System.getProperty(ApiServerInterceptor.PROPERTY);

    private List<MyProjectEntity> result;
    private int errorCode;
    private Throwable error;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seenPath = exchange.getRequestURI().getPath();
            seenToken = exchange.getRequestHeaders().getFirst("Authorization");
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Every request goes to this local server instead of the base URL given to AppConfig
        // below; the first test checks that the path survives the switch.
        System.setProperty(ApiServerInterceptor.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        AppConfig.init(RuntimeEnvironment.getApplication().getFilesDir().getPath(), "https://api.example/", "yjf", false);
        UserInfo user = new UserInfo();
        user.token = "token-1";
        UserMgr.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        System.setProperty(ApiServerInterceptor.PROPERTY, apiServerBefore);
        server.stop(0);
    }

    private void requestProjects(int status, String reply) throws InterruptedException {
        this.status = status;
        this.reply = reply;
        RequestBusiness business = RequestBusiness.getInstance();
        // The subscriber writes result, or errorCode and error, which the waiting loop below
        // polls.
        business.toSubscribe(business.getApi().getProject(), new CustomSubscriber<>(new SubscriberOnNextListener<List<MyProjectEntity>>() {
            @Override
            public void onNext(List<MyProjectEntity> projects) {
                result = projects;
            }

            @Override
            public void onError(int code, Throwable e) {
                super.onError(code, e);
                errorCode = code;
                error = e;
            }
        }));
        // Idling runs whatever the request posted to the main looper; after ten seconds without an
        // outcome the method returns and the caller's asserts fail.
        long end = System.currentTimeMillis() + 10_000;
        while (result == null && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void successReachesOnNextFromTheLocalServerKeepingThePath() throws Exception {
        // Code 3001 in the envelope counts as success, and the data array reaches onNext as the
        // projects.
        requestProjects(200, "{\"code\":3001,\"data\":[{\"organName\":\"A\"}]}");

        assertEquals("/api/base/azky/common/project/projectList", seenPath);
        assertEquals("token-1", seenToken);
        assertEquals("A", result.get(0).organName);
        assertNull(error);
    }

    @Test
    public void loginExpiredAndOtherCodesReachOnErrorWithTheirCode() throws Exception {
        requestProjects(200, "{\"code\":3004,\"msg\":\"登录失效\",\"data\":null}");
        assertEquals(3004, errorCode);
        assertTrue(error instanceof ApiException);
        // The message is taken from msg here and from message in the next reply.
        assertEquals("登录失效", error.getMessage());

        // error is cleared because the waiting loop stops as soon as error is non-null.
        error = null;
        requestProjects(200, "{\"code\":3002,\"message\":\"参数错误\"}");
        assertEquals(3002, errorCode);
        assertEquals("参数错误", error.getMessage());

        error = null;
        // An HTTP 500 never reaches the envelope: onError gets the status code and an
        // HttpException.
        requestProjects(500, "oops");
        assertEquals(500, errorCode);
        assertTrue(error instanceof HttpException);
        assertNull(result);
    }
}
