/* Stand-in for OkGo (com.lzy.okgo), written for this project from its callers: only the members the app calls. */
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Needs no setup before requests: each request goes straight to one default OkHttpClient created
 * with the singleton. The OkGo library is first given an Application through
 * OkGo.getInstance().init(...).
 */
public final class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient client = new OkHttpClient();
    /** Calls whose callback has not been delivered yet, with the tag they were sent under. */
    private final Map<Call, Object> pending = new HashMap<>();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    /** Cancels every call sent with this tag; their callbacks are not delivered afterwards. */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        List<Call> cancelled = new ArrayList<>();
        synchronized (pending) {
            for (Map.Entry<Call, Object> e : pending.entrySet()) {
                if (tag.equals(e.getValue())) {
                    cancelled.add(e.getKey());
                }
            }
            for (Call call : cancelled) {
                pending.remove(call);
                call.cancel();
            }
        }
    }

    /** Used by the request classes: sends the request on okhttp's threads, answers on the main thread. */
    public void enqueue(Request request, Object tag, final StringCallback callback) {
        Call call = client.newCall(request);
        synchronized (pending) {
            pending.put(call, tag);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                deliver(call, callback, new Response<String>(null, -1, message));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    String message = e.getMessage() != null ? e.getMessage() : e.toString();
                    deliver(call, callback, new Response<String>(null, -1, message));
                    return;
                }
                if (response.isSuccessful()) {
                    deliver(call, callback, new Response<>(body, response.code(), response.message()));
                } else {
                    String message = "HTTP " + response.code() + " " + response.message();
                    deliver(call, callback,
                            new Response<>(body, response.code(), message));
                }
            }
        });
    }

    private void deliver(final Call call, final StringCallback callback, final Response<String> response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (pending) {
                    // Gone from the map means cancelTag got it first.
                    if (!pending.containsKey(call)) {
                        return;
                    }
                    pending.remove(call);
                }
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
