package com.brivofen.tuleyou.function.maintable.view;

import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.tuleyou.TestBackend;
import com.brivofen.tuleyou.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * For the tests of Mine and its pages: signs in on the stand-in backend and keeps the session as the
 * app does after a login (the token and the cached user under "userInfo").
 */
public final class Session {
    /** The seeded account, which has usage records, activation codes and devices. */
    public static final String SEEDED = "13800000000";
    private static int accounts;

    public static void signIn(String phone) {
        JsonObject login = new JsonObject();
        login.addProperty("userName", phone);
        login.addProperty("password", "123456");
        String token = call("/app/loginV2", login, null).getAsJsonObject("data").get("token").getAsString();
        SpUtil.writeString("token", token);
        SpUtil.writeObject("userInfo", new Gson().fromJson(call("/app/userInfo", null, token).get("data"), DPageBase.class));
    }

    /** Registers a new account (no history) and signs in with it. */
    public static String signInNew() {
        String phone = String.format("1665%07d", ++accounts);
        call("/app/sms/sendRegisterCode/" + phone, null, null);
        JsonObject register = new JsonObject();
        register.addProperty("mobile", phone);
        register.addProperty("code", TestBackend.server().lastSmsCode(phone));
        register.addProperty("password", "123456");
        call("/app/register", register, null);
        signIn(phone);
        return phone;
    }

    /** Places a WeChat order for a time card, as the pay popups do. */
    public static void placeOrder() {
        JsonObject order = new JsonObject();
        order.addProperty("goodsId", "p1");
        order.addProperty("month", 1);
        order.addProperty("payAmount", "10");
        call("/app/wxPay/placeOrder", order, SpUtil.readString("token", ""));
    }

    private static JsonObject call(String path, JsonObject body, String token) {
        Request.Builder request = new Request.Builder().url("http://localhost:" + TestBackend.server().port() + path);
        if (body != null) {
            request.post(RequestBody.create(MediaType.parse("application/json"), body.toString()));
        }
        if (token != null) {
            request.header("token", token);
        }
        try {
            return JsonParser.parseString(new OkHttpClient().newCall(request.build()).execute().body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
