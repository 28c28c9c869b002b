/*
 * Checks the app's network layer through LoginPresenter, ModifyPwdPresenter and a bare
 * BaseObserver against a loopback HttpServer. Its one handler records the request path and the
 * decoded form body, then answers with whatever JSON the test last put in reply. Setup routes
 * RxJava's io scheduler to trampoline and points the "dpdg.server" system property at the server,
 * and teardown undoes both. Replies land on the paused main looper, so each test calls idle()
 * after a request and only then asserts. The stub views keep what the presenters hand them so the
 * asserts can read it.
 */
package com.valbetec.dpdg.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BaseObserver;
import com.valbetec.dpdg.bean.LoginData;
import com.valbetec.dpdg.mvp.contract.LoginContract;
import com.valbetec.dpdg.mvp.contract.ModifyPwdContract;
import com.valbetec.dpdg.mvp.model.LoginModel;
import com.valbetec.dpdg.mvp.model.ModifyPwdModel;
import com.valbetec.dpdg.mvp.presenter.LoginPresenter;
import com.valbetec.dpdg.mvp.presenter.ModifyPwdPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The rules the network layer rests on, through the presenters and observers as the screens use
 * them, against a local HTTP reply. The plain Application runs, so only the network layer is at work.
 * Requests run at once on the test thread; replies wait on the paused main looper until idled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkLayerTest {
    /**
     * Bound to port 0 so the OS picks a free port for each test; it is stopped in stopServer, or
     * earlier by the failure test.
     */
    private HttpServer server;
    /**
     * Written by the test thread but read by the server's handler thread, hence volatile; the
     * handler sends whatever was set before the request was made.
     */
    private volatile String reply;
    /**
     * Set by the handler thread and read by the test after the request, which the trampoline
     * scheduler has already completed.
     */
    private volatile String requestPath;
    private volatile String requestForm;

    @Before
    public void startServer() throws Exception {
        // Trampoline runs scheduled work at once on the calling thread, so a presenter call
        // returns only after the HTTP exchange is done; RxJavaPlugins.reset() in stopServer
        // removes this handler again.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requestPath = exchange.getRequestURI().getPath();
            // The "\\A" delimiter makes the whole body one token, and URL-decoding lets the
            // asserts look for plain pairs such as "username=13800000001".
            requestForm = URLDecoder.decode(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next(), "UTF-8");
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length is the UTF-8 byte count, not the char count: each Chinese character in a
            // reply takes three bytes.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The base URL ends in "/" so request paths resolve under the root, as "/mobile/api.ashx"
        // in the first test.
        System.setProperty("dpdg.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
        System.clearProperty("dpdg.server");
        RxJavaPlugins.reset();
    }

    @Test
    public void successReplyReachesTheViewAndCodeErrorShowsTheServerMessage() {
        LoginView view = new LoginView();
        LoginPresenter presenter = new LoginPresenter(view);
        LoginModel model = new LoginModel();
        model.setUsername("13800000001");
        model.setPwd("123456");
        presenter.setModel(model);

        // A code of 1 is a success: the result array is parsed into LoginData and reaches the view
        // through setDatas.
        reply = "{\"code\":1,\"message\":\"\",\"result\":[{\"mid\":\"8\",\"vs_id\":\"21\",\"vs_name\":\"总店\",\"loginidentity\":\"shop\"}]}";
        presenter.checkLogin();
        idle();
        assertEquals("总店", view.datas.get(0).getVs_name());
        assertEquals("shop", view.datas.get(0).getLoginidentity());
        assertEquals("/mobile/api.ashx", requestPath);
        assertTrue(requestForm, requestForm.contains("method=get.login.info"));
        assertTrue(requestForm, requestForm.contains("platform=android"));
        assertTrue(requestForm, requestForm.contains("username=13800000001"));

        // Clearing datas first lets the later assertNull show that the failed reply never called
        // setDatas.
        view.datas = null;
        // A code of 0 is a failure: the server's message becomes the view's latest toast instead
        // of data.
        reply = "{\"code\":0,\"message\":\"账号或密码错误\",\"result\":null}";
        presenter.checkLogin();
        idle();
        assertEquals("账号或密码错误", view.toasts.get(view.toasts.size() - 1));
        assertNull(view.datas);
    }

    @Test
    public void untypedObserverPassesEveryReplyForTheViewToJudge() {
        List<String> results = new ArrayList<>();
        ModifyPwdPresenter presenter = new ModifyPwdPresenter(new ModifyPwdView(results));
        presenter.setModel(new ModifyPwdModel());

        // Although code 0 marks a failure, this presenter's view still receives it, as do the code
        // 1 reply and its result.
        reply = "{\"code\":0,\"message\":\"原密码错误\",\"result\":null}";
        presenter.submitUpdatePwd();
        idle();
        reply = "{\"code\":1,\"message\":\"修改成功\",\"result\":{\"mi_id\":\"7\"}}";
        presenter.submitUpdatePwd();
        idle();
        // The untyped result stays a Gson map.
        assertEquals("[0 原密码错误 null, 1 修改成功 {mi_id=7}]", results.toString());
        assertTrue(requestForm, requestForm.contains("method=update.pwd"));
    }

    @Test
    public void networkFailureIsToldApartFromAnUnreadableReply() {
        List<Boolean> networkErrors = new ArrayList<>();

        // The server answers, but the body is not JSON, so parsing fails and onFailure reports
        // false for a network error.
        reply = "<html>Service Unavailable</html>";
        login(networkErrors);
        idle();

        // With the server stopped the connection itself fails, and onFailure reports true; the
        // list keeps the order of the two calls.
        server.stop(0);
        login(networkErrors);
        idle();

        assertEquals("[false, true]", networkErrors.toString());
    }

    private void login(List<Boolean> networkErrors) {
        // Builds the request the way the screens do: createApi, the setThread transformer, then a
        // BaseObserver that records only the failure flag.
        RxService.createApi(APIFunction.class).getLoginInfo(new LoginModel().getLoginParam())
                .compose(ApiConstant.<BaseEntity<List<LoginData>>>setThread())
                .subscribe(new BaseObserver<List<LoginData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<LoginData>> t) {
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        networkErrors.add(isNetWorkError);
                    }
                });
    }

    /**
     * Runs every task queued on the main looper, which is where replies reach the observers.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Stub view that keeps the last list given to setDatas and every toast in order; the other
     * callbacks are ignored.
     */
    private static class LoginView implements LoginContract.View {
        List<LoginData> datas;
        final List<String> toasts = new ArrayList<>();

        @Override
        public void setDatas(List<LoginData> list) {
            datas = list;
        }

        @Override
        public void getWechatInfoResult(int code, String message, com.valbetec.dpdg.bean.WechatInfoData data) {
        }

        @Override
        public void getOpenRegResult(int code) {
        }

        @Override
        public void showLoading(String title, Integer delay) {
        }

        @Override
        public void showToast(String title) {
            toasts.add(title);
        }
    }

    private static class ModifyPwdView implements ModifyPwdContract.View {
        final List<String> results;

        ModifyPwdView(List<String> results) {
            this.results = results;
        }

        @Override
        public void submitUpdatePwdResult(int code, String message, Object data) {
            // Appends "code message data" per call; a null result prints as "null", a map result
            // as its toString.
            results.add(code + " " + message + " " + data);
        }

        @Override
        public void showLoading(String title, Integer delay) {
        }

        @Override
        public void showToast(String title) {
        }
    }
}
